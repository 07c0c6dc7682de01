package com.valrara.CarnaticMusic.service;

import android.view.View;

/**
 * Told by InAppBillingActivity when the in-app purchase has gone through.
 */
public interface PurchaseServiceListener {

    void onPurchaseCompleted();

    void onPurchaseCompleted(View view);
}
