/*
 * Maps a number to its KeyStatusType constant, leaving every lookup to KeyStatusType.forNumber.
 */
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.Internal;

public final class KeyStatusTypeValueMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return KeyStatusType.forNumber(number);
  }
}
