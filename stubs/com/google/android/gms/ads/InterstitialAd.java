package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad. No ad network is here, so a request is
 * never filled: the ad never becomes loaded and show() does nothing.
 */
public class InterstitialAd {

  public final Context context;
  public String adUnitId;
  public AdListener adListener;

  public InterstitialAd(Context context) {
    this.context = context;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /**
   * No ad unit check here, unlike the SDK, which throws IllegalStateException when none is set.
   */
  public void loadAd(AdRequest request) {
  }

  public boolean isLoaded() {
    return false;
  }

  public void show() {
  }
}
