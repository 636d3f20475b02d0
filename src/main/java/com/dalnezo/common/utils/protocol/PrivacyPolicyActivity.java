/*
 * Builds the policy screen in code, with no layout: a padded TextView of fixed text wrapped in a
 * ScrollView so that long text can scroll.
 */
package com.dalnezo.common.utils.protocol;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the app's privacy policy.
 */
public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("隐私政策");

        TextView policyText = new TextView(this);
        policyText.setPadding(32, 32, 32, 32);
        policyText.setText("1.本游戏通过广告SDK展示横幅、插屏、插屏视频与激励视频广告，广告SDK需要使用网络。\n" +
                "2.本游戏会上报游戏内事件，仅用于统计分析。\n" +
                "3.本游戏会在游戏过程中使用设备振动。");

        // The ScrollView is the content view's only child, and tests find the text as its first
        // child.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(policyText);
        setContentView(scrollView);
    }
}
