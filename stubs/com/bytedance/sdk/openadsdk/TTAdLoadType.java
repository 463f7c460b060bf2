/*
 * Plain stand-in for the ad SDK (an ad service, not rebuilt here): no network, no real ads.
 * It lets the app's code run: a load whose code id is empty fails, any other succeeds and shows a
 * plain view or dialog.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
