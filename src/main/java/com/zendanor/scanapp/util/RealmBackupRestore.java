/*
 * Exports the app's default Realm database to a fixed file in the public Downloads directory and
 * copies that file back into the app's files directory as the default Realm file. Before touching
 * storage, backup and restore each ask for storage permissions; the request does not block, so the
 * copy proceeds in the same call. The Realm instance is opened in the constructor and closed by
 * backup or restore, so each object serves one such call.
 */
package com.zendanor.scanapp.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * To backup the Realm file to external storage and restore it from there.
 */

public class RealmBackupRestore {

    private Activity activity;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Export folder and file name; backup, restore and getExportedDbPath all build the same path
     * from these two fields.
     */
    private File EXPORT_REALM_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    private String EXPORT_REALM_FILE_NAME = "TicketScan.realm";

    private Realm realm;

    private boolean isBackupSuccess;

    public RealmBackupRestore(Activity activity) {
        realm = Realm.getDefaultInstance();
        this.activity = activity;
    }

    public  void backup() {

        // Reset first so a previous run's success is never reported for this one.
        isBackupSuccess = false;

        checkStoragePermissions(this.activity);

        Log.e("DEBUG", "Realm DB Path = " + realm.getPath());

        try {
            EXPORT_REALM_PATH.mkdirs();
            File file = new File(EXPORT_REALM_PATH, EXPORT_REALM_FILE_NAME);
            if (file.exists()) {
                // Removed first because Realm's writeCopyTo refuses to write over an existing
                // file.
                file.delete();
            }
            realm.writeCopyTo(file);

            isBackupSuccess = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        String message = isBackupSuccess
                ? "File exported to Path: " + EXPORT_REALM_PATH + "/" + EXPORT_REALM_FILE_NAME
                : "File export failed";
        // A toast shows the result to the user, and the same message is logged.
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        Log.e("DEBUG", message);

        realm.close();
    }

    public void restore() {

        checkStoragePermissions(this.activity);

        String oldFilePath = EXPORT_REALM_PATH + "/" + EXPORT_REALM_FILE_NAME;
        Log.e("DEBUG", "oldFilePath = " + oldFilePath);

        // Closed before the copy so this object holds no open handle while default.realm is
        // overwritten.
        realm.close();
        // "default.realm" in the files directory is the name Realm uses for its default database
        // file. A null return means the copy failed.
        if (copyBundledRealmFile(oldFilePath, "default.realm") == null) {
            Log.e("DEBUG", "Data restore failed");
            return;
        }

        Log.e("DEBUG", "Data restore is done");
    }

    private String copyBundledRealmFile(String oldFilePath, String outFileName) {
        try {
            File file = new File(activity.getApplicationContext().getFilesDir(), outFileName);

            try (FileInputStream inputStream = new FileInputStream(new File(oldFilePath));
                 FileOutputStream outputStream = new FileOutputStream(file)) {

                byte[] buf = new byte[1024];
                int bytesRead;
                // read returns -1 at end of stream; only the bytesRead bytes actually read are
                // written from the 1 KB buffer.
                while ((bytesRead = inputStream.read(buf)) > 0) {
                    outputStream.write(buf, 0, bytesRead);
                }
            }
            // The try-with-resources block has closed both streams before the path is returned.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("DEBUG", "FAILED to restore");
        }
        return null;
    }

    private void checkStoragePermissions(Activity activity) {
        int result = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Checks only the write permission, but when it is missing, both read and write are
        // requested together under code 1.
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    public String getDbPath() {
        return realm.getPath();
    }

    public String getExportedDbPath() {
        return (EXPORT_REALM_PATH + "/" + EXPORT_REALM_FILE_NAME);
    }

    public boolean isBackupSuccess() {
        return isBackupSuccess;
    }
}
