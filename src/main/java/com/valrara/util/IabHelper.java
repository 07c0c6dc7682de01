/*
 * Wraps the Play Store billing service for one-time products. startSetup binds the service and
 * stores it in a field that both queryInventoryAsync and launchPurchaseFlow read, so setup has to
 * report success before either is called. launchPurchaseFlow remembers its request code and
 * listener, and the host activity's onActivityResult must pass results to handleActivityResult,
 * which checks the signature before reporting a Purchase. dispose unbinds the service and drops
 * any pending purchase.
 */
package com.valrara.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the Play Store's in-app billing service, version 3, for one-time ("inapp") products.
 * A purchase counts only when its signature verifies with the app's public key.
 */
public class IabHelper {

    /**
     * Codes 0 to 3 are store responses. The helper's own failures use negative codes, so they
     * cannot be mistaken for a store answer.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;

    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result, IInAppBillingService billingService);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    private final Context context;
    private final String signatureBase64;
    /**
     * Posts query results back to the main thread, whichever thread ran the query.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set when the service connects and cleared on disconnect or dispose. The setup check, the
     * query and the purchase all read it.
     */
    private IInAppBillingService service;
    private ServiceConnection connection;
    /**
     * Hold the one pending purchase. A second launch before the store answers replaces both
     * values.
     */
    private int purchaseRequestCode;
    private OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context context, String base64PublicKey) {
        // The application context binds and later unbinds the service, so both calls use the same
        // context whichever screen created the helper.
        this.context = context.getApplicationContext();
        this.signatureBase64 = base64PublicKey;
    }

    /**
     * Binds the store's billing service; the listener hears whether in-app billing is supported.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IInAppBillingService.Stub.asInterface(binder);
                IabResult result;
                if (service == null) {
                    result = new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable.");
                } else {
                    try {
                        int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
                        // Any nonzero answer, for example 3 when billing is unavailable, is passed
                        // on as the result code.
                        result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
                                ? "Setup successful." : "In-app billing v3 not supported.");
                    } catch (RemoteException e) {
                        result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Billing service failed.");
                    }
                }
                // The service is handed to the listener only on success, so a caller that holds it
                // knows billing is usable.
                listener.onIabSetupFinished(result, result.isSuccess() ? service : null);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // The store's package is set explicitly because Android 5 and later refuse to bind a
        // service from an implicit intent.
        intent.setPackage("com.android.vending");
        // When the bind is refused, no connection callback will follow, so the listener is told
        // here instead.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable."), null);
        }
    }

    /**
     * Asks the store for the details of the given products off the main thread; the listener gets
     * them on the main thread, or a null inventory when the query failed.
     */
    public void queryInventoryAsync(final boolean querySkuDetails, final List<String> skus,
                                    final QueryInventoryFinishedListener listener) {
        // Read once on the calling thread, so the worker uses the service as it was at the time of
        // the call.
        final IInAppBillingService billing = service;
        new Thread(new Runnable() {
            @Override
            public void run() {
                IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refreshed.");
                Inventory inventory = new Inventory();
                try {
                    // Without querySkuDetails nothing is asked, and the listener gets success with
                    // an empty inventory.
                    if (querySkuDetails) {
                        Bundle query = new Bundle();
                        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
                        Bundle details = billing.getSkuDetails(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, query);
                        int response = responseCode(details);
                        ArrayList<String> list = details.getStringArrayList("DETAILS_LIST");
                        if (response != BILLING_RESPONSE_RESULT_OK || list == null) {
                            // An OK code with no list becomes -1002, so it is not read as success.
                            // Any store error code is kept as it is, for example 3 stays 3.
                            result = new IabResult(response == BILLING_RESPONSE_RESULT_OK ? IABHELPER_BAD_RESPONSE : response,
                                    "Could not get product details.");
                        } else {
                            for (String json : list) {
                                inventory.addSkuDetails(new SkuDetails(json));
                            }
                        }
                    }
                } catch (RemoteException | JSONException | RuntimeException e) {
                    // JSONException covers a malformed or incomplete product entry, and
                    // RuntimeException covers failures such as a null service snapshot. All of
                    // them are reported as -1001.
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Could not query the store.");
                }
                final IabResult finalResult = result;
                // A failed query hands the listener a null inventory, never a partly filled one.
                final Inventory finalInventory = result.isSuccess() ? inventory : null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onQueryInventoryFinished(finalResult, finalInventory);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Asks the store to buy the product; the store's own screen answers through the activity's
     * onActivityResult, which hands it to handleActivityResult.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String payload) {
        try {
            Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
            int response = responseCode(buyIntentBundle);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item."), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            // Saved before the store screen opens, because its answer arrives later through the
            // activity and is matched by this request code.
            purchaseRequestCode = requestCode;
            purchaseListener = listener;
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (RemoteException e) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Billing service failed."), null);
        } catch (IntentSender.SendIntentException e) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Could not open the store."), null);
        }
    }

    /**
     * Handles the store's answer to a purchase; false when the request code is not the purchase's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false lets the activity handle results that belong to other requests.
        if (requestCode != purchaseRequestCode || purchaseListener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = purchaseListener;
        // Cleared before the listener runs, so the same answer is never delivered twice.
        purchaseListener = null;
        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "No purchase data."), null);
            return true;
        }
        // A missing RESPONSE_CODE counts as OK, just as in responseCode.
        int response = data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        // If the user backs out, resultCode is not RESULT_OK while the code stays 0, so the result
        // is reported as 1, user cancelled. A store error code is passed on unchanged.
        if (resultCode != Activity.RESULT_OK || response != BILLING_RESPONSE_RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(response == BILLING_RESPONSE_RESULT_OK
                    ? BILLING_RESPONSE_RESULT_USER_CANCELED : response, "Purchase not made."), null);
        } else if (purchaseData == null || signature == null || !verify(purchaseData, signature)) {
            // Reached when the data or the signature is missing or fails to verify. Only verified
            // data is parsed into a Purchase.
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED, "Purchase signature did not verify."), null);
        } else {
            try {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Purchase successful."), new Purchase(purchaseData));
            } catch (JSONException e) {
                // Verified data that lacks productId still ends as a failure.
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Bad purchase data."), null);
            }
        }
        return true;
    }

    public void dispose() {
        // Unbinds only when startSetup's bind succeeded. The fields are then cleared, so a second
        // call does nothing.
        if (connection != null) {
            context.unbindService(connection);
        }
        connection = null;
        service = null;
        purchaseListener = null;
    }

    private boolean verify(String data, String signature) {
        try {
            // The stored key is the Base64 form of an X.509 public key. The store's signature is
            // SHA1withRSA over the purchase JSON bytes in the platform's default charset.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(signatureBase64, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(data.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            // Any failure, from a malformed key to bad Base64, counts as not verified.
            return false;
        }
    }

    private static int responseCode(Bundle bundle) {
        // The store may send the code as an Integer or a Long, and a missing code means OK.
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return BILLING_RESPONSE_RESULT_OK;
        }
        return code instanceof Long ? (int) ((Long) code).longValue() : (Integer) code;
    }
}
