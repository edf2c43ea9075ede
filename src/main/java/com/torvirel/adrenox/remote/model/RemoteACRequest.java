/*
 * Declares an empty request type with no fields or methods of its own.
 */
package com.torvirel.adrenox.remote.model;

public class RemoteACRequest {
}
