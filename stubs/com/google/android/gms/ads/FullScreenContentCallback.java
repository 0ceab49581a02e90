package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen ad callback. No ad shows here, so nothing
 * calls it back.
 */
public class FullScreenContentCallback {
}
