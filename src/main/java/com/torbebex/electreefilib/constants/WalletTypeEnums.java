/*
 * Int codes 1 to 3 naming the kinds of wallet, kept as plain constants rather than an enum.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class WalletTypeEnums {
    public static final int Wallet = 1;
    public static final int CorporateWallet = 2;
    public static final int CashWallet = 3;
}
