/*
 * Integer role codes for users and station staff, with the CS_, CCS_ and SO_ groups in consecutive
 * runs from 7 to 21. Some values are shared: selfUser and Admin are both 1, corporateUser and
 * Driver both 2, guestUser and EndUser both 3, so a stored code cannot be traced back to one name,
 * and one switch cannot list both constants of a pair as cases.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class MasterRoleTypes {
    public static final int selfUser = 1;

    public static final int corporateDriver = 5;
    public static final int guestUser = 3;
    public static final int corporateUser = 2;
    /**
     * Numbering differs from Constants.EmployeeTypes, where Admin is 7 and Employee is 2, so the
     * two sets cannot be swapped.
     */
    public static final int Admin = 1;

    public static final int Driver = 2;
    public static final int EndUser = 3;
    public static final int Employee = 4;
    public static final int Guest = 6;

    public static final int CS_Owner = 7;
    public static final int CS_Manager = 8;
    public static final int CS_Operator = 9;

    public static final int CS_Supervisor = 10;
    public static final int CCS_Owner = 11;
    public static final int CCS_Manager = 12;
    public static final int CCS_Supervisor = 13;
    public static final int CCS_Operator = 14;
    public static final int CCS_Logistic_Driver = 15;

    public static final int SO_Owner = 16;
    public static final int SO_Manager = 17;
    public static final int SO_Supervisor = 18;
    public static final int SO_Operator = 19;
    public static final int Fleet_Driver =  20;
    public static final int Location_Manager = 21;
}
