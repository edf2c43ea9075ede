package com.weldazo.core.encoding.table;

import java.util.HashMap;

/**
 * Supplies the letter substitution table the encoder uses.
 */
public interface JumpTableSource {

    HashMap<String, String> getJumpTable();
}
