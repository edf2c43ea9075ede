package com.torvirel.adrenox.tollchargeassist.model;

/**
 * The reply data of the input validation (no caller reads a field of it).
 */
public class DataForValidateUserInput {
}
