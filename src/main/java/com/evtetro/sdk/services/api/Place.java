package com.evtetro.sdk.services.api;

/**
 * One reverse-geocoded address; the fields and their JSON names are those of the services' Place.
 */
public class Place extends com.weldazo.services.api.Place {
}
