/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

public abstract class FragmentBaseZeta {
}
