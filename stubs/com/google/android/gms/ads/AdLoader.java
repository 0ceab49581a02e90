package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the Google Mobile Ads SDK's native-ad loader. No ad network is here, so a request
 * never delivers an ad.
 */
public class AdLoader {

  public void loadAd(AdRequest request) {
  }

  public static class Builder {

    public Builder(Context context, String adUnitId) {
    }

    /**
     * Drops the listener, unlike the SDK's builder, which keeps it for loaded ads.
     */
    public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader();
    }
  }
}
