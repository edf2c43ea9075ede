/*
 * Holds the database file names and the fuel diary table and column names. DatabaseHelper uses
 * them to build the table, and DatabaseQueryClass uses them to read and write it.
 */
package com.torvirel.adrenox.fueldiary.database;

public class Config {

  public static final String DATABASE_NAME = "adrenoxconnect-db";

  /**
   * DatabaseHelper picks this name instead of DATABASE_NAME when its model check passes, so the
   * two cases use separate database files.
   */
  public static final String DATABASE_NAME_PTCU = "bluesenseplus-db";
  public static final String FUEL_DIARY_TABLE = "fueldiary";
  /**
   * Autoincrement primary key; the query code never writes it and finds rows by fuelLogId instead.
   */
  public static final String COLUMN_FUEL_DIARY_ID = "_id";
  public static final String COLUMN_FUEL_DIARY_FUEL_LOGID = "fuelLogId";
  public static final String COLUMN_FUEL_DIARY_USERNAME = "username";
  public static final String COLUMN_FUEL_DIARY_VIN = "vin";
  public static final String COLUMN_FUEL_DIARY_FUEL_PRICE = "fuelPrice";
  public static final String COLUMN_FUEL_DIARY_TOTAL_COST = "totalCost";
  public static final String COLUMN_FUEL_DIARY_FUEL_TYPE = "fuelType";
  public static final String COLUMN_FUEL_DIARY_FUEL_COMPANY = "fuelCompany";
  public static final String COLUMN_FUEL_DIARY_ADDRESS = "address";
  public static final String COLUMN_FUEL_DIARY_LATITUDE = "latitude";
  public static final String COLUMN_FUEL_DIARY_LONGITUDE = "longitude";
  public static final String COLUMN_FUEL_DIARY_REFILL_DATE = "refillDate";
  public static final String COLUMN_FUEL_DIARY_QUANTITY = "quantity";
  public static final String COLUMN_FUEL_DIARY_IS_MODIFIED = "isModified";
  public static final String COLUMN_FUEL_DIARY_MODIFIED_DATE = "modifiedDate";
  public static final String COLUMN_FUEL_DIARY_CAL_WEEK= "calweek";
  public static final String COLUMN_FUEL_DIARY_STATION_NAME= "stationName";
  /**
   * This and COLUMN_FUEL_DIARY_IS_MANUAL are both integer flags, read back as true only when the
   * stored value is 1.
   */
  public static final String COLUMN_FUEL_DIARY_MANUAL  = "manual";
  public static final String COLUMN_FUEL_DIARY_IMAGEPATH = "imagePath";
  public static final String COLUMN_FUEL_DIARY_IS_MANUAL = "isManual";

}
