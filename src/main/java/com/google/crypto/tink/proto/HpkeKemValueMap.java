/*
 * Resolves a protobuf enum wire number to its HpkeKem constant via HpkeKem.forNumber.
 */
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.Internal;

public final class HpkeKemValueMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return HpkeKem.forNumber(number);
  }
}
