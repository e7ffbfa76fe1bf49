/*
 * Manages two per-install markers. The first is a random UUID device id, stored in default shared
 * preferences and cached in a static field after the first read. The second is a first-launch flag
 * kept as a file holding "TRUE" in the app's files directory, with its last read value also cached
 * statically. Every public method is synchronized on the class, so the caches and the stores are
 * updated one call at a time.
 */
package com.zendanor.scanapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {

    private static final String FIRST_LAUNCH = "FIRST_LAUNCH";
    private static final String INSTALLATION = "INSTALLATION";
    /**
     * Cached device id; while it is null, the next getDeviceId reads it from preferences again,
     * and creates one first if none exists.
     */
    private static String sID = null;
    /**
     * Last text read from the FIRST_LAUNCH file, or null if no read has succeeded in this process.
     */
    private static String isFirstLaunch = null;

    public synchronized static String getDeviceId(Context context) {
        if (sID == null) {

            if (TextUtils.isEmpty(readInstallationFile(context))) {
                writeInstallationFile(context);
            }

            // Reads back from preferences rather than keeping the UUID it just generated; apply()
            // updates the in-memory preferences at once, so the new value is visible here.
            sID = readInstallationFile(context);
        }

        return sID;
    }

    private static String readInstallationFile(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(INSTALLATION, "");
    }

    private static void writeInstallationFile(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        String id = UUID.randomUUID().toString();
        editor.putString(INSTALLATION, id);
        editor.apply();
    }

    /**
     * Does nothing unless an id has been cached in this process. Otherwise it removes the stored
     * id and clears the cache, so the next getDeviceId generates a fresh UUID.
     */
    public synchronized static void deleteDeviceId(Context context) {

        if(sID != null) {

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(INSTALLATION);
            editor.apply();
            sID = null;
        }

    }


    public synchronized static boolean isFirstLaunch(Context context) {

        File installation = new File(context.getFilesDir(), FIRST_LAUNCH);

        try {

            // If the file is absent, the read throws and is caught, and the field keeps whatever
            // value it held before.
            isFirstLaunch =  readInstallationFileLaunch(installation);

        }catch(Exception e) {
            e.printStackTrace();
        }

        boolean isFirst = false;

        // True only when the file's contents equal "TRUE" exactly.
        if(isFirstLaunch != null && isFirstLaunch.equals("TRUE")){
            isFirst = true;
        }

        return isFirst;
    }

    public synchronized static void saveFirstLaunch(Context context) {
        // Runs only while nothing is cached. It creates the file holding "TRUE" if it is missing,
        // then caches what it reads back.
        if (isFirstLaunch == null) {
            File installation = new File(context.getFilesDir(), FIRST_LAUNCH);

            try {

                if (!installation.exists()) {
                    writeInstallationFileLaunch(installation);
                }

                isFirstLaunch = readInstallationFileLaunch(installation);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static String readInstallationFileLaunch(File installation) throws Exception {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        // Decodes the bytes with the platform default charset.
        return new String(bytes);
    }

    private static void writeInstallationFileLaunch(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = "TRUE";
        out.write(id.getBytes());
        out.close();
    }
}
