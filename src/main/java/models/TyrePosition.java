package models;

/**
 * The low-pressure tyre combinations. The ordinal is the status's lowTyrePressurePos bit mask
 * (FL=1, FR=2, RR=4, RL=8, SP=16), as in the phone's LowTyrePressure: never reorder.
 */
public enum TyrePosition {
    L_ALL_N, L_FL, L_FR, L_FL_FR, L_RR, L_FL_RR, L_FR_RR, L_FL_FR_RR,
    L_RL, L_FL_RL, L_FR_RL, L_FL_FR_RL, L_RR_RL, L_FL_RR_RL, L_FR_RR_RL, L_FL_FR_RR_RL,
    L_SP, L_FL_SP, L_FR_SP, L_FL_FR_SP, L_RR_SP, L_FL_RR_SP, L_FR_RR_SP, L_FL_FR_RR_SP,
    L_RL_SP, L_FL_RL_SP, L_FR_RL_SP, L_FL_FR_RL_SP, L_RR_RL_SP, L_FL_RR_RL_SP, L_FR_RR_RL_SP, L_ALL_SP
}
