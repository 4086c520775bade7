/*
 * Tests the launcher's first-run flow. A privacy dialog appears over the root destination, and its
 * agree button, exit button and two links each lead somewhere. A later launch goes straight to the
 * ad launcher. Navigation is judged by the current destination of one nav host. Consent is kept in
 * the PrivacyDialogTip preferences, read with a default of true, so a missing value counts as a
 * first launch. Ad state is reset before each test.
 */
package com.lanvemex.flodfgg;

import static com.lanvemex.flodfgg.TestSupport.destination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.lanvemex.flodfgg.databinding.FragmentUserNoticeBinding;
import com.lanvemex.flodfgg.ui.launcher.LauncherActivity;
import com.lanvemex.flodfgg.ui.usernotice.UserNoticeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.privacy.dialog.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The nav host whose current destination each test checks.
     */
    private static final int HOST = R.id.activity_launcher_nav_host_fragment;

    @Before
    public void setUp() {
        TestSupport.resetAds();
    }

    /**
     * Builds the launcher through resume and idles the main looper, so posted navigation and the
     * dialog are in place before any assertion.
     */
    private LauncherActivity launch() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstLaunchShowsThePrivacyDialogOverTheLauncher() {
        LauncherActivity activity = launch();

        assertEquals(R.id.launcherRootFragment, destination(activity, HOST));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeingRecordsConsentAndOpensTheAdLauncher() {
        LauncherActivity activity = launch();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();

        // Agreeing must write first=false, move to adLauncherFragment and close the dialog.
        dialog.agreeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.getSharedPreferences("PrivacyDialogTip", Context.MODE_PRIVATE).getBoolean("first", true));
        assertEquals(R.id.adLauncherFragment, destination(activity, HOST));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitFinishesTheLauncher() {
        LauncherActivity activity = launch();

        ((PrivacyDialog) ShadowDialog.getLatestDialog()).exitButton.performClick();

        // Exit must finish the launcher without any navigation.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachLinkOpensItsDocumentAndBackReturnsToTheDialog() {
        LauncherActivity activity = launch();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        Spanned message = (Spanned) dialog.messageText.getText();
        // The links are the clickable spans of the dialog message in text order. The first opens
        // the user agreement and the second the privacy policy, both in UserNoticeFragment.
        ClickableSpan[] links = message.getSpans(0, message.length(), ClickableSpan.class);

        links[0].onClick(dialog.messageText);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.userNoticeFragment, destination(activity, HOST));
        FragmentUserNoticeBinding notice = ((UserNoticeFragment) TestSupport.shown(activity, HOST)).binding;
        assertEquals(activity.getString(R.string.user_agreement_title), notice.title.tvTitle.getText().toString());
        assertEquals(activity.getString(R.string.user_agreement_text), notice.tvNotice.getText().toString());

        // Back pops to the root destination and must leave the dialog showing, so the second link
        // can still be tapped on it.
        notice.title.ivBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.launcherRootFragment, destination(activity, HOST));
        assertTrue(dialog.isShowing());

        links[1].onClick(dialog.messageText);
        shadowOf(Looper.getMainLooper()).idle();
        UserNoticeFragment policy = (UserNoticeFragment) TestSupport.shown(activity, HOST);
        assertEquals(activity.getString(R.string.privacy_policy_text), policy.binding.tvNotice.getText().toString());
    }

    @Test
    public void aLaterLaunchSkipsTheDialog() {
        // Consent is stored before launching, so no dialog should show. getLatestDialog may then
        // return null, which the assertion allows.
        TestSupport.agreedBefore();
        LauncherActivity activity = launch();

        assertEquals(R.id.adLauncherFragment, destination(activity, HOST));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
