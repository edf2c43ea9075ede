/*
 * Holds one boolean per tyre, covering the four wheels and the spare, with a plain getter and
 * setter for each and no other logic.
 */
package com.torvirel.adrenox.alerts;

public class IdentifyTyreStatus {

    /**
     * The fields are public, so they can be read and written directly as well as through the
     * accessors; each starts false.
     */
    public boolean frontLeftTyre;
    public boolean frontRightTyre;
    public boolean rearLeftTyre;
    public boolean rearRightTyre;
    public boolean spareTyre;

    public boolean isSpareTyre() {
        return spareTyre;
    }

    public void setSpareTyre(boolean spareTyreOkay) {
        this.spareTyre = spareTyreOkay;
    }

    public boolean isfLeftTyre() {
        return frontLeftTyre;
    }

    public void setfLeftTyre(boolean fLeftTyre) {
        this.frontLeftTyre = fLeftTyre;
    }

    public boolean isfRightTyre() {
        return frontRightTyre;
    }

    public void setfRightTyre(boolean fRightTyre) {
        this.frontRightTyre = fRightTyre;
    }

    public boolean isrLeftTyre() {
        return rearLeftTyre;
    }

    public void setrLeftTyre(boolean rLeftTyre) {
        this.rearLeftTyre = rLeftTyre;
    }

    public boolean isrRightTyre() {
        return rearRightTyre;
    }

    public void setrRightTyre(boolean rRightTyre) {
        this.rearRightTyre = rRightTyre;
    }
}
