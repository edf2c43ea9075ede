package com.weldazo.services.api.autosuggest.model;

/**
 * The search's explanation of how it read the query; no caller reads its fields.
 */
public class AtlasExplaination {
}
