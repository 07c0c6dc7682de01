package com.valrara.CarnaticMusic;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valrara.CarnaticMusic.service.PurchaseServiceListener;
import com.valrara.Common.ImageLoader;
import com.valrara.Common.Utils;

/**
 * MediaplayerView
 * <p/>
 * This also acts as the class to download files in the device
 */

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class MediaplayerView extends ActionBarActivity implements MediaPlayer.OnBufferingUpdateListener, View.OnClickListener,
        View.OnTouchListener, MediaPlayer.OnCompletionListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, PurchaseServiceListener {

    public static String[] pdflinksgeethams = {"analekara-geetham", "kamalajathala-kalyani-geetham", "kerayaneeranu-geetham", "kundagoura-geetham", "lambodara-geetham", "padumanabha-geetham", "reresrirama-arabhi-geetham",
            "srirama-bhairavi-geetham", "varaveena-geetham"};
    public static String[] pdflinksswarajathis = {"raravenu-swarajati", "sambasiva-swarajati"};
    /**
     * Static, so every instance shares one value. The download receiver reads it to decide whether
     * a finished download belongs to the item on screen.
     */
    protected static String selectedItem;
    private final Handler handler = new Handler();
    AdRequest adRequest;
    AdView mAdView;
    ImageLoader imgloader;
    Utils ut;
    WebView webviewpdfloader;
    SharedPreferences sharedPreferences;
    MediaPlayer mPlayer = null;
    MediaPlayer mp = null;
    Context context;
    Activity act;
    Toolbar myToolbar;
    TextView audioDuration, tv;
    SeekBar seekBar;
    String texttoshow;
    TextView lettersView, notes, noVideo;
    ImageButton buttonPlayPause;
    ImageView no_videoplay, videoPlay, landscape;
    ImageView imageViewThumbnail, imageView_ellipse;
    ProgressDialog mLoading;
    ShowcaseView sv;
    String url;
    int pos;
    private Thread progressDisplayThread;
    int mediaFileLengthInMilliseconds, linkposition;
    PlayerStates state;
    PopupWindow pwindow;
    /**
     * Identifiers are looked up by position, so order matters. An empty string fills a position
     * that has no identifier.
     */
    public String[] SaraliSwaralu = new String[]{"2fHguy-OlOE", "", "2fHguy-OlOE", "2fHguy-OlOE",
            "2fHguy-OlOE", "", "", "YyYEiJNQuCU",
            "YyYEiJNQuCU", "uXEOCXNMBME", "uXEOCXNMBME",
            "uXEOCXNMBME", "9NpoWsdIYNU", "9NpoWsdIYNU"
    };
    public String[] Jantavarisaigal = new String[]{"Hg6l4QbWRoM", "5M2oyavD-XE", "",
            "1LfxBK4_Db0", "DmR0W4o3LFM", "P5p4BC3qpNY", "RjdnITJe_rY",
            "", ""
    };
    public String[] Dattuvarisaigal = new String[]{"", "", "", "", "", "", "", "", "", "", "",
            "", "", "",};
    public String[] Melsthayirisaigal = new String[]{"", "", "", "", "",};
    public String[] Mandhrasthayirisaigal = new String[]{"", "", "", "",};
    public String[] Alankarams = new String[]{"GDghvMRBwq8", "bMiy_wblnkc", "MK64WZEipm0",
            "vmus21X_BTs", "VnTSW0eoRGQ", "PYZTaLh1-_A", "lEQhzsRot64"};
    public String[] Geethams = new String[]{"2a5jG_Le8yo", "xuTsgbwO37I", "rddVrkJ2TlI",
            "8Wd3ecaZ2b8", "tA3Q8cK4H4o", "", "", "1LfxBK4_Db0", "w_auvi2N8mI", "WTHYy_B0W4g", "", "",
            "", ""
    };
    public String[] Swarajathis = new String[]{"0aeV87OGsRU", "WRicNwSkejQ"};


    public String[] VarnamsVideoLink = new String[]{"UAZ9KZFM2nQ", "wbDWtJX0ff4", "O4AygDMlGE0",
            "p032VwMnbGI", "", "", "", "oq-fVin5Q9k", "", "", "zVPyCQ2gYS0",
            "opUjy7Jggi0", "41Y02kTBNgY", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "",};

    CountDownTimer a_cntr_aCounter, b_cntr_aCounter, g_cntr_aCounter,
            gh_cntr_aCounter, ah_cntr_aCounter;

    private RelativeLayout novideolayout, videoLayout, shruthiLayout;
    private LinearLayout ll_play, bottomLayout, ll_videoLayout, ll_imageLayout;
    private ImageButton nextBtn, previousBtn;
    private MyReceiver mReceiver;
    private GestureDetector gestureScanner;
    private TextView toolbar_title;

    private Button tryityourself, audioClass;

    private boolean clickable = true;
    private boolean playing = false;

    private TextView btn_download;
    String duration;

    SQLiteDatabase db;
    private String callingActivity;

    private int clickedId = -1;
    public TextView tv_shruthi_C;

    private boolean downloadFlag = false;


    /**
     * Playback state of the player: PAUSED can resume, while STOPPED has no position to resume
     * from.
     */
    public enum PlayerStates {
        PAUSED, STOPPED, PLAYING
    }

    /**
     * BroadcastReceiver - MyReceiver
     * <p/>
     * Adds downloads reported by broadcasts to the download list
     */

    public class MyReceiver extends BroadcastReceiver {


        /*
         * (non-Javadoc)
         *
         * @see
         * android.content.BroadcastReceiver#onReceive(android.content.Context,
         * android.content.Intent)
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            // All filtering happens in handleIntent. Anything that fails its checks is dropped
            // without notice.
            handleIntent(intent);
        }

        private void handleIntent(Intent intent) {
            // Only this exact action with a "type" extra of 6 is handled. A missing "type" reads
            // as -1, so such intents are ignored.
            if (intent != null
                    && intent.getAction().equals(
                    "com.yyxu.download.activities.DownloadListActivity")
                    && intent.getIntExtra("type", -1) == 6) {

                String url = intent.getStringExtra("url");
                // A missing "is_paused" extra counts as not paused.
                boolean is_paused = intent.getBooleanExtra("is_paused", false);

                // TextUtils.isEmpty treats both null and "" as empty, so an intent without a
                // usable url adds nothing to the list.
                if (!TextUtils.isEmpty(url)) {
                    downloadListAdapter.addItem(url, is_paused);
                }

            }
        }

    }

    /**
     * Reacts to download results. It only acts on its extras, and an intent with no extras is
     * ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();
            if (bundle != null) {

                String filepath = bundle.getString("filepath");
                String output_filename = bundle.getString("output_filename");
                int result = bundle.getInt("result");
                String id = bundle.getString("id");
                String selectedTable = bundle.getString("selectedTable");
                // The finished file name is matched case-insensitively against the selected item
                // with spaces turned into underscores, so "Sarali Swaralu" matches
                // "sarali_swaralu". Broadcasts for other downloads leave this screen unchanged.
                if (output_filename.equalsIgnoreCase(selectedItem.replace(" ","_"))) {
                    Toast.makeText(MediaplayerView.this, "Download complete.", Toast.LENGTH_LONG).show();
                    System.out.println("Complted ****");
                    // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the
                    // surrounding views do not shift once the download finishes.
                    btn_download.setVisibility(View.INVISIBLE);
                }
            }
        }
    };
}
