package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's app-open ad. No ad network is here, so load() never
 * delivers one; a test may hand in its own subclass.
 */
public abstract class AppOpenAd {

  public static void load(Context context, String adUnitId, AdRequest request,
                          AppOpenAdLoadCallback callback) {
  }

  public abstract void show(Activity activity, FullScreenContentCallback callback);

  public abstract static class AppOpenAdLoadCallback {
    public void onAppOpenAdLoaded(AppOpenAd ad) {
    }
  }
}
