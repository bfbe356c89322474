package com.lanrorio.airport.flightsstatus;

import static com.lanrorio.airport.flightsstatus.ShellTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.lanrorio.airport.flightsstatus.activities.UserAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The app-open ad that App sets up: fetched on one return to the app, shown on the next. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Before
    public void setUp() {
        ShellTestSupport.newUser();
        // Robolectric does not start the manifest's providers; on a device this one starts the
        // process lifecycle that App's AppOpenManager observes.
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    @Test
    public void comingBackToTheAppShowsTheAdOverTheScreenWithALoadingBackdrop() {
        ActivityController<UserAgreementActivity> screen = Robolectric.buildActivity(UserAgreementActivity.class).setup();
        idle(1);
        screen.pause().stop();
        idle(2);
        screen.start().resume();
        Dialog backdrop = ShadowDialog.getLatestDialog();
        assertTrue(backdrop.isShowing());
        TextView loading = backdrop.findViewById(R.id.loadingTxt);
        assertEquals(screen.get().getString(R.string.loading_ad), loading.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(screen.get().getString(R.string.loading_content), loading.getText().toString());
        idle(1);
        assertFalse(backdrop.isShowing());
    }
}
