package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.Internal;

/**
 * Accepts a wire number only if KeyStatusType.forNumber resolves it to a constant.
 */
public final class O0 implements Internal.EnumVerifier {
  /**
   * One shared stateless instance.
   */
  public static final O0 a = new O0();

  @Override
  public final boolean isInRange(int number) {
    return KeyStatusType.forNumber(number) != null;
  }
}
