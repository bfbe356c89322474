/*
 * Walks a new user from the agreement screen to onboarding, and then through the onboarding pages
 * and the purchase overlay to the main screen. At each step it checks the intents started, the
 * stored agreement flag and the views shown. Activities are built directly with Robolectric, and
 * each following one is created with ShellTestSupport.next, which first asserts the class that was
 * started.
 */
package com.lanrorio.airport.flightsstatus;

import static com.lanrorio.airport.flightsstatus.ShellTestSupport.idle;
import static com.lanrorio.airport.flightsstatus.ShellTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.OnboardingActivity;
import com.lanrorio.airport.flightsstatus.activities.UserAgreementActivity;
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user agreement, then the onboarding pages up to the purchase screen and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Before
    public void setUp() {
        // newUser leaves the user at first launch with the agreement not yet accepted, the state
        // these screens start from.
        ShellTestSupport.newUser();
    }

    @Test
    public void theTermsOpenThePolicyAndAgreeingIsRememberedAndLeadsToOnboarding() {
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        agreement.findViewById(R.id.txv_terms_and_services).performClick();
        // The terms link opens the privacyPolicyLink address.
        assertEquals(agreement.getString(R.string.privacyPolicyLink), shadowOf(agreement).getNextStartedActivity().getDataString());
        agreement.findViewById(R.id.btn_agree_continue).performClick();
        assertTrue(AppPreferences.Companion.isSeenPrivacy());
        // Agreeing starts onboarding and finishes the agreement screen, so back cannot return to
        // it.
        next(agreement, OnboardingActivity.class);
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void pagesWithTheAdPageLeadToThePurchaseScreenThenTheMainScreen() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager2 pager = onboarding.findViewById(R.id.view_pager_onBoarding);
        TextView button = onboarding.findViewById(R.id.imv_onboarding1);
        idle(1);
        // There are four pages, one of them an ad page, and the button reads Next until the last
        // page.
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals("Next", button.getText().toString());

        button.performClick();
        idle(1);
        button.performClick();
        idle(1);
        // Two Next taps reach page 2, the ad page, where the button card is hidden and the ad's
        // cancel control is the only way forward.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, onboarding.findViewById(R.id.mcv_btn).getVisibility());
        onboarding.findViewById(R.id.imv_cancel_ad).performClick();
        idle(1);
        // Cancelling the ad moves to the last page, where the button card returns with the text
        // Continue.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.mcv_btn).getVisibility());
        assertEquals("Continue", button.getText().toString());

        button.performClick();
        idle(1);
        // Continue shows the purchase overlay; closing it starts the main screen and finishes
        // onboarding.
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.fragmentContainer).getVisibility());
        onboarding.findViewById(R.id.rl_close).performClick();
        next(onboarding, MainQtrActivity.class);
        assertTrue(onboarding.isFinishing());
    }
}
