package com.google.android.gms.ads;

import android.content.Context;

import e.b.b.b.a.a0.b;
import e.b.b.b.a.a0.c_2;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point. Starting it calls the start-up listener
 * back at once with a status; no ad network is here.
 */
public class MobileAds {

  public static b initializationStatus;

  public static void initialize(Context context, c_2 listener) {
    initializationStatus = new b();
    listener.a(initializationStatus);
  }

  public static b getInitializationStatus() {
    return initializationStatus;
  }
}
