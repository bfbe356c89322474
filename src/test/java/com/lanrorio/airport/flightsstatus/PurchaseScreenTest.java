/*
 * Tests the purchase screen as a user past first launch reaches it. The setup builds the splash,
 * waits five seconds for its Continue button and taps it, so each test starts with the purchase
 * overlay shown on the splash. newUser has cleared all recorded purchases, so the tests follow
 * billing through its log lines, toasts and the premium flag staying off.
 */
package com.lanrorio.airport.flightsstatus;

import static com.lanrorio.airport.flightsstatus.ShellTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity;
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager;
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The purchase screen, reached as on a later launch: Continue on the splash. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {
    /**
     * All taps and started intents in these tests go through this splash, since the purchase
     * overlay is hosted inside it.
     */
    private SplashQtrActivity splash;

    @Before
    public void openThePurchaseScreen() {
        ShellTestSupport.newUser();
        AppPreferences.Companion.setFirstLaunch(false);
        splash = Robolectric.buildActivity(SplashQtrActivity.class).setup().get();
        // Five seconds lets the splash reach the point where its Continue button is shown.
        idle(5);
        splash.findViewById(R.id.btn_continue_splash).performClick();
        idle(1);
    }

    @Test
    public void choosingAPlanSelectsItAndStartsItsPurchaseWhichLeavesTheUserUnpaid() {
        // Tapping the monthly card checks its box, clears the yearly one and outlines the card in
        // blue_new. The premium_monthly billing flow is logged but no purchase completes, so the
        // user stays unpaid and nothing is started.
        splash.findViewById(R.id.cvMonthly).performClick();
        idle(1);
        assertTrue(((CheckBox) splash.findViewById(R.id.cb_monthly)).isChecked());
        assertFalse(((CheckBox) splash.findViewById(R.id.cb_yearly)).isChecked());
        assertEquals(splash.getColor(R.color.blue_new), ((MaterialCardView) splash.findViewById(R.id.cvMonthly)).getStrokeColor());
        assertTrue(ShadowLog.getLogsForTag("InAppBillingHelper").stream()
                .anyMatch(log -> log.msg.startsWith("billing flow for premium_monthly")));
        assertFalse(PremiumPrefsManager.INSTANCE.getIsPremium());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void continueWithoutInternetSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Continue shows the internet_con_msg toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        splash.findViewById(R.id.btn_continue).performClick();
        assertEquals(splash.getString(R.string.internet_con_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreWithNothingBoughtFindsNoPackage() {
        // Restore hides close and shows the verifying panel at once; four seconds later, with no
        // purchases recorded, it toasts that no package was found and brings close back.
        splash.findViewById(R.id.tv_restore).performClick();
        assertEquals(View.GONE, splash.findViewById(R.id.rl_close).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_verifying_purchase).getVisibility());
        idle(4);
        assertEquals(splash.getString(R.string.did_not_found_any_package), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_close).getVisibility());
        assertFalse(PremiumPrefsManager.INSTANCE.getIsPremium());
    }

    @Test
    public void privacyPolicyAndManageSubscriptionsOpenTheirPages() {
        // The policy opens as a VIEW intent on privacyPolicyLink; manage subscription opens the
        // store's subscriptions page.
        splash.findViewById(R.id.tv_privacyPolicy).performClick();
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(splash.getString(R.string.privacyPolicyLink), privacy.getDataString());
        splash.findViewById(R.id.mcv_manageSubscription).performClick();
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(splash).getNextStartedActivity().getDataString());
    }
}
