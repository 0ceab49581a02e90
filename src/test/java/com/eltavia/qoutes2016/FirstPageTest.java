/*
 * Robolectric checks of application start-up and FirstPage: the quote list extras, the review flow
 * on back, the more-apps links, and the app-open ad shown when an activity starts. Each test
 * starts FirstPage through the package's launch intent, so each also confirms that the launcher
 * activity is FirstPage.
 */
package com.eltavia.qoutes2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.Bestlifequotes.lifelessons.R;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.quotes.helpers.AppOpenAdCallback;
import app.quotes.helpers.ReviewInfoListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {

  private MyApplication app;

  @Before
  public void setUp() {
    app = (MyApplication) RuntimeEnvironment.getApplication();
    // Topics subscribed in one test would otherwise stay on the shared messaging instance and
    // break the next test's empty check.
    FirebaseMessaging.getInstance().topics.clear();
  }

  private FirstPage start() {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(FirstPage.class.getName(), launch.getComponent().getClassName());
    return Robolectric.buildActivity(FirstPage.class, launch).setup().get();
  }

  @Test
  public void startShowsFirstPageWhoseButtonOpensTheQuoteList() {
    // MyApplication.onCreate ran before the test, so the ads SDK is initialised and the manager
    // exists.
    assertNotNull(MobileAds.getInitializationStatus());
    assertNotNull(app.appOpenManager);
    FirstPage page = start();

    page.findViewById(R.id.openQuotesButton).performClick();
    Intent list = shadowOf(page).getNextStartedActivity();
    assertEquals(ListQuotesActivity.class.getName(), list.getComponent().getClassName());
    // These are the values of the quotes_asset and app_name string resources.
    assertEquals("quotes", list.getStringExtra("fileName"));
    assertEquals("Quotes", list.getStringExtra("pageTitle"));
  }

  @Test
  public void backWithReviewInfoSubscribesTheReviewersTopicAndCloses() {
    FirstPage page = start();
    // The review request completed during setup, so back has a flow to launch.
    assertNotNull(page.reviewInfo);

    page.onBackPressed();
    // Launching the flow subscribes the topic made of the package name plus _reviewers, and back
    // still finishes the page.
    assertTrue(FirebaseMessaging.getInstance().topics.contains(app.getPackageName() + "_reviewers"));
    assertTrue(page.isFinishing());
  }

  @Test
  public void failedReviewRequestLeavesNoReviewInfoAndBackOnlyCloses() {
    FirstPage page = start();
    page.reviewInfo = null;
    // A task that completes without success must leave reviewInfo null; back then subscribes
    // nothing.
    new ReviewInfoListener(page).onComplete(new Task<>(false, new ReviewInfo()));
    assertNull(page.reviewInfo);

    page.onBackPressed();
    assertTrue(FirebaseMessaging.getInstance().topics.isEmpty());
    assertTrue(page.isFinishing());
  }

  @Test
  public void moreAppsButtonOpensTheStoreAndFallsBackToTheWebLink() {
    FirstPage page = start();
    page.findViewById(R.id.moreAppsButton).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent store = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(page.getString(R.string.more_apps_market), store.getDataString());

    // No app takes market: links, a browser takes the web link
    shadowOf(app).checkActivities(true);
    // With activity checks on, starting an intent that nothing resolves throws
    // ActivityNotFoundException; only the web link gets a resolver here.
    Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getString(R.string.more_apps_web)));
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new android.content.pm.ActivityInfo();
    browser.activityInfo.packageName = "browser";
    browser.activityInfo.name = "Browser";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
    FirstPage.showMoreAppsDialog(page);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(web.getDataString(), shadowOf(page).getNextStartedActivity().getDataString());
  }

  @Test
  public void loadedAppOpenAdShowsWhenAnActivityStarts() {
    // One-element arrays let the anonymous ad record the activity and callback it was shown with.
    final Activity[] shownOn = new Activity[1];
    final FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
    // An ad held before start means FirstPage's onActivityStarted shows it at once on that page,
    // with a callback whose manager is this AppOpenManager.
    app.appOpenManager.appOpenAd = new AppOpenAd() {
      @Override
      public void show(Activity activity, FullScreenContentCallback fullScreenCallback) {
        shownOn[0] = activity;
        callback[0] = fullScreenCallback;
      }
    };
    FirstPage page = start();
    assertSame(page, shownOn[0]);
    assertSame(app.appOpenManager, ((AppOpenAdCallback) callback[0]).manager);
  }
}
