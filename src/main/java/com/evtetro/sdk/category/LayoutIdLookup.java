/*
 * Maps layout key strings, each ending in _0, to layout resource ids in a raw static map filled
 * once when the class loads.
 */
package com.evtetro.sdk.category;

import java.util.HashMap;

public abstract class LayoutIdLookup {
  public static final HashMap layoutIds = new HashMap<>(3);

  static {
    layoutIds.put("layout/evtetro_category_result_fragment_0", R.layout.evtetro_category_result_fragment);
    layoutIds.put("layout/evtetro_category_search_fragment_0", R.layout.evtetro_category_search_fragment);
    layoutIds.put("layout/evtetro_category_search_item_fragment_0", R.layout.evtetro_category_search_item_fragment);
  }
}
