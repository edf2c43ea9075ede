package com.weldazo.core.token.api;

/**
 * The Interface Token.
 */
public interface Token {

    /**
     * Gets the length.
     *
     * @return the length
     */
    int getLength();

    /**
     * Gets the decoded.
     *
     * @return the decoded
     */
    String getDecoded();

    /**
     * Gets the token.
     *
     * @return the token
     */
    String getToken();

    /**
     * Gets the offset.
     *
     * @return the offset
     */
    int getOffset();

    /**
     * Checks if is forward.
     *
     * @return true, if is forward
     */
    boolean isForward();

    /**
     * Sets the decoded.
     *
     * @param decoded the new decoded
     */
    void setDecoded(String decoded);

}
