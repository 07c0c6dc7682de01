/*
 * Runs mp3 downloads as AsyncTasks. onStartCommand splits the comma-joined url and file-name
 * extras and starts one DowloadTask per entry. Each task flags its row in the named table, streams
 * the url into a file, and reports progress through publishProgress to progressUpdate, which
 * reposts the notification and broadcasts the bytes read. onPostExecute then either swaps in a
 * completion notification or deletes the partial file, and publishResults writes the final flag
 * and sends the result broadcasts. The notification manager, the progress notification and
 * taskName are service fields shared by every task.
 */
package com.valrara.CarnaticMusic;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Downloads an mp3 into "Carnatic Lessons" on external storage. It sets the row's DownloadFlag to
 * '2' when the download starts and '1' when it ends ('0' when it fails), and broadcasts progress
 * and the result.
 */
public class MyDownloadService extends Service {
    /**
     * Extra keys and the result broadcast action used by publishResults and progressUpdate.
     * onStartCommand reads "url" and "output_filename" as literals, which are the same strings as
     * URL and FILENAME.
     */
    public static final String FILEPATH = "filepath";
    public static final String RESULT = "result";
    public static final String NOTIFICATION = "service receiver";
    public static final String URL = "url";
    public static final String FILENAME = "output_filename";
    private String id;
    private String urlPath;
    private String fileName;
    private String selectedTable;
    private PendingIntent mContentIntent;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private CharSequence mContentTitle;
    private int NOTIFICATION_ID;
    private File cacheDir;
    /**
     * Mp3 name from the task that most recently entered doInBackground. progressUpdate puts it in
     * its broadcast, and onPostExecute passes it to completed and publishResults.
     */
    String taskName;
    int progress = 0;
    boolean asyncTaskCompleted = true;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // All four extras must be present, because each one is split below and a missing extra
        // ends onStartCommand with a NullPointerException.
        id = intent.getStringExtra("id");
        urlPath = intent.getStringExtra("url");
        fileName = intent.getStringExtra("output_filename");
        selectedTable = intent.getStringExtra("selectedTable");
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A single notification object, reposted for every progress step of every task, with the
        // whole comma-joined file name as its ticker text.
        mNotification = new Notification(android.R.drawable.stat_sys_download, fileName, System.currentTimeMillis());

        List<String> idList = Arrays.asList(id.split(","));
        // Url i pairs with file name i. The loop runs over the file names, so the url list needs
        // at least as many entries. For example, "a.mp3,b.mp3" with two urls starts two tasks.
        List<String> urlPathList = Arrays.asList(urlPath.split(","));
        List<String> fileNameList = Arrays.asList(fileName.split(","));
        List<String> selectedTableList = Arrays.asList(selectedTable.split(","));

        Log.e("id", "" + id);
        Log.e("urlPath", "" + urlPath);
        Log.e("fileName", "" + fileName);

        // One task per lesson of the comma-joined lists, all under the one id and table. The
        // argument order (id, file name, table, url) must match params[0] to params[3] in
        // doInBackground.
        for (int i = 0; i < fileNameList.size(); i++) {
            // AsyncTask.execute queues tasks on one shared background thread, so the downloads run
            // one after another rather than in parallel.
            new DowloadTask().execute(id, fileNameList.get(i), selectedTable, urlPathList.get(i));
            // Tells the player's download list that this lesson is now in progress.
            Intent taken = new Intent("com.yyxu.download.activities.DownloadListActivity");
            // Type 6 marks the start. onPostExecute later sends type 1 with the same url when the
            // task ends.
            taken.putExtra("type", 6);
            taken.putExtra("url", urlPathList.get(i));
            sendBroadcast(taken);
        }

