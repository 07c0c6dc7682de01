package com.valrara.CarnaticMusic;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.BillingServiceStandIn;
import com.android.vending.billing.IInAppBillingService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, as the device would do it: the store's billing service and the media engine.
 */
public class Host {

    public static final String SKU = "com.valrara.carnaticmusic.purchasedshruti";
    public static final String PRICE = "$1.99";
    public static final int LESSON_MILLIS = 125000;

    /** Binds the store stand-in and lets the media player play any source. */
    public static void prepare() {
        bindStore(new BillingServiceStandIn(Collections.singletonMap(SKU, PRICE)));
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(LESSON_MILLIS, 0);
            }
        });
    }

    public static void bindStore(IInAppBillingService.Stub store) {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        bind.setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), store);
    }
}
