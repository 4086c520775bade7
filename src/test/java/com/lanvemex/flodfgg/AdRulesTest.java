/*
 * Feeds hand-built config answers straight into AdConfigObserver, with no network, and checks the
 * static AdConfig fields and the launch ViewModel's navigateEvent that result. It also checks that
 * the ad SDK config follows the personalised-ads preference. Finally it checks that AdManager
 * posts each click to the KEY_ONCLICK_OBSERVE bus after at most one full-screen ad.
 */
package com.lanvemex.flodfgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanvemex.flodfgg.bean.AdConfigEntity;
import com.lanvemex.flodfgg.bean.EventBean;
import com.lanvemex.flodfgg.ui.launcher.LauncherViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdManager;
import app.launcher.ad.AdConfigObserver;
import util.AppUtils;

/** The rules the ad configuration and the ad-gated clicks follow. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private LauncherViewModel viewModel;

    @Before
    public void setUp() {
        // AdConfig and AdManager hold static state, so it is reset before each test.
        TestSupport.resetAds();
        viewModel = new LauncherViewModel(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds an answer with the given code, closeAd, vacation and obj; obj may be null.
     */
    private static AdConfigEntity config(int code, int closeAd, int vacation, Map<String, String> obj) {
        AdConfigEntity entity = new AdConfigEntity();
        entity.setCode(code);
        entity.setCloseAd(closeAd);
        entity.setVacation(vacation);
        entity.setObj(obj);
        return entity;
    }

    /**
     * Reads the arguments as key, value pairs: obj("adMode", "2") maps adMode to "2". An odd count
     * throws on the missing value.
     */
    private static Map<String, String> obj(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void aConfiguredAppKeepsItsIdsAndTheServerSwitchesAdsOffOrSetsTheMode() {
        // The id before any answer, kept to show that a configured app keeps it.
        String nativeId = AdConfig.nativeAdId;
        new AdConfigObserver(viewModel).onNext(config(200, 0, 4, obj("huawei", "9", "adMode", "x")));
        assertEquals(nativeId, AdConfig.nativeAdId);
        assertFalse(AdConfig.adDisabled);
        // The non-numeric adMode "x" did not set the mode; it ended as 4, the vacation value.
        assertEquals(4, AdConfig.adMode);

        new AdConfigObserver(viewModel).onNext(config(200, 0, 4, obj("adMode", "2")));
        // A numeric adMode in obj wins over vacation 4.
        assertEquals(2, AdConfig.adMode);

        // An obj status of "0" switches ads off.
        new AdConfigObserver(viewModel).onNext(config(200, 0, 1, obj("status", "0", "huawei", "1.4")));
        assertTrue(AdConfig.adDisabled);
        // navigateEvent is read only after the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.navigateEvent.getValue());
    }

    @Test
    public void anUnconfiguredAppTakesItsIdsFromTheServer() {
        String appId = AdConfig.appId;
        // Set to "1" for this test and restored in finally, so later tests see the original id.
        AdConfig.appId = "1";
        try {
            new AdConfigObserver(viewModel).onNext(config(200, 0, 1, obj("appName", "A", "huawei", "N",
                    "vivo", "F", "xiaomi", "B", "oppo", "I", "three", "D")));
            // Each id field comes from its own obj key: appName goes to appId, and each of the
            // other keys maps to one ad id.
            assertEquals("A", AdConfig.appId);
            assertEquals("N", AdConfig.nativeAdId);
            assertEquals("F", AdConfig.fullScreenAdId);
            assertEquals("B", AdConfig.bannerAdId);
            assertEquals("I", AdConfig.interstitialAdId);
            assertEquals("D", AdConfig.feedAdId);
        } finally {
            AdConfig.appId = appId;
        }
    }

    @Test
    public void aFailedAnswerLeavesAdsOnlyToCloseAdAndSkipsTheSplash() {
        // Preset to true so the assert shows that a code 500 answer with closeAd 0 turns ads back
        // on.
        AdConfig.adDisabled = true;
        new AdConfigObserver(viewModel).onNext(config(500, 0, 1, null));
        assertFalse(AdConfig.adDisabled);

        // A code 200 answer with closeAd 1 and no obj switches ads off.
        new AdConfigObserver(viewModel).onNext(config(200, 1, 1, null));
        assertTrue(AdConfig.adDisabled);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewModel.navigateEvent.getValue());
    }

    @Test
    public void theAdSdkConfigCarriesThePersonalisedAdsSwitch() {
        // buildConfig reads the preference on each call, so each switch shows in the next config
        // built.
        AppUtils.setPersonalizedAdEnabled(RuntimeEnvironment.getApplication(), false);
        assertFalse(AppUtils.buildConfig(RuntimeEnvironment.getApplication()).isPersonalizedAds());
        AppUtils.setPersonalizedAdEnabled(RuntimeEnvironment.getApplication(), true);
        assertTrue(AppUtils.buildConfig(RuntimeEnvironment.getApplication()).isPersonalizedAds());
    }

    @Test
    public void aClickShowsOneFullScreenAdAPerProcessThenGoesOnAtOnce() {
        List<Object> posted = new ArrayList<>();
        // Records every value posted to the click bus.
        Observer<Object> observer = posted::add;
        LiveEventBus.get("KEY_ONCLICK_OBSERVE").observeForever(observer);
        AdConfig.adMode = 2;
        AdManager manager = AdManager.getInstance();
        // A real activity for the manager to show the ad over.
        manager.activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        EventBean first = new EventBean();
        EventBean second = new EventBean();

        manager.handleEvent(first);
        // Nothing is posted at once, because the click waits for the ad.
        assertTrue(posted.isEmpty());
        TestSupport.waitFor(() -> !posted.isEmpty());
        assertEquals(first, posted.get(0));
        // Closing the ad loaded the next one into the cache, which the next click does not show.
        TestSupport.waitFor(() -> manager.fullScreenAd != null);

        manager.handleEvent(second);
        // Running the looper alone is enough here: the second click is posted without waiting for
        // an ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, posted.size());
        assertEquals(second, posted.get(1));
        // The bus is shared across the whole process, so the observer is removed to keep it out of
        // later tests.
        LiveEventBus.get("KEY_ONCLICK_OBSERVE").removeObserver(observer);
    }
}
