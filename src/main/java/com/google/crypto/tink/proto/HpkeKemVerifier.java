/*
 * Accepts an enum wire number only when HpkeKem.forNumber returns a non-null constant for it;
 * field a holds one shared instance.
 */
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.Internal;

public final class HpkeKemVerifier implements Internal.EnumVerifier {
  public static final HpkeKemVerifier a = new HpkeKemVerifier();

  @Override
  public final boolean isInRange(int number) {
    return HpkeKem.forNumber(number) != null;
  }
}
