// Plain stand-in for the game's ad SDK (not rebuilt here: no ad network or ad server can be reached). Every
// call is logged under the tag AdSdk. A load makes that kind of ad ready; a ready banner shows until hidden
// and stays ready; a full-screen ad is used up when shown and plays through at once. Callbacks are posted to
// the main looper, never run inside the call that asked, as a real SDK's are.
package com.dalnezo.sdk.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

import com.dalnezo.sdk.a.a.a_2;
import com.dalnezo.sdk.a.a.b_2;
import com.dalnezo.sdk.a.a.c_2;
import com.dalnezo.sdk.a.a.f;
import com.dalnezo.sdk.a.a.h;

public class j {

    public static final String TAG = "AdSdk";
    private static final int NO_AD = 1;

    /** On by default; only a test's own call turns it off, and then every load fails for want of fill. */
    public static boolean fill = true;

    private static Context context;
    private static boolean templateBanner, templateInterstitial, fullScreenVideo, rewardVideo;
    private static boolean nativeBanner, nativeInterstitial, templateBannerShown, nativeBannerShown;
    private static c_2 nativeBannerListener;
    private static com.dalnezo.sdk.a.a.d nativeInterstitialListener;
    private static a_2 templateBannerListener;

    private static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private static boolean load(String kind) {
        Log.i(TAG, (fill ? "load " : "no fill for ") + kind);
        return fill;
    }

    private static boolean show(String kind, boolean ready) {
        Log.i(TAG, (ready ? "show " : "no ad to show: ") + kind);
        return ready;
    }

    /** Starts the SDK with nothing loaded yet. */
    public static void c(Context ctx) {
        Log.i(TAG, "start");
        context = ctx.getApplicationContext();
        templateBanner = templateInterstitial = fullScreenVideo = rewardVideo = false;
        nativeBanner = nativeInterstitial = templateBannerShown = nativeBannerShown = false;
    }

    public static void a(Context ctx) {
        Log.i(TAG, "resume");
    }

    public static void b(Context ctx) {
        Log.i(TAG, "pause");
    }

    public static void d(Context ctx) {
        Log.i(TAG, "destroy");
    }

    public static void a(Activity activity, e params, final d callback) {
        Log.i(TAG, "start ads with " + params);
        if (context == null) {
            later(() -> callback.a(NO_AD, "the SDK is not started"));
        } else {
            later(callback::a);
        }
    }

    public static void a(Activity activity) {
        templateBanner = load("template banner");
    }

    public static void b(Activity activity) {
        templateInterstitial = load("template interstitial");
    }

    public static void c(Activity activity) {
        fullScreenVideo = load("full-screen video");
    }

    public static void d(Activity activity) {
        rewardVideo = load("reward video");
    }

    public static void a(Activity activity, final c_2 listener) {
        nativeBannerListener = listener;
        nativeBanner = load("native banner");
        if (!nativeBanner) {
            later(() -> listener.a(NO_AD, "no fill"));
        }
    }

    public static void a(Activity activity, final com.dalnezo.sdk.a.a.d listener) {
        nativeInterstitialListener = listener;
        nativeInterstitial = load("native interstitial");
        if (!nativeInterstitial) {
            later(() -> listener.a(NO_AD, "no fill"));
        }
    }

    public static void e(Activity activity) {
        final c_2 listener = nativeBannerListener;
        if (show("native banner", nativeBanner)) {
            nativeBannerShown = true;
            later(listener::a);
        } else if (listener != null) {
            later(() -> listener.a(NO_AD, "no ad ready"));
        }
    }

    public static void f(Activity activity) {
        final com.dalnezo.sdk.a.a.d listener = nativeInterstitialListener;
        if (show("native interstitial", nativeInterstitial)) {
            nativeInterstitial = false;
            later(() -> {
                listener.a();
                listener.b();
            });
        } else if (listener != null) {
            later(() -> listener.a(NO_AD, "no ad ready"));
        }
    }

    public static void a(Activity activity, final a_2 listener) {
        templateBannerListener = listener;
        templateBannerShown = show("template banner", templateBanner);
        if (templateBannerShown) {
            later(listener::a);
        } else {
            later(() -> listener.b("no ad ready"));
        }
    }

    public static void a(Activity activity, final b_2 listener) {
        if (show("template interstitial", templateInterstitial)) {
            templateInterstitial = false;
            later(() -> {
                listener.a();
                listener.c();
            });
        } else {
            later(() -> listener.b("no ad ready"));
        }
    }

    public static void a(Activity activity, final h listener) {
        if (show("full-screen video", fullScreenVideo)) {
            fullScreenVideo = false;
            later(() -> {
                listener.a();
                listener.d();
            });
        } else {
            later(() -> listener.b("no ad ready"));
        }
    }

    public static void a(Activity activity, final f listener) {
        if (show("reward video", rewardVideo)) {
            rewardVideo = false;
            later(() -> {
                listener.a();
                listener.e();
                listener.d();
            });
        } else {
            later(() -> listener.a("no ad ready"));
        }
    }

    /** Hides the template banner. */
    public static void h(Activity activity) {
        final a_2 listener = templateBannerListener;
        if (templateBannerShown) {
            Log.i(TAG, "hide template banner");
            templateBannerShown = false;
            later(listener::c);
        }
    }

    /** Hides the native banner. */
    public static void i(Activity activity) {
        final c_2 listener = nativeBannerListener;
        if (nativeBannerShown) {
            Log.i(TAG, "hide native banner");
            nativeBannerShown = false;
            later(listener::b);
        }
    }

    /** Leaves the game. */
    public static void j(Activity activity) {
        Log.i(TAG, "exit");
        activity.finish();
    }

    /** Vibrates the device for that many milliseconds. */
    public static void a(int millis) {
        Log.i(TAG, "vibrate " + millis + " ms");
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(millis);
    }
}
