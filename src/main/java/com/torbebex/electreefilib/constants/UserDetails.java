/*
 * Holds session, user and organization values as mutable static fields shared across the whole
 * process, so any class can read or write them without an instance. Strings start empty or with a
 * preset value, ints start at zero and booleans at false unless given a value.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class UserDetails {
   public static  String token = "";
   public static String tvstoken = "";
   public static String EmailID = "";
   public static String MobileNumber = "";
   public static String EmployeeFirstName = "";
   public static String DomainName = "ev.chargeportal.example";
   public static String CPOCode = "";
   public static String webUrl = "";
   public static String WebSiteUrl = "";
   public static String RefreshToken = "";
   public static String UserEncryptedToken = "";
   /**
    * Compared case-insensitively against "Blue" in PointSixImageTarget to decide whether a loaded
    * icon is tinted.
    */
   public static String SdkTheme = "Mahindra";
   public static String Locale = "en";
   public static boolean EndUser = true;
   public static int EmployeeId;
   public static int MasterRoleId;
   public static int RoleID;
   public static int EmployeeTypeId;
   public static int CorporateID;
   public static boolean IsApplicableCorporateWallet;
   public static String OrganizationName = "VOLTLINE";
   public static String OrganizationCode = "PGRDGGN";
   public static int OrganizationId = 6;
   public static boolean Paymentincorporateonmonthlybasis;
   public static boolean AuthorizationCodeNeededforCorporateUser;
   public static boolean ShowAllChargingStations;

   /**
    * Login is judged only from EmployeeId. It starts at zero, so this stays false until some code
    * stores a positive id, and a zero or negative id counts as logged out.
    */
   public static boolean isLoggedIn(){
      return EmployeeId > 0;
   }
}
