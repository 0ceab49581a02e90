/*
 * Shows an app-open ad whenever any activity of the application starts, and fetches one when none
 * is held. The constructor registers the manager for the application's activity callbacks; of
 * those, only onActivityStarted does work and the rest are empty. fetchAd stores a loaded ad in
 * appOpenAd asynchronously, and showAdIfAvailable reads that field on the next activity start.
 */
package com.eltavia.qoutes2016;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.quotes.helpers.AppOpenAdCallback;

/**
 * Shows an app-open ad when an activity of the app starts, once one has loaded; until then it asks
 * for one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public final Application application;
    public AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        // Loading is asynchronous, so appOpenAd stays null until the callback runs; an activity
        // start before then sends another fetch instead of showing anything.
        AppOpenAd.load(application, "ca-app-pub-0000000000000000/0000000003",
                new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    public void showAdIfAvailable(Activity activity) {
        // A held ad is shown on whichever activity just started; with none, this start shows
        // nothing and only asks for one.
        if (appOpenAd != null) {
            appOpenAd.show(activity, new AppOpenAdCallback(this));
        } else {
            fetchAd();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        showAdIfAvailable(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
