/*
 * Decides when to ask the user to rate the app, keeping its counters in the "apprater" shared
 * preferences. app_launched counts launches and stores the first-launch time. rateApp gates the
 * prompt by calendar days stored as dd/MM/yyyy text. Both end in showRateDialog, whose rate button
 * opens the store page and sets "userRated" through the editor it is given.
 */
package com.valrara.CarnaticMusic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppRater
{
	 /**
	  * Minimum whole days between prompts shown by rateApp.
	  */
	 static int DAYS_BETWEEN_RATE_APP = 2;
		private final static String APP_TITLE = "Carnatic Music";// App Name
		private final static String APP_PNAME = "com.valrara.CarnaticMusic";// Package Name

		private final static int DAYS_UNTIL_PROMPT = 0;//Min number of days
		private final static int LAUNCHES_UNTIL_PROMPT = 1;//Min number of launches

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero marks a first run, since getLong falls back to 0 when the key is absent. The
		// current time is stored once and kept on later launches.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Wait at least n days before opening
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			// With the current constants, every call that gets past the flag check shows the
			// dialog. The count is at least 1 after the increment and the wait is 0 ms, so the
			// first launch already qualifies.
			if (System.currentTimeMillis() >= date_firstLaunch +
					(DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
				showRateDialog(mContext, editor);
			}
		}

		// dialog.show does not block, so this commit of the count and first-launch time runs
		// before any dialog button can be tapped.
		editor.commit();
	}	
		 
		public static void showRateDialog(final Context mContext,
				final SharedPreferences.Editor editor) {
			final Dialog dialog = new Dialog(mContext);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//remove title bar of dialog box
			dialog.setContentView(R.layout.ratedialog);//set the layout
			Button btnRate = (Button) dialog.findViewById(R.id.btnrate);
			Button btnRemindLater = (Button) dialog.findViewById(R.id.btnremindlater);
			TextView txtviewTextMessage=((TextView) dialog.findViewById(R.id.txtviewTextMessage));



			txtviewTextMessage.setText("If you enjoy using "+APP_TITLE+", please take a moment to rate it. Thanks for your support!");
			btnRate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + APP_PNAME)));
					// rateApp reads this flag and shows the dialog no more.
					editor.putBoolean("userRated", true).commit();
					// Any exception from dismiss is swallowed, so a tap on either button cannot
					// crash the caller.
					try {
						dialog.dismiss();
					} catch (Exception localException) {
					}
				}
			});


			btnRemindLater.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						dialog.dismiss();
					} catch (Exception localException) {
					}
				}
			});
			dialog.show();
		}
		
		static void rateApp(final Context cxt) {
			SharedPreferences pref = cxt.getSharedPreferences("apprater", 0);
			String lastPopupTime = pref.getString("lastPopupTime", "0");
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			// The "0" default means no prompt date is stored yet. Today is saved and no dialog is
			// shown on this first call.
			if (lastPopupTime.equals("0")) {
				Date today = new Date();
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("lastPopupTime", sdf.format(today));
				editor.commit();
			} else {
				SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
				Calendar today = Calendar.getInstance();
				String dateBefore = lastPopupTime;
				Date date1 = null;
				Date date2 = null;
				try {
					date1 = myFormat.parse(dateBefore);
					date2 = myFormat.parse(myFormat.format(today.getTime()));
				} catch (ParseException e) {
					// A stored date that no longer parses is replaced by today, as on the first call.
					e.printStackTrace();
					pref.edit().putString("lastPopupTime", myFormat.format(today.getTime())).commit();
					return;
				}
				long diff = date2.getTime() - date1.getTime();
				// Both dates parse to midnight, so the difference counts whole days. A stored day
				// two days before today gives 2 × 86,400,000 ms, which divides to 2 and meets the
				// 2-day gap.
				long ratingCount = (long) (diff / (24 * 60 * 60 * 1000));
				

				if ((int) ratingCount >= DAYS_BETWEEN_RATE_APP) {
					// The new date is saved before the dialog opens, so a dismissed prompt still
					// waits another full gap.
					SharedPreferences.Editor editor = pref.edit();
					editor.putString("lastPopupTime",
							myFormat.format(today.getTime()));
					editor.commit();

					editor.putBoolean("", true);
					boolean isRated=pref.getBoolean("userRated", false);
					if(!isRated)
					AppRater.showRateDialog(cxt, editor);
					

				}

			}
		}

	   
	    
	}
