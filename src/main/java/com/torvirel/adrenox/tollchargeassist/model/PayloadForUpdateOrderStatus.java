package com.torvirel.adrenox.tollchargeassist.model;

/**
 * The payment result sent with an order status update (no caller fills it yet).
 */
public class PayloadForUpdateOrderStatus {
}
