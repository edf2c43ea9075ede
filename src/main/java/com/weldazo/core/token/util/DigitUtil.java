package com.weldazo.core.token.util;

/**
 * Digit checks for the token's characters.
 */
public final class DigitUtil {

    private DigitUtil() {
    }

    /** True when the text is non-empty and every character is a decimal digit. */
    public static boolean isDigit(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
