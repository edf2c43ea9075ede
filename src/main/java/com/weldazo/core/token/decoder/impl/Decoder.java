package com.weldazo.core.token.decoder.impl;

import com.weldazo.core.token.api.JumpTableProvider;
import com.weldazo.core.token.exception.EmptyTokenException;
import com.weldazo.core.token.exception.InvalidJumpTableException;

/**
 * The Interface Decoder.
 */
public interface Decoder {

    /**
     * Decode.
     *
     * @param token the token
     * @param jumpTableProvider the jump table provider
     * @return the string
     * @throws EmptyTokenException the empty token exception
     */
    String decode(String token,JumpTableProvider jumpTableProvider) throws EmptyTokenException,InvalidJumpTableException;

}
