/*
 * Shows a list of reference titles chosen by the static text field, which callers set before
 * starting this screen. onCreate copies one title array and its parallel link array into the
 * static displaytext and toloadlink. A row tap uses the same position to open the link in
 * ViolinActivity through that activity's static Url and text fields. For the Geethams set, a tap
 * instead copies a bundled PDF out of assets, asking for storage permission first and resuming the
 * copy in onRequestPermissionsResult. A flag, cleared in onResume, stops a second tap from
 * starting a second screen.
 */
package com.valrara.CarnaticMusic;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valrara.Common.Utils;

public class Reference extends Activity{
	
	ListView lv;
	/**
	 * Each titles array is parallel to one link array below: the row at position i opens the link
	 * at the same index. Both must keep the same length and order. Referncetitles pairs with
	 * Referencelinks.
	 */
	public static String[] Referncetitles = new String[] {
        "Shiva kumar",
        "Edewcate Music"
		};
	/**
	 * onCreate uses these pairings: Saralititles with SaraliSwaralu, Jantatitles with
	 * Jantavarisaigal, Dhatutitles with Dattuvarisaigal, Melstahyititles with Melsthayivarisaigal,
	 * MandhraSthayititles with Mandhrasthayirisaigal, Varnamstitles with Varnams, Alankaramstitles
	 * with Alankarams, Geethamstitles with Geethams, and Swarajathistitles with Swarajathis.
	 */
	public static String[] Saralititles = new String[] {
       
        "Shivakumar Carnatic Music Basics",
        "Karnatik.com",
        "Sapthaswaras"
        
	};
	public static String[] Jantatitles = new String[] {
       
        "Shivakumar Carnatic Music Basics",
        "Karnatik.com"
       
	};
	public static String[] Dhatutitles = new String[] {
		"Shivakumar Carnatic Music Basics"
	};
	public static String[] Melstahyititles = new String[] {
		"Shivakumar Carnatic Music Basics"
	};
	public static String[] MandhraSthayititles = new String[] {
		"Karnatik.com"
	};
	public static String[] Varnamstitles = new String[] {
	    "Shivakumar Carnatic Music Basics"
	    };
	public static String[] Alankaramstitles = new String[] {
		 "Shivakumar Carnatic Music Basics",
	     "Yourepeat.com"
		};
	public static String[] Geethamstitles = new String[] {
		"Ragams Information"
	};
	public static String[] Swarajathistitles = new String[] {
		"Shivakumar Carnatic Music Basics"
	};
	
	/**
	 * These point at the one pair picked in onCreate. Because they are static, they outlive this
	 * instance and are shared by every instance of the screen.
	 */
	public static String[] toloadlink;
	public static String[] displaytext;
	Activity act;	
	Context context;
	TextView header;
	public static String[] Referencelinks = new String[] {
         "http://www.shivkumar.org/music/varnams/index.html",
         "https://www.youtube.com/watch?v=2fHguy-OlOE&list=PLBE42D9A3C491EC9A"
       
};

public static String[] SaraliSwaralu= new String[] {
        "http://www.shivkumar.org/music/basics/sarali-varisai.pdf",
        "http://www.karnatik.com/lesson1.shtml",
        "http://sapthaswaras.blogspot.in/2008/06/swaravali-varisai.html"
		};

public static String[] Jantavarisaigal= new String[] {
        "http://www.shivkumar.org/music/basics/janta-varisai.pdf",
        "http://www.karnatik.com/lesson2.shtml"
};
public static String[] Dattuvarisaigal = new String[] {
	"http://www.shivkumar.org/music/basics/dhatu-varisai.pdf"
};
public static String[] Varnams = new String[] {
	"http://www.shivkumar.org/music/varnams/#varnams"
};
public static String[] Melsthayivarisaigal = new String[] {
	
	"http://www.shivkumar.org/music/basics/melsthayi-varisai.pdf"
};
public static String[] Alankarams = new String[] {
        "http://www.shivkumar.org/music/basics/alankaram.pdf",
         "http://www.yourepeat.com/g/alankaram"
};
public static String[] Mandhrasthayirisaigal = new String[] {
	"http://www.karnatik.com/lesson5.shtml"
};
/**
 * The click handler never reads this entry. It recognises this set by reference identity and
 * copies the asset whose name is written there literally.
 */
public static String[] Geethams = new String[] {
		
		"Gamakas-Sancharas.pdf"

};
public static String[] Swarajathis = new String[] {
		
		"http://www.shivkumar.org/music/varnams/#geethams"

};
	/**
	 * onCreate compares this against fixed labels, ignoring case. An empty or unmatched value
	 * leads to the no-information view.
	 */
	protected static String text = "";

	/**
	 * Request code sent with the storage permission request and checked again in
	 * onRequestPermissionsResult.
	 */
	private int REQUEST_PERMISSION_STORAGE = 101;
	// Blocks repeated taps until the activity is resumed again
	boolean flag = false;
	Utils ut ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This must run before setContentView, because the platform rejects window features
		// requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_reference);
		
		lv = (ListView)findViewById(R.id.listview);
		header = (TextView)findViewById(R.id.textviewheader);
		context = this;
		
