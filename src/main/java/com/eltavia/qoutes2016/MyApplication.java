/*
 * Initialises the mobile ads SDK when the process starts, then creates the AppOpenManager, which
 * registers itself for every activity start.
 */
package com.eltavia.qoutes2016;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.quotes.helpers.AdInitListener;

public class MyApplication extends Application {

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, AdInitListener.instance);
        appOpenManager = new AppOpenManager(this);
    }
}
