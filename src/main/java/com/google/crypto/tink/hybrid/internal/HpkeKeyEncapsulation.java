package com.google.crypto.tink.hybrid.internal;

import android.support.v4.media.ApiResponseCallback;

import java.security.GeneralSecurityException;

/**
 * The app's own HPKE key encapsulation (not Tink's): encapsulate makes a shared secret for a recipient's
 * public key (the result holds the secret and the encapsulated key), decapsulate gets the same secret back
 * from the encapsulated key with the recipient's key pair, getKemId names the KEM.
 */
public interface HpkeKeyEncapsulation {
    ApiResponseCallback encapsulate(byte[] recipientPublicKey) throws GeneralSecurityException;

    byte[] decapsulate(byte[] encapsulatedKey, HpkeRecipientKeyPair recipientKey) throws GeneralSecurityException;

    byte[] getKemId() throws GeneralSecurityException;
}