		((Button)findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();

				
			}
		});
		
		// For example, text "Sarali Varisai" matches the second branch and loads three rows. The
		// References branch leaves the header with its layout text, while every other match sets
		// it to More Information.
		if(text.equalsIgnoreCase("References"))
		{
			toloadlink = Referencelinks;
			displaytext = Referncetitles;
		}
		else if(text.equalsIgnoreCase("SARALI VARISAI") )
		{
			toloadlink = SaraliSwaralu;
			header.setText("More Information");
			displaytext = Saralititles;

		}
		else if(text.equalsIgnoreCase("SWARAJATHI") )
		{
			toloadlink = Swarajathis;
			header.setText("More Information");
			displaytext = Swarajathistitles;

		}
		else if(text.equalsIgnoreCase("JANTA VARISAI") )
		{
			toloadlink = Jantavarisaigal;
			header.setText("More Information");
			displaytext = Jantatitles;
			
		}
		else if (text.equalsIgnoreCase("DHATU VARISAI")) 
		{
			
			toloadlink = Dattuvarisaigal;
			header.setText("More Information");
			displaytext = Dhatutitles;

		}
		else if (text.equalsIgnoreCase("MELSTHAYI VARISAI")) {
			
			toloadlink = Melsthayivarisaigal;
			header.setText("More Information");
			displaytext = Melstahyititles;
		}
		else if (text.equalsIgnoreCase("MANDHRA STHAYI VARISAI")) {
			
			toloadlink = Mandhrasthayirisaigal;
			header.setText("More Information");
			displaytext = MandhraSthayititles;
		}
		else if (text.equalsIgnoreCase("ALANKARAMS")) {
			
			toloadlink = Alankarams;
			header.setText("More Information");
			displaytext = Alankaramstitles;
		}
		else if (text.equalsIgnoreCase("GEETHAMS")) {
			
			toloadlink = Geethams;
			header.setText("More Information");
			displaytext = Geethamstitles;
		}
       
		else if (text.equalsIgnoreCase("VARNAM")) {
			
			toloadlink = Varnams;
			header.setText("More Information");
			displaytext = Varnamstitles;
		}
		else
		{
			
			
			// No adapter is set, so the list stays empty and the click listener never fires.
			// toloadlink keeps whatever an earlier visit left in it.
			displaytext = null;
		}
		if(displaytext!=null) {
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.referenceadpter, R.id.textview_reference, displaytext);
			lv.setAdapter(adapter);
			this.findViewById(R.id.tv_no_info).setVisibility(View.GONE);
		}
		else
			this.findViewById(R.id.tv_no_info).setVisibility(View.VISIBLE);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				if(!flag) {
					Log.d("Flag", "false");
					flag = true;
					String title = (String) lv.getAdapter().getItem(position);
					if (Utils.isNetworkOnline((Activity) context)) {
						// This is a reference comparison. It is true only when onCreate assigned
						// the Geethams array itself, so a copy of that array would send taps down
						// the link branch.
						if (toloadlink == Geethams) {
							if (PermissionManager.checkExternalStoragePermission(Reference.this)) {
								Utils.CopyReadAssets(Reference.this, "Gamakas-Sancharas.pdf");
							} else {

								// Both permissions go in one request. The result handler judges it
								// by the first grant result, which belongs to
								// READ_EXTERNAL_STORAGE.
								PermissionManager.requestPermissions(Reference.this, new String[]{
										Manifest.permission.READ_EXTERNAL_STORAGE,
										Manifest.permission.WRITE_EXTERNAL_STORAGE
								}, REQUEST_PERMISSION_STORAGE);

							}
						} else {
							Intent intent = new Intent(Reference.this, ViolinActivity.class);
							// ViolinActivity reads these static fields, so they must be set before
							// startActivity. Double quotes are stripped from the link.
							ViolinActivity.Url = toloadlink[position].replace("\"", "");
							ViolinActivity.text = title;
							intent.putExtra("callingActivity", "ReferenceActivity");
							// CLEAR_TOP brings an already running ViolinActivity in this task
							// forward and closes the activities above it, instead of stacking
							// another copy.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
						}
					} else {
						// Nothing starts, so onResume will not clear the flag: a later tap may try again.
						flag = false;
						Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	
	}
	@Override
	protected void onResume() {
		super.onResume();
		Log.d("RESET","FLAG");
		// This runs after the first onCreate and on each return, for example after going back from
		// ViolinActivity, so taps work again.
		flag=false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty results array, which the platform delivers when the request is cancelled,
		// matches neither branch and does nothing.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			if (requestCode == REQUEST_PERMISSION_STORAGE) {
				Utils.CopyReadAssets(Reference.this, "Gamakas-Sancharas.pdf");
			}
		} else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
			if (requestCode == REQUEST_PERMISSION_STORAGE) {
				// If both checks return false after a denial, the system will no longer show its
				// own prompt, so the dialog points to the settings screen. Otherwise it only
				// explains why storage is needed.
				if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
						&& !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
					showSnackBarForPermission(String.format(getResources().getString(R.string.permission_denied_explanation), "Storage")
							, R.string.settings, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
									// Opens this app's details page in system settings, where the
									// permission can be granted by hand.
									Uri uri = Uri.fromParts("package", "com.valrara.CarnaticMusic", null);
									intent.setData(uri);
									startActivityForResult(intent, requestCode);
								}
							});
				} else {
					showSnackBarForPermission(String.format(getResources().getString(R.string.permission_rationale), "Storage"),
							R.string.ok, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {

								}
							});
				}
			}
		}

	}
	/**
	 * Builds an AlertDialog with one neutral button. setCancelable(false) stops the back key and
	 * outside taps from closing it, so the button is the only way out.
	 */
	private void showSnackBarForPermission(String requestPermissionDeniedMessage, int messageRes, DialogInterface.OnClickListener positiveClickListener) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(requestPermissionDeniedMessage);
		builder.setNeutralButton(messageRes, positiveClickListener);
		AlertDialog alertDialog = builder.create();
		alertDialog.setCancelable(false);
		alertDialog.show();
	}
}
