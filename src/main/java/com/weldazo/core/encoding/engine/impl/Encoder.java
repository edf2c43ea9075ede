/*
 * Checks a letter substitution table from a JumpTableSource, then maps each character of the input
 * through it, so the output is always as long as the input. Empty or null input, or a faulty
 * table, fails before any output is built.
 */
package com.weldazo.core.encoding.engine.impl;

import com.weldazo.core.encoding.exceptions.EncodingException;
import com.weldazo.core.encoding.exceptions.EncodingTableException;
import com.weldazo.core.encoding.table.JumpTableSource;

import java.util.HashMap;

/**
 * Encodes a key with a letter substitution table: each lowercase letter is replaced by its table
 * entry; other characters stay as they are.
 */
public class Encoder {

    public String encode(String input, JumpTableSource source) throws EncodingTableException, EncodingException {
        if (input == null || input.isEmpty()) {
            throw new EncodingException("The input cannot be empty");
        }
        HashMap<String, String> table = source.getJumpTable();
        // Requiring exactly 26 entries, and the loop below finding every letter a to z, means the
        // keys are exactly the lowercase letters.
        if (table == null || table.size() != 26) {
            throw new EncodingTableException("The jump table is not complete.");
        }
        for (char c = 'a'; c <= 'z'; c++) {
            String value = table.get(String.valueOf(c));
            if (value == null || value.isEmpty()) {
                throw new EncodingTableException("Invalid entries in jump table.");
            }
        }
        StringBuilder out = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Only the first character of an entry is used. With "a" mapped to "xy", "aB1" becomes
            // "xB1"; uppercase letters and digits pass through unchanged.
            out.append(c >= 'a' && c <= 'z' ? table.get(String.valueOf(c)).charAt(0) : c);
        }
        return out.toString();
    }
}
