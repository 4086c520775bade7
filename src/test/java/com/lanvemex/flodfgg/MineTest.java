/*
 * Drives the mine tab, and the pages reached from it or from the main nav graph, under
 * Robolectric. Each test checks which fragment a click puts on the tab host and what that fragment
 * shows. Every test starts from a fresh TabBarActivity with the static ad state reset and ads off.
 * After each click the main looper is idled, so that navigation posted to it has run before the
 * shown fragment is read. back() pops that page again, so the next click starts from the tab bar.
 */
package com.lanvemex.flodfgg;

import static com.lanvemex.flodfgg.TestSupport.destination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.Navigation;

import com.lanvemex.flodfgg.databinding.FragmentTabBarUserBinding;
import com.lanvemex.flodfgg.ui.tab_bar.activity.TabBarActivity;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar4Fragment;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar4.AboutMeFragment;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar4.FeedbackFragment;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar4.IcpFragment;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar4.SettingFragment;
import com.lanvemex.flodfgg.ui.usernotice.UserNoticeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.sdk.AdConfig;
import util.AppUtils;

/** The mine tab and the pages it and the main graph lead to. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Id of the nav host in the activity; shown() and destination() reach the controller and the
     * current page through it.
     */
    private static final int HOST = R.id.tab_bar_nav_host_fragment;
    private TabBarActivity activity;

    @Before
    public void setUp() {
        // resetAds has to come before openTabs, because the ad classes keep their state in statics
        // and an earlier test's values would otherwise carry into this activity.
        TestSupport.resetAds();
        // Set after the reset, which turns ads back on, so the activity created next starts with
        // ads disabled.
        AdConfig.adDisabled = true;
        activity = TestSupport.openTabs();
    }

    /**
     * Switches to the tab at index 4 and returns its binding; the test keeps using this same
     * binding after back() returns to the tabs.
     */
    private FragmentTabBarUserBinding mine() {
        TestSupport.tapTab(activity, 4);
        return ((TabBar4Fragment) TestSupport.tab(activity, 4)).binding;
    }

    /**
     * Pops one page and drains the looper, so the page below is current again before the next
     * step.
     */
    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Jumps straight to a destination of the host's graph, for pages these tests don't open by a
     * click on the tab.
     */
    private void navigate(int destination) {
        Navigation.findNavController(activity, HOST).navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMineTabOpensTheNoticesFeedbackAndIcpAndFlipsPersonalisedAds() {
        FragmentTabBarUserBinding mine = mine();
        // The user agreement and privacy items both open UserNoticeFragment; only the text it
        // shows tells the two apart.
        mine.qibUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UserNoticeFragment notice = (UserNoticeFragment) TestSupport.shown(activity, HOST);
        assertEquals(activity.getString(R.string.user_agreement_text), notice.binding.tvNotice.getText().toString());
        back();

        mine.qibPrivate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        notice = (UserNoticeFragment) TestSupport.shown(activity, HOST);
        assertEquals(activity.getString(R.string.privacy_policy_text), notice.binding.tvNotice.getText().toString());
        back();

        mine.qibAdvice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.shown(activity, HOST) instanceof FeedbackFragment);
        back();

        mine.icp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.shown(activity, HOST) instanceof IcpFragment);
        back();

        // The stored flag is read first, so the check holds whatever state came before: false
        // before means true after, with the switch_on icon.
        boolean before = AppUtils.isPersonalizedAdEnabled(activity);
        mine.imgPersonalizedAd.performClick();
        assertEquals(!before, AppUtils.isPersonalizedAdEnabled(activity));
        // Robolectric records the resource id a drawable was created from, which tells which
        // switch icon is set.
        assertEquals(!before ? R.mipmap.switch_on : R.mipmap.switch_off, shadowOf(mine.imgPersonalizedAd.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void feedbackWantsADescriptionTakesOneTypeAndGoesBackOnSubmit() {
        mine().qibAdvice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FeedbackFragment feedback = (FeedbackFragment) TestSupport.shown(activity, HOST);

        // An empty description gives a prompt toast, and the page stays on feedbackFragment.
        feedback.binding.feedbackSubmit.performClick();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.feedbackFragment, destination(activity, HOST));

        // Checking the third box unchecks the first, so the type boxes act as a single choice.
        feedback.binding.checkBox.setChecked(true);
        feedback.binding.checkBox3.setChecked(true);
        assertFalse(feedback.binding.checkBox.isChecked());
        assertTrue(feedback.binding.checkBox3.isChecked());

        feedback.binding.feedbackImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found by its tag on the activity's own fragment manager, not on the nav
        // host's.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PictureSelector"));

        feedback.binding.editDes.setText("播放卡顿");
        // With a description filled in, submit shows a success toast and pops back to the tab bar.
        feedback.binding.feedbackSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("反馈成功"));
        assertEquals(R.id.tabBarFragment, destination(activity, HOST));
    }

    @Test
    public void aboutMeShowsTheVersionAndOpensIcpWhoseSiteIsLoadedAndSettingsToggleAds() {
        navigate(R.id.aboutMeFragment);
        AboutMeFragment about = (AboutMeFragment) TestSupport.shown(activity, HOST);
        assertEquals("V1.0", about.binding.versionNumber.getText().toString());

        about.binding.icp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IcpFragment icp = (IcpFragment) TestSupport.shown(activity, HOST);
        // The WebView shadow records the last URL handed to loadUrl, so no network is needed to
        // check it.
        assertEquals("https://beian.miit.gov.cn/#/home", shadowOf(icp.binding.idWebView).getLastLoadedUrl());
        // Two backs, one off the ICP page and one off the about page, so the settings navigation
        // starts from the tab bar.
        back();
        back();

        navigate(R.id.settingFragment);
        SettingFragment setting = (SettingFragment) TestSupport.shown(activity, HOST);
        boolean before = AppUtils.isPersonalizedAdEnabled(activity);
        setting.binding.imgPersonalizedAd.performClick();
        assertEquals(!before, AppUtils.isPersonalizedAdEnabled(activity));
        // The toggle reaches the config built by AppUtils.buildConfig as well as the stored flag.
        assertEquals(!before, AppUtils.buildConfig(activity).isPersonalizedAds());
    }
}
