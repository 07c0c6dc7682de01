/*
 * Offers two ways to unlock something for the calling screen: watching a rewarded video ad or
 * buying an in-app product. On creation it registers itself as the inventory listener and starts
 * InAppBillingActivity to fetch the product price, which onQueryInventoryFinished writes into
 * tv_inapp. It also begins loading the ad. Either a reward or a completed purchase copies the
 * caller's clickedId extra into id, returns RESULT_OK and closes; tvnothanks closes without
 * setting a result. A progress dialog covers the wait for an ad and is dismissed by any ad
 * callback.
 */
package com.valrara.CarnaticMusic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrara.CarnaticMusic.service.PurchaseServiceListener;
import com.valrara.util.IabHelper;
import com.valrara.util.IabResult;
import com.valrara.util.Inventory;

public class Sruthy_secondclick extends AppCompatActivity implements RewardedVideoAdListener, PurchaseServiceListener, IabHelper.QueryInventoryFinishedListener {

    ImageView addimg;
    TextView tvadd, tvwatchadd, tv_or, tv_inapp, tvpurchase, tvnothanks;
    ShruthiBoxActivity shruthiBoxActivity;
    MediaPlayer mPlayer = null;
    ProgressDialog progressDialog;
    RewardedVideoAd rewardedVideoAd;
    int value;
    private static FirebaseAnalytics firebaseAnalytics;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sruthy_secondclick);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        addimg = (ImageView) findViewById(R.id.addimage_id);
        tvadd = (TextView) findViewById(R.id.tv_add);
        tvwatchadd = (TextView) findViewById(R.id.tv_watchadd);
        tv_or = (TextView) findViewById(R.id.tv_or);
        tv_inapp = (TextView) findViewById(R.id.tv_inapp);
        tvpurchase = (TextView) findViewById(R.id.tv_purchase);
        tvnothanks = (TextView) findViewById(R.id.tv_nothanks);
        shruthiBoxActivity = new ShruthiBoxActivity();
        mPlayer = ShruthiBoxActivity.getMediaPlayer(this);
        progressDialog = new ProgressDialog(this);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getApplicationContext());
        // InAppBillingActivity reports the price through this static listener, so the listener
        // must be set before that activity starts.
        InAppBillingActivity.queryInventoryFinishedListener = Sruthy_secondclick.this;
        Intent intentinapp = new Intent(Sruthy_secondclick.this, InAppBillingActivity.class);
        intentinapp.putExtra(InAppBillingActivity.TAG_INTENT, InAppBillingActivity.TAG_GET_PRICE);
        startActivity(intentinapp);

        // The listener is set before the first load so that the load callbacks reach this page.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadrewardedvideoadd();

        tvwatchadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("ButtonID", view.getId());
                firebaseAnalytics.logEvent("Carnatic_WatchAdd", bundle);
                Log.d("ContentValues", "onClick: Carnatic_WatchAdd " + bundle);
                // This loads only when no ad is loaded yet. If an ad is ready, it is shown at once
                // below; otherwise onRewardedVideoAdLoaded shows it when it arrives.
                loadrewardedvideoadd();
                progressDialog.setMessage("Ad is Loading...");
                progressDialog.show();
                // The dialog is not cancelable, so it closes only through an ad callback.
                progressDialog.setCancelable(false);
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                }
            }
        });
        tvpurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("ButtonID", view.getId());
                firebaseAnalytics.logEvent("Carnatic_Purchase", bundle);
                Log.d("ContentValues", "onClick: Carnatic_Purchase " + bundle);
                InAppBillingActivity.listener = Sruthy_secondclick.this;
                Intent intent = new Intent(Sruthy_secondclick.this, InAppBillingActivity.class);
                intent.putExtra(InAppBillingActivity.TAG_INTENT, InAppBillingActivity.TAG_PURCHASE);
                startActivity(intent);

            }
        });
        tvnothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadrewardedvideoadd() {
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(getString(R.string.ad_unit_id), new AdRequest.Builder().build());
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            rewardedVideoAd.show();
        }

    }

    @Override
    public void onRewardedVideoAdOpened() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRewardedVideoStarted() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        rewardedVideoAd.destroy(this);
        Intent intent2 = getIntent();
        value = intent2.getIntExtra("clickedId", 0);
        intent2.putExtra("id", value);
        setResult(Activity.RESULT_OK, intent2);
        finish();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(getBaseContext(), "Ad left application.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        try {
            Toast.makeText(getBaseContext(), "Ad failed to load.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        rewardedVideoAd.resume(this);
        firebaseAnalytics.setCurrentScreen(this, "Add/Purchase ConformationPage", getClass().getSimpleName());
        super.onResume();
    }

    @Override
    protected void onPause() {
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The ad instance is shared by the whole app and holds this page as its listener.
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onPurchaseCompleted(View inAppView) {

    }

    @Override
    public void onPurchaseCompleted() {
        Intent intent = getIntent();
        int value = intent.getIntExtra("clickedId", 0);
        intent.putExtra("id", value);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        // A null inventory means the price query failed, so the screen closes and a toast asks the
        // user to retry.
        if (inventory == null) {
            finish();
            Toast.makeText(this, "Error refreshing inventory. Please try again. If issue persists, " +
                    "tap on 'Feedback' from home screen and send us a mail.", Toast.LENGTH_SHORT).show();
        } else {
            Log.e("price",inventory.getSkuDetails("com.valrara.carnaticmusic.purchasedshruti").getPrice());
            // Puts the price string of the purchasedshruti product into the text_in_app format
            // resource.
            tv_inapp.setText(String.format(getString(R.string.text_in_app),inventory.getSkuDetails("com.valrara.carnaticmusic.purchasedshruti").getPrice()));
        }

    }
}
