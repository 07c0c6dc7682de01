/*
 * Lists the audio lessons of one category and opens the player for a tapped row. onCreate maps the
 * category title from the launching intent to a database table, reads its Mp3 column into RowItem
 * entries, and binds them through the inner CustomListViewAdapter. A tap looks up the row's Url
 * and name by rowid, copies the choice into static fields of MediaplayerView, and starts that
 * activity; flag blocks further taps until onResume clears it. The adapter also carries play,
 * pause and seek-bar handlers that act on the shared mPlayer field.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class AudioListActivity extends Activity implements AdapterView.OnItemClickListener {
    SQLiteDatabase db;
    ProgressDialog mLoading;
    /**
     * One-based row number of the tapped item, used as the SQLite rowid and as the player
     * position.
     */
    int pos1;
    String itemclicked1;
    /**
     * Category title with spaces turned into underscores, compared case-insensitively to pick the
     * table. It is static, so it holds the last category opened.
     */
    static String itemclicked;
    private ListView ragamListview;
    private String selectedItem;
    TextView tv;
    Context context;

    Cursor c;

    List<RowItem> rowItems;

    MediaPlayer mPlayer = null;

    Activity act;
    /**
     * Index taken from the launching intent. The values 2 and anything above 4 keep plain names;
     * other values insert "Varisai" into each row label.
     */
    int seletedTablePosition;
    String url;
    Button b;
    String Url,text;
    /**
     * Table chosen in onCreate. It stays null when the title matches none of the known categories.
     */
    String table;
    private Thread progressDisplayThread;

    /**
     * Set on the first tap so that a quick second tap cannot launch the player twice.
     */
    boolean flag = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the player passes through here, so taps are accepted again.
        flag = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_audio_list);
        context=this;

        Tracker t = ((CarnaticMusicApplication) this.getApplication()).getTracker(
                CarnaticMusicApplication.TrackerName.APP_TRACKER);
        t.setScreenName("Audio List ");

