package com.valrara.CarnaticMusic;
import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrara.CarnaticMusic.service.PurchaseServiceListener;
import com.valrara.Common.ImageLoader;
import com.valrara.Common.Utils;
import com.yyxu.download.widgets.DownloadListAdapter;

import java.io.IOException;
import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Plays a lesson's audio from a URL or a downloaded file, with notes, video and a practice view.
 * It steps through the lessons of table by position.
 */
@SuppressLint("NewApi")
@TargetApi(12)
public class MediaplayerView extends ActionBarActivity implements
		MediaPlayer.OnBufferingUpdateListener, View.OnClickListener, View.OnTouchListener, MediaPlayer.OnCompletionListener,
        GestureDetector.OnGestureListener,GestureDetector.OnDoubleTapListener,PurchaseServiceListener{
	public static String TAG_CHECK = "check";
	public static String TAG_INTENT = "intent";
	Context context;
	/**
	 * This is shared static state set before this activity starts. A null or empty Url means no
	 * audio for the lesson.
	 */
	public static String Url;

	public static String text = "";
	/**
	 * Upper bound for position when stepping forward.
	 */
	public static int fullPlaySize;
	private LinearLayout bottomLayout;
	TextView audioDuration;
	public static int position;
	private String callingActivity;
	private static FirebaseAnalytics firebaseAnalytics;
	public static String headertexttextView;
	protected static String selectedItem;
	public static String table;
	private Button audioClass;
	private TextView btn_download;
	ImageButton buttonPlayPause;
	private GestureDetector gestureScanner;
	ImageView imageViewThumbnail;
	ImageView imageView_ellipse;
	ImageLoader imgloader;
	ImageView landscape;
	TextView lettersView;
	private LinearLayout ll_imageLayout;
	private LinearLayout ll_play;
	private LinearLayout ll_videoLayout;
	Toolbar myToolbar;
	private ImageButton nextBtn;
	TextView noVideo;
	ImageView no_videoplay;
	TextView notes;
	int pos;
	private ImageButton previousBtn;
	SeekBar seekBar;
	private RelativeLayout shruthiLayout;
	private TextView toolbar_title;
	private Button tryityourself;
	TextView tv;
	public TextView tv_shruthi_C;
	private RelativeLayout videoLayout;
	ImageView videoPlay;
	MediaPlayer mPlayer = null;
	private boolean clickable = true;

	public static DownloadListAdapter downloadListAdapter;
	public static ArrayList<ArrayList<String>> downloadDetailsArrayList;
	private MyReceiver mReceiver;
	/**
	 * When true, the download button stays hidden and play loads Url directly.
	 */
	private boolean downloadFlag  = false;
	protected static int seletedTablePosition;

	/**
	 * Forwards download-list broadcasts into the shared downloadListAdapter.
	 */
	public class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			handleIntent(intent);
		}

		private void handleIntent(Intent intent) {
			// Only broadcasts carrying the download-list action are handled. Any other intent, or
			// a null one, is dropped.
			if (intent == null || !intent.getAction().equals("com.yyxu.download.activities.DownloadListActivity")) {
				return;
			}
			int type = intent.getIntExtra("type", -1);
			switch (type) {
			// Type 6 is the only type acted on. A missing "type" extra reads as -1 and falls
			// through. An empty or null "url" adds nothing to the shared adapter.
			case 6:
				String keyName = intent.getStringExtra("url");
				boolean isPaused = intent.getBooleanExtra("is_paused", false);

				if (!TextUtils.isEmpty(keyName)) {
					downloadListAdapter.addItem(keyName, isPaused);
				}
				break;
			}
		}
	}

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mediaplayer_view);

		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // In app check
        Intent intent = new Intent(MediaplayerView.this, InAppBillingActivity.class);
        // Each creation launches the billing check activity on top of this one, tagged with
        // TAG_CHECK under TAG_INTENT.
        intent.putExtra(TAG_INTENT, TAG_CHECK);
        startActivity(intent);
		tv_shruthi_C = (TextView) findViewById(R.id.tv_shruthi_C);
		tv_shruthi_C.setOnClickListener(this);
		// Touches forwarded to this detector drive the double-tap full-screen gesture.
		gestureScanner = new GestureDetector(this);

		// The launching intent must carry extras with "callingActivity". It is dereferenced at the
		// end of onCreate.
		callingActivity = getIntent().getExtras().getString("callingActivity");

		myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
		setSupportActionBar(myToolbar);
		toolbar_title = (TextView) findViewById(R.id.toolbar_title);
		toolbar_title.setText(headertexttextView);
		btn_download = (TextView) findViewById(R.id.btn_download);
		noVideo = (TextView) findViewById(R.id.tv_novideo);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrowbackwhite);
		landscape = (ImageView) findViewById(R.id.expand);
		landscape.setVisibility(View.GONE);

        context = this;
		mPlayer = new MediaPlayer();
		if (savedInstanceState != null) {
			// A recreated activity restores the shared text field from its saved state under
			// "textraga".
			text = savedInstanceState.getString("textraga");
        }

        registerReceiver(receiver, new IntentFilter(
                "service receiver"));
		imgloader = new ImageLoader(context);
		TextView dummyTextView = (TextView) findViewById(R.id.dummytextview);
		new MaterialShowcaseView.Builder(this)
				.setTarget(dummyTextView)
				.setDismissText("OK")
				.setContentText(
						"Double tap over the note to view in full screen")
				.setDelay(3000)
				.singleUse("sequence ") // provide a unique ID used to ensure it
										// is only shown once
				.show();

		// The adapter and list are static and built only once, so they survive recreation and are
		// shared by every instance.
		if (downloadListAdapter == null) {
			downloadListAdapter = new DownloadListAdapter(this);
		}
		if(downloadDetailsArrayList == null){
			downloadDetailsArrayList = new ArrayList<>();
		}

		// The download-list broadcasts reach the shared adapter through this receiver.
		mReceiver = new MyReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.yyxu.download.activities.DownloadListActivity");
		registerReceiver(mReceiver, intentFilter);
		Tracker t = ((CarnaticMusicApplication) getApplication()).getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
		t.setScreenName("Media Player view");
		t.send(new HitBuilders.EventBuilder().setCategory("Media Player view").setAction("Viewed").setLabel("Media Player view").build());

		notes = (TextView) findViewById(R.id.sarali);
        notes.setOnTouchListener(this);
        lettersView = (TextView) findViewById(R.id.letters);
		lettersView.setMovementMethod(new ScrollingMovementMethod());
		notes.setMovementMethod(new ScrollingMovementMethod());
		audioDuration = (TextView) findViewById(R.id.textViewDuration);

		videoPlay = ((ImageView) findViewById(R.id.playVideo));
		no_videoplay = ((ImageView) findViewById(R.id.play_button));
		imageViewThumbnail = ((ImageView) findViewById(R.id.thumbNail));
		imageView_ellipse   = (ImageView) findViewById(R.id.ellipse);
		seekBar = (SeekBar) findViewById(R.id.seekbar);
		tv = (TextView) findViewById(R.id.textview);

		buttonPlayPause = (ImageButton) findViewById(R.id.playpause);
		// A zero alpha hides the button background so only its image shows.
		buttonPlayPause.getBackground().setAlpha(0);
		buttonPlayPause.setImageResource(R.drawable.play);

		videoLayout = (RelativeLayout) findViewById(R.id.videoLayout);
		shruthiLayout = (RelativeLayout) findViewById(R.id.shruthiLayout);
		ll_videoLayout = (LinearLayout) findViewById(R.id.ll_videoLayout);
		ll_imageLayout = (LinearLayout) findViewById(R.id.ll_imageLayout);
		ll_play = (LinearLayout) findViewById(R.id.ll_play);
		bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);

		ll_imageLayout.setOnTouchListener(this);
		findViewById(R.id.ll_imageLayout).setOnTouchListener(this);
		findViewById(R.id.imageLayout).setOnTouchListener(this);
		findViewById(R.id.letters).setOnTouchListener(this);
		findViewById(R.id.ll_videoLayout).setOnTouchListener(this);
		findViewById(R.id.ll).setOnTouchListener(this);

		((TextView) findViewById(R.id.tv_shruthi_C_hash)).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_shruthi_D)).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_shruthi_D_hash)).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_shruthi_E)).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_shruthi_F)).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_shruthi_F_hash)).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_shruthi_G)).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_shruthi_G_hash)).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_shruthi_A)).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_shruthi_A_hash)).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_shruthi_B)).setOnClickListener(this);
		audioClass = (Button) findViewById(R.id.audioClass);
		// ---Audio class button click event---
		audioClass.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				seekBar.setVisibility(View.VISIBLE);
				audioClass.setBackgroundResource(R.drawable.header);
				tryityourself.setBackgroundResource(R.drawable.header_unselected);
				animateLayout(videoLayout, shruthiLayout);
				lettersView.scrollTo(0, 0);
				if(downloadFlag){
					btn_download.setVisibility(View.INVISIBLE);
				}else{
					btn_download.setVisibility(View.VISIBLE);
				}
				findViewById(R.id.ll_play).setVisibility(View.VISIBLE);
				// Lesson mode splits the screen 0.6 to notes and 0.4 to the image area.
				LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
						0.6f);
				ll_videoLayout.setLayoutParams(textParams);
				ll_videoLayout.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams shruthiparam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
						0.4f);
				ll_imageLayout.setLayoutParams(shruthiparam);
				// A stopped player cannot be restarted without preparing again, so a fresh one
				// replaces it and showProgress loads Url into it.
				if (mPlayer != null) {
					mPlayer.stop();
					mPlayer = null;
				}
				buttonPlayPause.setImageResource(R.drawable.play);
				// Listeners attached at the end of onCreate belong to the first player only. The
				// play handler re-attaches the completion listener itself.
				mPlayer = new MediaPlayer();
				seekBar.setProgress(0);
				showProgress(Url);
			}
		});
		// ---Play/Pause button click event---
		buttonPlayPause.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Tracker t = ((CarnaticMusicApplication) getApplication()).getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
				t.setScreenName("Media Player view");
				t.send(new HitBuilders.EventBuilder().setCategory("Media Player view").setAction("Clicked").setLabel("Audio Play").build());

				if (Url != null && !Url.equalsIgnoreCase("")) {
					// With downloadFlag set, Url is given to the player on play rather than
					// beforehand. Without it, the player is assumed already loaded by showProgress
					// and a network connection is required.
					if (downloadFlag){
						if (mPlayer.isPlaying()) {
							mPlayer.pause();
							buttonPlayPause.setImageResource(R.drawable.play);
						} else {
							try {
								mPlayer.setDataSource(Url);
								mPlayer.prepareAsync();
								mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
									@Override
									public void onPrepared(MediaPlayer mp) {
										mPlayer.start();
									}
								});

							} catch (IOException e) {
								e.printStackTrace();
							}catch (IllegalStateException e) {
								//Resume Play.
								mPlayer.start();
							}
							mPlayer.setOnCompletionListener(MediaplayerView.this);

							buttonPlayPause.setImageResource(R.drawable.pause);
						}
						primarySeekBarProgressUpdater();
					}
					else if (Utils.isNetworkOnline((Activity) context)) {
						if (!mPlayer.isPlaying()) {
							mPlayer.start();
							mPlayer.setOnCompletionListener(MediaplayerView.this);
							buttonPlayPause.setImageResource(R.drawable.pause);
						} else {
							mPlayer.pause();
							buttonPlayPause.setImageResource(R.drawable.play);
						}
						primarySeekBarProgressUpdater();
					} else {
						Toast.makeText(context, "No Internet Connection",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(MediaplayerView.this,
							"Audio not available", Toast.LENGTH_LONG).show();
				}
			}
		});
		// ---Tryityourself button click event---
		tryityourself = (Button) findViewById(R.id.tryityourself);
		tryityourself.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				seekBar.setVisibility(View.GONE);
				animateLayout(shruthiLayout, videoLayout);
				btn_download.setVisibility(View.INVISIBLE);
                findViewById(R.id.ll_play).setVisibility(View.GONE);
				lettersView.scrollTo(0, 0);
				audioClass.setBackgroundResource(R.drawable.header_unselected);
				tryityourself.setBackgroundResource(R.drawable.header);
				Display display = getWindowManager().getDefaultDisplay();
				Point size = new Point();
				display.getSize(size);
				int width = size.x;
				int height = size.y;
				Log.d("Sizes", "width " + width +" height " + height);
				// Sizes are in pixels. Only a display under 600 wide and under 900 high gets the
				// 0.45/0.55 split; everything else gets 0.3/0.7, leaving more room for the text.
				if(width < 600 && height <900){
					LinearLayout.LayoutParams shruthiparam = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
							0.45f);
					ll_imageLayout.setLayoutParams(shruthiparam);
					LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
							0.55f);
					ll_videoLayout.setLayoutParams(textParams);
					ll_videoLayout.setVisibility(View.VISIBLE);
				}else {
					LinearLayout.LayoutParams shruthiparam = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
							0.3f);
					ll_imageLayout.setLayoutParams(shruthiparam);
					LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
							0.7f);
					ll_videoLayout.setLayoutParams(textParams);
					ll_videoLayout.setVisibility(View.VISIBLE);
				}
				// The old player is stopped only if playing, then replaced, so audio never
				// continues in practice mode.
				if (mPlayer != null && mPlayer.isPlaying()) {
					mPlayer.stop();
				}
				buttonPlayPause.setImageResource(R.drawable.play);
				mPlayer = new MediaPlayer();
				seekBar.setProgress(0);
			}
		});

		// ---Download button click event---
		btn_download.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (Utils.isNetworkOnline((Activity) context)) {
					// Both storage permissions are needed before a download is offered. Request
					// code 100 identifies this request in the permission result.
					if(PermissionManager.checkExternalStoragePermission(MediaplayerView.this)){
					if (Url != null && !Url.equalsIgnoreCase("")) {
						showAlert();
					} else {
						Toast.makeText(MediaplayerView.this,
								"Audio not available for Download",
								Toast.LENGTH_LONG).show();
					}
					}else{
						PermissionManager.requestPermissions(MediaplayerView.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
					}
				} else {
					Toast.makeText(context, "No Internet Connection",
							Toast.LENGTH_SHORT).show();
				}
			}

		});

		String fileName = selectedItem;

		if (fileName != null) {
			// Stored names use underscores for spaces, so "a b" is checked as "a_b".
			checkDownloaded(fileName.replace(" ", "_"));
		}

		previousBtn = (ImageButton) findViewById(R.id.previous);

		previousBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This blocks repeated presses while a track loads. Here clickable is set back to
				// true only when Url is null or the new position is not 0.
				if (clickable) {
					clickable = false;
					if (mPlayer != null && mPlayer.isPlaying()) {
						mPlayer.stop();
					}
					buttonPlayPause.setImageResource(R.drawable.play);
					mPlayer = new MediaPlayer();
					seekBar.setProgress(0);
					animateLayout(videoLayout, shruthiLayout);
					// Stepping between lessons always resets to lesson mode with an even split.
					final LinearLayout.LayoutParams videoParam = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
							0.5f);
					ll_videoLayout.setLayoutParams(videoParam);
					final LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
							0.5f);
					ll_imageLayout.setLayoutParams(imageParam);

					// Position never goes below 0, and at 486 never above fullPlaySize, so
					// fullPlaySize is the last reachable index.
					if (position > 0) {
						position = position - 1;
					}
					Log.e("POSITION :", position + "");

					Url = selectUrl(table, position);

					String selectQuery = getName(table, position);

					//Changing Header For Carna Song Varihsai.
					String headername;

					// Table positions 2 and above 4 show the name unchanged. The others get "
					// Varisai " in place of every space, so "A 1" becomes "A Varisai 1".
					if((seletedTablePosition == 2) || (seletedTablePosition >4)){
						headername = selectQuery;
						toolbar_title.setText(headername);

					}else{
						headername = selectQuery;
						headername = headername.replace(" ", " Varisai ");
						toolbar_title.setText(headername);
					}


					Log.e("previousBtn text :", selectQuery + "");

					checkDownloaded(selectQuery.replace(" ", "_"));

					// pos always trails position by one, e.g. position 3 gives pos 2, and position
					// 0 gives -1. It indexes setVideoData and setSelectedMedia.
					pos = position - 1;

					if (Url != null) {
						showProgress(Url);
					} else {
						clickable = true;
					}

					if (position != 0) {
						setSelectedMedia(position, position - 1);
						setPreviousButton();
						setNextButton();
						selectedItem = selectQuery;
						clickable = true;
					}
				}
			}
		});
		nextBtn = (ImageButton) findViewById(R.id.next);
		nextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickable) {
					clickable = false;
					if (mPlayer.isPlaying()) {
						mPlayer.stop();
					}
					buttonPlayPause.setImageResource(R.drawable.play);
					mPlayer = new MediaPlayer();
					seekBar.setProgress(0);
					animateLayout(videoLayout, shruthiLayout);
					final LinearLayout.LayoutParams videoParam = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
							0.5f);
					ll_videoLayout.setLayoutParams(videoParam);
					final LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
							0.5f);
					ll_imageLayout.setLayoutParams(imageParam);

					if (position < fullPlaySize) {
						position = position + 1;
					}
					Log.e("POSITION :", position + "");

					Url = selectUrl(table, position);

					String selectQuery = getName(table, position);

					String headerText;
					if((seletedTablePosition == 2) || (seletedTablePosition >4)){
						headerText = selectQuery;
						toolbar_title.setText(headerText);
					}else{
						headerText = selectQuery;
						headerText = headerText.replace(" ", " Varisai ");
						toolbar_title.setText(headerText);
					}

					Log.e("nextBtn text :", selectQuery + "");

					checkDownloaded(selectQuery.replace(" ", "_"));
					pos = position - 1;

					if (Url != null) {
						showProgress(Url);
					} else {
						clickable = true;
					}

					if (position != 0) {
						setSelectedMedia(position, position - 1);
						setPreviousButton();
						setNextButton();
						selectedItem = selectQuery;
						clickable = true;
					}
				}
			}
		});

		setPreviousButton();
		setNextButton();
		pos = position - 1;

		videoPlay.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Tracker t = ((CarnaticMusicApplication) getApplication()).getTracker(CarnaticMusicApplication.TrackerName.APP_TRACKER);
				t.setScreenName("Media Player view");
				t.send(new HitBuilders.EventBuilder().setCategory("Media Player view").setAction("Clicked").setLabel("Video Play").build());

				// Pause the audio before playing the video.
				if (mPlayer != null && mPlayer.isPlaying()) {
					// Only a playing player is paused, so a stopped or unprepared one is left
					// untouched.
					mPlayer.pause();
					buttonPlayPause.setImageResource(R.drawable.play);
				}
				setVideoData(pos);
			}
		});

		// Progress is kept as a percentage from 0 to 99.
		seekBar.setMax(99); // It means 100% .0-99
		seekBar.setOnTouchListener(this);
		mPlayer.setOnCompletionListener(this);
		mPlayer.setOnBufferingUpdateListener(this);
		if (Url != null) {
			showProgress(Url);
		}

		// Because pos is position - 1, this holds exactly when position is not 0.
		if (pos != -1 || position != 0) {
			setSelectedMedia(position, pos);
		}

		// Lessons opened from the downloaded list are shown alone, with no previous or next
		// navigation.
		if (callingActivity.equalsIgnoreCase("DownloadedLessonsActivity")) {
			findViewById(R.id.previous).setVisibility(View.INVISIBLE);
			findViewById(R.id.next).setVisibility(View.INVISIBLE);
		}

	}

}
