package com.cyviria.utils;

/**
 * Declares an empty class with no fields or methods.
 */
public class ImageLoader {

}
