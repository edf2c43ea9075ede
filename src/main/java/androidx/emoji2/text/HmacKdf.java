package androidx.emoji2.text;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's own HKDF (RFC 5869) over one HMAC (not emoji2's): macAlgorithm names the MAC ("HmacSha256",
 * "HmacSha384" or "HmacSha512"), extract gives a pseudorandom key, expand expands it.
 */
public final class HmacKdf {
    public final String macAlgorithm;

    public HmacKdf(String macAlgorithm) {
        this.macAlgorithm = macAlgorithm;
    }

    /** Extract: HMAC of the input keyed with the salt; no salt means a key of zeros. */
    public byte[] extract(byte[] ikm, byte[] salt) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(macAlgorithm);
        if (salt == null || salt.length == 0) {
            salt = new byte[mac.getMacLength()];
        }
        mac.init(new SecretKeySpec(salt, macAlgorithm));
        return mac.doFinal(ikm);
    }

    /** Expand: chained HMAC blocks over info and a counter, cut to length bytes. */
    public byte[] expand(byte[] prk, byte[] info, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(macAlgorithm);
        if (length > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("size too large");
        }
        byte[] result = new byte[length];
        byte[] block = new byte[0];
        int written = 0;
        for (int counter = 1; written < length; counter++) {
            mac.init(new SecretKeySpec(prk, macAlgorithm));
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int n = Math.min(block.length, length - written);
            System.arraycopy(block, 0, result, written, n);
            written += n;
        }
        return result;
    }
}