// Send an event.
        t.send(new HitBuilders.EventBuilder().setCategory("Audio List").setAction("Viewed").setLabel("Audio List").build());

        rowItems= new ArrayList<RowItem>();
        ragamListview=(ListView)findViewById(R.id.list);
        ragamListview.setOnItemClickListener(this);
        // The launching intent must carry extras with a "text" title, or these lines throw a
        // NullPointerException. A missing "seletedTablePosition" reads as 0.
        Bundle activityData = getIntent().getExtras();
        itemclicked1 = activityData.getString("text");
        itemclicked = itemclicked1.replace(" ", "_");
        seletedTablePosition=activityData.getInt("seletedTablePosition");
        tv = (TextView) findViewById(R.id.textview);
        tv.setText(itemclicked1);
        Log.d("From Bundle..Audio..", itemclicked);
        b=(Button)findViewById(R.id.button);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
        findViewById(R.id.btn_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
        // This handle is used only while building the list and is closed once the cursor is read.
        // Each later lookup opens its own handle.
        db = new DatabaseHandler(getApplicationContext()).getWritableDatabase();

        // Each title maps to one fixed table name and its full select. An unknown title leaves
        // both c and table unset.
        if (itemclicked.equalsIgnoreCase("SARALI_VARISAI")) {

            c = db.rawQuery("SELECT * FROM Sarali_Varisai_in_4_kattai", null);

            table = "Sarali_Varisai_in_4_kattai";
        } else if (itemclicked.equalsIgnoreCase("JANTA_VARISAI")) {

            c = db.rawQuery("SELECT * FROM Janta_Varisai_in_4_kattai", null);
            table = "Janta_Varisai_in_4_kattai";
        } else if (itemclicked.equalsIgnoreCase("DHATU_VARISAI")) {

            c = db.rawQuery("SELECT * FROM Dhatu_Varisai_in_4_kattai", null);
            table = "Dhatu_Varisai_in_4_kattai";
        } else if (itemclicked.equalsIgnoreCase("MELSTHAYI_VARISAI")) {

            c = db.rawQuery("SELECT * FROM Thara_Sthayi_Varisai_in_4_kattai", null);
            table = "Thara_Sthayi_Varisai_in_4_kattai";
        } else if (itemclicked.equalsIgnoreCase("MANDHRA_STHAYI_VARISAI")) {

            c = db.rawQuery("SELECT * FROM Mandhra_Sthayi_Varisai_in_4_kattai", null);
            table = "Mandhra_Sthayi_Varisai_in_4_kattai";
        } else if (itemclicked.equalsIgnoreCase("ALANKARAMS")) {

            c = db.rawQuery("SELECT * FROM Alankaras_in_4_kattai", null);
            table = "Alankaras_in_4_kattai";
        } else if (itemclicked.equalsIgnoreCase("GEETHAMS")) {

            c = db.rawQuery("SELECT * FROM GEETHAMS", null);
            table = "GEETHAMS";
        } else if (itemclicked.equalsIgnoreCase("SWARAJATHI")) {

            c = db.rawQuery("SELECT * FROM SWARAJATIS", null);
            table = "SWARAJATIS";
        } else if (itemclicked.equalsIgnoreCase("VARNAM")) {

            c = db.rawQuery("SELECT * FROM VARNAMS", null);
            table = "VARNAMS";
        }
        // The player reads the table name from this static, which is set even when the value is
        // null.
        MediaplayerView.table=table;
        if (c != null) {
            if (c.moveToFirst()) {

                do {

                    String selected = c.getString(c.getColumnIndex("Mp3"));
                    String displayText;
                    // For a stored value such as "A_3", table positions 2 and above 4 show "A 3",
                    // while the others show "A Varisai 3"; every underscore is replaced.
                    if (seletedTablePosition == 2 || seletedTablePosition > 4)
                        displayText = selected.replace("_", " ");
                    else
                        displayText = selected.replace("_", " Varisai ");

                    // The plain spaced name is kept separately and later handed to the player as
                    // selectedItem.
                    String selectedText = selected.replace("_", " ");

                    RowItem item = new RowItem(displayText, R.drawable.play, selectedText);
                    rowItems.add(item);
                }
                while (c.moveToNext());
            }
            c.close();
        }


        db.close();
        // The row count is passed to the player through a static before any row can be tapped.
        MediaplayerView.fullPlaySize=rowItems.size();
        CustomListViewAdapter adapter = new CustomListViewAdapter(this,
                R.layout.activity_list, rowItems);
        ragamListview.setAdapter(adapter);
        // This anonymous listener replaces the activity itself, set earlier, as the list's click
        // handler.
        ragamListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!flag) {
                    flag=true;
                    // The header comes from the tapped row's on-screen label, so it carries the
                    // same Varisai wording shown in the list.
                    MediaplayerView.headertexttextView=((TextView) view.findViewById(R.id.textview)).getText().toString();
                    MediaplayerView.selectedItem=rowItems.get(position).getSelectedText();
                    MediaplayerView.seletedTablePosition=seletedTablePosition;
                    // List positions start at 0 while SQLite rowids start at 1, so the first row
                    // maps to rowid 1.
                    pos1 = position + 1;
                    Url="";
                    Url = selectUrl(table, pos1);
                    MediaplayerView.position=pos1;
                    System.out.println("URl in displaypopup::"+ Url);
                    text = getName(table, pos1);


                    System.out.println("text in displaypopup::" + text);

                    // The letters array is indexed by list position for every category, not only
                    // varnams, so it needs at least as many entries as the tapped position.
                    String varnamLetter=MediaplayerView.VarnamsLetters[pos1-1];
                    // Outcomes by case. Any category other than VARNAM opens the player when a Url
                    // exists and shows "Coming Soon..." when it is null, except GEETHAMS, which
                    // still opens the player. VARNAM opens the player unless the Url is null and
                    // its letter is empty, which gives the toast.
                    if((Url==null&&varnamLetter.equals(""))||!itemclicked.equalsIgnoreCase("VARNAM"))
                    {
                        if(Url!=null)
                        {
                            // The player reads Url and text from statics, so they are set before
                            // startActivity. Here text is the category title, not the row name.
                            MediaplayerView.Url =Url;
                            MediaplayerView.text = itemclicked1;
                            Intent intent = new Intent(AudioListActivity.this, MediaplayerView.class);
                            intent.putExtra("callingActivity", "AudioListActivity");
                            startActivity(intent);
                        }
                        else if((Url!=null&&varnamLetter.equals(""))||!itemclicked.equalsIgnoreCase("GEETHAMS"))
                        {
                            Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_LONG).show();
                            // Nothing was opened, so keep the list clickable
                            flag=false;
                        }
                        else
                        {
                            MediaplayerView.Url =Url;
                            MediaplayerView.text = itemclicked1;
                            Intent intent = new Intent(AudioListActivity.this, MediaplayerView.class);
                            intent.putExtra("callingActivity", "AudioListActivity");
                            startActivity(intent);
                        }
                    }
                    else
                    {
                        MediaplayerView.Url =Url;
                        MediaplayerView.text = itemclicked1;
                        Intent intent = new Intent(AudioListActivity.this, MediaplayerView.class);
                        intent.putExtra("callingActivity", "AudioListActivity");
                        startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * Runs the same two lookups as a tap and stores Url and text in fields without opening
     * anything. FetchOperation calls it off the UI thread.
     */
    public void displayPoopup(String name, int p) {
        pos1 = p + 1;
        Url="";
        Url = selectUrl(name, pos1);
        MediaplayerView.position=pos1;
        System.out.println("URl in displaypopup::"+Url);


        text = getName(name, pos1);


        System.out.println("text in displaypopup::"+text);


    }


    /**
     * Returns the Url column of the row whose rowid equals p1. The result passes through the url
     * field, so when no row matches, the value from the previous lookup is returned, or null
     * before any lookup.
     */
    private String selectUrl(String name, int p1) {

        db = new DatabaseHandler(context).getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT Url FROM " + name + " WHERE rowid ='" + p1 + "'", null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {

                // rowid is unique, so this loop sees at most one row.
                do {

                    url = cursor.getString(cursor.getColumnIndex("Url"));

                }

                while (cursor.moveToNext());
            }
        }


        cursor.close();
        db.close();
        return url;
    }

    /**
     * Returns the Mp3 name of the row at rowid i, or null when no row matches.
     */
    private String getName(String n, int i) {


        db = new DatabaseHandler(getApplicationContext()).getWritableDatabase();
        String name = null;
        Cursor cursor = db.rawQuery("SELECT * FROM " + n + " WHERE rowid = '" + i + "'", null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {

                do {

                    name = cursor.getString(cursor.getColumnIndex("Mp3"));

                }

                while (cursor.moveToNext());
            }
        }

        cursor.close();
        db.close();
        return name;


    }


    /**
     * Binds RowItem entries to activity_list rows, reusing recycled views through ViewHolder tags.
     * It also implements player callbacks that drive a seek bar and a play/pause button from the
     * outer mPlayer.
     */
    public class CustomListViewAdapter extends ArrayAdapter<RowItem>
            implements View.OnClickListener, View.OnTouchListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {

        /**
         * Handler object for updating SeekBar UI during media Playback
         */
        private final Handler handler = new Handler();
        Context context;
        ImageButton buttonPlayPause;
        Button close;
        SQLiteDatabase db;
        String url;
        SeekBar seekBar;
        /**
         * Track length used to turn player positions into 0 to 100 seek-bar percentages and back.
         */
        int mediaFileLengthInMilliseconds;
        int pos;
        PopupWindow pwindow;

        public CustomListViewAdapter(Context context, int resourceId,
                                     List<RowItem> items) {
            super(context, resourceId, items);
            this.context = context;

        }
        /*private view holder class*/

        public class ViewHolder {
            RelativeLayout main_layout;
            ImageButton imgbtn;
            TextView text;

            ImageButton pausebtn;

        }

        @Override
        public View getView(int postion, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            RowItem rowItem = getItem(postion);
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            // A new row is inflated only when the list offers no recycled view. Otherwise the
            // holder saved in the tag skips the view lookups.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.activity_list, null);
                holder = new ViewHolder();
                holder.main_layout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
                holder.text = (TextView) convertView.findViewById(R.id.textview);
                holder.imgbtn = (ImageButton) convertView.findViewById(R.id.play);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            holder.text.setText(rowItem.getText());
            holder.imgbtn.setImageResource(rowItem.getImgbtn());


            return convertView;
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
            // i is the buffered percentage, shown as the seek bar's secondary progress.
            seekBar.setSecondaryProgress(i);
        }

        @Override
        public void onCompletion(MediaPlayer player) {

            buttonPlayPause.setImageResource(R.drawable.play);
        }

        private void primarySeekBarProgressUpdater() {
            // Example: 30,000 ms played of a 120,000 ms track gives 0.25 × 100 = 25.
            seekBar.setProgress((int) (((float) mPlayer.getCurrentPosition() / mediaFileLengthInMilliseconds) * 100)); // This math construction give a percentage of "was playing"/"song length"
            if (mPlayer.isPlaying()) {
                Runnable notification = new Runnable() {
                    public void run() {
                        primarySeekBarProgressUpdater();
                    }
                };
                // The updater reposts itself every second while playing and stops once playback
                // pauses or ends.
                handler.postDelayed(notification, 1000);
            }
        }

        @Override
        public void onClick(View v) {

            // Toggles playback and swaps the icon to show the next action, then runs the progress
            // update again.
            if (v.getId() == R.id.playpause) {

                if (!mPlayer.isPlaying()) {

                    mPlayer.start();
                    buttonPlayPause.setImageResource(R.drawable.pause);
                } else {
                    mPlayer.pause();
                    buttonPlayPause.setImageResource(R.drawable.play);
                }
                primarySeekBarProgressUpdater();

            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == R.id.seekbar) {
                // Seeking happens only while playing. A touch on a paused track moves the bar
                // without moving playback.
                if (mPlayer.isPlaying()) {
                    SeekBar sb = (SeekBar) v;
                    // Integer division comes first: for 120,000 ms at progress 25, 1,200 × 25 =
                    // 30,000 ms. Lengths under 100 ms always give 0.
                    int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
                    mPlayer.seekTo(playPositionInMillisecconds);
                }
            }
            // Returning false leaves the touch to the SeekBar, so it still moves its thumb.
            return false;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    //Here we have created Async class and assign process to doInBackground method.
    private class FetchOperation extends AsyncTask<String, Void, String> {

        int p1;

        public FetchOperation(int p1) {
            this.p1 = p1;
        }

        @Override
        protected void onPreExecute() {


        }

        /**
         * The database lookups run on a background thread. onPostExecute then runs on the UI
         * thread and reads the Url left behind.
         */
        @Override
        protected String doInBackground(String... params) {
            displayPoopup(table, p1);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            MediaplayerView.Url =Url;
            MediaplayerView.text = itemclicked1;
            Intent intent = new Intent(AudioListActivity.this, MediaplayerView.class);
            startActivity(intent);
        }
    }

    /**
     * Thread that opens the player after the given delay.
     */
    public void cancelProgress() {

        // Waits prgressdisplayTime milliseconds on a new thread, then opens the player with the
        // current Url and text fields.
        progressDisplayThread = new Thread() {
            @Override
            public void run() {
                try {
                    // wait needs the thread's own monitor, so the call sits inside synchronized
                    // (this).
                    synchronized (this) {
                        // Wait given period of time
                        wait(prgressdisplayTime);

                    }
                } catch (InterruptedException ex) {
                    // Interrupted: open the player right away
                } finally {
                    // The finally block opens the player whether the wait timed out or was
                    // interrupted.
                    MediaplayerView.Url = Url;
                    MediaplayerView.text = text;
                    Intent intent = new Intent(AudioListActivity.this, MediaplayerView.class);
                    startActivity(intent);
                }
            }

        };
        progressDisplayThread.start();
    }

    protected int prgressdisplayTime = 3000; // 3 seconds


    private boolean firstAdReceived = false;

}
