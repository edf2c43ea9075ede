package com.google.crypto.tink.hybrid.internal;

import com.google.crypto.tink.util.Bytes;

/**
 * The app's own HPKE recipient key pair (not Tink's): b is the public key, c the private key.
 */
public final class HpkeRecipientKeyPair {
    private final Bytes publicKey;
    private final Bytes privateKey;

    public HpkeRecipientKeyPair(Bytes publicKey, Bytes privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public Bytes b() {
        return publicKey;
    }

    public Bytes c() {
        return privateKey;
    }
}
