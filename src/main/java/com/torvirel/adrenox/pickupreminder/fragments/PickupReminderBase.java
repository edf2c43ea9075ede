/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

public abstract class PickupReminderBase {
}
