/*
 * Runs one Google Play in-app billing task and then closes itself. onStart reads which task the
 * launching intent asks for, then sets up IabHelper. Once setup succeeds it does one of three
 * things: checks ownership and starts the purchase flow if the item isn't owned, only checks
 * ownership, or starts an asynchronous inventory query with the caller's static listener.
 * Ownership that is found or bought is saved in Prefs under Purchased, and the caller is told
 * through the static PurchaseServiceListener.
 */
package com.valrara.CarnaticMusic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.valrara.CarnaticMusic.service.PurchaseServiceListener;
import com.valrara.Common.Prefs;
import com.valrara.util.IabHelper;
import com.valrara.util.IabResult;
import com.valrara.util.Purchase;

import java.util.ArrayList;
import java.util.Arrays;

public class InAppBillingActivity extends Activity {
	private static final String TAG = "com.valrara.CarnaticMusic.inappbilling";
	IInAppBillingService billingService;
	IabHelper mHelper;
	/**
	 * Product id searched for in the owned purchases and used for the purchase flow.
	 */
	static final String ITEM_SKU = "com.valrara.carnaticmusic.purchasedshruti";
	/**
	 * Must be set by the caller before a purchase can finish, since it is called with no null
	 * check.
	 */
	public static PurchaseServiceListener listener;
	public static IabHelper.QueryInventoryFinishedListener queryInventoryFinishedListener;
	public static View clickedView;
	public static String TAG_PURCHASE = "purchase";
	public static String TAG_CHECK = "check";
	public static String TAG_GET_PRICE = "price";
	/**
	 * Extra key whose value picks the task: purchase, check, or anything else for the inventory
	 * query.
	 */
	public static String TAG_INTENT = "intent";
	String IntentFor = "";

	@Override
	protected void onStart() {
		super.onStart();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			IntentFor = bundle.getString(TAG_INTENT);
		}

		mHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			@SuppressLint("LongLogTag")
			public void onIabSetupFinished(IabResult result, IInAppBillingService billingService) {
				if (!result.isSuccess()) {
					Log.d(TAG, "In-app Billing setup" + "failed" + result);
					Toast.makeText(InAppBillingActivity.this.getApplicationContext(), "In-app Billing setup failed \n Please check internet connection", Toast.LENGTH_SHORT).show();
					finish();

				} else {
					Log.d(TAG, "In-app Biling is set" + "up" + "OK");
					InAppBillingActivity.this.billingService = billingService;

					// Purchase mode launches the flow only when getPurchasedProductList finds no
					// owned copy, so an earlier purchase is recorded without buying again.
					if (IntentFor.equalsIgnoreCase(TAG_PURCHASE)) {
						if (getPurchasedProductList()) {
							finish();
						} else {

							purchaseApp();
						}
					} else if (IntentFor.equalsIgnoreCase(TAG_CHECK)) {
						if (getPurchasedProductList()) {
							finish();
						} else {
							finish();
						}
					} else {
						// Any other task hands the query to IabHelper and closes at once; results
						// go to queryInventoryFinishedListener.
						mHelper.queryInventoryAsync(true, Arrays.asList(ITEM_SKU), queryInventoryFinishedListener);
						finish();
					}

				}
			}
		});

	}

	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			Log.d("esult.getMessage() :", "" + result.getMessage());
			Log.d("esult.getResponse() :", "" + result.getResponse());
			Log.d("result.toString() :", "" + result.toString());
			Log.d("result.isFailure() :", "" + result.isFailure());

			// Any failure closes the activity; response 7 is first handled the same way as a
			// success.
			if (result.isFailure()) {
				// response 7: item already owned
				if (result.getResponse() == 7) {
					Prefs.addKey(getApplicationContext(), "Purchased", true);
					Log.e("listener", "" + listener);

					listener.onPurchaseCompleted();
					finish();
				}

				finish();
				return;
			} else if (purchase.getSku().equals(ITEM_SKU)) {
				Prefs.addKey(getApplicationContext(), "Purchased", true);
				Log.e("listener", "" + listener);
				listener.onPurchaseCompleted();
				finish();
			}

		}
	};

	/**
	 * Asks the bound billing service for owned in-app items with version 3, in a single call with
	 * no continuation token, so only the first page is read. A RemoteException or a null bundle
	 * gives response -1 and false, and a match on ITEM_SKU also stores Purchased in Prefs.
	 */
	private boolean getPurchasedProductList() {
		ArrayList<String> product = null;
		String continuationToken = null;
		Bundle purchases = null;
		try {
			purchases = billingService.getPurchases(3, "com.valrara.CarnaticMusic", "inapp", continuationToken);
			if (purchases != null) {
				Log.d("response :: ", purchases.toString());
			} else {
				Log.d("response :: ", "purchase getting fails");
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		int response = purchases != null ? purchases.getInt("KEY_RESPONSE_CODE") : -1;

		if (response == 0) {
			product = purchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
		}

		if (product != null) {
			for (int i = 0; i < product.size(); i++) {

				if (product.get(i).equals(ITEM_SKU)) {
					Prefs.addKey(InAppBillingActivity.this, "Purchased", true);
					return true;
				}
			}
		}
		return false;

	}

	private void purchaseApp() {
		try {
			// Request code that onActivityResult passes on to IabHelper to match this flow's
			// result.
			int RC_REQUEST = 10001;
			mHelper.launchPurchaseFlow(this, ITEM_SKU, RC_REQUEST, mPurchaseFinishedListener, "mypurchasetoken");

		} catch (Exception e) {
			Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// IabHelper consumes the result of its own purchase flow; other results fall through to
		// the default handling.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {

			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the billing connection; the null check covers destruction before onStart has
		// created the helper.
		if (mHelper != null)
			mHelper.dispose();
		mHelper = null;
	}

}
