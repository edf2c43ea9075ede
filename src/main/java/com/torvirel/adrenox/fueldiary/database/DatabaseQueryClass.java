/*
 * Reads and writes fuel log rows in the fueldiary table, mapping each row to and from a FuelLog
 * with a nested Location and Coordinates. Every method gets its database from the shared
 * DatabaseHelper singleton and matches rows by fuelLogId. insertFuelDiary runs an insert-or-update
 * for each log by calling fuelLogExists and updateFuelLog, and those two leave the database open
 * so the loop can keep using it. The other public methods close it when they finish. SQLite
 * failures are caught inside each method and not thrown to callers.
 */
package com.torvirel.adrenox.fueldiary.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.torvirel.adrenox.fueldiary.models.Coordinates;
import com.torvirel.adrenox.fueldiary.models.FuelLog;
import com.torvirel.adrenox.fueldiary.models.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseQueryClass {

    /**
     * Only passed to DatabaseHelper.getInstance, which keeps the context from its first call.
     */
    public final Context context;

    public DatabaseQueryClass(Context context) {
        this.context = context;
    }

    /**
     * Writes each log in list order: a log whose id is not yet stored is inserted, and one already
     * stored is updated in place with the same values. imagePath is not among the values, so an
     * update keeps any path set by updateFuelDiaryImagePath, and a new row starts without one.
     */
    public void insertFuelDiary(List<FuelLog> fuelPumpBeans) {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
        try {
            for (int i = 0; i < fuelPumpBeans.size(); i++) {
                // A fresh ContentValues for each log, so no value carries over from the previous
                // log.
                ContentValues values = new ContentValues();
                values.put(Config.COLUMN_FUEL_DIARY_MANUAL, fuelPumpBeans.get(i).getManual());
                values.put(Config.COLUMN_FUEL_DIARY_FUEL_LOGID, fuelPumpBeans.get(i).getFuelLogId());
                values.put(Config.COLUMN_FUEL_DIARY_USERNAME, fuelPumpBeans.get(i).getUsername());
                values.put(Config.COLUMN_FUEL_DIARY_VIN, fuelPumpBeans.get(i).getVin());
                values.put(Config.COLUMN_FUEL_DIARY_FUEL_PRICE, fuelPumpBeans.get(i).getFuelPrice());
                values.put(Config.COLUMN_FUEL_DIARY_TOTAL_COST, fuelPumpBeans.get(i).getTotalCost());
                values.put(Config.COLUMN_FUEL_DIARY_FUEL_TYPE, fuelPumpBeans.get(i).getFuelType());
                values.put(Config.COLUMN_FUEL_DIARY_FUEL_COMPANY, fuelPumpBeans.get(i).getFuelCompany());
                // A log with a null location or null coordinates throws NullPointerException here.
                // That is not an SQLiteException, so it leaves the method, though the finally
                // block still closes the database.
                values.put(Config.COLUMN_FUEL_DIARY_ADDRESS, fuelPumpBeans.get(i).getLocation().getAddressString());
                values.put(Config.COLUMN_FUEL_DIARY_LATITUDE, fuelPumpBeans.get(i).getLocation().getCoordinates().getLat());
                values.put(Config.COLUMN_FUEL_DIARY_LONGITUDE, fuelPumpBeans.get(i).getLocation().getCoordinates().getLon());
                values.put(Config.COLUMN_FUEL_DIARY_REFILL_DATE, fuelPumpBeans.get(i).getRefillDate());
                values.put(Config.COLUMN_FUEL_DIARY_QUANTITY, fuelPumpBeans.get(i).getQuantity());
                values.put(Config.COLUMN_FUEL_DIARY_IS_MODIFIED, fuelPumpBeans.get(i).getIsModified());
                values.put(Config.COLUMN_FUEL_DIARY_MODIFIED_DATE, fuelPumpBeans.get(i).getModifiedDate());
                values.put(Config.COLUMN_FUEL_DIARY_CAL_WEEK, fuelPumpBeans.get(i).getCalweek());
                values.put(Config.COLUMN_FUEL_DIARY_STATION_NAME, fuelPumpBeans.get(i).getStationName());
                values.put(Config.COLUMN_FUEL_DIARY_IS_MANUAL, fuelPumpBeans.get(i).isManual());
                // The insert branch therefore handles new ids and the else branch stored ones.
                // Example: ids A (new) and B (stored) give one insert for A and one update for B.
                boolean isRecordExist = fuelLogExists(fuelPumpBeans.get(i).getFuelLogId());
                if (isRecordExist) {
                    // insert reports a UNIQUE clash on fuelLogId by returning -1 instead of
                    // throwing.
                    db.insert(Config.FUEL_DIARY_TABLE, null, values);
                } else {
                    updateFuelLog(values, fuelPumpBeans.get(i).getFuelLogId());
                }
            }

        } catch (SQLiteException sqLiteException) {
            sqLiteException.getMessage();
        } finally {
            db.close();
        }
    }

    // Returns true when no row with this fuel log id is stored yet.
    public final boolean fuelLogExists(String fuelLogID) {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = null;
        boolean isEmpty = true;
        try {
            // The id is bound as a ? argument, so it is matched as a literal value.
            cursor = db.query(Config.FUEL_DIARY_TABLE, null, Config.COLUMN_FUEL_DIARY_FUEL_LOGID + " = ? ",
                    new String[]{fuelLogID}, null, null, null);
            if (cursor.moveToFirst()) {
                isEmpty = false;
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Only the cursor is closed; the database stays open so insertFuelDiary can keep using
            // it in its loop.
            if (cursor != null) {
                cursor.close();
            }
        }
        return isEmpty;
    }

    /**
     * Returns every row with all columns and no sort applied. An empty table gives the immutable
     * Collections.emptyList(), so callers must not add to that result.
     */
    public List<FuelLog> getAllFuelLog() {
        List<FuelLog> fuelPumpBeanArrayList = null;
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(Config.FUEL_DIARY_TABLE, null, null, null, null, null,
                    null, null);
            // Check if the list is empty.
            // Retreive all data and store in variables.
            // Return the arrayList of data.
            if (cursor != null && cursor.moveToFirst()) {
                // Created only when at least one row exists; if a read fails partway, the logs
                // built before the failure are still returned.
                fuelPumpBeanArrayList = new ArrayList<>();
                do {
                    // Only a stored 1 reads as true; 0 or any other value gives false.
                    boolean isManual = (cursor.getInt(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_MANUAL)) == 1);
                    String fuelLogID = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_FUEL_LOGID));
                    String username = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_USERNAME));
                    String vin = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_VIN));
                    String fuelPrice = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_FUEL_PRICE));
                    String totalCost = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_TOTAL_COST));
                    String fuelType = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_FUEL_TYPE));
                    String fuelCompany = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_FUEL_COMPANY));
                    String address = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_ADDRESS));
                    String latitude = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_LATITUDE));
                    String longitude = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_LONGITUDE));
                    Long refillDate = cursor.getLong(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_REFILL_DATE));
                    String quantity = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_QUANTITY));
                    Boolean isModified = (cursor.getInt(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_IS_MODIFIED)) == 1);
                    Long modifiedDate = cursor.getLong(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_MODIFIED_DATE));
                    Integer calweek = cursor.getInt(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_CAL_WEEK));
                    String stationName  = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_STATION_NAME));
                    cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_IMAGEPATH));
                    boolean isManualInput =(cursor.getInt(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_IS_MANUAL)) == 1);
                    // Latitude and longitude stay strings, as kept in their TEXT columns, and are
                    // rebuilt into the nested Location that the insert path read them from.
                    Location location = new Location();
                    Coordinates coordinates = new Coordinates();
                    coordinates.setLat(latitude);
                    coordinates.setLon(longitude);
                    location.setCoordinates(coordinates);
                    location.setAddressString(address);
                    FuelLog fuelPumpBean = new FuelLog(isManual, fuelLogID, username, vin, fuelPrice, quantity, totalCost, fuelType, fuelCompany, location, refillDate, isModified, modifiedDate, calweek, stationName, isManualInput);
                    fuelPumpBeanArrayList.add(fuelPumpBean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Closes the helper's shared connection; the next getReadableDatabase or
            // getWritableDatabase call opens it again.
            db.close();
        }
        if (fuelPumpBeanArrayList != null) {
            return fuelPumpBeanArrayList;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    public void deleteFuelDiary(String fuelLogID) {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
        try {
            db.delete(Config.FUEL_DIARY_TABLE, Config.COLUMN_FUEL_DIARY_FUEL_LOGID + " = ? ",
                    new String[]{fuelLogID});
        } catch (SQLiteException sqLiteException) {
            sqLiteException.getMessage();
        } finally {
            db.close();
        }
    }

    /**
     * Returns true only when the table counts 0 rows after the delete, and false when an
     * SQLiteException occurs. The try-with-resources closes the database on both paths.
     */
    public boolean deleteAllFuelDiaryData() {
        try (SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase()) {
            db.delete(Config.FUEL_DIARY_TABLE, null, null);
            return DatabaseUtils.queryNumEntries(db, Config.FUEL_DIARY_TABLE) == 0;
        } catch (SQLiteException sqLiteException) {
            sqLiteException.getMessage();
        }
        return false;
    }

    /**
     * Changes only the imagePath column; an id with no row leaves the table unchanged.
     */
    public void updateFuelDiaryImagePath(String fuelLogId, String imagePath) {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(Config.COLUMN_FUEL_DIARY_IMAGEPATH, imagePath);
        try {
            db.update(Config.FUEL_DIARY_TABLE, values, Config.COLUMN_FUEL_DIARY_FUEL_LOGID + " = ? ", new String[]{fuelLogId});
        } catch (SQLiteException e) {
            e.getMessage();
        } finally {
            db.close();
        }
    }

    /**
     * Does not close the database, which lets insertFuelDiary call it inside its loop; whoever
     * calls it must close the database.
     */
    public final void updateFuelLog(ContentValues values, String fuelLogId) {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
        try {
            db.update(Config.FUEL_DIARY_TABLE, values, Config.COLUMN_FUEL_DIARY_FUEL_LOGID + " = ? ", new String[]{fuelLogId});
        } catch (SQLiteException e) {
            e.getMessage();
        }
    }

    /**
     * Returns null when no row matches or the read fails, unlike getAllFuelLog, which returns an
     * empty list. The returned log takes its id from the argument; that equals the stored id
     * because the query matched on it.
     */
    public FuelLog getFuelRecordByFuelId(String fuelLogId) {
        FuelLog fuelPumpBeanArrayList = null;
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = null;
        try {

            cursor = db.query(Config.FUEL_DIARY_TABLE, null, Config.COLUMN_FUEL_DIARY_FUEL_LOGID + " = ? ",
                    new String[]{fuelLogId}, null, null, null);
            // fuelLogId is UNIQUE, so at most one row can match, and only the first row is read.
            if (cursor.moveToFirst()) {
                boolean isManual = (cursor.getInt(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_MANUAL)) == 1);
                cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_FUEL_LOGID));
                String username = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_USERNAME));
                String vin = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_VIN));
                String fuelPrice = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_FUEL_PRICE));
                String totalCost = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_TOTAL_COST));
                String fuelType = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_FUEL_TYPE));
                String fuelCompany = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_FUEL_COMPANY));
                String address = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_ADDRESS));
                String latitude = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_LATITUDE));
                String longitude = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_LONGITUDE));
                Long refillDate = cursor.getLong(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_REFILL_DATE));
                String quantity = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_QUANTITY));
                Boolean isModified = (cursor.getInt(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_IS_MODIFIED)) == 1);
                Long modifiedDate = cursor.getLong(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_MODIFIED_DATE));
                Integer calweek = cursor.getInt(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_CAL_WEEK));
                String stationName  = cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_STATION_NAME));
                cursor.getString(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_IMAGEPATH));
                boolean isManualInput =(cursor.getInt(cursor.getColumnIndex(Config.COLUMN_FUEL_DIARY_IS_MANUAL)) == 1);

                Location location = new Location();
                Coordinates coordinates = new Coordinates();
                coordinates.setLat(latitude);
                coordinates.setLon(longitude);
                location.setCoordinates(coordinates);
                location.setAddressString(address);
                fuelPumpBeanArrayList = new FuelLog(isManual, fuelLogId, username, vin, fuelPrice, quantity, totalCost, fuelType, fuelCompany, location, refillDate, isModified, modifiedDate, calweek, stationName, isManualInput);

            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        if (fuelPumpBeanArrayList != null) {
            return fuelPumpBeanArrayList;
        } else {
            return null;
        }
    }

    /**
     * Overwrites cost, price, quantity and refill date, and writes the stationName argument into
     * the address column, which the read methods return as the Location address string. Every
     * other column, including isModified, keeps its stored value.
     */
    public void updateFuelDiaryInfo(String fuelLogId, String totalCost, String fuelPrice, String quantity, String stationName, long refillDate) {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(Config.COLUMN_FUEL_DIARY_TOTAL_COST, totalCost);
        values.put(Config.COLUMN_FUEL_DIARY_FUEL_PRICE, fuelPrice);
        values.put(Config.COLUMN_FUEL_DIARY_QUANTITY, quantity);
        values.put(Config.COLUMN_FUEL_DIARY_ADDRESS, stationName);
        // Stored as a long in the INTEGER column defined by DatabaseHelper.
        values.put(Config.COLUMN_FUEL_DIARY_REFILL_DATE, refillDate);
        try {
            db.update(Config.FUEL_DIARY_TABLE, values, Config.COLUMN_FUEL_DIARY_FUEL_LOGID + " = ? ", new String[]{fuelLogId});
        } catch (SQLiteException e) {
            e.getMessage();
        } finally {
            db.close();
        }
    }
}
