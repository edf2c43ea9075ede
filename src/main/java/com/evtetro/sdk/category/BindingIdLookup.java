/*
 * Maps id 0 back to its name "_all", the only entry stored.
 */
package com.evtetro.sdk.category;

import android.util.SparseArray;

public abstract class BindingIdLookup {
  public static final SparseArray idNames = new SparseArray<>(1);

  static {
    idNames.put(0, "_all");
  }
}
