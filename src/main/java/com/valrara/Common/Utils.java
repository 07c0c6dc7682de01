/*
 * Static helpers shared by the screens. One ProgressDialog at a time is kept in a static field:
 * showProgressDialog closes any earlier dialog before showing a new one that cannot be cancelled,
 * and dismissProgressDialog closes it and forgets it. CopyReadAssets copies a PDF out of assets
 * and hands it to a viewer app.
 */
package com.valrara.Common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shared helpers: the network check, the one "Loading..." dialog and opening a bundled PDF.
 */
public class Utils {

    private static ProgressDialog progressDialog;

    public static boolean isNetworkOnline(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the lack of an active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showProgressDialog(Activity activity) {
        // Closing the previous dialog first keeps at most one on screen, since the field only
        // remembers the latest one.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was already gone, so a later dismiss call does nothing.
        progressDialog = null;
    }

    /**
     * Copies the named PDF from assets to external storage and opens it with a PDF viewer through
     * a content Uri, since an intent may not carry a file:// Uri from Android 7 on.
     */
    public static void CopyReadAssets(Activity activity, String fileName) {
        // The copy goes to the root of external storage and replaces any file of the same name,
        // which needs the storage write permission.
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        try {
            InputStream in = activity.getAssets().open(fileName);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            // When the copy fails, only a toast is shown and no viewer is started.
            Toast.makeText(activity, "Could not open " + fileName, Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority, which is the package name plus .fileprovider, has to match the
        // FileProvider declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // Without this read grant the viewer app could not open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No PDF viewer installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
