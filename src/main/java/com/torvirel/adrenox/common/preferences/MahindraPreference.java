/*
 * Encrypted key-value storage for app settings, built on EncryptedSharedPreferences and shared
 * through static fields. getInstance opens the store once and caches it in sharedPreferences, and
 * every accessor looks the store up through getPreferences. The interface methods turn a store
 * that failed to open into PreferenceException before reading or editing. Reads return fixed
 * defaults for missing keys, writes go through an editor and apply, and a set of first-launch
 * helpers each keep one flag under a fixed key.
 */
package com.torvirel.adrenox.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.torvirel.adrenox.application.MahindraApplication;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class MahindraPreference implements IpreferenceHelper {


    /**
     * Defaults returned by the typed getters when a key is absent. The numeric ones are -1, so a
     * stored -1 and a missing key read back the same; for example, getInt on an unset key returns
     * -1.
     */
    public static final Set<String>          DEFAULT_STRING_SET  = Collections.emptySet();
    public static final boolean              DEFAULT_BOOLEAN_VALUE = false;
    public static final float                DEFAULT_FLOAT        =-1;
    public static final int                  DEFAULT_INTEGER         =-1;
    public static final long                 DEFAULT_LONG           = -1;
    public static final String               DEFAULT_STRING         = "";
    /**
     * Monitor held while getInstance builds the singleton and its cached store.
     */
    public static final Object               lock = new Object();

    public static MahindraPreference instance;
    /**
     * Cached encrypted store shared by every instance and static call; it is assigned only in
     * getInstance and stays null until then or when creation failed.
     */
    public static SharedPreferences sharedPreferences;


    /**
     * Returns the cached store when present. Otherwise it builds a fresh encrypted store from the
     * given context for this call only, without storing it, and that result is null if creation
     * failed.
     */
    public static SharedPreferences getPreferences(Context context){

        return sharedPreferences !=null? sharedPreferences : createEncryptedPreferences(context);
    }

    /**
     * Lazily creates the singleton. Inside the lock it also opens the cached store from the
     * application context if none is set, so later getPreferences calls reuse it. If that creation
     * fails, the cache stays null and each getPreferences call tries again.
     */
    public static MahindraPreference getInstance() {
        if (instance == null) {
            synchronized (lock) {
                MahindraPreference preference = new MahindraPreference();
                if (sharedPreferences == null) {
                    sharedPreferences = createEncryptedPreferences(MahindraApplication.getAppContext());
                }
                instance = preference;
            }
        }
        return instance;
    }





    @Override
    public boolean contains(Context context, String key) throws PreferenceException {
        // Each interface method begins with this lookup; a null store can only come from a failed
        // createEncryptedPreferences and is reported as PREFERENCE_NOT_FOUND.
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        return sharedPreferences.contains(key);
    }

    @Override
    public Map<String, ?> getAll(Context context) throws PreferenceException {
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        // Exposes every entry in the one store, including the first-launch flags written by the
        // helpers below.
        return sharedPreferences.getAll();
    }

    @Override
    public boolean getBoolean(Context context, String key) throws PreferenceException {

        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        // A missing key yields false, so callers cannot tell an unset flag from one stored as
        // false.
        return sharedPreferences.getBoolean(key, DEFAULT_BOOLEAN_VALUE);
    }

    @Override
    public float getFloat(Context context, String key) throws PreferenceException {
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        return sharedPreferences.getFloat(key, DEFAULT_FLOAT);
    }

    @Override
    public int getInt(Context context, String key) throws PreferenceException {
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        return sharedPreferences.getInt(key, DEFAULT_INTEGER);
    }

    @Override
    public long getLong(Context context, String key) throws PreferenceException {
        final SharedPreferences sharedPreferences =  MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        return sharedPreferences.getLong(key, DEFAULT_LONG);
    }

    @Override
    public String getString(Context context, String key) throws PreferenceException {
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        // Missing keys return the empty string rather than null.
        return sharedPreferences.getString(key, DEFAULT_STRING);
    }

    @Override
    public Set<String> getStringSet(Context context, String key) throws PreferenceException {

        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        // A missing key returns the shared Collections.emptySet, which is immutable, so callers
        // must copy it before adding entries.
        return sharedPreferences.getStringSet(key, DEFAULT_STRING_SET);
    }

    @Override
    public void putBoolean(Context context, String key, boolean value) throws PreferenceException {

        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        // Each write opens its own editor; this check turns a null editor into
        // PREFERENCE_EDIT_PROHIBITED before any value is put.
        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        if(editObject == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_EDIT_PROHIBITED);

        editObject.putBoolean(key,value);

        // apply updates the in-memory values at once and writes to disk in the background. A read
        // right after this call sees the new value, but a disk write error is not reported to the
        // caller.
        editObject.apply();
    }

    @Override
    public void putFloat(Context context, String key, float value) throws PreferenceException {
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        if(editObject == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_EDIT_PROHIBITED);

        editObject.putFloat(key,value);

        editObject.apply();
    }

    @Override
    public void putInt(Context context, String key, int value) throws PreferenceException {
        final SharedPreferences sharedPreferences =MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        if(editObject == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_EDIT_PROHIBITED);

        editObject.putInt(key,value);

        editObject.apply();
    }

    @Override
    public void putLong(Context context, String key, long value) throws PreferenceException {

        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        if(editObject == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_EDIT_PROHIBITED);

        editObject.putLong(key,value);

        editObject.apply();
    }

    @Override
    public void putString(Context context, String key, String value) throws PreferenceException{
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        if(editObject == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_EDIT_PROHIBITED);

        editObject.putString(key,value);

        editObject.apply();
    }

    @Override
    public void putStringSet(Context context, String key, Set<String> values) throws PreferenceException {

        final SharedPreferences sharedPreferences =MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        if(editObject == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_EDIT_PROHIBITED);

        editObject.putStringSet(key,values);

        editObject.apply();
    }

    @Override
    public void remove(Context context, String key) throws PreferenceException {
        final SharedPreferences sharedPreferences =MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_NOT_FOUND);

        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        if(editObject == null)
            throw new PreferenceException(PreferenceException.PREFERENCE_EDIT_PROHIBITED);

        editObject.remove(key);

        editObject.apply();
    }

    @Override
    public void removeAll(Context context) throws PreferenceException {

        // Unlike the other interface methods, a store that failed to open is not an error here;
        // the method just returns without throwing.
        final SharedPreferences sharedPreferences =MahindraPreference.getPreferences(context);
        if(sharedPreferences == null)
            return;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear wipes every key, including the first-launch flags. Most is-first checks then
        // report true again, but isFirstTimeJPlannerLaunched reads false because it goes through
        // getBoolean's false default.
        editor.clear();
        editor.apply();
    }

    /**
     * Builds the encrypted store from a master key using the AES256_GCM scheme, with key names
     * encrypted by AES256_SIV and values by AES256_GCM.
     */
    public static SharedPreferences createEncryptedPreferences(Context context) {
        try {
            final MasterKey masterKey = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            // Key names use the deterministic SIV scheme, so the same name always maps to the same
            // stored entry and lookups by key work; values use GCM.
            final SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(context,
                    "PREF_MAHINDRA",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            return sharedPreferences;
        } catch (GeneralSecurityException | IOException e) {
            // Any security or I/O failure while building the key or opening the store is printed
            // and becomes a null return. Callers map that null to PreferenceException or to a
            // silent return.
            e.printStackTrace();
            return null;
        }
    }

    public boolean isFirstRouteAndPlace(Context mContext) {
        // Reads the flag directly with true as its default, so the feature counts as
        // first-launched until a setter stores false.
        return getPreferences(mContext).getBoolean("IsFirstRouteAndPlaceLaunch", true);
    }

    public void setFirstRouteAndPlace(Context mContext, boolean isFirstLaunch) {
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(mContext);
        // A store that failed to open makes this setter a silent no-op.
        if(sharedPreferences == null)
            return ;
        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        editObject.putBoolean("IsFirstRouteAndPlaceLaunch", isFirstLaunch);
        editObject.apply();
    }

    public boolean isFirstTimeFenceLaunch(Context mContext) {
        // Each first-launch feature has its own key, so setting one flag leaves the others
        // unchanged.
        return getPreferences(mContext).getBoolean("IsFirstTimeFenceLaunch", true);
    }

    public void setFirstTimeFenceLaunch(Context mContext, boolean isFirstLaunch) {
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(mContext);
        if(sharedPreferences == null)
            return;
        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        editObject.putBoolean("IsFirstTimeFenceLaunch", isFirstLaunch);
        editObject.apply();
    }

    public boolean isFirstGeoFenceLaunch(Context mContext) {
        return getPreferences(mContext).getBoolean("IsFirstGeoFenceLaunch", true);
    }

    public void setFirstGeoFenceLaunch(Context mContext, boolean isFirstLaunch) {
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(mContext);
        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        editObject.putBoolean("IsFirstGeoFenceLaunch", isFirstLaunch);
        editObject.apply();
    }

    public boolean isFirstDocumentWallet(Context mContext) {
        return getPreferences(mContext).getBoolean("IsFirstDocumentLaunch", true);
    }

    public void setFirstDocumentWallet(Context mContext, boolean isFirstLaunch) {
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(mContext);
        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        editObject.putBoolean("IsFirstDocumentLaunch", isFirstLaunch);
        editObject.apply();
    }

    public String isPurpleClubMember(Context mContext) {
        // Returns the string stored under the membership key, or "disable" when nothing has been
        // stored.
        return getPreferences(mContext).getString("PURPLECLUBMEMEBER", "disable");
    }

    public boolean isFirstContestAndSurveyLaunch(Context mContext) {
        return getPreferences(mContext).getBoolean("IsFirstContestSurveyLaunch", true);
    }

    public void setFirstContestAndSurveyLaunch(Context mContext, boolean isFirstLaunch) {
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(mContext);
        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        editObject.putBoolean("IsFirstContestSurveyLaunch", isFirstLaunch);
        editObject.apply();
    }

    public boolean isFirstTimeJPlannerLaunched(Context context) {
        // Starts at true so that a PreferenceException leaves the answer true. When the store
        // opens, getBoolean applies its false default, so a missing key returns false here, unlike
        // the other first-launch checks that default to true.
        boolean isFirstTimeJPlannerLaunched = true;
        try {
            isFirstTimeJPlannerLaunched = MahindraPreference.getInstance().getBoolean(context,"isFirstJPlanLaunch");
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        return isFirstTimeJPlannerLaunched;
    }

    public boolean isFirstTimeSmartHomeLaunch(Context context) {
        return getPreferences(context).getBoolean("IsFirstTimeSmartHomeLaunch", true);
    }

    public void setFirstTimeSmartHomeLaunch(Context context, boolean isFirstLaunch) {
        final SharedPreferences sharedPreferences = MahindraPreference.getPreferences(context);
        final  SharedPreferences.Editor editObject = sharedPreferences.edit();
        editObject.putBoolean("IsFirstTimeSmartHomeLaunch", isFirstLaunch);
        editObject.apply();
    }
}
