/*
 * Provides static helpers for fuel log entries: parsing "dd MMM yyyy" dates, laying out twelve
 * shared per-month lists as chart slots, and handling bill images and an archive of them on disk.
 * prepareBarChartForFuel picks one populateFrom method, which writes the twelve static month lists
 * into slots 0 through 11, starting at a chosen month and wrapping past December. moveFile copies
 * bills into a folder under the internal cache, named after the fuel log id; deleteBillByFuelLogId
 * removes them; zipFileAtPath with zipDirectory packs them into one archive in the external cache.
 * shareZipFile offers that archive to other apps and deleteFolder deletes it, so both work on the
 * file that zipFileAtPath writes.
 */
package com.torvirel.adrenox.fueldiary.util;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.documentwallet.utils.CameraUtilities;
import com.torvirel.adrenox.fueldiary.models.FuelLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Utils {

    public static final String DATE_FORMAT_FOR_FUEL_LOG = "dd MMM";
    public static final String DATE_FORMAT_FOR_FUEL_LOG_MONTH_WISE = "MMM yyyy";
    public static final String DATE_FORMAT_FOR_FUEL_LOG_GRAPH_LABEL = "dd MMM";
    /**
     * Relative folder for bill images. moveFile, deleteBillByFuelLogId and zipFileAtPath append it
     * to the internal cache directory, and its trailing slash lets a file name follow it directly.
     */
    public static final String DIRECTORY_FOR_BILLS = "AdrenoxConnect/FuelDiary/";
    public static final String DATE_FORMAT_FOR_FUEL_LOG_MONTH_GRAPH_LABEL = "MMM";

    /**
     * Holds one list per calendar month, shared by every caller. The populate methods put these
     * same list objects into the chart map, so whatever the lists hold when the map is read is
     * what each slot shows. Clearing or refilling a list changes every map it was put into.
     */
    public static List<FuelLog> fuelLogDates_jan = new ArrayList<>(), fuelLogDates_feb = new ArrayList<>(), fuelLogDates_mar = new ArrayList<>(), fuelLogDates_apr = new ArrayList<>(), fuelLogDates_may = new ArrayList<>(), fuelLogDates_jun = new ArrayList<>(), fuelLogDates_jul = new ArrayList<>(), fuelLogDates_aug = new ArrayList<>(), fuelLogDates_sep = new ArrayList<>(), fuelLogDates_oct = new ArrayList<>(), fuelLogDates_nov = new ArrayList<>(), fuelLogDates_dec = new ArrayList<>();

    /**
     * Parses a two-digit day, an English month abbreviation and a four-digit year, using the
     * default time zone. If the start of the string does not match, it prints the stack trace and
     * returns null, so callers must check for null.
     */
    public static Date getDateTime(String dateString) {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable parse state
        // and is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        try {
            return simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true only when both strings parse and the start is strictly later than the end.
     * Equal dates, an unparsable string or a null argument all give false, because any exception
     * is swallowed and the initial false is kept.
     */
    public static boolean isStarDateAfterEndDate(String startDate, String endDate){

        boolean isTrue = false;

        // Like getDateTime, this format uses English month abbreviations whatever the device
        // locale.
        DateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        try {

            Date dateStart = formatter.parse(startDate);
            Date dateEnd = formatter.parse(endDate);

            if(dateStart != null && dateEnd != null) {
                if(dateStart.after(dateEnd)){
                    isTrue = true;
                }
            }
        } catch (Exception ee) {
        }

        return isTrue;
    }

    /**
     * Fills slots 0 to 11 of the map with the month lists in chart order. With isOneYear the order
     * starts at January. Otherwise cuMonth, a 1-based month number, picks the start: if stMonth
     * equals cuMonth, the run starts at the month after cuMonth; if not, it starts at cuMonth
     * itself. Example: cuMonth 5 with stMonth 5 calls populateFromJun, so slot 0 is June and slot
     * 11 is May, while cuMonth 5 with stMonth 3 calls populateFromMay. A cuMonth outside 1 to 12
     * leaves the map unchanged.
     */
    public static void prepareBarChartForFuel(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount, int cuMonth, int stMonth, boolean isOneYear) {
            if(isOneYear) {
                populateFromJan(hashMapDateWiseCount);
            } else {
                switch (cuMonth) {
                    case 1:
                        if(stMonth == cuMonth) {
                            populateFromFeb(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromJan(hashMapDateWiseCount);
                        }
                        break;
                    case 2:
                        if(stMonth == cuMonth) {
                            populateFromMar(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromFeb(hashMapDateWiseCount);
                        }
                        break;
                    case 3:
                        if(stMonth == cuMonth) {
                            populateFromApr(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromMar(hashMapDateWiseCount);
                        }
                        break;
                    case 4:
                        if(stMonth == cuMonth) {
                            populateFromMay(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromApr(hashMapDateWiseCount);
                        }
                        break;
                    case 5:
                        if(stMonth == cuMonth) {
                            populateFromJun(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromMay(hashMapDateWiseCount);
                        }
                        break;
                    case 6:
                        if(stMonth == cuMonth) {
                            populateFromJul(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromJun(hashMapDateWiseCount);
                        }
                        break;
                    case 7:
                        if(stMonth == cuMonth) {
                            populateFromAug(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromJul(hashMapDateWiseCount);
                        }
                        break;
                    case 8:
                        if(stMonth == cuMonth) {
                            populateFromSep(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromAug(hashMapDateWiseCount);
                        }
                        break;
                    case 9:
                        if(stMonth == cuMonth) {
                            populateFromOct(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromSep(hashMapDateWiseCount);
                        }
                        break;
                    case 10:
                        if(stMonth == cuMonth) {
                            populateFromNov(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromOct(hashMapDateWiseCount);
                        }
                        break;
                    case 11:
                        if(stMonth == cuMonth) {
                            populateFromDec(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromNov(hashMapDateWiseCount);
                        }
                        break;
                    case 12:
                        // December is the one case that wraps: equal months start the run at
                        // January of the following cycle.
                        if(stMonth == cuMonth) {
                            populateFromJan(hashMapDateWiseCount);
                        } else if (stMonth != cuMonth){
                            populateFromDec(hashMapDateWiseCount);
                        }
                        break;
                    default:
                        break;
                }
            }
    }

    /**
     * Puts in slot k the list for the month k months after April, wrapping after December, so keys
     * 0.0F to 11.0F run April through March. The TreeMap iterates these float keys in slot order.
     * Values already at these keys are replaced, and any other keys are left as they are.
     */
    public static void populateFromApr(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_apr);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_may);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_jun);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_jul);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_aug);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_sep);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_oct);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_nov);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_dec);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_jan);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_feb);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_mar);
    }

    /**
     * Same layout, starting at August: slot 4 is December and slot 5 wraps to January.
     */
    public static void populateFromAug(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_aug);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_sep);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_oct);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_nov);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_dec);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_jan);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_feb);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_mar);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_apr);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_may);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_jun);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_jul);
    }

    /**
     * Same layout, starting at December: only slot 0 is from the earlier year's end, and slots 1
     * to 11 run January through November.
     */
    public static void populateFromDec(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_dec);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_jan);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_feb);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_mar);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_apr);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_may);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_jun);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_jul);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_aug);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_sep);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_oct);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_nov);
    }

    /**
     * Same layout, starting at February: slot 10 is December and slot 11 wraps to January.
     */
    public static void populateFromFeb(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_feb);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_mar);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_apr);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_may);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_jun);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_jul);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_aug);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_sep);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_oct);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_nov);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_dec);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_jan);
    }

    /**
     * Calendar order with no wrap: slot 0 is January and slot 11 is December. This is the layout
     * used for the one-year view.
     */
    public static void populateFromJan(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_jan);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_feb);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_mar);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_apr);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_may);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_jun);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_jul);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_aug);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_sep);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_oct);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_nov);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_dec);
    }

    /**
     * Same layout, starting at July: slot 5 is December and slot 6 wraps to January.
     */
    public static void populateFromJul(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_jul);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_aug);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_sep);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_oct);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_nov);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_dec);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_jan);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_feb);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_mar);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_apr);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_may);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_jun);
    }

    /**
     * Same layout, starting at June: slot 6 is December and slot 7 wraps to January.
     */
    public static void populateFromJun(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_jun);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_jul);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_aug);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_sep);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_oct);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_nov);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_dec);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_jan);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_feb);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_mar);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_apr);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_may);
    }

    /**
     * Same layout, starting at March: slot 9 is December and slots 10 and 11 are January and
     * February.
     */
    public static void populateFromMar(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_mar);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_apr);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_may);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_jun);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_jul);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_aug);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_sep);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_oct);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_nov);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_dec);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_jan);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_feb);
    }

    /**
     * Same layout, starting at May: slot 7 is December and slot 8 wraps to January.
     */
    public static void populateFromMay(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_may);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_jun);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_jul);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_aug);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_sep);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_oct);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_nov);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_dec);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_jan);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_feb);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_mar);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_apr);
    }

    /**
     * Same layout, starting at November: slot 1 is December and slot 2 wraps to January.
     */
    public static void populateFromNov(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_nov);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_dec);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_jan);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_feb);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_mar);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_apr);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_may);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_jun);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_jul);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_aug);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_sep);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_oct);
    }

    /**
     * Same layout, starting at October: slot 2 is December and slot 3 wraps to January.
     */
    public static void populateFromOct(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_oct);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_nov);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_dec);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_jan);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_feb);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_mar);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_apr);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_may);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_jun);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_jul);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_aug);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_sep);
    }

    /**
     * Same layout, starting at September: slot 3 is December and slot 4 wraps to January.
     */
    public static void populateFromSep(TreeMap<Float, List<FuelLog>> hashMapDateWiseCount) {
        hashMapDateWiseCount.put(0.0F, fuelLogDates_sep);
        hashMapDateWiseCount.put(1.0F, fuelLogDates_oct);
        hashMapDateWiseCount.put(2.0F, fuelLogDates_nov);
        hashMapDateWiseCount.put(3.0F, fuelLogDates_dec);
        hashMapDateWiseCount.put(4.0F, fuelLogDates_jan);
        hashMapDateWiseCount.put(5.0F, fuelLogDates_feb);
        hashMapDateWiseCount.put(6.0F, fuelLogDates_mar);
        hashMapDateWiseCount.put(7.0F, fuelLogDates_apr);
        hashMapDateWiseCount.put(8.0F, fuelLogDates_may);
        hashMapDateWiseCount.put(9.0F, fuelLogDates_jun);
        hashMapDateWiseCount.put(10.0F, fuelLogDates_jul);
        hashMapDateWiseCount.put(11.0F, fuelLogDates_aug);
    }

    /**
     * Returns the text after the last slash. String.split drops trailing empty pieces, so
     * "a/b/c.jpg" gives "c.jpg" and "a/b/" gives "b". A string made only of slashes splits into an
     * empty array and returns "". A null argument throws NullPointerException.
     */
    public static String getLastPathComponent(String pdfFilePath) {
        String[] segments = pdfFilePath.split("/");
        if (segments.length == 0)
            return "";
        String lastPathComponent = segments[segments.length - 1];
        return lastPathComponent;
    }

    /**
     * Builds a path in the FuelDiary folder under the external storage root, creating the folder
     * if needed. Type 1 gives an IMG_ jpg name and type 2 a VID_ mp4 name. Any other type, or a
     * folder that cannot be created, returns null. The file itself is not created.
     */
    public static File getOutputMediaFileForBills(Context context, int type) {

        final String mDirectoryName = "AdrenoxConnect/FuelDiary";
        File myDir = new File(Environment.getExternalStorageDirectory() + "/" + mDirectoryName);

        if (!myDir.exists()) {
            if (!myDir.mkdirs()) {
                return null;
            }
        }

        // The timestamp has one-second resolution, so two calls of the same type within one second
        // produce the same path.
        String timeStamp = AlertViewHelper.formatCurrentDate(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()));
        File mediaFile = null;

        // 1 = image, 2 = video
        if (type == 1) {
            mediaFile = new File(myDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (type == 2) {
            mediaFile = new File(myDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;

    }

    /**
     * Deletes the archive written by zipFileAtPath. This path must stay identical to the one built
     * there and in shareZipFile. A missing file is ignored, and the result of delete is not
     * checked.
     */
    public static void deleteFolder(Context context) {
        String zipPath = context.getExternalCacheDir() + "/" + "AdrenoxConnect/FuelZip"+"/"+"FuelDiary"+".zip";
        File file = new File(zipPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Removes the bill that moveFile stored for this id, using the same folder and the same fuelId
     * plus ".jpg" name. If no such file exists, nothing happens.
     */
    public static void deleteBillByFuelLogId(Context context, String fuelId) {
        String folderPath = context.getCacheDir() + File.separator + Utils.DIRECTORY_FOR_BILLS + fuelId + ".jpg";
        File file = new File(folderPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Archives the bill folder into FuelDiary.zip in the external cache. Returns true once the
     * archive is closed, and false if the folder lists no files or any exception occurs.
     */
    public static boolean zipFileAtPath(Context context) {

        String srcDirName = context.getCacheDir() + File.separator + Utils.DIRECTORY_FOR_BILLS;

        String zipFolderPath = context.getExternalCacheDir() + "/" + "AdrenoxConnect/FuelZip";
        File file = new File(zipFolderPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        final int BUFFER = 2048;
        String zipFileName = file.getPath()+ File.separator + "FuelDiary.zip";
        File srcFile = new File(srcDirName);

        try {
            BufferedInputStream origin = null;
            // Opening the output stream truncates any archive left from an earlier call, and this
            // happens before the source folder is checked.
            FileOutputStream dest = new FileOutputStream(zipFileName);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));

            if (srcFile.isDirectory()) {
                // An empty folder returns false. If the listing is null, the loop inside
                // zipDirectory throws, and this method ends in the catch and returns false.
                if (srcFile.listFiles() != null && srcFile.listFiles().length == 0) {
                    return false;
                }
                // The base length is the parent path's length, so each entry name keeps the source
                // folder's own name. For example, a parent of ".../AdrenoxConnect" turns
                // ".../AdrenoxConnect/FuelDiary/7.jpg" into "/FuelDiary/7.jpg".
                zipDirectory(out, srcFile, srcFile.getParent().length());
            } else {
                // This branch runs when the source is not a directory. A missing source makes
                // FileInputStream throw, which ends in the catch with false. A plain file is
                // stored under its last path component.
                byte data[] = new byte[BUFFER];
                FileInputStream fi = new FileInputStream(srcDirName);
                origin = new BufferedInputStream(fi, BUFFER);
                ZipEntry entry = new ZipEntry(getLastPathComponent(srcDirName));
                entry.setTime(srcFile.lastModified()); // to keep modification time after unzipping
                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
            }

            // Closing the stream writes the archive's central directory. Without it the zip would
            // be unreadable, and only this path closes it before true is returned.
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Walks the folder depth-first and adds each regular file as an entry. The same basePathLength
     * is passed down, so nested files keep paths relative to one fixed base. Any failure,
     * including checked IOExceptions, propagates to the caller unchecked through rethrow.
     */
    public static void zipDirectory(ZipOutputStream out, File folder, int basePathLength) {
        try{
            final int BUFFER = 2048;
            File[] fileList = folder.listFiles();
            BufferedInputStream origin = null;
            for (File file : fileList) {
                if (file.isDirectory()) {
                    // Recursion passes the unchanged base length, so a file in a subfolder gets a
                    // name such as "/FuelDiary/sub/x.jpg".
                    zipDirectory(out, file, basePathLength);
                } else {
                    byte data[] = new byte[BUFFER];
                    String unmodifiedFilePath = file.getPath();
                    // basePathLength must not exceed this path's length, otherwise substring
                    // throws. The base is taken from an ancestor of the folder, so it does not.
                    String relativePath = unmodifiedFilePath.substring(basePathLength);
                    FileInputStream fi = new FileInputStream(unmodifiedFilePath);
                    origin = new BufferedInputStream(fi, BUFFER);

                    ZipEntry entry = new ZipEntry(relativePath);
                    entry.setTime(file.lastModified()); // to keep modification time after unzipping
                    out.putNextEntry(entry);
                    int count;

                    while ((count = origin.read(data, 0, BUFFER)) != -1) {
                        out.write(data, 0, count);
                    }
                    // Each input is closed once it is copied, so open handles do not build up
                    // across many files. The shared ZipOutputStream stays open for the caller.
                    origin.close();
                }
            }
        }catch (Throwable e) {
            // rethrow never returns. Writing throw here lets the compiler treat the block as
            // ending, and the original exception type still reaches zipFileAtPath's catch.
            throw rethrow(e);
        }
    }

    /**
     * Opens a share chooser for the archive that zipFileAtPath writes. Any exception is swallowed,
     * so a failure to build the URI or start the activity leaves no trace.
     */
    public static void shareZipFile(Context context) {

        try{
            String zipPath = context.getExternalCacheDir() + "/" + "AdrenoxConnect/FuelZip"+"/"+"FuelDiary"+".zip";
            File pdf = new File(zipPath);
            // The URI comes from CameraUtilities for the archive file. The share intent and the
            // grants below all refer to this one URI.
            Uri shareUri = CameraUtilities.getOutputMediaFileUri(context, pdf);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Setting ClipData alongside EXTRA_STREAM lets FLAG_GRANT_READ_URI_PERMISSION apply to
            // the URI when the chosen app receives the intent.
            shareIntent.setClipData(ClipData.newRawUri("", shareUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
            shareIntent.setType("application/zip");

            // grant URI access to every app that can handle the share
            List<ResolveInfo> appsList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : appsList) {
                String packageName = resolveInfo.activityInfo.packageName;
                // Each resolved package gets both read and write access to the URI, even though
                // the intent itself only carries the read flag.
                context.grantUriPermission(packageName, shareUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // Wrapping the intent in createChooser shows the app picker with the title "Share
            // with" each time, instead of reusing a default app.
            context.startActivity(Intent.createChooser(shareIntent, "Share with"));

        }catch (Exception e){

        }

    }

    /**
     * Copies the bytes of srcPath to the bills folder as fuelId plus ".jpg" and returns the new
     * path, or "" if the copy fails. The source file is left in place.
     */
    public static String moveFile(String srcPath, String fuelId, Context context) throws IOException {


        File fileSrc = new File(srcPath);
        MimeTypeMap.getFileExtensionFromUrl(fileSrc.toString());

        // Creates the destination folder on first use. The mkdirs result is not checked, so a
        // failure appears later as an exception in the copy and gives "".
        String dstPath = context.getCacheDir() + File.separator + Utils.DIRECTORY_FOR_BILLS;
        File dir = new File(dstPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The name depends only on fuelId, so copying again for the same id overwrites the earlier
        // bill. The stored file always gets a .jpg name, whatever the source type.
        String folderName = fuelId + ".jpg";
        File fileDst = new File(dir, folderName);

        // Try-with-resources closes both channels on success and on failure. Opening the output
        // stream creates or truncates the destination file.
        try(FileChannel dst = new FileOutputStream(fileDst).getChannel();
            FileChannel src = new FileInputStream(fileSrc).getChannel()) {

            // Copies from position 0 for the whole current size of the source. The path is
            // returned before the channels close.
            src.transferTo(0, src.size(), dst);
            return fileDst.getPath();

        } catch (Exception ee) {
        }
        // Reached only when the copy throws, because the exception is caught. Callers must treat
        // the empty string as failure.
        return "";
    }

    // rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to type variable T is erased, so no check happens and the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
