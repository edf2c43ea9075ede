package com.torvirel.adrenox.tollchargeassist.model;

/**
 * Reply to the UPI bank handle list call (no caller reads a field of it).
 */
public class BankHandleResponse {
}
