/*
 * Binds each MainActivity.Music entry to a list row that shows its name and count, and turns a tap
 * on the row into analytics events plus a launch of AudioListActivity with the entry's name and
 * position. The click handler reads the static firebaseAnalytics that getView refreshes on every
 * call, so that field is shared by all rows. A row logs a Firebase event only when its name
 * exactly matches one of nine known lesson names, but the Google Analytics event and the activity
 * launch run for every name. showAlert asks for confirmation and then calls downLoadLessons, which
 * maps a name to a database table, joins its Mp3 and Url columns into comma-separated strings and
 * hands them to MyDownloadService; getView itself calls neither of them.
 */
package com.valrara.CarnaticMusic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

class UsersAdapter extends ArrayAdapter< MainActivity.Music> {
    Context context;
    /**
     * Static, so every adapter instance shares it; getView reassigns it on each bind, and click
     * handlers read whatever value it holds when the tap happens.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    public UsersAdapter(Context context, ArrayList<MainActivity.Music>  users) {
        // Resource id 0 is passed because getView inflates activity_list_item2 itself and never
        // uses ArrayAdapter's default row view.
        super(context, 0, users);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

          final MainActivity.Music music = getItem(position);
          firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // A recycled row is reused as is; only a first-time row is inflated, with attachToRoot
        // false because the ListView attaches it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.activity_list_item2, parent, false);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.sampletext);
        TextView tvCount = (TextView) convertView.findViewById(R.id.sampletextCount);
        RelativeLayout mainLayout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
        tv.setText(music.name);
        tvCount.setText(music.count);
        final AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.5F);
        // The listener is replaced on every bind, so a recycled row always captures the current
        // music item and position instead of those of the row it showed before.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                final String name  = music.name;
                // These comparisons are exact and case-sensitive, unlike the equalsIgnoreCase
                // checks in downLoadLessons, so a name differing only in case logs no Firebase
                // event here.
                if (music.name.equals("SARALI VARISAI")){
                    Bundle bundle = new Bundle();
                    // v is the tapped main_layout, so ButtonID carries that layout's view id
                    // rather than anything identifying the lesson.
                    bundle.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Carnatic_SARALI_VARISAI", bundle);
                    Log.d("ContentValues", "onClick: Carnatic_SARALI_VARISAI "+  bundle);

                }
                else if (music.name.equals("JANTA VARISAI")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Carnatic_JANTA_VARISAI", bundle);
                    Log.d("ContentValues", "onClick: Carnatic_JANTA_VARISAI "+  bundle);

                }
                else if (music.name.equals("DHATU VARISAI")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Carnatic_DHATU_VARISAI", bundle);
                    Log.d("ContentValues", "onClick: Carnatic_DHATU_VARISAI "+  bundle);

                }
                else if (music.name.equals("MELSTHAYI VARISAI")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Carnatic_MELSTHAYI_VARISAI", bundle);
                    Log.d("ContentValues", "onClick: Carnatic_MELSTHAYI_VARISAI "+  bundle);

                }
                else if (music.name.equals("MANDHRA STHAYI VARISAI")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Carnatic_MANDHRA_STHAYI_VARISAI", bundle);
                    Log.d("ContentValues", "onClick: Carnatic_MANDHRA_STHAYI_VARISAI "+  bundle);

                }
                else if (music.name.equals("ALANKARAMS")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Carnatic_ALANKARAMS", bundle);
                    Log.d("ContentValues", "onClick: Carnatic_ALANKARAMS "+  bundle);

                }
                else if (music.name.equals("GEETHAMS")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Carnatic_GEETHAMS", bundle);
                    Log.d("ContentValues", "onClick: Carnatic_GEETHAMS "+  bundle);

                }
                else if (music.name.equals("SWARAJATHI")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Carnatic_SWARAJATHI", bundle);
                    Log.d("ContentValues", "onClick: Carnatic_SWARAJATHI "+  bundle);

                }
                else if (music.name.equals("VARNAM")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("ButtonID", v.getId());
                    firebaseAnalytics.logEvent("Carnatic_VARNAM", bundle);
                    Log.d("ContentValues", "onClick: Carnatic_VARNAM "+  bundle);

                }
                // Runs for every tapped row, matched or not, labelling the event with the row's
                // name.
                Tracker t = ((CarnaticMusicApplication)getContext().getApplicationContext()).getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
                t.setScreenName("Main page");
                t.send(new HitBuilders.EventBuilder()
                        .setCategory("Main page")
                        .setAction("Clicked")
                        .setLabel(name)
                        .build());
                Intent audioListActivity = new Intent(getContext(),AudioListActivity.class);

                Bundle b = new Bundle();
                b.putString("text",name);
                // The key spelling "seletedTablePosition" must be matched exactly by whatever
                // reads this extra in AudioListActivity.
                b.putInt("seletedTablePosition",position);
                audioListActivity.putExtras(b);
                // NEW_TASK is needed because the adapter's context may not be an Activity;
                // CLEAR_TOP removes any activities above an existing AudioListActivity in its
                // task.
                audioListActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(audioListActivity);
            }
        });
        return convertView;
    }

    /**
     * The context parameter only builds the service Intent; the database helper and startService
     * both use the adapter's own getContext().
     */
    protected void downLoadLessons(Context context, String name) {
        DatabaseHandler entry = new DatabaseHandler(getContext());
        SQLiteDatabase db = entry.getWritableDatabase();
        Cursor cursor = null;
        // A name matching none of the branches leaves cursor, selectedTable, fileName and url all
        // null.
        String selectedTable = null, fileName = null, url = null;
        if (name.equalsIgnoreCase("SARALI VARISAI")){
            cursor = db.rawQuery("SELECT * FROM Sarali_Varisai_in_4_kattai",null);
            selectedTable = "Sarali_Varisai_in_4_kattai";
        } else if (name.equalsIgnoreCase("JANTA VARISAI")) {
            cursor = db.rawQuery("SELECT * FROM Janta_Varisai_in_4_kattai", null);
            selectedTable = "Janta_Varisai_in_4_kattai";
        } else if (name.equalsIgnoreCase("DHATU VARISAI")){
            cursor = db.rawQuery("SELECT * FROM Dhatu_Varisai_in_4_kattai",null);
            selectedTable = "Dhatu_Varisai_in_4_kattai";
        } else if (name.equalsIgnoreCase("MELSTHAYI VARISAI")){
            // MELSTHAYI VARISAI reads the Thara_Sthayi table, not a table named after it.
            cursor = db.rawQuery("SELECT * FROM Thara_Sthayi_Varisai_in_4_kattai",null);
            selectedTable = "Thara_Sthayi_Varisai_in_4_kattai";
        } else if (name.equalsIgnoreCase("MANDHRA STHAYI VARISAI")){
            cursor = db.rawQuery("SELECT * FROM Mandhra_Sthayi_Varisai_in_4_kattai",null);
            selectedTable = "Mandhra_Sthayi_Varisai_in_4_kattai";
        } else if (name.equalsIgnoreCase("ALANKARAMS")){
            cursor = db.rawQuery("SELECT * FROM Alankaras_in_4_kattai",null);
            selectedTable = "Alankaras_in_4_kattai";
        } else if (name.equalsIgnoreCase("GEETHAMS")){
            cursor = db.rawQuery("SELECT * FROM GEETHAMS",null);
            selectedTable = "GEETHAMS";
        } else if (name.equalsIgnoreCase("SWARAJATHI")){
            cursor = db.rawQuery("SELECT * FROM SWARAJATIS",null);
            selectedTable = "SWARAJATIS";
        } else if (name.equalsIgnoreCase("VARNAM")){
            cursor = db.rawQuery("SELECT * FROM VARNAMS",null);
            selectedTable = "VARNAMS";
        }
        // An empty table makes moveToFirst return false, leaving fileName and url null. Each row
        // adds its name and Url to the comma-joined lists that MyDownloadService splits.
        if (cursor != null && cursor.moveToFirst()) {
            // For two rows with Mp3 values a and b this ends as "a,b,", always with a trailing
            // comma after the last entry.
            fileName = url = "";
            do
            {
                fileName += cursor.getString(cursor.getColumnIndex("Mp3")) + ",";
                url += cursor.getString(cursor.getColumnIndex("Url")) + ",";
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        // The cursor is closed before the database it reads from.
        db.close();
        Log.e("fileName", fileName);
        Intent intent = new Intent(context, MyDownloadService.class);
        intent.putExtra("output_filename", fileName);
        // The id extra is always "1", whichever lesson is being downloaded.
        intent.putExtra("id", "1");
        intent.putExtra("url", url);
        intent.putExtra("selectedTable",selectedTable);

        getContext().startService(intent);
    }

    /**
     * Both parameters are final because the anonymous button listeners capture them.
     */
    protected void showAlert(final Context context, final String name){

        new AlertDialog.Builder(context)
                .setMessage("Are you sure you want to dowload this entry?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Runs on the UI thread when Yes is tapped, so the table query and string
                        // building happen there before the service starts.
                        downLoadLessons(context,name);

                    }
                })
                .setNegativeButton(android.R.string.no, new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // No runs nothing beyond closing the dialog.
                        dialog.cancel();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }


}
