/*
 * Plays one scripted session rather than asserting: it sets the server values, launches
 * AdActivity, makes the game's calls in order, and prints what comes back while every log line,
 * j's included, streams to standard output.
 */
package com.dalnezo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;
import com.dalnezo.sdk.a.b_2;
import com.dalnezo.sdk.a.c_2;
import com.dalnezo.sdk.a.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Android (Robolectric here) launches AdActivity, then this plays the Unity game's scripts,
 * calling what the game calls. Run it with {@code mvn -q test -Dtest=UnityGameExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String call, Object result) {
        System.out.println(">> " + call + ": " + result);
    }

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        // What the ad server would send.
        b_2 server = b_2.a();
        // c_2 and d turn a strategy into the server's number, ordinal plus one: NATIVE_TEMPLATE is
        // 1 and ROUND_ROBIN is 3.
        server.bannerStrategy = c_2.NATIVE_TEMPLATE.a();
        server.interstitialStrategy = d.ROUND_ROBIN.a();
        server.fullScreenVideo = 1;
        server.exitAd = 1;
        server.exitAdType = 3;

        AdActivity game = Robolectric.buildActivity(AdActivity.class).setup().get();
        // Each call is followed by idle() so that the callbacks j posts to the main looper run
        // before the next step.
        idle();
        print("getApkPackageName", game.getApkPackageName());
        print("getSDKConf", game.getSDKConf());
        game.showBannerAd();
        idle();
        for (int i = 0; i < 4; i++) {
            game.showInterstitialAd(1);
            idle();
        }
        game.showRewardVideoAd();
        idle();
        print("toast", ShadowToast.getTextOfLatestToast());
        game.vibrateShort(50);
        game.showRightAgeWarn();
        idle();
        print("dialog", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        game.showPrivacyPolicy();
        Intent intent = shadowOf(game).getNextStartedActivity();
        // Robolectric only records the started intent, so the policy activity is built from it
        // here to print its title and text.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        print(policy.getTitle().toString(), ((android.widget.TextView) scroll.getChildAt(0)).getText());
        // This KeyEvent constructor makes a back press with repeat count 0; with the exit ad on
        // and kind 3, it shows the full-screen exit ad and finishes the game.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        print("finishing", game.isFinishing());
    }
}
