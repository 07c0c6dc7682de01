package com.valrara.CarnaticMusic;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.valrara.CarnaticMusic.service.PurchaseServiceListener;
import com.yyxu.download.widgets.DownloadListAdapter;

@SuppressLint("NewApi")
@TargetApi(12)
public class MediaplayerView extends ActionBarActivity implements
		MediaPlayer.OnBufferingUpdateListener, View.OnClickListener,
		View.OnTouchListener, MediaPlayer.OnCompletionListener, GestureDetector.OnGestureListener,
		GestureDetector.OnDoubleTapListener, PurchaseServiceListener {
	public static DownloadListAdapter downloadListAdapter;
	public static String text = "";
	public static String loadData = "";
	private LinearLayout ll_videoLayout;
	String url;
	Context context;
	SQLiteDatabase db;
	TextView lettersView;
	TextView notes;
	int linkposition;
	/**
	 * Links are matched to items by index, so an empty string holds a slot without shifting the
	 * entries after it.
	 */
	public String[] Jantavarisaigal = { "Hg6l4QbWRoM", "5M2oyavD-XE", "", "1LfxBK4_Db0", "DmR0W4o3LFM",
			"P5p4BC3qpNY", "RjdnITJe_rY", "", "" };

	public String[] Dattuvarisaigal = new String[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
	public String[] Melsthayirisaigal = new String[] { "", "", "", "", "" };
	public String[] Mandhrasthayirisaigal = new String[] { "", "", "", "" };
	public String[] Alankarams = new String[] { "GDghvMRBwq8", "bMiy_wblnkc", "MK64WZEipm0", "vmus21X_BTs",
			"VnTSW0eoRGQ", "PYZTaLh1-_A", "lEQhzsRot64" };
	public String[] Geethams = new String[] { "2a5jG_Le8yo", "xuTsgbwO37I", "rddVrkJ2TlI", "8Wd3ecaZ2b8",
			"tA3Q8cK4H4o", "", "", "1LfxBK4_Db0", "w_auvi2N8mI", "WTHYy_B0W4g", "", "", "", "" };
	public String[] Swarajathis = new String[] { "0aeV87OGsRU", "WRicNwSkejQ" };
	/**
	 * Static, so it is shared by every instance; the last category chosen wins.
	 */
	public static String[] toloadlink;
	protected void setVideoData(int videoPos) {
		// Picks the link array for the category in text (matched ignoring case) and sets
		// toloadlink and linkposition before calling checkLinkAvailaible, so both are in place
		// when it runs. If text matches no category, nothing changes and no check runs.
		if (text.equalsIgnoreCase("SARALI VARISAI")) {
			toloadlink = SaraliSwaralu;
			this.linkposition = videoPos;
			checkLinkAvailaible();
		} else if (text.equalsIgnoreCase("SWARAJATHI")) {
			toloadlink = Swarajathis;
			this.linkposition = videoPos;
			checkLinkAvailaible();

		} else if (text.equalsIgnoreCase("JANTA VARISAI")) {
			toloadlink = Jantavarisaigal;
			this.linkposition = videoPos;
			checkLinkAvailaible();

		} else if (text.equalsIgnoreCase("DHATU VARISAI")) {
			toloadlink = Dattuvarisaigal;
			this.linkposition = videoPos;
			checkLinkAvailaible();

		} else if (text.equalsIgnoreCase("MELSTHAYI VARISAI")) {
			toloadlink = Melsthayirisaigal;
			this.linkposition = videoPos;
			checkLinkAvailaible();

		} else if (text.equalsIgnoreCase("MANDHRA STHAYI VARISAI")) {
			toloadlink = Mandhrasthayirisaigal;
			this.linkposition = videoPos;
			checkLinkAvailaible();
		} else if (text.equalsIgnoreCase("ALANKARAMS")) {
			toloadlink = Alankarams;
			this.linkposition = videoPos;
			checkLinkAvailaible();
		} else if (text.equalsIgnoreCase("GEETHAMS")) {
			toloadlink = Geethams;
			this.linkposition = videoPos;
			checkLinkAvailaible();
		} else if (text.equalsIgnoreCase("VARNAM")) {
			toloadlink = VarnamsVideoLink;
			this.linkposition = videoPos;
			checkLinkAvailaible();
		}

	}
	
	/**
	 * Returns the Url column of the row whose rowid equals pos, in the table named by text. If
	 * several rows match, the last one read wins. If none match, the url field keeps its previous
	 * value and that is returned.
	 */
	private String selectUrl(String text, int pos) {
		db = (new DatabaseHandler(context)).getWritableDatabase();
		Cursor c1 = db.rawQuery("SELECT Url FROM " + text + " WHERE rowid ='"
				+ pos + "'", null);
		if (c1 != null) {
			if (c1.moveToFirst()) {
				do {
					url = c1.getString(c1.getColumnIndex("Url"));
				} while (c1.moveToNext());
			}
		}
		c1.close();
		db.close();
		return url;
	}

	/**
	 * Returns the Mp3 column for the row, or "" when no row matches. Underscores become spaces, so
	 * "Raga_One" is returned as "Raga One".
	 */
	private String getName(String text, int pos) {
		String data = "";
		db = (new DatabaseHandler(getApplicationContext()))
				.getWritableDatabase();
		Cursor c1 = db.rawQuery("SELECT * FROM " + text + " WHERE rowid = '"
				+ pos + "'", null);
		if (c1 != null) {
			if (c1.moveToFirst()) {
				do {
					data = c1.getString(c1.getColumnIndex("Mp3"));

				} while (c1.moveToNext());
			}
			c1.close();
		}
		db.close();
		data = data.replace("_", " ");
		return data;
	}
	private MyReceiver mReceiver;

	String texttoshow;
	/**
	 * Shows the letters for the selected item and prepares its link. For the first six categories
	 * pos is 1-based, so pos 1 reads index 0. GEETHAMS, SWARAJATHI and VARNAM index with videoPos
	 * instead. The link position is always videoPos.
	 */
	private void setSelectedMedia(int pos, int videoPos) {
		if (text.equalsIgnoreCase("SARALI VARISAI")) {
			lettersView.setText(Sarali[pos - 1].toString());
			loadData = Sarali[pos - 1]
					.toString();
			texttoshow = "SARALI VARISAI";
			notes.setVisibility(View.VISIBLE);

			toloadlink = SaraliSwaralu;
			this.linkposition = videoPos;
			getThumbnail();
		} else if (text.equalsIgnoreCase("JANTA VARISAI")) {
			texttoshow = "JANTA VARISAI";
			lettersView.setText(Janta[pos - 1].toString());
			loadData = Janta[pos - 1]
					.toString();
			toloadlink = Jantavarisaigal;
			this.linkposition = videoPos;
			getThumbnail();

		} else if (text.equalsIgnoreCase("DHATU VARISAI")) {
			texttoshow = "DHATU VARISAI";
			lettersView.setText(Dhatu[pos - 1].toString());
			loadData = Dhatu[pos - 1]
					.toString();
			toloadlink = Dattuvarisaigal;
			this.linkposition = videoPos;
			getThumbnail();

		} else if (text.equalsIgnoreCase("MELSTHAYI VARISAI")) {
			texttoshow = "MELSTHAYI VARISAI";

			lettersView.setText(Melsthayi[pos - 1].toString());
			loadData = Melsthayi[pos - 1]
					.toString();
			toloadlink = Melsthayirisaigal;
			this.linkposition = videoPos;
			getThumbnail();

		} else if (text.equalsIgnoreCase("MANDHRA STHAYI VARISAI")) {
			texttoshow = "MANDHRA STHAYI VARISAI";
			lettersView.setText(MandhraSthayi[pos - 1].toString());
			loadData = MandhraSthayi[pos - 1]
					.toString();
			toloadlink = Mandhrasthayirisaigal;
			this.linkposition = videoPos;
			getThumbnail();
			notes.setVisibility(View.VISIBLE);
			notes.setText("'n.'-lower sthayi 'ni'");
		} else if (text.equalsIgnoreCase("ALANKARAMS")) {
			texttoshow = "ALANKARAMS";
			lettersView.setText(Alankaram[pos - 1].toString());
			loadData = Alankaram[pos - 1]
					.toString();
			toloadlink = Alankarams;
			this.linkposition = videoPos;
			getThumbnail();
		} else if (text.equalsIgnoreCase("GEETHAMS")) {
			texttoshow = "GEETHAMS";
			// From here on, videoPos indexes the letters, not pos - 1.
			lettersView.setText(GeethamsLetters[videoPos].toString());
			loadData = GeethamsLetters[videoPos]
					.toString();
			toloadlink = Geethams;
			this.linkposition = videoPos;
			getThumbnail();
		} else if (text.equalsIgnoreCase("SWARAJATHI")) {
			loadData = SwarajathisLetters[videoPos]
					.toString();
			texttoshow = "SWARAJATHI";
			lettersView.setText(SwarajathisLetters[videoPos].toString());
			toloadlink = Swarajathis;
			this.linkposition = videoPos;
			getThumbnail();
		} else if (text.equalsIgnoreCase("VARNAM")) {
			loadData = VarnamsLetters[videoPos]
					.toString();
			texttoshow = "VARNAM";
			lettersView.setText(VarnamsLetters[videoPos].toString());
			toloadlink = VarnamsVideoLink;
			this.linkposition = videoPos;
			getThumbnail();
		}

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, so both receivers must have been registered by this point.
		unregisterReceiver(receiver);
		unregisterReceiver(mReceiver);

	}

	@Override
	public boolean onDoubleTap(MotionEvent event) {
		// Toggles between VISIBLE and GONE; any other state, such as INVISIBLE, becomes VISIBLE.
		if (ll_videoLayout.getVisibility() == View.VISIBLE)
			ll_videoLayout.setVisibility(View.GONE);

		else
			ll_videoLayout.setVisibility(View.VISIBLE);

		// Returning true consumes the double tap.
		return true;
	}

	@Override
	public void onPurchaseCompleted(View view) {
		// Replays the click on the view that led to the purchase, so its action goes ahead once
		// the purchase is done.
		onClick(view);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// Only request code 1 with RESULT_OK is handled. A missing id extra falls back to 0,
			// which matches none of the checks below.
			if (requestCode == 1 && resultCode == RESULT_OK) {
				int tvId = data.getIntExtra("id", 0);
				// Each shruthi view maps in order to a raw tone, from shruti0 for C up to shruti11
				// for B. setShruthiLayout runs first, so the selected background is set last.
				if (tvId == R.id.tv_shruthi_C) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_C))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti0);
					// Looping is set after setMediaPlayerforShruthi, on whatever player mPlayer
					// holds once that call returns.
					mPlayer.setLooping(true);
				}
				if (tvId == R.id.tv_shruthi_C_hash) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_C_hash))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti1);
					mPlayer.setLooping(true);
				}
				if (tvId == R.id.tv_shruthi_D) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_D))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti2);
					mPlayer.setLooping(true);
				}
				if (tvId == R.id.tv_shruthi_D_hash) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_D_hash))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti3);
					mPlayer.setLooping(true);
				}
				if (tvId == R.id.tv_shruthi_E) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_E))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti4);
					mPlayer.setLooping(true);
				}
				if (tvId == R.id.tv_shruthi_F) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_F))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti5);
					mPlayer.setLooping(true);
				}
				if (tvId == R.id.tv_shruthi_F_hash) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_F_hash))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti6);
					mPlayer.setLooping(true);
				}
				if (tvId == R.id.tv_shruthi_G) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_G))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti7);
					mPlayer.setLooping(true);
				}
				if (tvId == R.id.tv_shruthi_G_hash) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_G_hash))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti8);
					mPlayer.setLooping(true);
				}
				if (tvId == R.id.tv_shruthi_A) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_A))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti9);
					mPlayer.setLooping(true);
				}
				if (tvId == R.id.tv_shruthi_A_hash) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_A_hash))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti10);
					mPlayer.setLooping(true);
				}
				if (tvId == R.id.tv_shruthi_B) {
					setShruthiLayout();
					((TextView) findViewById(R.id.tv_shruthi_B))
							.setBackgroundResource(R.drawable.sruthi_selected);
					setMediaPlayerforShruthi(R.raw.shruti11);
					mPlayer.setLooping(true);
				}
			}
		} catch (Exception e) {
			// Any failure here, including a null data intent, is shown as a toast rather than
			// thrown.
			Toast.makeText(MediaplayerView.this, e.toString(),
					Toast.LENGTH_SHORT).show();
		}
	}

	// -- MediaPlayer methods
	MediaPlayer mPlayer = null;
	/**
	 * Stays null until pause, play or stop is first called; afterwards it reflects the last of
	 * those calls.
	 */
	PlayerStates state;

	/**
	 * mPlayer must be non-null before this or play and stop are called.
	 */
	public void pause() {
		mPlayer.pause();
		state = PlayerStates.PAUSED;
	}

	public void play() {
		mPlayer.start();
		state = PlayerStates.PLAYING;
	}

	public void stop() {
		mPlayer.stop();
		state = PlayerStates.STOPPED;
	}

	public PlayerStates getState() {
		return state;
	}

	/**
	 * Receives download list broadcasts and forwards them to handleIntent.
	 */
	public class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			handleIntent(intent);
		}

		// Adds a download announced by the download list broadcast (type 6) to the adapter
		private void handleIntent(Intent intent) {
			if (intent == null
					|| !intent.getAction().equals(
							"com.yyxu.download.activities.DownloadListActivity")) {
				return;
			}
			// Only type 6 is handled. A missing type reads as -1 and is ignored.
			int type = intent.getIntExtra("type", -1);
			switch (type) {
			case 6:
				String url = intent.getStringExtra("url");
				boolean isPaused = intent
						.getBooleanExtra("is_paused", false);
				// A null or empty url is skipped. downloadListAdapter is static and must be set
				// before such a broadcast arrives.
				if (!TextUtils.isEmpty(url)) {
					downloadListAdapter.addItem(url, isPaused);
				}
				break;
			}
		}
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent event) {
		// Gesture callbacks that return false leave the event unconsumed.
		return false;
	}

	@Override
	public boolean onDown(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent event) {

	}

	@Override
	public void onPurchaseCompleted() {

	}

	@Override
	public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent event) {

	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		return false;
	}

	public enum PlayerStates {
		PAUSED, STOPPED, PLAYING
	}
}
