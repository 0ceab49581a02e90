/*
 * setNativeAd only stores the ad in nativeAd, unlike the SDK, whose setNativeAd registers the ad
 * with the view; every asset view is kept in a public field that tests can read.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad view: a layout that keeps the asset views and
 * the ad that it is given. No ad network is here, so it tracks no impression or click.
 */
public class UnifiedNativeAdView extends FrameLayout {

  public MediaView mediaView;
  public View headlineView;
  public View bodyView;
  public View callToActionView;
  public View iconView;
  public View advertiserView;
  public View starRatingView;
  public View storeView;
  public View priceView;
  public View imageView;
  public UnifiedNativeAd nativeAd;

  public UnifiedNativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMediaView(MediaView mediaView) {
    this.mediaView = mediaView;
  }

  public MediaView getMediaView() {
    return mediaView;
  }

  public void setHeadlineView(View headlineView) {
    this.headlineView = headlineView;
  }

  public View getHeadlineView() {
    return headlineView;
  }

  public void setBodyView(View bodyView) {
    this.bodyView = bodyView;
  }

  public View getBodyView() {
    return bodyView;
  }

  public void setCallToActionView(View callToActionView) {
    this.callToActionView = callToActionView;
  }

  public View getCallToActionView() {
    return callToActionView;
  }

  public void setIconView(View iconView) {
    this.iconView = iconView;
  }

  public View getIconView() {
    return iconView;
  }

  public void setAdvertiserView(View advertiserView) {
    this.advertiserView = advertiserView;
  }

  public View getAdvertiserView() {
    return advertiserView;
  }

  public void setStarRatingView(View starRatingView) {
    this.starRatingView = starRatingView;
  }

  public View getStarRatingView() {
    return starRatingView;
  }

  public void setStoreView(View storeView) {
    this.storeView = storeView;
  }

  public View getStoreView() {
    return storeView;
  }

  public void setPriceView(View priceView) {
    this.priceView = priceView;
  }

  public View getPriceView() {
    return priceView;
  }

  public void setImageView(View imageView) {
    this.imageView = imageView;
  }

  public View getImageView() {
    return imageView;
  }

  public void setNativeAd(UnifiedNativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }
}
