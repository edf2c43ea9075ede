/*
 * Encrypts and decrypts strings with a symmetric cipher whose transformation, key, key algorithm
 * and IV all come as Base64 text from native methods in a library loaded when the class
 * initialises. Each call decodes those values afresh, builds a SecretKeySpec and IvParameterSpec,
 * and runs a single doFinal. Ciphertext travels as NO_WRAP Base64 of the raw cipher bytes. Cipher
 * lookup, init and doFinal exceptions are caught and turned into an empty-string result, so an
 * empty string is the failure signal.
 */
package com.evtetro.sdk.services.api.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionUtility {
    public  native static String getAlgorithm();
    public static native String getKey();
    public static native String getIV();
    public static native String getKeyAlgorithm();
    public static native String getRAlgorithm();

    static {
        // The static block runs on first use of the class, so the native getters are always bound
        // before they are called; if the library is missing, class initialisation fails.
        System.loadLibrary("rest-apis-native-lib");
    }

    public static String encryptData(String message) {
        String response ="";
        // The key bytes and the key algorithm name are both NO_WRAP Base64-decoded from the native
        // strings, and the name bytes become a String in the default charset.
        Key key= new SecretKeySpec(Base64.decode(getKey(),Base64.NO_WRAP),new String(Base64.decode(getKeyAlgorithm(),Base64.NO_WRAP)));
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(new String(Base64.decode(getAlgorithm(),Base64.NO_WRAP)));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            return response;
        }
        try {
            // Encrypt and decrypt interoperate only because both read the key, transformation and
            // IV from the same native getters.
            cipher.init(Cipher.ENCRYPT_MODE,key,new IvParameterSpec(Base64.decode(getIV(),Base64.NO_WRAP)));
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            return response;
        }
        byte[] cipherTextBytes;
        try {
            // Plaintext is encoded as UTF-8 before encryption.
            cipherTextBytes = cipher.doFinal(message.getBytes(Charset.forName("UTF-8")));
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            return response;
        }
        // NO_WRAP yields one line with no trailing newline, matching the NO_WRAP decode in
        // decryptData.
        String enocodedBytes = Base64.encodeToString(cipherTextBytes, Base64.NO_WRAP);
        return enocodedBytes;
    }

    public static String decryptData(String message) {
        String response ="";
        Key key= new SecretKeySpec(Base64.decode(getKey(),Base64.NO_WRAP),new String(Base64.decode(getKeyAlgorithm(),Base64.NO_WRAP)));
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(new String(Base64.decode(getAlgorithm(),Base64.NO_WRAP)));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            return response;
        }
        try {
            cipher.init(Cipher.DECRYPT_MODE,key,new IvParameterSpec(Base64.decode(getIV(),Base64.NO_WRAP)));
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            return response;
        }

        byte[] decryptedByte = null;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is not among
            // the caught exceptions, so it propagates to the caller instead of yielding "".
            decryptedByte = cipher.doFinal(Base64.decode(message,Base64.NO_WRAP));
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            return response;
        }
        // Android's default charset is UTF-8, which matches the encoding used in encryptData.
        String decryptedValue = new String(decryptedByte);

        return decryptedValue;
    }
}
