/*
 * Builds the app's SQLite database from a bundled SQL script. createDatabase opens the database
 * for reading, which makes SQLiteOpenHelper call onCreate when the file does not exist yet, and
 * onCreate then runs the script one statement at a time. If the script cannot be read, onCreate
 * throws an SQLException, and createDatabase turns that into an IOException.
 */
package com.valrara.CarnaticMusic;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The lesson database: one table per category with the columns Mp3, Url and DownloadFlag. It is
 * created on first use from assets/lessons.sql.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "CarnaticMusic.db";
    private static final int DATABASE_VERSION = 1;
    private final Context context;

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Keeps the application context, so the helper does not hold on to the activity that
        // created it.
        this.context = context.getApplicationContext();
    }

    /**
     * Makes sure the lesson database exists, creating it if needed.
     */
    public void createDatabase() throws IOException {
        try {
            getReadableDatabase();
        } catch (SQLException e) {
            throw new IOException("The lesson database could not be created", e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder statement = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("lessons.sql"), "UTF-8"));
            String line;
            // Lines are gathered until one ends with a semicolon, so a statement may span several
            // lines; text after the last semicolon is never executed.
            while ((line = reader.readLine()) != null) {
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
            reader.close();
        } catch (IOException e) {
            throw new SQLException("Cannot read lessons.sql", e);
        }
    }

    /**
     * With DATABASE_VERSION at 1 this is never called. Raising the version calls it, and since it
     * is empty, existing tables stay as they were.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
