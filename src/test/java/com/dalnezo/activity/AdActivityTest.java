/*
 * Tests AdActivity under Robolectric. Each test sets the ad server's values in b_2, calls what the
 * game would call, and counts the log lines that j writes under its TAG, along with toasts,
 * dialogs and started intents. j delivers its callbacks by posting to the main looper, so every
 * call is followed by idle() or idleFor() before anything is checked. Close times saved in h let a
 * test move a cooldown backwards without waiting.
 */
package com.dalnezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnezo.common.utils.h;
import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;
import com.dalnezo.sdk.a.b_2;
import com.dalnezo.sdk.b.j;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    private final b_2 server = b_2.a();
    private ActivityController<AdActivity> controller;

    /**
     * b_2 is one shared instance and j.fill is static, so every value a test changes is put back
     * here; otherwise a strategy or a no-fill setting would carry into later tests.
     */
    @Before
    public void serverUnreachable() {
        server.exitAd = server.exitAdType = server.gameBox = server.fullScreenVideo = server.fullScreenEvery = 0;
        server.bannerStrategy = server.interstitialStrategy = 0;
        server.bannerTimerSeconds = server.interstitialTimerSeconds = 0;
        j.fill = true;
    }

    /** Launches AdActivity as Android does, lets the SDK's callbacks arrive, and clears the log. */
    private AdActivity launch() {
        // setup() runs create, start and resume; idling then delivers the SDK's posted callbacks,
        // and clearing the log afterwards leaves only each test's own calls to count.
        controller = Robolectric.buildActivity(AdActivity.class).setup();
        idle();
        ShadowLog.clear();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many times the tag logged exactly this message. */
    private static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    private static long sdk(String msg) {
        return logged(j.TAG, msg);
    }

    private static void closedSecondsAgo(String key, int seconds) {
        // Stores a close time that many seconds in the past: with a 30-second wait, 29 falls
        // inside it and 31 outside.
        h.a().a(key, System.currentTimeMillis() - seconds * 1000L);
    }

    @Test
    public void launchLoadsEveryKindOfAd() {
        // Builds the activity directly instead of using launch(), which would clear the resume and
        // the six loads logged during startup.
        controller = Robolectric.buildActivity(AdActivity.class).setup();
        idle();
        assertEquals(1, sdk("resume"));
        for (String kind : new String[] {"native banner", "native interstitial", "template banner",
                "template interstitial", "full-screen video", "reward video"}) {
            assertEquals(kind, 1, sdk("load " + kind));
        }
    }

    @Test
    public void bannerTimerShowsNativeBannerUntilDestroy() {
        // Strategy 1 with a 10-second timer: each 10 s of looper time shows one native banner, one
        // after 10 s and two after 20 s.
        server.bannerStrategy = 1;
        server.bannerTimerSeconds = 10;
        AdActivity game = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, sdk("show native banner"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, sdk("show native banner"));
        // A direct call adds a third show, and the next 10 s add only one more, so the call did
        // not start a second timer.
        game.showBannerAd();
        idle();
        assertEquals(3, sdk("show native banner"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("still one banner timer", 4, sdk("show native banner"));
        // After destroy, 30 more seconds add no show, so the timer is stopped; pause and destroy
        // each reach the SDK once.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(4, sdk("show native banner"));
        assertEquals(1, sdk("pause"));
        assertEquals(1, sdk("destroy"));
    }

    @Test
    public void roundRobinBannerAlternatesNativeAndTemplate() {
        // Strategy 3 alternates banner kinds, so two calls give one native and one template
        // banner.
        server.bannerStrategy = 3;
        AdActivity game = launch();
        game.showBannerAd();
        idle();
        game.showBannerAd();
        idle();
        assertEquals(1, sdk("show native banner"));
        assertEquals(1, sdk("show template banner"));
    }

    @Test
    public void defaultBannerWaitsThirtySecondsAfterClose() {
        // Strategy 0 shows the template banner only once 30 seconds have passed since the saved
        // close time: at 29 s nothing shows, at 31 s one does.
        AdActivity game = launch();
        closedSecondsAgo("banner_close_time_millis", 29);
        game.showBannerAd();
        idle();
        assertEquals(0, sdk("show template banner"));
        closedSecondsAgo("banner_close_time_millis", 31);
        game.showBannerAd();
        idle();
        assertEquals(1, sdk("show template banner"));

        game.closeBannerAd();
        idle();
        assertEquals(1, sdk("hide template banner"));
    }

    @Test
    public void templateBannerFallsBackToNativeAtMostThreeTimes() {
        // Strategy 2 with no fill: the template banner cannot show, and the fallbacks to the
        // native banner stop after three tries, each logged as no ad to show.
        server.bannerStrategy = 2;
        j.fill = false;
        launch().showBannerAd("TOP");
        idle();
        assertEquals(3, sdk("no ad to show: native banner"));
    }

    @Test
    public void interstitialsMixInOneFullScreenVideoEveryThirdCall() {
        // Full-screen videos are on, one every 3 calls, with the native interstitial strategy:
        // three calls give one full-screen video and two native interstitials.
        server.fullScreenVideo = 1;
        server.fullScreenEvery = 3;
        server.interstitialStrategy = 1;
        AdActivity game = launch();
        for (int i = 0; i < 3; i++) {
            game.showInterstitialAd(1);
            idle();
        }
        assertEquals(1, sdk("show full-screen video"));
        assertEquals(2, sdk("show native interstitial"));
    }

    @Test
    public void defaultInterstitialEveryFourthCallWithCooldown() {
        // Strategy 0 counts calls and acts on every fourth, logging 展示默认插屏 under tag a, and the
        // SDK shows only if 30 seconds have passed since the last close.
        AdActivity game = launch();
        closedSecondsAgo("interstitial_close_time_millis", 31);
        for (int i = 0; i < 4; i++) {
            game.showInterstitialAd(1, "");
        }
        idle();
        assertEquals(1, logged("a", "展示默认插屏"));
        assertEquals(1, sdk("show template interstitial"));

        // The close time is rewritten to 29 s ago, so the next fourth call is logged again but the
        // template interstitial count stays at one.
        closedSecondsAgo("interstitial_close_time_millis", 29);
        for (int i = 0; i < 4; i++) {
            game.showInterstitialAd(1, "");
        }
        idle();
        assertEquals(2, logged("a", "展示默认插屏"));
        assertEquals(1, sdk("show template interstitial"));
    }

    @Test
    public void watchedRewardVideoRewardsTheGame() {
        // j plays a ready reward video through at once (shown, reward earned, closed), so the game
        // gets OnShowVideoSuccessed and a success toast.
        launch().showRewardVideoAd();
        idle();
        assertEquals(1, logged("Unity", "UnitySendMessage SDKManager.OnShowVideoSuccessed(\"\")"));
        assertEquals("发放奖励成功！", ShadowToast.getTextOfLatestToast());
        // The log was cleared after startup, so this one load is the reload after the video was
        // used up.
        assertEquals(1, sdk("load reward video"));
    }

    @Test
    public void rewardVideoWithNoFillTellsTheGameItFailed() {
        // With no fill the reward video is never ready, so the show fails and the game gets
        // OnShowVideoFailed and a retry toast.
        j.fill = false;
        launch().showRewardVideoAd(2, "");
        idle();
        assertEquals(1, logged("Unity", "UnitySendMessage SDKManager.OnShowVideoFailed(\"\")"));
        assertEquals("视频获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheExitAdAndQuitsOncePerPress() {
        // Exit ad on, of kind 3 (full-screen video). The second press has repeat count 1, yet only
        // one exit ad and one exit follow, and the activity finishes.
        server.exitAd = 1;
        server.exitAdType = 3;
        AdActivity game = launch();
        game.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        game.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
        idle();
        assertEquals(1, sdk("show full-screen video"));
        assertEquals(1, sdk("exit"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void ageWarningDialog() {
        launch().showRightAgeWarn();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("适龄提示说明", shadowOf(dialog).getTitle());
        assertEquals("知道了", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @Test
    public void privacyPolicyOpensAndShowsThePolicy() {
        AdActivity game = launch();
        // Robolectric records the started intent without launching it, so the test builds
        // PrivacyPolicyActivity from it and reads the TextView inside the ScrollView.
        game.showPrivacyPolicy();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("隐私政策", policy.getTitle());
        assertTrue(((TextView) scroll.getChildAt(0)).getText().toString().contains("广告SDK"));
    }

    @Test
    public void settingsForTheGame() throws Exception {
        AdActivity game = launch();
        // getSDKConf gives a JSON object of seven keys; gameBox 1 turns both game box flags on and
        // 2 turns them off.
        assertEquals(7, new JSONObject(game.getSDKConf()).length());
        assertEquals("com.dalnezo", game.getApkPackageName());
        server.gameBox = 1;
        assertTrue(game.IsOpenHeji());
        assertTrue(game.isOpenGameBox());
        server.gameBox = 2;
        assertFalse(game.IsOpenHeji());
        assertFalse(game.isOpenGameBox());
    }

    @Test
    public void vibrateShortVibratesForThatLong() {
        AdActivity game = launch();
        game.vibrateShort(50);
        assertEquals(50, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void giftCodeToastsAndEventReport() {
        AdActivity game = launch();
        // Gift code results are toasts, and an analytics event is only logged, under tag g as
        // name=value.
        game.onCheckGiftCodeSuccess();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        game.onCheckGiftCodeFailed();
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        game.onEventAnalytics("level_end", "3");
        assertEquals(1, logged("g", "事件 level_end=3"));
    }
}
