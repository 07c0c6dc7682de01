/*
 * Shows a block of HTML in a WebView under a toolbar title, both taken from static fields of
 * MediaplayerView that must be set before this activity starts. Touches on the layout views go to
 * one GestureDetector, and among its callbacks only onDoubleTap acts, closing the screen. The
 * expand image and the toolbar's up arrow also close it, so all three are ways back to the caller.
 */
package com.valrara.CarnaticMusic;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VarnamTextActivity extends AppCompatActivity implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    Toolbar myToolbar;
    private TextView toolbar_title;
    WebView lettersView;
    ImageView expand;
    LinearLayout ll_imageLayout;
    private static long LAST_CLICK_TIME;
    private final int mDoubleClickInterval = 400;
    private GestureDetector gestureScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_varnam_text);
        // This constructor also registers the activity as the double-tap listener, because it
        // implements OnDoubleTapListener; without that onDoubleTap would never fire.
        gestureScanner = new GestureDetector(this);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        // Reads the static title at creation only; a later change to
        // MediaplayerView.headertexttextView does not update an open screen.
        toolbar_title.setText(MediaplayerView.headertexttextView);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrowbackwhite);
        lettersView = (WebView) findViewById(R.id.letters);
        ll_imageLayout = (LinearLayout)findViewById(R.id.ll_imageLayout);
        // Registering the same view again by id just sets the same listener a second time.
        ll_imageLayout.setOnTouchListener(this);
        findViewById(R.id.ll_imageLayout).setOnTouchListener(this);
        findViewById(R.id.imageLayout).setOnTouchListener(this);
        findViewById(R.id.letters).setOnTouchListener(this);
        expand = (ImageView)findViewById(R.id.expand);
        expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no base URL the HTML is read as it is, so "%" and "#" in it stay text.
        lettersView.loadDataWithBaseURL(null, MediaplayerView.loadData, "text/html", "UTF-8", null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if(id == android.R.id.home)
        {
            // After finishing, the item is still passed to super, whose result is returned.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Returning false after finish does not matter, since the activity is already closing.
        finish();
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector sees each event first; because its callbacks return false it usually
        // reports the event unhandled, so the WebView still scrolls and zooms while double taps
        // are caught.
        if (v.getId() == R.id.ll_imageLayout || v.getId() == R.id.imageLayout || v.getId() == R.id.letters || v.getId() == R.id.ll_videoLayout || v.getId() == R.id.ll){

            return gestureScanner.onTouchEvent(event);
        } else{

            return false;
        }
    }
}
