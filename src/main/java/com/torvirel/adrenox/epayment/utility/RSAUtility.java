/*
 * Encrypts a string with an RSA public key given as Base64 X.509 bytes, using PKCS#1 v1.5 padding,
 * and returns the ciphertext as Base64. Any failure, from a bad key to an oversized input, prints
 * a stack trace and yields null.
 */
package com.torvirel.adrenox.epayment.utility;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtility {

    /**
     * PKCS#1 padding limits input to the key size in bytes minus 11, for example 245 UTF-8 bytes
     * for a 2048-bit key. Longer strings throw inside doFinal, and the method returns null.
     */
    public static String encrypt(String stringToEncrypt, String base64PublicKey) {


        String output = null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(
                    Base64.decode(base64PublicKey, Base64.DEFAULT));
            PublicKey publicKey = keyFactory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");


            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Base64.DEFAULT wraps its output with line breaks, so callers receive a multi-line
            // string.
            output = Base64.encodeToString(
                    cipher.doFinal(stringToEncrypt.getBytes("UTF-8")), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

}
