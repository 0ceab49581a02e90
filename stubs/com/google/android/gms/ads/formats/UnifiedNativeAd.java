package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad. No ad network is here, so none is ever
 * delivered; a test may hand in its own subclass.
 */
public abstract class UnifiedNativeAd extends NativeAd {

  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
  }

  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract NativeAd.Image getIcon();

  public abstract String getPrice();

  public abstract String getStore();

  public abstract Double getStarRating();

  public abstract String getAdvertiser();

  public abstract List<NativeAd.Image> getImages();

  public abstract MediaContent getMediaContent();
}
