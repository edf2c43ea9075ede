/*
 * Answers whether an integer matches a KeyStatusType constant, through one shared, stateless
 * instance.
 */
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.Internal;

public final class KeyStatusTypeVerifier implements Internal.EnumVerifier {
  /**
   * Holds no state, so this single instance can be shared by all callers.
   */
  public static final KeyStatusTypeVerifier a = new KeyStatusTypeVerifier();

  @Override
  public final boolean isInRange(int number) {
    // A null result from forNumber counts as out of range, so any number with no matching constant
    // gives false.
    return KeyStatusType.forNumber(number) != null;
  }
}
