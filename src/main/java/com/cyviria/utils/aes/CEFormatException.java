/*
 * An IOException subtype that only passes a caller-supplied message to its superclass.
 */
package com.cyviria.utils.aes;

import java.io.IOException;

public class CEFormatException extends IOException {

    public CEFormatException(String msg) {
        super(msg);
    }
}
