package com.google.crypto.tink.hybrid.internal;

import com.google.crypto.tink.util.Bytes;

/**
 * The app's own HPKE recipient key pair (not Tink's): getSerializedPublic is the public key, getSerializedPrivate
 * the private key.
 */
public final class HpkeRecipientKeyPair {
    private final Bytes publicKey;
    private final Bytes privateKey;

    public HpkeRecipientKeyPair(Bytes publicKey, Bytes privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public Bytes getSerializedPublic() {
        return publicKey;
    }

    public Bytes getSerializedPrivate() {
        return privateKey;
    }
}
