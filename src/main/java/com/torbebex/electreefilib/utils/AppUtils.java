/*
 * Static helpers for appending to a text log in the app's external files directory, reading a
 * stream into a string, checking the SDK level and connectivity, and hiding the soft keyboard.
 * appendLog and writeLine both append to the same "app_log.txt". Only writeLine takes the shared
 * mutex, adds a timestamp and checks that external storage is mounted. I/O failures inside these
 * methods are printed or ignored rather than rethrown to callers.
 */
package com.torbebex.electreefilib.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Date;

@Keep
public class AppUtils {
    /**
     * Lock shared by every writeLine call so that concurrent appends do not interleave; appendLog
     * does not take it.
     */
    private static final Object mutex = new Object();
    FragmentManager manager;

    /**
     * Each call opens its own writer in append mode, writes the text and the platform line
     * separator, and closes the writer, so earlier log content is kept; errors are only printed.
     */
    public static void appendLog(String text, Context context) {
        File name = new File(context.getExternalFilesDir(null), "app_log.txt");
        if (!name.exists()) {
            try {
                name.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        BufferedWriter logWriter;
        try {
            logWriter = new BufferedWriter(new FileWriter(name, true));
            logWriter.append(text);
            logWriter.newLine();
            logWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads with the platform default charset and appends "\n" after every line, so "a\r\nb"
     * becomes "a\nb\n" and an empty stream gives "". A read error ends the loop and returns what
     * was collected so far; the stream is closed in both cases.
     */
    public static String getString(InputStream inputStream) {

        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder builder = new StringBuilder();
        try {
            try {
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line).append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return builder.toString();

    }

    /**
     * Compares against the running API level; for example, asking for 29 on an API 30 device gives
     * true.
     */
    public static boolean isAtLeastVersion(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    /**
     * True only when an active network exists and reports itself connected; no network, or any
     * exception such as a missing service, gives false.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            @SuppressLint("MissingPermission") NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.isConnected()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * The context must be an Activity with a focused view; otherwise the cast or the null focus
     * throws, and the exception is only printed.
     */
    public static void onKeyBoardDown(Context mContext) {
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends "[local date] line" ending in CRLF, but only while external storage is mounted;
     * otherwise the line is dropped without notice.
     */
    public static void writeLine(String line, Context context) {
        synchronized (mutex) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                OutputStreamWriter outputStreamWriter = null;
                try {

                    File f = new File(context.getExternalFilesDir(null), "app_log.txt");
                    FileOutputStream fileOutputStream = new FileOutputStream(f, true);
                    outputStreamWriter = new OutputStreamWriter(fileOutputStream, Charset.defaultCharset());
                    outputStreamWriter.write("[" + (new Date()).toLocaleString() + "] " + line + "\r\n");
                } catch (IOException e) {
                    // Ignore
                } finally {
                    try {
                        if (outputStreamWriter != null) {
                            outputStreamWriter.close();
                        }
                    } catch (IOException e) {
                        // Ignore
                    }
                }
            }
        }
    }

}
