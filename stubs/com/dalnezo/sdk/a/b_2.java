// Plain stand-in for the game's ad SDK (not rebuilt here): the settings that its ad server sends. No ad
// server can be reached, so every value is 0, as when the server does not answer, until a test or a try
// sets it.
package com.dalnezo.sdk.a;

public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    /** Whether quitting shows an exit ad (above 0), and its kind: 1 native, 2 template, 3 full-screen video. */
    public int exitAd, exitAdType;
    /** 1 opens the game box (collection). */
    public int gameBox;
    /** Above 0 mixes full-screen videos into interstitials, one every fullScreenEvery calls. */
    public int fullScreenVideo, fullScreenEvery;
    /** Banner and interstitial strategies (c_2, d), and their timers in seconds. */
    public int bannerStrategy, interstitialStrategy, bannerTimerSeconds, interstitialTimerSeconds;

    public static b_2 a() {
        return INSTANCE;
    }

    public int b() {
        return exitAd;
    }

    public int c() {
        return exitAdType;
    }

    public int d() {
        return gameBox;
    }

    public int h() {
        return fullScreenVideo;
    }

    public int i() {
        return bannerTimerSeconds;
    }

    public int m() {
        return fullScreenEvery;
    }

    public int n() {
        return bannerStrategy;
    }

    public int o() {
        return interstitialStrategy;
    }

    public int p() {
        return interstitialTimerSeconds;
    }
}
