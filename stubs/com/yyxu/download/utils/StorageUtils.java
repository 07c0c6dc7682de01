/*
 * Stand-in for the yyxu download library's storage helpers, which no registry serves: downloaded
 * lessons live in external storage's "Carnatic Lessons".
 */
package com.yyxu.download.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class StorageUtils {

    public static final String FILE_ROOT = Environment.getExternalStorageDirectory() + "/Carnatic Lessons";

    public static boolean isSDCardPresent() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isSdCardWrittenable() {
        return isSDCardPresent() && Environment.getExternalStorageDirectory().canWrite();
    }

    public static void mkdir() throws IOException {
        File root = new File(FILE_ROOT);
        if (!root.isDirectory() && !root.mkdirs()) {
            throw new IOException("Cannot create " + FILE_ROOT);
        }
    }
}
