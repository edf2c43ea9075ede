/*
 * Reads the stored JWT from the application instance to set the variant type and the user type.
 */
package com.torvirel.adrenox.common.utils;

import android.text.TextUtils;

import com.auth0.android.jwt.JWT;
import com.torvirel.adrenox.application.MahindraApplication;

public class UserRoleUtil {

    public static  int VARIANT_TYPE = 1;

    /**
     * Returns 2 whenever a non-empty token is stored and otherwise returns the static value as it
     * stands, which starts at 1. Once set to 2, it stays 2 even after the token is cleared.
     */
    public static int getVariantType() {
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        if (!TextUtils.isEmpty(jwtToken)) {
            // The Bearer prefix is removed so that only the token itself is parsed.
            JWT jwt = new JWT(jwtToken.replace("Bearer ", ""));
            VARIANT_TYPE = 2;
        }


        return VARIANT_TYPE;
    }

    public static void setUserType() {
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        if (!TextUtils.isEmpty(jwtToken)) {
            JWT jwt = new JWT(jwtToken.replace("Bearer ",""));
            if (!TextUtils.isEmpty(jwt.getClaim("userType").asString())) {
                jwt.getClaim("userType").asString();
                MahindraApplication.getInstance().setUserType(jwt.getClaim("userType").asString());
            }
        }
    }

}
