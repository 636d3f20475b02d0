/*
 * Connects a Unity game to an ad SDK: the game calls public methods on this Activity, and the
 * Activity answers through SDK callbacks and UnitySendMessage. onCreate stores the instance in the
 * static mActivity, starts the SDK and ad setup, then starts two Handler chains that repeat on
 * their own. Banner and interstitial calls pick native or template ads by the strategy codes
 * b_2.a().n() and b_2.a().o(). Static counters alternate the choice between calls, and close times
 * stored through h set 30-second cooldowns. Reward results go back to Unity as
 * OnShowVideoSuccessed or OnShowVideoFailed.
 */
package com.dalnezo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;
import com.dalnezo.common.utils.g;
import com.dalnezo.common.utils.h;
import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;
import com.dalnezo.sdk.a.a.f;
import com.dalnezo.sdk.a.b_2;
import com.dalnezo.sdk.a.c_2;
import com.dalnezo.sdk.a.d;
import com.dalnezo.sdk.b.e;
import com.dalnezo.sdk.b.j;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class AdActivity extends Activity {

    private static AdActivity mActivity;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of a back press calls quit, because held-key repeats have a
        // repeat count above zero. The event still goes to super afterwards, so the default back
        // handling also runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getRepeatCount() == 0) {
                quit();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    // 是否可以获得奖励
    private static boolean isSendRewarded;
    /**
     * Reset to zero by showBannerAd and showInterstitialAd, so each new request allows up to three
     * native fallbacks after template errors.
     */
    private static int bannerErrorRetryCount;
    private static int interstitialErrorRetryCount;
    private static final String TAG = "a";

    /**
     * Filled by initAds and handed to the SDK through the builder, so initAds must run before any
     * ad is shown.
     */
    private static List<String> nativeBannerAdPosIds;
    private static List<String> nativeInterstitialAdPosIds;

    private static e adParam;
    private static int rewardVideoAdShowIndex;

    // 插屏视频计数
    private static int fullScreenDivideCount = 1;
    // Banner轮播刷新计数
    private static int nativeBannerDivideCount = 1;
    // 插屏轮播刷新计数
    private static int nativeInterstitialDivideCount = 1;

    /**
     * Set once the native-first banner chain has started; later showBannerAd calls in that mode
     * then leave the banner to the chain.
     */
    private static boolean isCronBannerAdShowed;
    private Handler cronInterstitialHandler = new Handler();
    private Handler cronBannerAdHandler = new Handler();

    private void cronShowBannerAd() {
        // The interval arrives in seconds. For example, i() = 15 gives 15000 ms; i() = 9 gives
        // 9000 ms, which is under the 10000 ms floor, so no chain starts.
        final int intervalMillis = b_2.a().i() * 1000;
        if (b_2.a().n() == c_2.NATIVE_TEMPLATE.a() && intervalMillis >= 10 * 1000) {
            // onCreate and showBannerAd both start the timer; keep only one chain running.
            cronBannerAdHandler.removeCallbacksAndMessages(null);
            // The runnable posts itself again after each show. If showNativeBannerAd throws, the
            // catch skips the repost and the chain stops.
            cronBannerAdHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        showNativeBannerAd();
                        cronBannerAdHandler.postDelayed(this, intervalMillis);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, intervalMillis);
        }
    }

    private void cronShowInterstitialAd() {
        final int intervalMillis = b_2.a().p() * 1000;
        if (b_2.a().o() == d.NATIVE_TEMPLATE.a() && intervalMillis >= 10 * 1000) {
            // Same self-reposting chain as the banner one, keyed on p() and o(). Each tick goes
            // through showInterstitialAd(1), so ticks also advance the full-screen counter.
            cronInterstitialHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        showInterstitialAd(1);
                        cronInterstitialHandler.postDelayed(this, intervalMillis);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, intervalMillis);
        }
    }

    private void initAds() {
        // 顶部的补偿
        int topOffsetY = -1;
        // 上方情况下，距离底部的偏移
        int bottomOffset = com.dalnezo.common.utils.b_2.b(mActivity) / 8;

        nativeBannerAdPosIds = new ArrayList<>();
        nativeInterstitialAdPosIds = new ArrayList<>();

        nativeBannerAdPosIds.add("YOUR_NATIVE_BANNER_POS_ID");
        nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_POS_ID_1");
        nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_POS_ID_2");

        // The builder reads mActivity, so mActivity must already be set when this runs.
        adParam = new e.a_2().a(1).b(80).c(30)
                .d(topOffsetY).e(bottomOffset)
                .a("YOUR_AD_PARAM_ID_1").b("YOUR_AD_PARAM_ID_2")
                .c("YOUR_AD_PARAM_ID_3").d("YOUR_AD_PARAM_ID_4")
                .a(nativeBannerAdPosIds).b(nativeInterstitialAdPosIds).a();

        // The ads are loaded only inside the success callback. The error callback is empty, so a
        // failed init loads nothing and later show calls reach the SDK without loaded ads.
        j.a(mActivity, adParam, new com.dalnezo.sdk.b.d() {
            @Override
            public void a() {
                // 加载原生广告
                initNativeBannerAd();
                initNativeInterstitialAd();

                // 加载模板广告（Banner与插屏）
                j.a(mActivity);
                j.b(mActivity);

                // 加载插屏视频与激励视频
                j.c(mActivity);
                j.d(mActivity);
            }

            @Override
            public void a(int errorcode, String s) {

            }
        });
    }

    // 原生游戏banner广告
    private void initNativeBannerAd() {
        // b() calls initNativeBannerAd again, which registers a new listener of the same kind.
        j.a(mActivity, new com.dalnezo.sdk.a.a.c_2() {
            @Override
            public void a() {
                // The same key is written from several ad callbacks and from quit.
                h.a().a("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void a(int errorcode, String s) {
                // 原生加载失败，加载模板广告
                showDefaultBannerAd(false);
            }

            @Override
            public void b() {
                // 重新加载原生Banner
                initNativeBannerAd();
            }

            @Override
            public void c() {

            }
        });
    }

    // 原生游戏中广告
    private void initNativeInterstitialAd() {
        // Same layout as the banner listener: a load error falls back to the template
        // interstitial, and b() registers again.
        j.a(mActivity, new com.dalnezo.sdk.a.a.d() {
            @Override
            public void a() {
                h.a().a("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void a(int errorcode, String s) {
                // 原生加载失败，加载模板广告
                showDefaultInterstitialAd(false);
            }

            @Override
            public void b() {
                // 重新加载原生插屏
                initNativeInterstitialAd();
            }

            @Override
            public void c() {

            }
        });
    }

    // 35秒后刷新一次Banner
    private void onRefreshBanner() {
        // A one-shot TimerTask. showBannerAd runs on the Timer's background thread, not the UI
        // thread, and cancel() removes the task after it has run once.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                showBannerAd();
                cancel();
            }
        }, 35000L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 凹口屏解决方案
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // Must come before initAds and the chains, because they pass mActivity to the SDK.
        mActivity = this;

        // 初始化广告SDK
        j.c((Context) this);

        // 广告初始化
        initAds();

        // 定时器插屏
        cronShowInterstitialAd();

        // 定时器Banner
        cronShowBannerAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        j.b((Context) this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        j.a((Context) this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both handlers are then cleared so no posted runnable calls into the SDK after destroy.
        j.d((Context) mActivity);

        try {
            if (cronInterstitialHandler != null) {
                cronInterstitialHandler.removeCallbacksAndMessages(null);
            }

            if (cronBannerAdHandler != null) {
                cronBannerAdHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getApkChannel() {
        com.dalnezo.common.utils.d.b(TAG, "平台号");
        // A fixed channel string; the log line does not change the result.
        return "xiaomi";
    }

    public String getApkVersion() {
        return "v1.0.0";
    }

    public String getVersionName() {
        return "";
    }

    public String getApkPackageName() {
        com.dalnezo.common.utils.d.d(TAG,  "包名");
        return g.d(this);
    }

    public void payOrderAttachStart() {
        com.dalnezo.common.utils.d.b(TAG, "开始补单");
    }

    public boolean IsOpenHeji() {
        // Only d() == 1 gives true; 0 and every other value give false, the same result as
        // isOpenGameBox.
        if (b_2.a().d() == 0) {
            return false;
        } else {
            return b_2.a().d() == 1;
        }
    }

    /**
     * These getters return constants and read no state; the game reads them as feature switches.
     */
    public String isChangeSplashLogo() {
        return "default";
    }

    public String isChangeSplashTexture() {
        return "default";
    }

    public boolean isOpenAdCheckbox() {
        return false;
    }

    public boolean isOppoBool() {
        return false;
    }

    public boolean isShowAdButton() {
        return true;
    }

    public boolean isShowDeathFx() {
        return true;
    }

    public boolean isOpenGiftCode() {
        return false;
    }

    public boolean isOpenShare() {
        return false;
    }

    public boolean isShowISBN() {
        return false;
    }

    public boolean isShowPrivacyPolicy() {
        return false;
    }

    public boolean isShowMoreGame() {
        return false;
    }

    public boolean isShowFeedback() {
        return false;
    }

    public boolean isShowShopButton() {
        return false;
    }

    public boolean isOpenGameBox() {
        return b_2.a().d() == 1;
    }

    protected void onCheckGiftCodeFailed() {
        g.a(this, "兑换码无效");
    }

    protected void onCheckGiftCodeSuccess() {
        g.a(this, "兑换成功");
    }

    public void onEventAnalytics(String eventName, String eventValue) {
        g.a(this, eventName, eventValue);
    }

    public int getRewardType() {
        return 0;
    }

    public boolean isTytBool() {
        return true;
    }

    // 展示广告按钮功能（banner广告）
    public void showBannerAd() {
        // Defaults the position to "TOP" and follows the same strategy path.
        showBannerAd("TOP");
    }

    // 关闭
    public void closeBannerAd() {
        com.dalnezo.common.utils.d.b(TAG, "关闭Banner");
        // Both SDK calls run before any new banner is requested, so a new banner never overlaps an
        // old one.
        j.i(mActivity);
        j.h(mActivity);
    }

    // 按广告策略展示Banner
    public void showBannerAd(String position) {
        com.dalnezo.common.utils.d.b(TAG, "按广告策略展示Banner广告");
        bannerErrorRetryCount = 0;

        // A non-positive n() takes the template path with the 30-second cooldown. A positive n()
        // that matches none of the three c_2 codes shows nothing.
        if (b_2.a().n() > 0) {
            if (b_2.a().n() == c_2.NATIVE_TEMPLATE.a()) {
                com.dalnezo.common.utils.d.b(TAG, "展示Banner广告, " +
                        "原生为主，模板填充");
                // With i() at 10 or more, the first call shows a native banner and starts the
                // chain. Later calls do nothing while the flag is set. With i() under 10 the flag
                // is never set, so every call shows one native banner.
                if (!isCronBannerAdShowed && b_2.a().i() >= 10) {
                    // 原生Banner广告
                    showNativeBannerAd();
                    // 定时器展示Banner广告
                    cronShowBannerAd();
                    isCronBannerAdShowed = true;
                } else {
                    // banner广告刷新的间隔低于10s
                    if (!isCronBannerAdShowed) {
                        showNativeBannerAd();
                    }
                }
            } else if (b_2.a().n() == c_2.TEMPLATE_NATIVE.a()) {
                com.dalnezo.common.utils.d.b(TAG, "展示Banner广告, " +
                        "模板为主，原生填充");
                showDefaultBannerAd(false);
            } else if (b_2.a().n() == c_2.ROUND_ROBIN.a()) {
                com.dalnezo.common.utils.d.b(TAG, "展示Banner广告, " +
                        "轮循展示");

                // The counter starts at 1, so calls alternate native, template, native and so on
                // (counts 1, 2, 3).
                if (nativeBannerDivideCount % 2 == 0) {
                    showDefaultBannerAd(false);
                } else {
                    showNativeBannerAd();
                }

                ++nativeBannerDivideCount;
            }
        } else {
            showDefaultBannerAd(true);
        }
    }

    /**
     * 展示原生游戏中Banner广告
     */
    private void showNativeBannerAd() {
        // 先关闭Banner
        closeBannerAd();
        // closeBannerAd runs first, so the previous banner is gone before j.e is called.
        j.e(mActivity);
    }

    /**
     * 展示模板游戏中Banner广告
     * @param isRefresh 是否为刷新策略，30s时间CD
     */
    private void showDefaultBannerAd(final boolean isRefresh) {
        long lastCloseTimeMillis = h.a().a("banner_close_time_millis");

        if (isRefresh) {
            // Whole seconds since the last recorded close. A close 29.9 s ago gives 29, so the
            // call returns; 30.2 s gives 30, so it goes on. The check runs only when isRefresh is
            // true.
            if ((System.currentTimeMillis() - lastCloseTimeMillis) / 1000 < 30) {
                return;
            }
        }

        closeBannerAd();

        j.a(mActivity, new com.dalnezo.sdk.a.a.a_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(String s) {
                // 出错时最多重试3次，改为展示原生Banner
                if (bannerErrorRetryCount < 3
                        && b_2.a().n() == c_2.TEMPLATE_NATIVE.a()) {
                    showNativeBannerAd();
                }
                // The counter goes up on every error, whether or not the fallback ran, and
                // j.a(mActivity) is called either way.
                ++bannerErrorRetryCount;
                j.a(mActivity);
            }

            @Override
            public void b(String s) {
                // 出错时最多重试3次，改为展示原生Banner
                if (bannerErrorRetryCount < 3
                        && b_2.a().n() == c_2.TEMPLATE_NATIVE.a()) {
                    showNativeBannerAd();
                }
                ++bannerErrorRetryCount;
                j.a(mActivity);
            }

            @Override
            public void b() {
                h.a().a("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void c() {
                // This timestamp is the one the 30-second cooldown above reads.
                h.a().a("banner_close_time_millis", System.currentTimeMillis());
                j.a(mActivity);
            }
        });
    }

    // 关闭浮标
    public void closeFloatIconAd() {}

    public void showFloatIconAd() {}

    public void showMoreGame() {}

    public void showFeedback() {}

    public void showInterstitialAd(int type) {
        showInterstitialAd(type, "");
    }

    public void showInterstitialAd(final int type, final String msg) {
        interstitialErrorRetryCount = 0;
        // 插屏广告默认每隔四次展示插屏视频
        int fullScreenCount = b_2.a().m() > 0 ? b_2.a().m() : 4;
        if (b_2.a().h() > 0) {
            if (fullScreenDivideCount % fullScreenCount == 0) {
                showFullScreenInterstitialAd();
            } else {
                showInterstitialByInsertStrategy();
            }
            // The counter advances only while h() is positive.
            ++fullScreenDivideCount;
        } else {
            showInterstitialByInsertStrategy();
        }
    }

    public void showRightAgeWarn() {
        // The dialog is built inside runOnUiThread, so this method can be called from any thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                        .setTitle("适龄提示说明")
                        .setMessage("1.本游戏适用于年满12周岁及以上的用户，建议未成年人在家长监护下使用本游戏产品。\n" +
                                "2.本游戏中有用户实名认证系统，认证为未成年人的用户将接受以下管理:未成年人仅可在周五、周六、周日和法定节假日每日20时至21时使用，其他时间不以任何形式向未成年人提供游戏服务。\n" +
                                "3.本游戏无复杂的故事背景和人物关系，游戏玩法以益智休闲为主题，通过游戏，玩家可以学到一些生活常识，有助于培养玩家观察力、想象力、专注力等。")
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
    }

    public void showPrivacyPolicy() {
        Intent privacyPolicyIntent = new Intent();
        // An explicit intent started from the static mActivity rather than from this.
        privacyPolicyIntent.setClass(mActivity, PrivacyPolicyActivity.class);
        mActivity.startActivity(privacyPolicyIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        com.dalnezo.common.utils.d.b(TAG, "onActivityResult onActivityResult=" + requestCode);
    }

    public void onExit() {
        quit();
    }

    public void exitGame() {
        quit();
    }

    public void onRenderMain() {

    }

    public String getSDKConf() {
        JSONObject jsonObject = new JSONObject();

        try {
            // put with these literal keys and values is not expected to throw; if it does, the
            // message is logged and the partly filled object is still returned.
            jsonObject.put("scene_interstitial_show", false);
            jsonObject.put("scene_interstitial_stay_time", 180);
            jsonObject.put("scene_interstitial_task_show_time", 30);
            jsonObject.put("scene_interstitial_delay_show_time", 500);
            jsonObject.put("scene_banner_refresh_interval_time", 0);
            jsonObject.put("scene_float_icon_delay_show_time", 0);
            jsonObject.put("scene_float_icon_refresh_interval_time", 0);
        } catch (JSONException e) {
            com.dalnezo.common.utils.d.b(TAG, e.getMessage());
        }

        return jsonObject.toString();
    }

    public void initCollection(int collectionID) {
        com.dalnezo.common.utils.d.b(TAG, "合集collectionId=" + collectionID);
    }

    public void showRewardVideoAd() {
        showRewardVideoAd(1);
    }

    public void showRewardVideoAd(int index) {
        showRewardVideoAd(index, "");
    }

    public void showRewardVideoAd(int index, String msg) {
        // Stores the index in static state; the flag is cleared before each show so an earlier
        // reward cannot carry over.
        rewardVideoAdShowIndex = index;
        isSendRewarded = false;

        j.a(mActivity, new f() {
            @Override
            public void a() {

            }

            @Override
            public void a(String s) {
                // A show error also goes through onSendReward. It reports failure unless e()
                // already set the flag.
                onSendReward();
                g.a(mActivity,"视频获取失败，请稍后重试");
                j.d(mActivity);
            }

            @Override
            public void b() {

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {
                // d() then reports success only if e() ran before it, so the result depends on the
                // order of the SDK callbacks.
                onSendReward();
                j.d(mActivity);
            }

            @Override
            public void e() {
                // Reaching this callback is the only place the reward flag is set.
                isSendRewarded = true;
            }

            @Override
            public void f() {

            }
        });
    }

    private static void onSendReward() {
        com.dalnezo.common.utils.d.d(TAG, "执行RewardOnClickListener发放奖励");
        String method;
        /// 是否观看完整视频成功
        if (isSendRewarded) {
            g.a(mActivity, "发放奖励成功！");

            method = "OnShowVideoSuccessed";
        } else {
            method = "OnShowVideoFailed";
        }

        // Sends the result to the Unity GameObject "SDKManager" with an empty message, by method
        // name.
        UnityPlayer.UnitySendMessage("SDKManager", method, "");
    }

    public void showRewardVideoAd(String msg) {
        // Always uses index 1, whatever msg holds.
        showRewardVideoAd(1, "");
    }

    public boolean buydnuGlobalData() {
        return false;
    }

    public void vibrateShort(int time) {
        j.a(time);
    }

    private void showInterstitialByInsertStrategy() {
        com.dalnezo.common.utils.d.b(TAG, "按广告策略展示插屏广告");
        // The same codes as the banner strategy, read from o() and matched against d's values.
        if (b_2.a().o() > 0) {
            if (b_2.a().o() == d.NATIVE_TEMPLATE.a()) {
                com.dalnezo.common.utils.d.b(TAG, "按广告策略展示插屏广告，原生为主，模板填充");
                showNativeInterstitialAd();
            } else if (b_2.a().o() == d.TEMPLATE_NATIVE.a()) {
                com.dalnezo.common.utils.d.b(TAG, "按广告策略展示插屏广告，模板为主，原生填充");
                showDefaultInterstitialAd(false);
            } else if (b_2.a().o() == d.ROUND_ROBIN.a()) {
                com.dalnezo.common.utils.d.b(TAG, "按广告策略展示插屏广告，轮循展示");
                // Alternates like the banner: the counter starts at 1, so native comes first, then
                // template.
                if (nativeInterstitialDivideCount % 2 == 0) {
                    showDefaultInterstitialAd(false);
                } else {
                    showNativeInterstitialAd();
                }
                ++nativeInterstitialDivideCount;
            }
        } else {
            com.dalnezo.common.utils.d.b(TAG, "按广告策略展示插屏广告，模板插屏(服务器异常、提测)");
            // The counter starts at 0, so calls 0, 4, 8 try the template with its cooldown. It
            // also advances when the cooldown skips the show.
            if (interstitialDivideCount % 4 == 0) {
                showDefaultInterstitialAd(true);
            }

            ++interstitialDivideCount;
        }
    }

    /**
     * 展示原生插屏广告，
     */
    private void showNativeInterstitialAd() {
        // No close call or cooldown; the native interstitial goes straight to the SDK.
        j.f(mActivity);
    }

    /**
     * A static int with no initializer, so it starts at 0.
     */
    private static int interstitialDivideCount;

    /**
     * 模板插屏广告，刷新时间会有一个30s的CD
     * @param isRefresh 是否为刷新插屏，刷新时需要30s CD
     */
    private void showDefaultInterstitialAd(final boolean isRefresh) {
        com.dalnezo.common.utils.d.b(TAG, "展示默认插屏");
        // Read from the key the c() callback below writes when the ad closes.
        long lastCloseTimeMillis = h.a().a("interstitial_close_time_millis");

        if (isRefresh) {
            if ((System.currentTimeMillis() - lastCloseTimeMillis) / 1000 < 30) {
                return;
            }
        }

        j.a(mActivity, new com.dalnezo.sdk.a.a.b_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(String s) {

            }

            @Override
            public void b() {

            }

            @Override
            public void b(String s) {
                // Native fallback only while fewer than three errors are counted and o() is
                // TEMPLATE_NATIVE. The counter is reset in showInterstitialAd.
                if (interstitialErrorRetryCount < 3
                        && b_2.a().o() == d.TEMPLATE_NATIVE.a()) {
                    showNativeInterstitialAd();
                }
                ++interstitialErrorRetryCount;
                j.b(mActivity);
            }

            @Override
            public void c() {
                // Records the close time for the next cooldown check, then calls the same
                // j.b(mActivity) used after SDK init.
                h.a().a("interstitial_close_time_millis", System.currentTimeMillis());
                j.b(mActivity);
            }
        });
    }

    private void showFullScreenInterstitialAd() {
        com.dalnezo.common.utils.d.b(TAG, "展示插屏视频");
        j.a(mActivity, new com.dalnezo.sdk.a.a.h() {
            @Override
            public void a() {

            }

            @Override
            public void a(String s) {
                com.dalnezo.common.utils.d.d(TAG, "激励视频，errorMsg" + s);
            }

            @Override
            public void b() {

            }

            @Override
            public void b(String s) {
                // After an error or after d(), the same j.c(mActivity) call made after SDK init
                // runs again.
                j.c(mActivity);
            }

            @Override
            public void c() {

            }

            @Override
            public void d() {
                j.c(mActivity);
            }

            @Override
            public void e() {

            }
        });
    }

    public void quit() {
        h.a().a("splash_close_time_millis", System.currentTimeMillis());
        // When b() is positive, c() picks the exit ad: 1 native, 2 template with no cooldown, 3
        // full-screen. Any other value shows none.
        if (b_2.a().b() > 0) {
            switch (b_2.a().c()) {
                case 1:
                    showNativeInterstitialAd();
                    break;
                case 2:
                    showDefaultInterstitialAd(false);
                    break;
                case 3:
                    showFullScreenInterstitialAd();
                    break;
            }
        }
        // Runs after the optional exit ad, whatever b() returns.
        j.j(this);
    }
}
