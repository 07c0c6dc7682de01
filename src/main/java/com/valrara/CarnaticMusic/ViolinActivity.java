/*
 * Opens the address in the static Url in a WebView, with the static text as header, so a caller
 * must set both fields before starting the activity. While it loads, a non-cancelable spinner is
 * shown and the back button stays unclickable for a fixed eight seconds, timed by a background
 * thread that then restores both on the UI thread rather than waiting for the page. PDF addresses
 * go through the Google Docs viewer and any other address loads directly. The "callingActivity"
 * extra decides whether the page is laid out in a single column.
 */
package com.valrara.CarnaticMusic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.valrara.Common.Utils;

@SuppressWarnings("deprecation")
@SuppressLint("SetJavaScriptEnabled")
public class ViolinActivity extends Activity {

	Activity act;
	/**
	 * Static, so the values set for one launch stay in place for the next until a caller
	 * overwrites them.
	 */
	public static String text,Url;
	TextView header;
	Button back;
	WebView webviewpdfloader;
	private ProgressDialog mLoading;
	Context context;
	Utils utils;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_violin);

		Tracker t = ((CarnaticMusicApplication) getApplication()).getTracker(
				CarnaticMusicApplication.TrackerName.APP_TRACKER);
		t.setScreenName("Violin");
		t.send(new HitBuilders.EventBuilder().setCategory("Violin").setAction("Viewed")
				.setLabel("Violin").build());
		context = this;
		webviewpdfloader = (WebView) findViewById(R.id.webView1);
		header = (TextView) findViewById(R.id.textview2);
		back = (Button) findViewById(R.id.buttonback);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		// Back stays disabled until the worker thread re-enables it after its delay. Set after the
		// listener, which would make it clickable again.
		back.setClickable(false);
		header.setText(text);

		try {
			//dismiss a loading dialog that is still showing
			if(mLoading != null && mLoading.isShowing()&&!isFinishing()){
				mLoading.dismiss();
				mLoading=null;
			}

			//create a new dialog
			mLoading = new ProgressDialog(context);
			mLoading.setMessage("Loading...");
			mLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mLoading.setCancelable(false);
			if(!(isFinishing())) {
				mLoading.show();

			}
		}
		catch (Exception ignore) {
		}


		initializewebview();


		// keeps the back button disabled and the dialog shown while the page loads
		Thread splashTread = new Thread() {
			@Override
			public void run() {

				try {
					// Blocks this background thread for the fixed interval, whether or not the
					// page has finished loading.
					sleepThread();
					// The dialog and the button belong to the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mLoading.dismiss();
							mLoading=null;
							back.setClickable(true);
						}
					});
				} catch (Exception e) {

				}
			}
		};
		splashTread.start();

	}

	/**
	 * Any exception here, such as a missing extras Bundle or callingActivity key, is swallowed,
	 * which also skips the final load so the WebView stays blank.
	 */
	void initializewebview(){
		try {
			webviewpdfloader.setWebChromeClient(new WebChromeClient());

			webviewpdfloader.getSettings().setSupportZoom(true);
			webviewpdfloader.getSettings().setJavaScriptEnabled(true);
			webviewpdfloader.getSettings().setBuiltInZoomControls(true);
			webviewpdfloader.getSettings().setPluginState(WebSettings.PluginState.ON);
			webviewpdfloader.getSettings().setDomStorageEnabled(true);
			webviewpdfloader.setScrollbarFadingEnabled(false);
			webviewpdfloader.getSettings().setLoadWithOverviewMode(true);


			// Only a launch from StartPageActivity keeps the default layout; every other caller
			// gets single-column layout.
			if (!getIntent().getExtras().getString("callingActivity").equalsIgnoreCase("StartPageActivity")){
				webviewpdfloader.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			}


			webviewpdfloader.setWebViewClient(new WebViewClient() {
				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError err) {
					handler.cancel(); // refuse pages with SSL certificate errors
				}

				@Override
				public void onPageFinished(WebView webview, String url) {

				}

			});

			// Calls the private helper below directly for the first page; it is not the
			// WebViewClient callback, so links clicked afterwards load through the default client
			// behaviour.
			shouldOverrideUrlLoading(webviewpdfloader, Url);
		}
		catch (Exception ignore){}


	}


	// PDFs are shown through the Google Docs viewer
	private boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The check is case-sensitive, so an address ending in ".PDF" loads directly; a matching
		// address is appended unchanged after the viewer's url= parameter.
		if (url.endsWith(".pdf")) {
			view.loadUrl("https://docs.google.com/viewer?url=" + url);
			Log.e("URL IN **", "https://docs.google.com/viewer?url=" + url);
		} else {
			view.loadUrl(url);
		}
		// The caller ignores this return value.
		return true;
	}

	protected void sleepThread() {
		int splashInterval = 8000;
		try {
			Thread.sleep(splashInterval);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		webviewpdfloader.loadUrl("www.google.com");
		finish();

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}


}
