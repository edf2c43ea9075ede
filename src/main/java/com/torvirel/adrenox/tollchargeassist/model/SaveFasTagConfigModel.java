/*
 * Holds a bank id, a bank name and a balance-supported flag that are all set together in the
 * constructor. The setters can change each value later.
 */
package com.torvirel.adrenox.tollchargeassist.model;

public class SaveFasTagConfigModel {

    private String bankId,bankName;
    private boolean isBalanceSupported;

    public SaveFasTagConfigModel(String bankId, String bankName, boolean isBalanceSupported) {
        this.bankId = bankId;
        this.bankName = bankName;
        this.isBalanceSupported = isBalanceSupported;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public boolean isBalanceSupported() {
        return isBalanceSupported;
    }

    /**
     * Unlike the getter, the setter drops the "is" prefix. Any code that finds accessors by name
     * has to look for both forms.
     */
    public void setBalanceSupported(boolean balanceSupported) {
        isBalanceSupported = balanceSupported;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
