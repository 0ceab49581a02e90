package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK's start-up status. No ad network is here to report on.
 */
public class InitializationStatus {
}
