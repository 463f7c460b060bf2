/*
 * Plain stand-in for the ad SDK (an ad service, not rebuilt here): no network, no real ads.
 * It lets the app's code run: a load whose code id is empty fails, any other succeeds and shows a
 * plain view or dialog.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class CSJSplashAd {
    private final Context context;
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /**
         * closeType 1: the ad was tapped away.
         */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return 0;
    }

    /**
     * Puts a plain view into the container; a tap on it closes the ad.
     */
    public void showSplashView(ViewGroup container) {
        TextView view = TTAdNative.adView(context, "开屏广告 · 点击关闭");
        view.setOnClickListener(v -> {
            container.removeView(view);
            if (listener != null) {
                listener.onSplashAdClick(this);
                listener.onSplashAdClose(this, 1);
            }
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
    }
}
