package com.valrara.CarnaticMusic;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaPlayer;
import android.support.v7.app.ActionBarActivity;
import android.view.GestureDetector;
import android.view.View;
import com.valrara.CarnaticMusic.service.PurchaseServiceListener;

/**
 * Both annotations only silence lint's API-level checks for the whole class. They add no runtime
 * guard, so any call above the device's level still needs its own version check. The class is its
 * own listener for buffering, clicks, touches, completion, gestures, double taps and purchase
 * callbacks, so each callback method here runs on the activity instance.
 */
@SuppressLint("NewApi")
@TargetApi(12)
public class MediaplayerView extends ActionBarActivity implements
        MediaPlayer.OnBufferingUpdateListener, View.OnClickListener, View.OnTouchListener,
        MediaPlayer.OnCompletionListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener,
        PurchaseServiceListener {

    /**
     * Each element is one exercise as display text: rows split by "\n", and groups within a row by
     * "|" and "||". There are 14 entries, so valid indices are 0 to 13. Spacing is not uniform
     * (some rows have "    R" where others have "   R"), so any parsing must split on runs of
     * whitespace rather than fixed columns. Upper and lower case both occur (for example "R" and
     * "r"), and a case-sensitive match treats them as different tokens. "S˙" is two chars, so
     * "S˙".length() == 2 and must not be handled as one char. The array is public, static and
     * mutable: changing an element affects every user of the class for the life of the process.
     */
    public static String[] Dhatu = {
            "S    R   G   M   |   S˙   N   |   D   P   ||\nP   D   N   S˙   |   M   G   |    R   S   ||",

            "S    R   S   G   |    R   G   |   M   G   ||\nS    R   G   M   |   P   D   |   N   S˙   ||\nS˙   N   S   D   |   N   D   |   P   D   ||\nS˙   N   D   P   |   M   G   |    R   S   ||",

            "S   G    R   M   |   G   P   |   M   G   ||\nS    R   G   M   |   P   D   |   N   S˙   ||\nS˙   D   N   P   |   D   M   |   P   D   ||\nS˙   N   D   P   |   M   G   |    R   S   ||",

            "S   M   G   M   |    R   P   |   M   P   ||\nS    R   G   M   |   P   D   |   N   S˙   ||\nS˙   P   D   P   |   N   M   |   P   M   ||\nS˙   N   D   P   |   M   G   |    R   S   ||",

            "S   M   G    R   |   S    R   |   G   M   ||\nR   P   M   G   |    R   G   |   M   P   ||\nG   D   P   M   |   G   M   |   P   D   ||\nM   N   D   P   |   M   P   |   D   N   ||\nP   S˙   N   D   |   P   D   |   N   S˙   ||\nS˙   P   D   N   |   S˙   N   |   D   P   ||\nN   M   P   D   |   N   D   |   P   M   ||\nD   G   M   P   |   D   P   |   M   G   ||\nP    R   G   M   |   P   M   |   G    R   ||\nM   S    R   G   |   M   G   |    R   S   ||",

            "M   G    R   G   |   S    R   |   G   M   ||\nP   M   G   M   |    R   G   |   M   P   ||\nD   P   M   P   |   G   M   |   P   D   ||\nN   D   P   D   |   M   P   |   D   N   ||\nS˙   N   D   N   |   P   D   |   N   S˙   ||\nP   D   N   D   |   S˙   N   |   D   P   ||\nM   P   D   P   |   N   D   |   P   M   ||\nG   M   P   M   |   D   P   |   M   G   ||\nR   G   M   G   |   P   M   |   G    R   ||\nS    R   G    R   |   M   G   |    R   S   ||",

            "S   M   G   M   |    R   G   |   S    R   ||\nR   P   M   P   |   G   M   |    R   G   ||\nG   D   P   D   |   M   P   |   G   M   ||\nM   N   D   N   |   P   D   |   M   P   ||\nP   S˙   N   S˙   |   P   D   |   N   S˙   ||\nS˙   P   D   P   |   N   D   |   S˙   N   ||\nN   M   P   M   |   D   P   |   N   D   ||\nD   G   M   G   |   P   M   |   D   P   ||\nP    R   G    R   |   M   G   |   P   M   ||\nM   S    R   S   |   M   G   |    R   S   ||",

            "S    R   S   G   |    R   G   |   M   G   ||\nR   G    R   M   |   G   M   |   P   M   ||\nG   M   G   P   |   M   P   |   D   P   ||\nM   P   M   D   |   P   D   |   N   D   ||\nP   D   P   N   |   P   D   |   N   S˙   ||\nS˙   N   S˙   D   |   N   D   |   P   D   ||\nN   D   N   P   |   D   P   |   M   P   ||\nD   P   D   M   |   P   M   |   G   M   ||\nP   M   P   G   |   M   G   |    R   G   ||\nM   G   M    R   |   M   G   |    R   S   ||",


            "S   G   S    R   |   G    R   |   M   G   ||\nR   M    R   G   |   M   G   |   P   M   ||\nG   P   G   M   |   P   M   |   D   P   ||\nM   D   M   P   |   D   P   |   N   D   ||\nP   N   P   D   |   P   D   |   N   S˙   ||\nS˙   D   S˙   N   |   D   N   |   P   D   ||\nN   P   N   D   |   P   D   |   M   P   ||\nD   M   D   P   |   M   P   |   G   M   ||\nP   G   P   M   |   G   M   |    R   G   ||\nM    R   M   G   |   M   G   |    R   S   ||",

            "S   M    R   G   |   S    R   |   G   M   ||\nR   P   G   M   |    R   G   |   M   P   ||\nG   D   M   P   |   G   M   |   P   D   ||\nM   N   P   D   |   M   P   |   D   N   ||\nP   S˙   D   N   |   P   D   |   N   S˙   ||\nS˙   P   N   D   |   S˙   N   |   D   P   ||\nN   M   D   P   |   N   D   |   P   M   ||\nD   G   P   M   |   D   P   |   M   G   ||\nP    R   M   G   |   P   M   |   G    R   ||\nM   S   G    R   |   M   G   |    R   S   ||",


            "S  S    R   r | G  G   M   M || S˙  S˙  N   n |  D   D   P   p ||\nR   R   G   G | M   M   P  p || N   N   D   D |  P   P   M   M ||\nG   G   M   M | P   P   D  D || D   D   P   P |  M   M   G   G ||\nM   M   P   P | D   D   N  N || P   P   M   M |  G   G   R   R ||\nP   P   D   d | N   N   S˙ S˙|| M   M   G   G |  R   R   S   S ||",

            "S  S  R   R | G  G |  M  M |    S   G    R   G   |   S    R   G   M ||\nR  R  G   G | M  M |  P  P |    R   M    G   M   |   R    G   M   P ||\nG  G  M   M | P  P |  D  D |    G   P    M   P   |   G    M   P   D ||\nM  M  P   P | D  D |  N  N |    M   D    P   D   |   M    P   D   N ||\nP  P  D  D  | N  N |  S˙ S˙|    P   N    D   N   |   P    D   N   S˙||\nS˙ S˙ N  N  | D  D |  P  P |    S˙  D    N   D   |   S˙   N   D   P |\nN  N  D  D  | P  P |  M  M |    N   P    D   P   |   N    D   P   M ||\nD  D  P  P  | M  M |  G  G |    D   M    P   M   |   D    P   M   G ||\nP  P  M  M  | G  G |  R  R |    P   G    M   G   |   P    M   G   R ||\nM  M  G  G  | R  R |  S  S |    M   R    G   r   |   M    G   R   S ||",

            "S    R   S   G   |    R   G   |   M   G   ||\nS    S   R   R   |    G   G   |   M   M   ||\nR    G   R   M   |    G   M   |   P   M   ||\nR    R   G   G   |    M   M   |   P   P   ||\nG    M   G   P   |    M   P   |   D   P   ||\nG    G   M   M   |    P   P   |   D   D   ||\nM    P   M   D   |    P   D   |   N   D   ||\nM    M   P   P   |    D   D   |   N   N   ||\nP    D   P   N   |    D   N   |   S˙  N   ||\nP    P   D   D   |    N   N   |   S˙  S˙  ||\nS˙   N   S˙  D   |    N   D   |   P   D   ||\nS˙   S˙  N   N   |    D   D   |   P   P   ||\nN    D   N   P   |    D   P   |   M   P   ||\nN    N   D   D   |    P   P   |   M   M   ||\nD    P   D   M   |    P   M   |   G   M   ||\nD    D   P   P   |    M   M   |   G   G   ||\nP    M   P   G   |    M   G   |   R   G   ||\nP    P   M   M   |    G   G   |   R   R   ||\nM    G   M   R   |    G   R   |   S   R   ||\nM    M   G   G   |    R   R   |   S   S   ||",


            "S   G   S    R   |   G    R   |   M   G   ||\nS   S   R    R   |   G    G   |   M   M   ||\nR   M   R    G   |   M    G   |   P   M   ||\nR   R   G    G   |   M    M   |   P   P   ||\nG   P   G    M   |   P    M   |   D   P   ||\nG   G   M    M   |   P    P   |   D   D   ||\nM   D   M    P   |   D    P   |   N   D   ||\nM   M   P    P   |   D    D   |   N   N   ||\nP   N   P    D   |   N    D   |   S˙  N   ||\nP   P   D    D   |   N    N   |   S˙  S˙  ||\nS˙  D   S˙   N   |   D    N   |   P   D   ||\nS˙  S˙  N    N   |   D    D   |   P   P   ||\nN   P   N    D   |   P    D   |   M   P   ||\nN   N   D    D   |   P    P   |   M   M   ||\nD   M   D    P   |   M    P   |   G   M   ||\nD   D   P    P   |   M    M   |   G   G   ||\nP   G   P    M   |   G    M   |   R   G   ||\nP   P   M    M   |   G    G   |   R   R   ||\nM   R   M    G   |   R    G   |   S   R   ||\nM   M   G    G   |   R    R   |   S   S   ||"


    };

    /**
     * Every entry opens with the same rising row and ends with the same falling row. Each one adds
     * two rows to the one before, so entry i has 2i + 4 rows: 4, 6, 8, 10, 12. Here "," stands in
     * a slot of its own, and "-" joins tokens inside a group, as in "R˙ - S˙". Both must survive
     * any tokenizing that expects one symbol per slot. The first entry ends its first row with "S"
     * where the later ones use "S˙", so the entries do not share that row as text.
     */
    public static String[] Melsthayi = {

            "S   R   G   M   |   P   D   |   N   S   ||\nS˙   ,   ,   ,   |   S˙   ,   |   ,   ,   ||\nD   N   S˙   R˙   |   S˙   N   |   D   P   ||\nS˙   N   D   P   |   M   G   |   R   S   ||",

            "S   R   G   M   |   P   D   |   N   S˙   ||\nS˙   ,   ,   ,   |   S˙   ,   |   ,   ,   ||\nD   N   S˙   R˙   |   S˙   S˙   |   R˙   S˙   ||\nS˙   R˙ - S˙   N   |   D   P   |   M   P   ||\nD   N   S˙   R˙   |   S˙   N   |   D   P   ||\nS˙   N   D   P   |   M   G   |   R   S   ||",

            "S   R   G   M   |   P   D   |   N   S˙   ||\nS˙   ,   ,   ,   |   S˙   ,   |   ,   ,   ||\nD   N   S˙   R˙   |   G˙   R˙   |   S˙   R˙   ||\nS˙   R˙ - S˙   N   |   D   P   |   M   P   ||\nD   N   S˙   R˙   |   S˙   S˙   |   R˙   S˙   ||\nS˙   R˙ - S˙   N   |   D   P   |   M   P   ||\nD   N   S˙   R˙   |   S˙   N   |   D   P   ||\nS˙   N   D   P   |   M   G   |   R   S   ||",

            "S   R   G   M   |   P   D   |   N   S˙   ||\nS˙   ,   ,   ,   |   S˙   ,   |   ,   ,   ||\nD   N   S˙   R˙   |   G˙   M˙   |   G˙   R˙   ||\nS˙   R˙ - S˙   N   |   D   P   |   M   P   ||\nD   N   S˙   R˙   |   G˙   R˙   |   S˙   R˙   ||\nS˙   R˙ - S˙   N   |   D   P   |   M   P   ||\nD   N   S˙   R˙   |   S˙   S˙   |   R˙   S˙   ||\nS˙   R˙ - S˙   N   |   D   P   |   M   P   ||\nD   N   S˙   R˙   |   S˙   N   |   D   P   ||\nS˙   N   D   P   |   M   G   |   R   S   ||",

            "S   R   G   M   |   P   D   |   N   S˙   ||\nS˙   ,   ,   ,   |   S˙   ,   |   ,   ,   ||\nD   N   S˙   R˙   |   G˙   M˙   |   P˙   M˙   ||\nG˙   R˙ - S˙   N   |   D   P   |   M   P   ||\nD   N   S˙   R˙   |   G˙   M˙   |   G˙   R˙   ||\nS˙   R˙ - S˙   N   |   D   P   |   M   P   ||\nD   N   S˙   R˙   |   G˙   R˙   |   S˙   R˙   ||\nS˙   R˙ - S˙   N   |   D   P   |   M   P   ||\nD   N   S˙   R˙   |   S˙   S˙   |   R˙   S˙   ||\nS˙   R˙ - S˙   N   |   D   P   |   M   P   ||\nD   N   S˙   R˙   |   S˙   N   |   D   P   ||\nS˙   N   D   P   |   M   G   |   R   S   ||"
    };

    /**
     * This array follows the same growth as the one above, 2i + 4 rows for entry i (4, 6, 8, 10),
     * but it starts from the falling row. Tokens with a leading period, such as ".N" and ".D",
     * form one symbol. A split on "." or a trim of punctuation would break them apart. The fourth
     * entry uses tighter spacing in some rows, so here too splitting must not depend on column
     * widths.
     */
    public static String[] MandhraSthayi = {
            "S˙   N   D   P   |   M   G   |   R   S   ||\nS   ,   ,   ,   |   S   ,   |   ,   ,   ||\nG   R   S   .N   |   S   R   |   G   M   ||\nS   R   G   M   |   P   D   |   N   S˙   ||",

            "S˙   N   D   P   |   M   G   |   R   S   ||\nS   ,   ,   ,   |   S   ,   |   ,   ,   ||\nG   R   S   .N   |   S   S   |   .N   S   ||\nS   .N - S   R   |   G   M   |   P   M   ||\nG   R   S   .N   |   S   R   |   G   M   ||\nS   R   G   M   |   P   D   |   N   S˙   ||",

            "S˙   N   D   P   |   M   G   |   R   S   ||\nS   ,   ,   ,   |   S   ,   |   ,   ,   ||\nG   R   S   .N   |   .D   .N   |   S   .N   ||\nS   .N - S   R   |   G   M   |   P   M   ||\nG   R   S   .N   |   S   S   |   .N   S   ||\nS   .N - S   R   |   G   M   |   P   M   ||\nG   R   S   .N   |   S   R   |   G   M   ||\nS   R   G   M   |   P   D   |   N   S˙   ||",


            "S˙   N   D   P   |   M   G   |   R   S   ||\nS   ,   ,   ,   |   S   ,   |   ,   , ||\nG   R   S   .N  |  .D  .P  | .D .N  ||\nS   .N   S   R  |  G   M  |  P   M    ||\nG   R   S   .N   |   .D   .N   |   S   .N  ||\nS   .N - S   R   |   G   M   |   P   M   ||\nG   R   S   .N   |   S   S   |   .N   S   ||\nS   .N - S   R   |   G   M   |   P   M   ||\nG   R   S   .N   |   S   R   |   G   M   ||\nS   R   G   M   |   P   D   |   N   S˙   ||",


    };

}