        // If the process is killed, the system restarts the service and redelivers this intent, so
        // onStartCommand runs again with the same extras and starts the tasks over.
        return START_REDELIVER_INTENT;

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so work only arrives through started intents and onStartCommand.
        return null;
    }

    /**
     * Wraps a table name as an SQL identifier and doubles any inner quote. For example, my"tab
     * becomes "my""tab", so the name cannot close the quoting early.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator
     * stops a sibling with a longer name from matching. For example, ".../Carnatic Lessons2/x.mp3"
     * does not start with ".../Carnatic Lessons/", so it is rejected.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Params are the four strings from onStartCommand. Progress values are percent, content length
     * and bytes read. The result is null on success or the error text otherwise.
     */
    public class DowloadTask extends AsyncTask<String, Integer, String> {
        /**
         * Set in doInBackground and read by onPostExecute, which runs on the main thread after
         * doInBackground returns.
         */
        String downloadUrl;
        String notificationID;
        String table;
        File file;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Waits five seconds on the background thread before touching the database. Since
                // tasks run serially, this also delays every queued task behind it.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            notificationID = params[0];
            // The Mp3 column value that the UPDATE and SELECT statements match rows by.
            taskName = params[1];
            table = params[2];
            downloadUrl = params[3];

            DatabaseHandler db;
            SQLiteDatabase database;
            Cursor cursor;

            // Each task opens its own helper and connection, and closes them before the transfer,
            // so no database connection stays open during the download.
            db = new DatabaseHandler(getApplicationContext());
            database = db.getWritableDatabase();

            // '2' marks the row as downloading before any bytes arrive. publishResults later sets
            // '1', or '0' after a failure.
            String query = "UPDATE " + quoteIdentifier(table) + " SET DownloadFlag = '2' WHERE Mp3 = ?";
            database.execSQL(query, new Object[]{taskName});

            Log.e("Started download ::::", taskName);

            cursor = database.rawQuery("SELECT * FROM " + quoteIdentifier(table) + " WHERE Mp3= ?",
                    new String[]{taskName});

            // The loop only logs each matching row's Mp3 and flag values. The value left in flag
            // is not used afterwards.
            String flag = null;
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        flag = cursor.getString(cursor.getColumnIndex("Mp3"));
                        Log.e("Mp3 doInBackground", flag);
                        flag = cursor.getString(cursor.getColumnIndex("DownloadFlag"));
                        Log.e("downloadFlag", flag);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            database.close();

            cacheDir = new File(Environment.getExternalStorageDirectory(), "Carnatic Lessons");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // Named after the Url's last path segment, where the player and the Downloads screen
            // look for it.
            String[] urlSegments = downloadUrl.split("/");
            // String.split drops trailing empty strings, so a url ending in "/" takes the segment
            // before the slash. A url ending in "/sarali_1.mp3" gives the file sarali_1.mp3.
            file = new File(cacheDir, urlSegments[urlSegments.length - 1]);

            try {
                /** Creating a urlconnection */
                URL url = new URL(downloadUrl);
                try {
                    // Runs before the connection opens, so a rejected name makes no network
                    // request. The error text is returned, and onPostExecute then treats the
                    // download as failed.
                    if (!isInsideDirectory(cacheDir, file)) {
                        throw new IOException("Invalid file name: " + taskName);
                    }
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    ArrayList<Integer> downloadValues = new ArrayList<Integer>();

                    /**lenghtOfFile is used for calculating download progress.*/
                    int lenghtOfFile = urlConnection.getContentLength();

                    long total = 0;

                    InputStream inputStream = urlConnection.getInputStream();
                    // FileOutputStream truncates any existing file of the same name, so a repeated
                    // download overwrites the earlier copy.
                    FileOutputStream fileOutput = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int bufferLength = 0;
                    System.out.println("3");
                    while ((bufferLength = inputStream.read(buffer)) != -1) {
                        fileOutput.write(buffer, 0, bufferLength);
                        total += bufferLength;

                        // The float cast avoids integer division, which would give 0 until the
                        // last byte. For example, 51200 of 204800 bytes gives 0.25 × 100 = 25.
                        int percent = (int) (((float) total / lenghtOfFile) * 100);
                        // The order percent, length, total matches progress[0], progress[1] and
                        // progress[2] in onProgressUpdate.
                        publishProgress(percent, lenghtOfFile, (int) total);
                        try {
                            // Sleeping 100 ms after each read of at most 1024 bytes limits the
                            // transfer to about 10 KB per second and the progress updates to about
                            // ten per second.
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    /**Flushing the output after finishing download.*/
                    fileOutput.flush();
                    System.out.println("4");
                    /**Closing the OutputStream*/
                    fileOutput.close();
                    System.out.println("5");
                    /**Closing the Inputstream.*/
                    inputStream.close();
                    System.out.println("6");

                } catch (Exception e) {
                    e.printStackTrace();
                    return e.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return e.toString();
            }

            // null: the whole file arrived; otherwise the error that stopped it.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.e("onPostExecute", "onPostExecute");

            // The progress notification is removed before the completion one is posted under the
            // same id. A failed download posts none, and its partial file goes.
            if (result == null) {
                completed(notificationID, taskName);
            } else {
                mNotificationManager.cancel(Integer.parseInt(notificationID));
                file.delete();
            }
            // This is the same location the file was written to.
            String mp3Path = file.getPath();
            // Result 1 marks the lesson downloaded, 0 not downloaded.
            publishResults(mp3Path, result == null ? 1 : 0, notificationID, table, taskName);
            // The lesson leaves the downloads in progress.
            if (MediaplayerView.downloadListAdapter != null) {
                MediaplayerView.downloadListAdapter.removeItem(downloadUrl);
            }
            // Sent on both success and failure, so the list learns the lesson has ended either
            // way.
            Intent finished = new Intent("com.valrara.CarnaticMusic.DownloadListActivity");
            finished.putExtra("type", 1);
            finished.putExtra("url", downloadUrl);
            sendBroadcast(finished);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Runs on the main thread, so progressUpdate can post notifications and broadcasts for
            // each chunk.
            progressUpdate(progress[0], notificationID, progress[1], progress[2]);
        }
    }

    /**
     * id doubles as the notification id, so it must parse as a decimal int. A comma-joined value
     * such as "3,4" throws a NumberFormatException here.
     */
    public void progressUpdate(int progress, String id, int totalFileSize, int totalBytesRead) {
        CharSequence contentText = progress + "% complete";
        int i = Integer.parseInt(id);

        // Reposting under the same id updates the existing notification instead of adding a new
        // one.
        mNotificationManager.notify(i, mNotification);

        Intent intent = new Intent("downloadStatusReceiver");
        intent.putExtra(FILENAME, taskName);
        intent.putExtra("id", id);
        intent.putExtra("fileSize", totalFileSize);
        intent.putExtra("totalBytesRead", totalBytesRead);
        intent.putExtra("percentageComplete", progress);
        sendBroadcast(intent);
    }

    public void completed(String id, String path) {
        // Removes the progress notification
        mNotificationManager.cancel(Integer.parseInt(id));
        /**this method creates the notification for completion.*/
        createCompletedNotification(id, path);
    }

    private void createCompletedNotification(String musicId, String path) {
        // Uses the same id as the progress notification, so the completion notice takes that slot
        // in the notification shade.
        int mNotificationId = Integer.parseInt(musicId);
        NotificationManager mNotificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.
                        NOTIFICATION_SERVICE);
        long when = System.currentTimeMillis();
        Notification notification =
                new Notification(android.R.drawable.stat_sys_download_done, "Dowload Test", when);
        Context context = getApplicationContext();
        CharSequence contentTitle = path + " " + mNotificationId;
        Intent notificationIntent = new Intent();
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        /** FLAG_AUTO_CANCEL makes sure the notification disappears when clicked. */
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        mNotificationManager.notify(mNotificationId, notification);
    }

    /** Marks the file as downloaded (result 1) or not (0) and broadcasts the result. */
    private void publishResults(String outputPath, int result, String id, String table, String fileName) {
        DatabaseHandler db;
        SQLiteDatabase database;
        Cursor cursor;

        db = new DatabaseHandler(getApplicationContext());
        // Opens its own connection, separate from the task's, because the task closed its
        // connection before downloading.
        database = db.getWritableDatabase();

        // The result is the new flag: '1' marks the row as fully downloaded, '0' as not
        // downloaded. The values are bound as parameters.
        String query = "UPDATE " + quoteIdentifier(table) + " SET DownloadFlag = ? WHERE Mp3 = ?";
        database.execSQL(query, new Object[]{String.valueOf(result), fileName});

        Log.e("fileName", fileName);
        // The query re-reads the row after the update, and the loop only logs its Mp3 and flag.
        cursor = database.rawQuery("SELECT * FROM " + quoteIdentifier(table) + " WHERE Mp3= ?",
                new String[]{fileName});

        String flag = null;
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    flag = cursor.getString(cursor.getColumnIndex("Mp3"));
                    Log.e("Mp3", flag);
                    flag = cursor.getString(cursor.getColumnIndex("DownloadFlag"));
                    Log.e("downloadFlag", flag);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        database.close();


        Log.e("DOWNLOAD COMPKLETED :", outputPath);
        // Carries the file path, name, result, id and table to listeners registered for the
        // NOTIFICATION action.
        Intent intent = new Intent(NOTIFICATION);
        intent.putExtra(FILEPATH, outputPath);
        intent.putExtra(FILENAME, fileName);

        intent.putExtra(RESULT, result);
        intent.putExtra("id", id);
        intent.putExtra("selectedTable", table);
        sendBroadcast(intent);

        // A final message on the same action as the progress updates, sent after every finished or
        // failed download. It has id "0", zero sizes and a percentage of 101, which lies outside
        // the 0 to 100 range the progress steps send.
        intent = new Intent("downloadStatusReceiver");
        intent.putExtra(FILENAME, fileName);
        intent.putExtra("id", "0");
        intent.putExtra("fileSize", 0);
        intent.putExtra("totalBytesRead", 0);
        intent.putExtra("percentageComplete", 101);
        sendBroadcast(intent);
    }
}
