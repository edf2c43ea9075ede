/*
 * Checks RSAUtility.encrypt against the JDK's own cipher. The public half of a fresh RSA key,
 * Base64-encoded, encrypts a string that PKCS#1 v1.5 decryption with the private half must
 * recover. A Base64 string that is not a key yields null.
 */
package com.torvirel.adrenox.epayment.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RSAUtilityTest {

    @Test
    public void encryptsWithThePublicKeySoThePrivateKeyReadsItBack() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // Base64.DEFAULT wraps long output with line breaks, so encrypt must accept a key string
        // that contains newlines.
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);

        String sealed = RSAUtility.encrypt("amount=100&order=42", key);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("amount=100&order=42", new String(cipher.doFinal(Base64.decode(sealed, Base64.DEFAULT)), "UTF-8"));
    }

    @Test
    public void aBadKeyGivesNull() {
        // The failure surfaces as a null result rather than a thrown exception, so callers must
        // check what they get back.
        assertNull(RSAUtility.encrypt("amount=100", "bm90IGEga2V5"));
    }
}
