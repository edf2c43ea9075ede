/*
 * Declares an empty public class with no fields or methods.
 */
package com.torbebex.electreefilib.utils;

public class NavApplicationMahindra {
}
