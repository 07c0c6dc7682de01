/*
 * Drives the shruti box's unlock flow under Robolectric. Each test opens the box and lets the
 * billing screen it starts talk to the store service that Host binds. It then checks the saved
 * "Purchased" preference, the unlock screen and the player. runBilling waits for each billing
 * screen to finish itself, so the store's answer is applied before anything is asserted.
 */
package com.valrara.CarnaticMusic;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.vending.billing.BillingServiceStandIn;
import com.valrara.Common.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11 and 12: the unlock screen and in-app billing. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Before
    public void setUp() {
        // Host.fresh binds a store that knows one product at Host.PRICE, clears static state from
        // earlier tests and mounts external storage.
        Host.fresh();
        // RECORD_AUDIO is granted before every test, so the shruti box opens with the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** Lets the billing screen the activity started run to its end, with the store answering. */
    private static InAppBillingActivity runBilling(android.app.Activity from) throws Exception {
        // Host.open fails the test unless the activity started InAppBillingActivity, then builds
        // it through setup with that same intent.
        final InAppBillingActivity billing = Host.open(from, InAppBillingActivity.class);
        // idleUntil runs the main looper every 50 ms until the billing screen finishes itself, and
        // throws "timed out" after 10 seconds.
        Host.idleUntil(billing::isFinishing, 10000);
        return billing;
    }

    private static boolean purchased() {
        return Prefs.getKey(RuntimeEnvironment.getApplication(), "Purchased");
    }

    @Test
    public void unlockScreenShowsThePriceAndThePurchaseIsRefused() throws Exception {
        // The first tap on E goes to a separate box instance; the tap on the second box below is
        // the one that must open Sruthy_secondclick.
        ShrutiBoxTest.openShrutiBox().findViewById(R.id.tv_shruthi_E).performClick();
        ShruthiBoxActivity box = ShrutiBoxTest.openShrutiBox();
        // The box starts a billing check when it opens; the default store lists no purchase, so
        // Purchased stays false.
        runBilling(box);
        assertFalse(purchased());
        box.findViewById(R.id.tv_shruthi_E).performClick();
        final Sruthy_secondclick unlock = Host.open(box, Sruthy_secondclick.class);
        runBilling(unlock);
        // The price text is filled in only after the store answers, so the test polls for it
        // before comparing.
        Host.idleUntil(() -> ((TextView) unlock.findViewById(R.id.tv_inapp)).getText().length() > 0, 10000);
        assertEquals("Unlock all shrutis for " + Host.PRICE, ((TextView) unlock.findViewById(R.id.tv_inapp)).getText().toString());

        unlock.findViewById(R.id.tv_watchadd).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        unlock.findViewById(R.id.tv_purchase).performClick();
        // This starts billing with TAG_PURCHASE; the default store never reports the product as
        // owned, so Purchased stays false and the unlock screen stays open.
        InAppBillingActivity purchase = runBilling(unlock);
        assertEquals(InAppBillingActivity.TAG_PURCHASE, purchase.getIntent().getStringExtra(InAppBillingActivity.TAG_INTENT));
        assertFalse(purchased());
        assertFalse(unlock.isFinishing());

        unlock.findViewById(R.id.tv_nothanks).performClick();
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void watchedAdUnlocksTheKeyLooping() throws Exception {
        ShrutiBoxTest.openShrutiBox().findViewById(R.id.tv_shruthi_G).performClick();
        ShruthiBoxActivity box = ShrutiBoxTest.openShrutiBox();
        box.findViewById(R.id.tv_shruthi_G).performClick();
        Intent asked = Host.started(box, Sruthy_secondclick.class);
        Sruthy_secondclick unlock = Robolectric.buildActivity(Sruthy_secondclick.class, asked).setup().get();
        // Calls the reward callback directly, as if an ad had been watched, with a null reward
        // item.
        unlock.onRewarded(null);
        assertTrue(unlock.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(unlock).getResultCode());
        // Hands the unlock screen's RESULT_OK back to the box with the exact request intent, after
        // which the box plays the G tone, shruti7, looped.
        shadowOf(box).receiveResult(asked, shadowOf(unlock).getResultCode(), shadowOf(unlock).getResultIntent());
        assertEquals(ShrutiBoxTest.tone(R.raw.shruti7), shadowOf(ShrutiBoxTest.player(box)).getDataSource());
        assertTrue(ShrutiBoxTest.player(box).isLooping());
        assertTrue(ShrutiBoxTest.player(box).isPlaying());
    }

    @Test
    public void storeThatAnswersPaidUnlocksLoopingKeys() throws Exception {
        // This store adds the product to INAPP_PURCHASE_ITEM_LIST in the owned-purchases bundle,
        // so the box's opening check records it as bought.
        Host.bindStore(new BillingServiceStandIn(Collections.singletonMap(Host.SKU, Host.PRICE)) {
            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
                Bundle owned = super.getPurchases(apiVersion, packageName, type, token);
                owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(Collections.singletonList(Host.SKU)));
                return owned;
            }
        });
        ShruthiBoxActivity box = ShrutiBoxTest.openShrutiBox();
        runBilling(box);
        assertTrue(purchased());
        // Unpurchased, a second tap on a key opens the unlock screen; with Purchased set, three
        // taps leave the key looping and start no unlock screen.
        box.findViewById(R.id.tv_shruthi_F).performClick();
        box.findViewById(R.id.tv_shruthi_F).performClick();
        box.findViewById(R.id.tv_shruthi_F).performClick();
        assertTrue(ShrutiBoxTest.player(box).isLooping());
        assertNull(Host.started(box, Sruthy_secondclick.class));
    }

    @Test
    public void failedSetupSaysSo() {
        // The billing bind action is made unbindable, so the service connection never comes up.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        Intent check = new Intent(RuntimeEnvironment.getApplication(), InAppBillingActivity.class)
                .putExtra(InAppBillingActivity.TAG_INTENT, InAppBillingActivity.TAG_CHECK);
        // Built directly with TAG_CHECK, setup alone reaches the failure toast and finishes the
        // screen.
        InAppBillingActivity billing = Robolectric.buildActivity(InAppBillingActivity.class, check).setup().get();
        assertEquals("In-app Billing setup failed \n Please check internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(billing.isFinishing());
        assertFalse(purchased());
    }
}
