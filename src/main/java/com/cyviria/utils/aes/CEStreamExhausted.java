/*
 * An IOException subtype with no message, fields or methods of its own.
 */
package com.cyviria.utils.aes;

import java.io.IOException;

public class CEStreamExhausted extends IOException
{
}
