package com.weldazo.core.token.api;

import java.util.HashMap;

/**
 * The Interface JumpTableProvider.
 */
public interface JumpTableProvider {

    /**
     * Gets the jump table.
     *
     * @return the jump table
     */
    HashMap<String, String> getJumpTable();

}
