package com.torvirel.adrenox.remote.model;

/**
 * The ordinal is a bit mask of low tyres: FL=1, FR=2, RR=4, RL=8, SP=16. For example, 5 = FL+RR
 * gives L_FL_RR, and 31 sets all five bits. Never reorder or insert a constant, because values():
 * the ordinal must stay equal to the mask.
 */
public enum LowTyrePressure {
    L_ALL_N,        //0 - [ALL is Normal]  All Normal
    L_FL,           //1 - [FL is Low	] Front Left Low
    L_FR,           //2 - [FR is Low]  Front Right Low
    L_FL_FR,        //3 - [FL,FR is Low]  Front Left and Front Right
    L_RR,           //4 - [RR is Low]  Rear Right Low
    L_FL_RR,        //5 - [FL,RR is Low]  Front Left and Rear Right
    L_FR_RR,        //6 - [FR,RR is Low]  Front Right and Rear Right
    L_FL_FR_RR,     //7 - [FL,FR and RR is Low]  Front Left,Front Right and Rear Right
    L_RL,           //8 - [RL is Low]  Rear Left Low
    L_FL_RL,        //9 - [FL,RL is Low]  Front Left and Rear Left
    L_FR_RL,        //10 - [FR,RL is Low]  Front Right and Rear Left
    L_FL_FR_RL,     //11 - [FL,FR,RL is Low]  Front Left,Front Right and Rear Left
    L_RR_RL,        //12 - [RR,RL is Low]  Rear Right and Rear Left
    L_FL_RR_RL,     //13 - [FL,RR,RL is Low]  Front Left,Rear Right and Rear Left
    L_FR_RR_RL,     //14 - [FR,RR,RL is Low]  Front Right,Rear Right and Rear Left
    L_FL_FR_RR_RL,  //15 - [FL,FR,RR,RL is Low]  Front Left,Front Right,Rear Right and Rear Left
    L_SP,           //16 - [SP is Low]  Spare Tyre Low
    L_FL_SP,        //17 - [FL,SP is Low]  Front Left and Spare Tyre
    L_FR_SP,        //18 - [FR,SP is Low]  Front Right and Spare Tyre
    L_FL_FR_SP,     //19 - [FL,FR,SP is Low]  Front Left,Front Right and Spare Tyre
    L_RR_SP,        //20 - [RR,SP is Low]  Rear Right and Spare Tyre
    L_FL_RR_SP,     //21 - [FL,RR,SP is Low]  Front Left,Rear Right and Spare Tyre
    L_FR_RR_SP,     //22 - [FR,RR,SP is Low]  Front Right,Rear Right and Spare Tyre
    L_FL_FR_RR_SP,  //23 - [FL,FR,RR,SP is Low]  Front Left,Front Right,Rear Right and Spare Tyre
    L_RL_SP,        //24 - [RL,SP is Low]  Rear Left and Spare Tyre
    L_FL_RL_SP,     //25 - [FL,RL,SP is Low]  Front Left,Rear Left and Spare Tyre
    L_FR_RL_SP,     //26 - [FR,RL,SP is Low]  Front Right,Rear Left and Spare Tyre
    L_FL_FR_RL_SP,  //27 - [FL,FR,RL,SP is Low]  Front Left,Front Right,Rear Left and Spare Tyre
    L_RR_RL_SP,     //28 - [RR,RL,SP is Low]  Rear Right,Rear Left and Spare Tyre
    L_FL_RR_RL_SP,  //29 - [FL,RR,RL,SP  is Low]  Front Left,Rear Right,Rear Left and Spare Tyre
    L_FR_RR_RL_SP,  //30 - [FR,RR,RL,SP is Low]  Front Right,Rear Right,Rear Left and Spare Tyre
    L_ALL_SP,       //31 - All Low
}
