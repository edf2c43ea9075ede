/*
 * Three promo failure codes, 1 to 3; Constants holds messages worded to match: promo_expired,
 * promo_not_applicable_for_this_transaction and invalid_promo.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class PromoErrorCode {
    public static final int PromoExpired = 1;
    public static final int PromoNATransaction = 2;
    public static final int PromoInvalid = 3;
}
