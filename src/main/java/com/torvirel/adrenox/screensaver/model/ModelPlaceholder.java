/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.torvirel.adrenox.screensaver.model;

public final class ModelPlaceholder {
}
