/*
 * Declares an empty public class with no fields or methods.
 */
package com.paytm.pgsdk.easypay.actions;

public class dummy {
}
