/*
 * Three states a load can be in: succeeded, in progress, or failed.
 */
package com.evtetro.sdk.category.utils;

public enum LoadStatus {
    SUCCESS, LOADING, ERROR
}
