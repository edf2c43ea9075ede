package com.torvirel.adrenox.fueldiary.requests;

/**
 * Holds no fields, so it serialises to an empty object.
 */
public class FuelLogRequest {

}
