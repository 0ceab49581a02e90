package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener. onAdClosed() is called when an ad closes;
 * no ad shows here, so nothing calls it.
 */
public abstract class AdListener {
  public void onAdClosed() {
  }
}
