/*
 * Drives the main screen's shell through Robolectric, starting each test from the state the setup
 * builds: a user past first launch, marked premium, with the main screen created and idled. Tests
 * then tap views or send back presses through the dispatcher. They check titles, pager positions,
 * drawer lock and open state, the purchase overlay, dialogs, the exit sheet and the intents the
 * screen starts. The helpers read the title, run the drawer's slide frame by frame, and tap a
 * drawer item followed by one second of app time. Tests that need ads turn premium off after
 * setup, so their checks rest on what later taps do.
 */
package com.lanrorio.airport.flightsstatus;

import static com.lanrorio.airport.flightsstatus.ShellTestSupport.idle;
import static com.lanrorio.airport.flightsstatus.ShellTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity;
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager;
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper;
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's shell: tabs, drawer, back, exit, rate us, privacy and language. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * A fresh screen is created by the setup before every test; drawer is its drawer layout,
     * looked up once because tests only read and drive it.
     */
    private MainQtrActivity main;
    private DrawerLayout drawer;

    @Before
    public void openTheMainScreen() {
        // Resets shared static and preference state first, since newUser marks the user as
        // first-launch and unpaid; the next two lines then override just those two flags for this
        // screen.
        ShellTestSupport.newUser();
        AppPreferences.Companion.setFirstLaunch(false);
        // Premium is switched on before the activity is created, and tests about ads switch it
        // back off afterwards.
        PremiumPrefsManager.INSTANCE.setIsPremium(true);
        main = Robolectric.buildActivity(MainQtrActivity.class).setup().get();
        drawer = main.findViewById(R.id.drawer_layout);
        // Six seconds of main-looper time lets the screen's posted and delayed start-up work run
        // before any test taps.
        idle(6);
    }

    /**
     * Reads the header text that the tab and drawer actions change, so the assertions compare
     * against string resources.
     */
    private String title() {
        return ((TextView) main.findViewById(R.id.title)).getText().toString();
    }

    /** Runs the drawer's slide to its end, as the frames of a device's screen would. */
    private void settleDrawer() {
        // Sixty frames of 16 ms is about one second of app time; computeScroll is called by hand
        // each frame because nothing draws frames here, and without it the drawer's open or close
        // would never settle.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }

    /**
     * One second after the tap gives any dialog, sheet or started activity the tap posts time to
     * appear before the test looks.
     */
    private void drawerItem(int id) {
        main.findViewById(id).performClick();
        idle(1);
    }

    @Test
    public void tabsSwitchThePageTitleAndDrawerAndTheIconLeadsBack() {
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // Cheap flights is pager page 2 and locks the drawer closed; airports is page 1.
        main.findViewById(R.id.rb_cheap_flights).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(main.getString(R.string.cheap_flights), title());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        main.findViewById(R.id.rb_airports).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(main.getString(R.string.airports), title());

        // On a tab other than the first, the drawer icon leads back to page 0 and unlocks the
        // drawer; only a second tap opens the drawer.
        main.findViewById(R.id.ic_drawer).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(main.getString(R.string.flights_tracker), title());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        main.findViewById(R.id.ic_drawer).performClick();
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesThePurchaseScreenThenLeavesTheTabThenClosesTheDrawerThenAsksToExit() {
        // Back is checked in order: an open purchase overlay first, then a tab other than the
        // first, then an open drawer, and only then the exit sheet.
        View overlay = main.findViewById(R.id.fl_fragmentContainer);
        main.findViewById(R.id.ic_premium).performClick();
        idle(1);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, overlay.getVisibility());

        main.findViewById(R.id.rb_airports).performClick();
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(main.getString(R.string.flights_tracker), title());

        drawer.open();
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.getOnBackPressedDispatcher().onBackPressed();
        // Closing animates too, so the drawer is settled again before its state is read.
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // With nothing else left to undo, back shows the exit sheet, looked up by the tag it is
        // added under.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ExitBottomSheetQtr") instanceof DialogFragment);
    }

    @Test
    public void onTheAdsTurnATabShowsThePurchaseScreenAfterTheAdAndBackClosesIt() {
        // Premium goes off after the screen is built, so only the tab changes below see the unpaid
        // state.
        PremiumPrefsManager.INSTANCE.setIsPremium(false);
        View overlay = main.findViewById(R.id.fl_fragmentContainer);
        // Per the test's own notes, this change lets the ad load and the second change to airports
        // is the ad's turn; the one-second idles give the load and the show time to finish.
        main.findViewById(R.id.rb_airports).performClick(); // not the ad's turn: the ad loads
        idle(1);
        main.findViewById(R.id.rb_flights).performClick();
        main.findViewById(R.id.rb_airports).performClick(); // the ad's turn
        idle(1);
        // After the ad the purchase overlay covers the tab; back closes it and stays on airports
        // instead of also returning to the first tab.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(main.getString(R.string.airports), title());
    }

    @Test
    public void theExitConfirmationStaysOnContinueAndExitsOnExit() {
        // Continue removes the sheet and leaves the screen running; exit finishes the activity,
        // checked at once with no idling.
        drawerItem(R.id.txv_exit);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ExitBottomSheetQtr");
        sheet.getDialog().findViewById(R.id.continue_btn).performClick();
        idle(1);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ExitBottomSheetQtr"));
        assertFalse(main.isFinishing());

        drawerItem(R.id.txv_exit);
        sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ExitBottomSheetQtr");
        sheet.getDialog().findViewById(R.id.exit_btn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndShowTheVersion() {
        // The version line is the app_version string followed directly by the build's version in
        // the form 1.0(1).
        assertEquals(main.getString(R.string.app_version) + "1.0(1)", ((TextView) main.findViewById(R.id.app_version)).getText().toString());
        drawerItem(R.id.txv_cheap_flights);
        assertEquals(main.getString(R.string.cheap_flights), title());

        drawerItem(R.id.txv_share_app);
        // Share and feedback are read from the wrapped intent in EXTRA_INTENT, while more apps
        // starts its store search intent directly.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + main.getPackageName()));
        drawerItem(R.id.txv_feedback);
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().startsWith("mailto:"));
        drawerItem(R.id.txv_more_apps);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://search"));
    }

    @Test
    public void rateUsAsksForAStarThenSendsAGoodRatingToTheStore() {
        // Submit with no stars only shows the rating_text toast and keeps the dialog open; after
        // five stars submit closes it and opens the store's details page for this package.
        drawerItem(R.id.txv_rate_us);
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btn_submit).performClick();
        assertEquals(main.getString(R.string.rating_text), ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isShowing());
        ((RatingBar) rate.findViewById(R.id.rb_RatingBar)).setRating(5);
        rate.findViewById(R.id.btn_submit).performClick();
        assertFalse(rate.isShowing());
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void thePrivacyDialogShowsItsAdSlotOpensThePolicyAndCloses() {
        // Unpaid here so that the dialog's native ad slot is shown; the policy link starts a VIEW
        // intent and close dismisses the dialog.
        PremiumPrefsManager.INSTANCE.setIsPremium(false);
        drawerItem(R.id.txv_privacy);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.nativeAdContainer).getVisibility());
        privacy.findViewById(R.id.txv_privacy_policy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        privacy.findViewById(R.id.closeButton).performClick();
        assertFalse(privacy.isShowing());
    }

    @Test
    public void translateStoresTheLanguageAndRelaunchesTheScreenInItOnce() {
        // Picking German and pressing select stores the code at once; the screen then starts a
        // fresh copy of itself and finishes.
        drawerItem(R.id.translate);
        Dialog language = ShadowDialog.getLatestDialog();
        language.findViewById(R.id.german).performClick();
        language.findViewById(R.id.btn_select).performClick();
        assertEquals("de", AppPreferences.Companion.getLanguageCode());

        MainQtrActivity relaunched = next(main, MainQtrActivity.class);
        assertTrue("the screen in the old language goes", main.isFinishing());
        // The relaunched screen runs in German, and the stored locale agrees with it.
        assertEquals("de", LocaleHelper.getLocale(relaunched));
        assertEquals("de", AppPreferences.Companion.getLOCALE());
        // The relaunched screen starts nothing further, so the relaunch happens once and does not
        // repeat on each creation.
        assertNull(shadowOf(relaunched).getNextStartedActivity());
    }
}
