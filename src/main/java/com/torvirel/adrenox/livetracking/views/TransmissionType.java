package com.torvirel.adrenox.livetracking.views;

/**
 * Transmission kinds inferred from the TGS lever and GearMT signals.
 */
public enum TransmissionType {
    MT, // TGS lever = 15 && GearMT is 0-7
    AMT,   // GearMT = 15 && TGS lever = 15
    AT,     // TGS lever is 6-9 && GearMT = 15
    NONE
}
