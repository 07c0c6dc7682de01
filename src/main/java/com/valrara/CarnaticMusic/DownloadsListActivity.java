/*
 * Lists the lesson categories that have at least one downloaded track, and opens a category's
 * track list when it is tapped. Each time the screen resumes it queries one table per category. It
 * sorts the rows by DownloadFlag into downloaded and in-progress lists. Titles, display names,
 * player names and row counts go into index-aligned lists, so one list position picks the same
 * category from each. A broadcast receiver, registered in onCreate and removed in onDestroy,
 * refreshes the in-progress banner, whose count comes from MediaplayerView's shared adapter.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.valrara.Common.dto;

import java.io.IOException;
import java.util.ArrayList;

public class DownloadsListActivity extends Activity implements ListViewAdapter.deleteClickedListener {
	private SQLiteDatabase db;
	private Cursor c;
	/**
	 * Display titles of the categories, in the order onResume queries them; the naming rule in
	 * onResume depends on these positions, so reordering changes how track names are built.
	 */
	public static String[] titles = {"SARALI VARISAI", "JANTA VARISAI", "DHATU VARISAI", "MELSTHAYI VARISAI", "MANDHRA STHAYI VARISAI",
			"ALANKARAMS", "GEETHAMS", "SWARAJATHI", "VARNAM"};
	/**
	 * Table names at the same index as titles.
	 */
	public static String[] tables = {"Sarali_Varisai_in_4_kattai", "Janta_Varisai_in_4_kattai", "Dhatu_Varisai_in_4_kattai", "Thara_Sthayi_Varisai_in_4_kattai", "Mandhra_Sthayi_Varisai_in_4_kattai",
			"Alankaras_in_4_kattai", "GEETHAMS", "SWARAJATHIS", "VARNAMS"};
	private ListView downloadedList;
	/**
	 * One list of display names per category that has downloaded tracks, index-aligned with
	 * lessonTitles and selectedLessonsArrayList.
	 */
	private ArrayList<ArrayList<String>> lessonsArrayList;
	/**
	 * Track names with underscores turned into spaces, for the player screen; indexed the same way
	 * as lessonsArrayList.
	 */
	ArrayList<ArrayList<String>> selectedLessonsArrayList;
	private ArrayList<String> lessonTitles;
	private ArrayList<String> pendingLessons;
	/**
	 * Rows flagged 2 or 3, collected with zeroed size and progress values.
	 */
	private ArrayList<dto> downloadingLessons;
	/**
	 * Row count of the category being read, counting every row whatever its flag.
	 */
	private int fullPlaySize;
	// The row count of each category in lessonTitles, at the same index.
	private ArrayList<Integer> fullPlaySizes;
	private MyReceiver mReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_download_list);

		// Puts this activity on the adapter's static listener so delete taps reach deleteItem.
		ListViewAdapter.deleteClickedListener = this;

		DatabaseHandler db = new DatabaseHandler(getApplicationContext());
		try {

			// Prepares the database before onResume opens it; a failure is only logged, so later
			// queries run against whatever database already exists.
			db.createDatabase();

		} catch (IOException e) {

			e.printStackTrace();

		}
		Button button = (Button) findViewById(R.id.button);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Listens for the download broadcast for as long as the activity exists; it is
		// unregistered in onDestroy.
		mReceiver = new MyReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.valrara.CarnaticMusic.DownloadListActivity");
		registerReceiver(mReceiver, filter);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reopened on every resume so that returning from another screen shows the current flags;
		// it is closed again after the loop.
		db = new DatabaseHandler(getApplicationContext()).getReadableDatabase();

		// Every list is rebuilt from scratch so that repeated resumes don't append duplicates.
		lessonTitles = new ArrayList<String>();
		downloadingLessons = new ArrayList<dto>();
		lessonsArrayList = new ArrayList<ArrayList<String>>();
		selectedLessonsArrayList = new ArrayList<ArrayList<String>>();
		fullPlaySizes = new ArrayList<Integer>();

		for (int i = 0; i < titles.length; i++) {

			// Picks the table for this title; getTable holds the same title-to-table pairs, so
			// both must change together.
			if (titles[i].equalsIgnoreCase("SARALI VARISAI")) {
				c = db.rawQuery("SELECT * FROM Sarali_Varisai_in_4_kattai", null);


			} else if (titles[i].equalsIgnoreCase("JANTA VARISAI")) {
				c = db.rawQuery("SELECT * FROM Janta_Varisai_in_4_kattai", null);

			} else if (titles[i].equalsIgnoreCase("DHATU VARISAI")) {
				c = db.rawQuery("SELECT * FROM Dhatu_Varisai_in_4_kattai", null);

			} else if (titles[i].equalsIgnoreCase("MELSTHAYI VARISAI")) {
				c = db.rawQuery("SELECT * FROM Thara_Sthayi_Varisai_in_4_kattai", null);

			} else if (titles[i].equalsIgnoreCase("MANDHRA STHAYI VARISAI")) {
				c = db.rawQuery("SELECT * FROM Mandhra_Sthayi_Varisai_in_4_kattai", null);

			} else if (titles[i].equalsIgnoreCase("ALANKARAMS")) {
				c = db.rawQuery("SELECT * FROM Alankaras_in_4_kattai", null);

			} else if (titles[i].equalsIgnoreCase("GEETHAMS")) {
				c = db.rawQuery("SELECT * FROM GEETHAMS", null);

			} else if (titles[i].equalsIgnoreCase("SWARAJATHI")) {
				c = db.rawQuery("SELECT * FROM SWARAJATIS", null);

			} else if (titles[i].equalsIgnoreCase("VARNAM")) {
				c = db.rawQuery("SELECT * FROM VARNAMS", null);

			}
			// Taken before any filtering, so the lessons screen receives the category's full row
			// count, not just the downloaded rows.
			fullPlaySize = c.getCount();


			ArrayList<String> lessons = new ArrayList<String>();
			ArrayList<String> selectedLessons = new ArrayList<String>();
			String title = null;
			if (c != null && c.getCount() > 0 && c.moveToFirst()) {
				do {
					pendingLessons = new ArrayList<String>();
					dto DTO = new dto();
					// Only rows with DownloadFlag 1 count as downloaded, and only they set title,
					// so a category appears only if it has at least one such row.
					if (c.getString(c.getColumnIndex("DownloadFlag")).equalsIgnoreCase("1")) {
						Log.e("Mp3", c.getString(c.getColumnIndex("Mp3")));
						title = titles[i];

						// Index 2 and indices from 5 on just turn underscores into spaces; the
						// other varisai categories put Varisai in place of the underscore, so an
						// Mp3 value Sarali_3 shows as Sarali Varisai 3 in the list but as Sarali 3
						// to the player.
						if (i == 2 || i > 4) {
							lessons.add(c.getString(c.getColumnIndex("Mp3")).replace("_", " "));
						} else if (i <= 4) {
							lessons.add(c.getString(c.getColumnIndex("Mp3")).replace("_", " Varisai "));
						}

						String mediaplayerTitle = c.getString(c.getColumnIndex("Mp3")).replace("_", " ");
						selectedLessons.add(mediaplayerTitle);
					} else if (c.getString(c.getColumnIndex("DownloadFlag")).equalsIgnoreCase("2")) {
						String lessonTitle = c.getString(c.getColumnIndex("Mp3")).replace("_", " ");
						DTO.setFileName(lessonTitle);
						DTO.setDownloadFlag(c.getString(c.getColumnIndex("DownloadFlag")));
						DTO.setFileSize("0");
						DTO.setPercentageComplete("0");
						DTO.setTotalBytesRead("0");
						downloadingLessons.add(DTO);
					} else if (c.getString(c.getColumnIndex("DownloadFlag")).equalsIgnoreCase("3")) {
						String lessonTitle = c.getString(c.getColumnIndex("Mp3")).replace("_", " ");
						DTO.setFileName(lessonTitle);
						DTO.setDownloadFlag(c.getString(c.getColumnIndex("DownloadFlag")));
						DTO.setFileSize("0");
						DTO.setPercentageComplete("0");
						DTO.setTotalBytesRead("0");
						downloadingLessons.add(DTO);
					}

				} while (c.moveToNext());
			}

			Log.e("lessons", "" + lessons);
			// Empty categories drop out of all three lists together. Title is non-null exactly
			// when some row had flag 1, which is also when lessons and selectedLessons are
			// non-empty, so the lists stay index-aligned.
			if (lessons.size() > 0) {
				lessonsArrayList.add(lessons);
			}
			if (title != null) {
				lessonTitles.add(title);
				fullPlaySizes.add(fullPlaySize);
			}

			if (selectedLessons.size() > 0) {
				selectedLessonsArrayList.add(selectedLessons);
			}
			// Closed on each pass because c is reassigned for the next category.
			c.close();

		}

		db.close();
		Log.e("lessonTitles", "" + lessonTitles);
		Log.e("lessonsArrayList", "" + lessonsArrayList);

		downloadedList = (ListView) findViewById(R.id.downloadedList);

		// When no category has a downloaded track, the empty-state screen replaces this one.
		if (lessonTitles.size() > 0) {
			ListViewAdapter adapter = new ListViewAdapter(this, lessonTitles, false, this);
			downloadedList.setAdapter(adapter);

		} else {
			Intent i = new Intent(getApplicationContext(), NoDownloadItem.class);
			startActivity(i);
			finish();
		}

		// The banner shows only when the shared download adapter exists and holds at least one
		// item; the receiver runs the same check.
		if (MediaplayerView.downloadListAdapter != null) {
			if (MediaplayerView.downloadListAdapter.getCount() > 0) {
				((TextView) findViewById(R.id.tv_downloading)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.tv_downloading)).setText(MediaplayerView.downloadListAdapter.getCount() + " Download in Progress");
			} else {
				((TextView) findViewById(R.id.tv_downloading)).setVisibility(View.GONE);
			}
		} else {
			((TextView) findViewById(R.id.tv_downloading)).setVisibility(View.GONE);
		}

		((TextView) findViewById(R.id.tv_downloading)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the separate in-progress download screen, not this one.
				Intent i = new Intent(getApplicationContext(), DownloadListActivity.class);
				startActivity(i);
			}
		});

		downloadedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Hands the tapped category's data to DownloadedLessonsActivity through its static
				// fields before starting it; position indexes the aligned lists built above.
				DownloadedLessonsActivity.lessons = lessonsArrayList.get(position);
				DownloadedLessonsActivity.selectedLessons = selectedLessonsArrayList.get(position);
				DownloadedLessonsActivity.downloadingLessonsArrayList = null;
				DownloadedLessonsActivity.selectedTable = getTable(lessonTitles.get(position));
				DownloadedLessonsActivity.mediaplayerViewtext = lessonTitles.get(position);
				Intent i = new Intent(getApplicationContext(), DownloadedLessonsActivity.class);
				i.putExtra("fullPlaySize", fullPlaySizes.get(position));

				startActivity(i);

			}
		});
	}

	/**
	 * Maps a category title to its table name, ignoring case and matching the queries in onResume;
	 * an unknown title returns null.
	 */
	protected String getTable(String lessonTitle) {
		String table = null;
		if (lessonTitle.equalsIgnoreCase("SARALI VARISAI")) {
			table = "Sarali_Varisai_in_4_kattai";

		} else if (lessonTitle.equalsIgnoreCase("JANTA VARISAI")) {
			table = "Janta_Varisai_in_4_kattai";

		} else if (lessonTitle.equalsIgnoreCase("DHATU VARISAI")) {
			table = "Dhatu_Varisai_in_4_kattai";

		} else if (lessonTitle.equalsIgnoreCase("MELSTHAYI VARISAI")) {
			table = "Thara_Sthayi_Varisai_in_4_kattai";

		} else if (lessonTitle.equalsIgnoreCase("MANDHRA STHAYI VARISAI")) {
			table = "Mandhra_Sthayi_Varisai_in_4_kattai";

		} else if (lessonTitle.equalsIgnoreCase("ALANKARAMS")) {
			table = "Alankaras_in_4_kattai";

		} else if (lessonTitle.equalsIgnoreCase("GEETHAMS")) {
			table = "GEETHAMS";

		} else if (lessonTitle.equalsIgnoreCase("SWARAJATHI")) {
			table = "SWARAJATIS";

		} else if (lessonTitle.equalsIgnoreCase("VARNAM")) {
			table = "VARNAMS";

		}


		return table;
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}

	@Override
	public void deleteItem(int position) {

	}

	/**
	 * Refreshes the download banner when a download broadcast arrives.
	 */
	public class MyReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			handleIntent(intent);
		}

		private void handleIntent(Intent intent) {

			if (null == intent) {
				return;
			}
			String action = intent.getAction();
			if (action.equals("com.valrara.CarnaticMusic.DownloadListActivity")) {
				// A refresh happens only for the download action with type extra 1 and a non-empty
				// url; anything else is ignored.
				int status = intent.getIntExtra("type", -1);
				if (status != 1) {
					return;
				}
				String url = intent.getStringExtra("url");
				if (TextUtils.isEmpty(url)) {
					return;
				}

				if (MediaplayerView.downloadListAdapter != null) {
					if (MediaplayerView.downloadListAdapter.getCount() > 0) {
						((TextView) findViewById(R.id.tv_downloading)).setVisibility(View.VISIBLE);
						((TextView) findViewById(R.id.tv_downloading)).setText(MediaplayerView.downloadListAdapter.getCount() + " Download in Progress");
					} else {
						((TextView) findViewById(R.id.tv_downloading)).setVisibility(View.GONE);
					}
				} else {
					((TextView) findViewById(R.id.tv_downloading)).setVisibility(View.GONE);
				}
			}
		}
	}

}
