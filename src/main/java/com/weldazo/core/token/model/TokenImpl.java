package com.weldazo.core.token.model;

import com.weldazo.core.token.api.Token;

/**
 * The Class TokenImpl.
 */
public class TokenImpl implements Token {

    /** The offset. */
    public int offset;

    /** The forward. */
    public boolean forward;

    /** The decoded. */
    public String token, decoded;

    /**
     * Instantiates a new token impl.
     *
     * @param decoded the decoded
     */
    public TokenImpl(String decoded) {
        // Leaves token null, so getLength is 0, offset is 0 and forward is false.
        this.decoded = decoded;
    }

    /**
     * Instantiates a new token impl.
     *
     * @param token the token
     * @param forward the forward
     * @param offset the offset
     */
    public TokenImpl(String token, boolean forward, int offset) {
        // As built by TokenDecoder, offset is the length gap between the token and the time
        // string, and forward is true when the token is at least as long.
        this.offset = offset;
        this.forward = forward;
        this.token = token;
    }

    /* (non-Javadoc)
     * @see com.weldazo.core.token.api.Token#getLength()
     */
    @Override
    public int getLength() {
        // A null token counts as length 0 rather than throwing.
        return this.token == null ? 0 : this.token.length();
    }

    /* (non-Javadoc)
     * @see com.weldazo.core.token.api.Token#getDecoded()
     */
    @Override
    public String getDecoded() {
        return this.decoded;
    }

    /* (non-Javadoc)
     * @see com.weldazo.core.token.api.Token#setDecoded(java.lang.String)
     */
    @Override
    public void setDecoded(String decoded) {
        // Only the decoded text changes here; the encoded token changes only through setToken or
        // the public field.
        this.decoded = decoded;
    }

    /* (non-Javadoc)
     * @see com.weldazo.core.token.api.Token#getToken()
     */
    @Override
    public String getToken() {
        return token;
    }

    /**
     * Sets the token.
     *
     * @param token the new token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /* (non-Javadoc)
     * @see com.weldazo.core.token.api.Token#getOffset()
     */
    @Override
    public int getOffset() {
        return this.offset;
    }

    /* (non-Javadoc)
     * @see com.weldazo.core.token.api.Token#isForward()
     */
    @Override
    public boolean isForward() {
        return this.forward;
    }
}
