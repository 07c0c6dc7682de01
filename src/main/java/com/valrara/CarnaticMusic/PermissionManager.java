/*
 * Static helpers around ActivityCompat for runtime permissions, built around the external storage
 * write and read pair kept in permissions. checkPermissions tests that pair, requestPermissions or
 * requestPermissionsForFragment asks for it, and checkPermissionGranted reads the result array the
 * system returns.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class PermissionManager {

    /**
     * Request code passed by requestPermissionsForFragment, which the fragment's result callback
     * receives back.
     */
    public static final int REQUEST_FOR_PERMISSION = 1001;
    private static String [] permissions = new String[] {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * @param context - Activity context
     * @return boolean condition which checks all permissions that is needed by the application.
     */
    public static boolean checkPermissions(Context context) {
        // Stops at the first permission not granted, so true means both are granted.
        boolean allGranted = true;
        for (String permission: permissions) {
            if (!checkPermission(context,permission)) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    public static boolean checkPermissionRationale(Activity activity) {
        // Here allGranted ends true only when the system says a rationale should be shown for
        // every permission in the array.
        boolean allGranted = true;
        for (String permission : permissions) {
            if(!isShouldShowRequestPermissionRationale(activity,permission)){
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    public static boolean checkPermissionGranted(int [] grantResults) {
        // An empty grantResults array skips the loop, so the method returns true.
        boolean allGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(
                activity,
                permissions,
                requestCode
        );
    }

    private static boolean checkPermission(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context,permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A standalone check for microphone access, which is not part of the permissions array.
     */
    public static boolean checkRecordAudioPermission(Context context) {
        return ActivityCompat.checkSelfPermission(context,android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks the same two permissions as checkPermissions, written out directly.
     */
    public static boolean checkExternalStoragePermission(Context context) {
        return (ActivityCompat.checkSelfPermission(context,android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context,android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean isShouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity,permission);
    }

    /**
     * Uses the support Fragment's request, so the result returns to that fragment's
     * onRequestPermissionsResult with REQUEST_FOR_PERMISSION.
     */
    public static void requestPermissionsForFragment(Fragment fragment) {
        fragment.requestPermissions(permissions,REQUEST_FOR_PERMISSION);
    }
}
