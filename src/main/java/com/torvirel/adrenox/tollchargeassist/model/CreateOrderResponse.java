package com.torvirel.adrenox.tollchargeassist.model;

/**
 * Reply to the order creation call (no caller reads it yet).
 */
public class CreateOrderResponse {
}
