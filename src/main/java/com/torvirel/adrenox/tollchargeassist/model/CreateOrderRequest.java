package com.torvirel.adrenox.tollchargeassist.model;

/**
 * Body of the order creation call (no caller fills it yet).
 */
public class CreateOrderRequest {
}
