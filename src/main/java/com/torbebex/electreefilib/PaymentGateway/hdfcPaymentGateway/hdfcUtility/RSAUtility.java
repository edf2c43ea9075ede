/*
 * Encrypts text with an RSA public key given as Base64-encoded X.509 bytes, and returns the
 * ciphertext as Base64. If decoding, key parsing or encryption fails, it prints the stack trace
 * and returns null.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility;

import android.util.Base64;

import androidx.annotation.Keep;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

@Keep
public class RSAUtility {

    public static String encrypt(String plainText, String public_key_string) {
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(public_key_string, Base64.DEFAULT)));
            Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1,publicKey);
            // PKCS#1 padding limits the input to the key size in bytes minus 11, for example 245
            // bytes with a 2048-bit key. Base64.DEFAULT output includes line breaks.
            return Base64.encodeToString(instance.doFinal(plainText.getBytes(StandardCharsets.UTF_8)),Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
