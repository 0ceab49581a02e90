package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's media content of a native ad.
 */
public interface MediaContent {
}
