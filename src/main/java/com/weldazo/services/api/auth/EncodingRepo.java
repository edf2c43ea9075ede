/*
 * Supplies a fixed one-to-one letter substitution table through the JumpTableSource interface;
 * GalviVioVectorKey passes a new instance to Encoder.encode when it encodes the map SDK key sent
 * in a request header.
 */
package com.weldazo.services.api.auth;

import com.weldazo.core.encoding.table.JumpTableSource;

import java.util.HashMap;

/**
 * Package-private and stateless, so each caller can build its own instance.
 */
class EncodingRepo implements JumpTableSource {
    public EncodingRepo() {}

    @Override
    public HashMap<String, String> getJumpTable() {
        // A new map is built on every call, so a caller that changes the returned map does not
        // affect later calls. Keys are only the 26 lowercase letters, and each letter appears
        // exactly once among the values.
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("a", "f");
        stringHashMap.put("b", "x");
        stringHashMap.put("c", "s");
        stringHashMap.put("d", "w");
        stringHashMap.put("e", "y");
        stringHashMap.put("f", "u");
        stringHashMap.put("g", "v");
        stringHashMap.put("h", "z");
        stringHashMap.put("i", "b");
        stringHashMap.put("j", "t");
        stringHashMap.put("k", "r");
        stringHashMap.put("l", "i");
        stringHashMap.put("m", "p");
        stringHashMap.put("n", "e");
        stringHashMap.put("o", "q");
        stringHashMap.put("p", "h");
        stringHashMap.put("q", "n");
        stringHashMap.put("r", "c");
        stringHashMap.put("s", "o");
        stringHashMap.put("t", "g");
        stringHashMap.put("u", "m");
        stringHashMap.put("v", "a");
        stringHashMap.put("w", "d");
        stringHashMap.put("x", "l");
        stringHashMap.put("y", "j");
        stringHashMap.put("z", "k");
        return stringHashMap;
    }
}
