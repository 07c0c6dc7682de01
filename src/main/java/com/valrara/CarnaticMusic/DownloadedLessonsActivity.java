/*
 * Lists the downloaded lessons and the lessons still downloading, and lets the user play or delete
 * a downloaded lesson. Lesson names, the selected table and the list of in-progress downloads are
 * held in static fields. Those fields outlive any single instance and are handed to
 * MediaplayerView through its static fields before that screen starts. A broadcast receiver
 * registered for the whole life of the activity takes download progress. It either updates the
 * matching downloading entry in place or rebuilds the list from every lesson table in the
 * database. Deleting a lesson resets its row's DownloadFlag to '0' and removes the stored audio
 * file.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valrara.Common.ProgressWheel;
import com.valrara.Common.dto;
import com.yyxu.download.utils.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class DownloadedLessonsActivity extends Activity implements ListViewAdapter.deleteClickedListener
{
    private ListView downloadedLessons, downloadingLessons;
    ListViewAdapter downloadedLessonsadapter, downloadingLessonsadapter;
    /**
     * Display names of the downloaded lessons, one per row of the downloaded list; this class
     * reads them and removes from them but never assigns them.
     */
    static ArrayList<String> lessons = new ArrayList<String>();
    static String selectedTable,mediaplayerViewtext;
    /**
     * Lesson keys in step with lessons, by index, written with spaces; database lookups turn the
     * spaces into underscores to match the Mp3 column.
     */
    static ArrayList<String> selectedLessons = new ArrayList<String>();
    /**
     * Static, so a list of pending downloads built by an earlier instance makes onCreate show the
     * downloading list at once.
     */
    static ArrayList<dto> downloadingLessonsArrayList;
    /**
     * Each title picks one database table in getDownloadingLessons, so a title added here also
     * needs a matching branch there.
     */
    public static String[] titles = {"SARALI VARISAI", "JANTA VARISAI","DHATU VARISAI","MELSTHAYI VARISAI","MANDHRA STHAYI VARISAI", "ALANKARAMS",
            "GEETHAMS","SWARAJATHI", "VARNAM"};
    SharedPreferences sharedPreferences;
    private Cursor c;
    public SQLiteDatabase db;
    RelativeLayout mainlayout;
    private String downloadingFileName;
    private int downloadingFileSize, totalBytesRead;
    /**
     * Last percentage broadcast by the downloader, kept so getDownloadingLessons can put it back
     * on the entry it rebuilds.
     */
    public static int percentageComplete;
    private int fullPlaySize;
    String downloadedfilename,file,d_filename;
    File my_file;
    FileInputStream fis = null;
    private ArrayList<String> pendingLessons;

    DownloadedLessonsActivity downloadedLessonsActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloaded_lessons);
        // Registered here and unregistered in onDestroy, so progress arrives for as long as the
        // activity exists.
        registerReceiver(downloadStatusReceiver,new IntentFilter("downloadStatusReceiver"));

        // going back to previous activity
        ((Button) findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        downloadedLessons = (ListView) findViewById(R.id.downloadedLessons);
        downloadingLessons = (ListView) findViewById(R.id.downloadingLessons);
        downloadingLessonsadapter = new ListViewAdapter<Object>(DownloadedLessonsActivity.this);
        downloadingLessons.setAdapter(downloadingLessonsadapter);
        downloadedLessonsActivity = new DownloadedLessonsActivity();
        if (lessons != null){
            // The intent must carry extras here, since getExtras() is dereferenced straight away.
            fullPlaySize = getIntent().getExtras().getInt("fullPlaySize");
            downloadedLessonsadapter = new ListViewAdapter<String>(DownloadedLessonsActivity.this, lessons, false,DownloadedLessonsActivity.this);
            downloadedLessons.setAdapter(downloadedLessonsadapter);
            downloadedLessons.setVisibility(View.VISIBLE);
            downloadingLessons.setVisibility(View.GONE);
        }
        downloadedLessons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id)
            {
                try
                {
                    // MediaplayerView reads its static fields when it starts, so every one must be
                    // set before startActivity below.
                    MediaplayerView.table = selectedTable;
                    // storing lessonName in headertexttextView
                    MediaplayerView.headertexttextView = lessons.get(position);
                    MediaplayerView.selectedItem = selectedLessons.get(position);
                    MediaplayerView.text = mediaplayerViewtext;
                    // Called for its side effects: it sets MediaplayerView.position and
                    // MediaplayerView.Url for the chosen lesson.
                    getPosition(selectedTable, selectedLessons.get(position));
                    Log.e("selectedTable ::::: ",selectedTable);
                    Intent in = new Intent(DownloadedLessonsActivity.this, MediaplayerView.class);
                    in.putExtra("callingActivity", "DownloadedLessonsActivity");
                    startActivity(in);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        // A non-null pending list takes over the screen, hiding the downloaded list set up just
        // above.
        if(downloadingLessonsArrayList!=null){
            downloadingLessonsadapter.addDownloadingLessons(downloadingLessonsArrayList,true);
            downloadedLessons.setVisibility(View.GONE);
            downloadingLessons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans every row of the table and compares its Mp3 value with the lesson name, spaces turned
     * into underscores. The match's 1-based row number and Url go into MediaplayerView; the return
     * value is always 0. For example, a match on the third row gives position 3. If several rows
     * match, the last one wins.
     */
    protected int getPosition(String table, String lessonName) {

        db = new DatabaseHandler(getApplicationContext()).getReadableDatabase();
        String query = "SELECT * FROM " + table;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String localLesson = cursor.getString(cursor.getColumnIndex("Mp3"));
                    if (localLesson.equalsIgnoreCase(lessonName.replace(" ", "_"))) {
                        MediaplayerView.position = cursor.getPosition() + 1;
                        MediaplayerView.Url = cursor.getString(cursor.getColumnIndex("Url"));
                    }
                }while (cursor.moveToNext());
            }
        }
        // Closed unconditionally, so a cursor that is null would throw here rather than be
        // skipped.
        cursor.close();
        db.close();
        return 0;
    }

    /**
     * Rebuilds the pending list from scratch: one query per title, keeping rows whose DownloadFlag
     * is "2" or "3". Each kept name has underscores turned back into spaces, and its size and
     * progress start at "0".
     */
    protected void getDownloadingLessons()
    {
        db = new DatabaseHandler(getApplicationContext()).getReadableDatabase();
        downloadingLessonsArrayList = new ArrayList<dto>();
        for(int index = 0; index < titles.length; index++){
            if (titles[index].equalsIgnoreCase("SARALI VARISAI")){
                c = db.rawQuery("SELECT * FROM Sarali_Varisai_in_4_kattai", null);

            }else if (titles[index].equalsIgnoreCase("JANTA VARISAI")){
                c = db.rawQuery("SELECT * FROM Janta_Varisai_in_4_kattai", null);
            }
            else if (titles[index].equalsIgnoreCase("DHATU VARISAI")){
                c = db.rawQuery("SELECT * FROM Dhatu_Varisai_in_4_kattai", null);
            }
            else if (titles[index].equalsIgnoreCase("MELSTHAYI VARISAI")){
                c = db.rawQuery("SELECT * FROM Thara_Sthayi_Varisai_in_4_kattai", null);
            }
            else if (titles[index].equalsIgnoreCase("MANDHRA STHAYI VARISAI")){
                c = db.rawQuery("SELECT * FROM Mandhra_Sthayi_Varisai_in_4_kattai", null);
            }
            else if (titles[index].equalsIgnoreCase("ALANKARAMS")){
                c = db.rawQuery("SELECT * FROM Alankaras_in_4_kattai", null);
            }
            else if (titles[index].equalsIgnoreCase("GEETHAMS")){
                c = db.rawQuery("SELECT * FROM GEETHAMS", null);
            }
            else if (titles[index].equalsIgnoreCase("SWARAJATHI")){
                c = db.rawQuery("SELECT * FROM SWARAJATIS", null);
            }
            else if (titles[index].equalsIgnoreCase("VARNAM")){
                c = db.rawQuery("SELECT * FROM VARNAMS", null);
            }
            // Built on each pass but never filled; entries go straight into
            // downloadingLessonsArrayList.
            ArrayList<dto> data = new ArrayList<>();
            if ((c != null) && (c.getCount() > 0))
            {
                if(c.moveToFirst())
                {
                    do
                    {
                        pendingLessons = new ArrayList<>();
                        dto d = new dto();
                        // Rows with any other flag are skipped, so finished or never-started
                        // lessons drop out of the pending list.
                        if(c.getString(c.getColumnIndex("DownloadFlag")).equalsIgnoreCase("2") || c.getString(c.getColumnIndex("DownloadFlag")).equalsIgnoreCase("3"))
                        {
                            d.setFileName(c.getString(c.getColumnIndex("Mp3")).replace("_"," "));
                            d.setDownloadFlag (c.getString(c.getColumnIndex("DownloadFlag")));
                            d.setFileSize("0");
                            d.setPercentageComplete("0");
                            d.setTotalBytesRead("0");
                            downloadingLessonsArrayList.add(d);
                        }
                    }while (c.moveToNext());
                }
            }
            // The one field cursor is reused for each table, so it is closed before the next title
            // opens another.
            c.close();
        }
        db.close();
        // Puts the last broadcast percentage back on the matching entry, so a rebuild doesn't
        // reset the file now downloading to 0. Names are compared with underscores turned into
        // spaces, as they were stored.
        for(int i=0; i<downloadingLessonsArrayList.size(); i++)
        {
            if(downloadingLessonsArrayList.get(i).getFileName().equalsIgnoreCase(downloadingFileName.replace("_", " ")))
            {
                downloadingLessonsArrayList.get(i).setPercentageComplete(percentageComplete+"");
            }
        }
        downloadingLessonsadapter.addDownloadingLessons(downloadingLessonsArrayList,true);
        // Downloads in progress show their wheels; the list goes once none is left.
        downloadingLessons.setVisibility(downloadingLessonsArrayList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Rounds to at most two decimals and drops trailing zeros: 1.23456 gives "1.23", and 2.0 gives
     * "2".
     */
    public static String floatForm(double d)
    {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(d);
    }

    /**
     * Picks the largest 1024-based unit not exceeding size. For example, 1536 is at least Kb and
     * below Mb, so it gives 1536/1024 = 1.5 and "1.5 Kb". Sizes below 1024 keep the unit "byte".
     * The final return is reached only for negative sizes.
     */
    public static String bytesToHuman(long size) {
        long Kb = 1024;
        long Mb = Kb * 1024;
        long Gb = Mb * 1024;
        long Tb = Gb * 1024;
        long Pb = Tb * 1024;
        long Eb = Pb * 1024;

        if (size < Kb)
            return floatForm(size) + " byte";
        if (size >= Kb && size < Mb)
            return floatForm((double) size / Kb) + " Kb";
        if (size >= Mb && size < Gb)
            return floatForm((double) size / Mb) + " Mb";
        if (size >= Gb && size < Tb)
            return floatForm((double) size / Gb) + " Gb";
        if (size >= Tb && size < Pb)
            return floatForm((double) size / Tb) + " Tb";
        if (size >= Pb && size < Eb)
            return floatForm((double) size / Pb) + " Pb";
        if (size >= Eb)
            return floatForm((double) size / Eb) + " Eb";

        return "???";
    }

    /**
     * Restyles the wheel on every call before handing progress to incrementProgress, so the colors
     * and widths don't depend on any earlier setup.
     */
    private void updateProgressWheel(ProgressWheel pw, int progress) {
        pw.setBarColor(getResources().getColor(R.color.bg_blue));
        pw.setRimColor(getResources().getColor(R.color.progress_wheel_rim_color));
        pw.setCircleColor(getResources().getColor(R.color.progress_wheel_circle_color));
        pw.setContourColor(Color.WHITE);
        pw.setBarWidth(18);
        pw.setRimWidth(18);
        pw.incrementProgress("minutes", progress);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(downloadStatusReceiver);
    }


    /**
     * Each broadcast overwrites the shared progress fields first, so a later rebuild can see the
     * newest percentage.
     */
    private BroadcastReceiver downloadStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null)
            {
                downloadingFileName = bundle.getString("output_filename");
                bundle.getString("id");
                downloadingFileSize = bundle.getInt("fileSize");
                totalBytesRead = bundle.getInt("totalBytesRead");
                percentageComplete = bundle.getInt("percentageComplete");
                System.out.println("Complted **** "+percentageComplete);
                System.out.println("Complted fileName**** "+downloadingFileName);
                System.out.println("fileSize **** "+downloadingFileSize);
                Log.e("downloadingFileName ::",downloadingFileName);
                // With no pending list yet, any broadcast builds one from the database.
                if (downloadingLessonsArrayList != null)
                {
                    // Between 5 and 98 percent only the matching entry is updated in place,
                    // without a database query. Values outside that range, such as a download just
                    // started or just finished, force a full rebuild so the flags are re-read.
                    if (percentageComplete >= 5 && percentageComplete <= 98) {
                        for (int i = 0; i < downloadingLessonsArrayList.size(); i++) {
                            Log.e("FileName ::::::::", downloadingLessonsArrayList.get(i).getFileName());
                            if (downloadingLessonsArrayList.get(i).getFileName().equalsIgnoreCase(downloadingFileName.replace("_"," "))) {
                                // Progress implies the download is active, so the entry's flag is
                                // set to "2" whatever it was.
                                downloadingLessonsArrayList.get(i).setDownloadFlag("2");
                                downloadingLessonsArrayList.get(i).setPercentageComplete(percentageComplete + "");
                                downloadingLessonsArrayList.get(i).setFileSize(downloadingFileSize + "");
                                downloadingLessonsArrayList.get(i).setTotalBytesRead(totalBytesRead + "");
                                // The adapter is refreshed once for each matching entry, inside
                                // the loop.
                                downloadingLessonsadapter.addDownloadingLessons(downloadingLessonsArrayList,true);
                            }
                        }
                    } else
                        getDownloadingLessons();
                } else
                    getDownloadingLessons();
            }
        }
    };

    @Override
    public void deleteItem(int position) {
        lessons.remove(position);
        db = new DatabaseHandler(getApplicationContext()).getWritableDatabase();
        // Looks up the lesson's row by its Mp3 key, spaces turned into underscores, to learn its
        // Url.
        Cursor cursor = db.rawQuery("SELECT * FROM " + selectedTable + " WHERE Mp3= ?", new String[]{selectedLessons.get(position).replace(" ","_")});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String lessonPath = cursor.getString(cursor.getColumnIndex("Url"));
            // The stored file is named by the last path segment of the Url. For example, a Url
            // ending "/lessons/lesson1.mp3" gives "lesson1.mp3".
            String[] linkpath = lessonPath.split("/");
            MediaplayerView.downloadFileName = linkpath[linkpath.length - 1];
            // Resetting the flag to '0' keeps the lesson out of the pending list, which keeps only
            // "2" and "3".
            String updateQuery = "UPDATE "+ selectedTable + " SET DownloadFlag = '0' WHERE Mp3 = ?";
            db.execSQL(updateQuery, new Object[]{selectedLessons.get(position).replace(" ","_")});
            downloadedLessonsadapter.notifyDataSetChanged();
            // The file is looked for under StorageUtils.FILE_ROOT by that name; the result of
            // delete() is not checked.
            String FileName = StorageUtils.FILE_ROOT + "/" + MediaplayerView.downloadFileName;
            File deletedFile = new File(FileName);
            deletedFile.delete();
        }
        cursor.close();
        db.close();
        // Keeps the lesson keys in step with the rows.
        selectedLessons.remove(position);
    }
}
