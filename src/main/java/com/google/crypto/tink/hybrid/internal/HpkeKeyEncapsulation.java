package com.google.crypto.tink.hybrid.internal;

import android.support.v4.media.r;

import java.security.GeneralSecurityException;

/**
 * The app's own HPKE key encapsulation (not Tink's): b makes a shared secret for a recipient's
 * public key (the result holds the secret and the encapsulated key), c gets the same secret back
 * from the encapsulated key with the recipient's key pair, d names the KEM.
 */
public interface HpkeKeyEncapsulation {
    r b(byte[] recipientPublicKey) throws GeneralSecurityException;

    byte[] c(byte[] encapsulatedKey, HpkeRecipientKeyPair recipientKey) throws GeneralSecurityException;

    byte[] d() throws GeneralSecurityException;
}
