/*
 * Decodes a token string by first interleaving it with the current millisecond timestamp and then
 * substituting its letters through a caller-supplied jump table. decode calls buildToken, which
 * builds the interleaved string into a TokenImpl, and then validateJumpTable, which fetches and
 * checks the table. The odd positions are rewritten only after both steps succeed. The shared
 * Random supplies digits to pad whichever of the two inputs is shorter.
 */
package com.weldazo.core.token.decoder.impl;

import com.weldazo.core.token.model.TokenImpl;
import com.weldazo.core.token.api.JumpTableProvider;
import com.weldazo.core.token.api.Token;
import com.weldazo.core.token.exception.EmptyTokenException;
import com.weldazo.core.token.exception.InvalidJumpTableException;
import com.weldazo.core.token.util.DigitUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Random;

/**
 * The Class TokenDecoder.
 */
public class TokenDecoder implements Decoder {

    /** The random. */
    public Random random = null;

    /**
     * Instantiates a new token decoder.
     */
    public TokenDecoder() {
        // The default constructor seeds the generator differently on each run, so the padding
        // digits vary from run to run.
        this.random = new Random();
    }

    /**
     * Builds the token.
     *
     * @param tok the tok
     * @return the token
     * @throws EmptyTokenException the empty token exception
     */
    public Token buildToken(String tok) throws EmptyTokenException {
        // A null token fails here with NullPointerException, not EmptyTokenException.
        if (tok.isEmpty())
            throw new EmptyTokenException("The Vector Token cannot be Empty");

        String t = String.valueOf(new Date().getTime());
        int tl = t.length();
        int vtl = tok.length();
        // diff is signed until the check below. For example, a 2-char token against a 13-digit
        // timestamp gives -11; forward then becomes false and diff becomes 11, so diff always ends
        // as the absolute length difference.
        int diff = vtl - tl;

        boolean forward = true;
        if (tl > vtl) {
            forward = false;
            diff = diff * (-1);
        }

        // Both sources are stretched to the longer length, so the result is always twice that
        // length: 26 chars in the example above.
        int len = Math.max(tl, vtl);

        char[] res = new char[len * 2];

        // interleave timestamp digits (even positions) with token chars (odd positions), padding with random digits
        for (int a = 0; a < len; a++) {
            // nextInt(9)+1 yields 1 to 9, so a padding digit is never 0.
            char c = a < tl ? t.charAt(a) : Character.forDigit(this.random.nextInt(9) + 1, 10);
            char v = a < vtl ? tok.charAt(a) : Character.forDigit(this.random.nextInt(9) + 1, 10);
            // Even indexes hold timestamp digits and odd indexes hold token chars. In the example,
            // indexes 1 and 3 carry the token and indexes 5 through 25 carry random digits.
            res[a * 2] = c;
            res[(a * 2) + 1] = v;
        }
        Token token = new TokenImpl(new String(res), forward, diff);
        return token;
    }

    /**
     * Validate jump table.
     *
     * @param jumpTableProvider the jump table provider
     * @return the hash map
     * @throws InvalidJumpTableException the invalid jump table exception
     */
    public HashMap<String, String> validateJumpTable(
            JumpTableProvider jumpTableProvider) throws InvalidJumpTableException {

        HashMap<String, String> jumpTable = jumpTableProvider.getJumpTable();

        if (jumpTable == null) {
            throw new NullPointerException("The jump table generated cannot be null.");
        }

        // Exactly 26 entries, together with the loop below finding every key from a to z, means no
        // other keys exist. The values are not checked here.
        if (jumpTable.size() != 26) {
            throw new InvalidJumpTableException("The jump table is not complete.");
        }

        for (int i = 'a'; i <= 'z'; i++) {
            // Only lowercase keys are tested, so entries for uppercase letters would not satisfy
            // this check.
            if (!jumpTable.containsKey(Character.toString((char) i))) {
                throw new InvalidJumpTableException(
                        "Invalid entries in jump table.");
            }
        }

        return jumpTable;
    }

    /* (non-Javadoc)
     * @see com.weldazo.core.token.decoder.impl.Decoder#decode(java.lang.String, com.weldazo.core.token.api.JumpTableProvider)
     */
    @Override
    public String decode(String tok,
                         JumpTableProvider jumpTableProvider) throws EmptyTokenException, InvalidJumpTableException {
        Token token = buildToken(tok);
        HashMap<String, String> jumpTable = validateJumpTable(jumpTableProvider);

        final String str = token.getToken();
        final int len = token.getLength();

        char[] dec = str.toCharArray();

        for (int i = 0; i < len; i++) {
            // Even positions hold timestamp digits and stay unchanged.
            if (i % 2 == 0)
                continue;

            // The one-character substring is passed because DigitUtil.isDigit takes a String;
            // characters it accepts are kept as they are.
            if (!DigitUtil.isDigit(str.substring(i, (i + 1)))) {
                // Only a to z have entries, so any other non-digit character, such as an uppercase
                // letter, gets null here and the next line throws NullPointerException. An empty
                // value throws StringIndexOutOfBoundsException instead.
                String replace = jumpTable.get(String.valueOf(str.charAt(i)));
                // Only the first character of each mapped value is used, which keeps the output
                // the same length as the interleaved string.
                dec[i] = replace.charAt(0);
            }
        }

        // The returned string still contains the interleaved timestamp digits and any padding.
        String decodedStr = new String(dec);
        token.setDecoded(decodedStr);
        return token.getDecoded();
    }

}
