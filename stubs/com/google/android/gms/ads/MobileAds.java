package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point. Starting it calls the start-up listener
 * back at once with a status; no ad network is here.
 */
public class MobileAds {

  public static InitializationStatus initializationStatus;

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    initializationStatus = new InitializationStatus();
    listener.onInitializationComplete(initializationStatus);
  }

  public static InitializationStatus getInitializationStatus() {
    return initializationStatus;
  }
}
