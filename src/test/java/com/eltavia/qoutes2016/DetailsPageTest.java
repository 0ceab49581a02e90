/*
 * Robolectric checks of DetailsPage, driven through its buttons, swipes, dialogs and menu. setUp
 * fills the static ListQuotesActivity.quotes with fifteen numbered quotes, so each page is started
 * by index alone, and it resets the shared native ad. Tests that expect interstitials swap in
 * LoadedInterstitial, which reports itself loaded and counts its show calls. The main looper is
 * idled after clicks whose effects are posted.
 */
package com.eltavia.qoutes2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.Bestlifequotes.lifelessons.R;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.quotes.helpers.AdActivity;
import app.quotes.helpers.Quote;
import app.quotes.helpers.QuotesDatabaseHelper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsPageTest {

  /** An interstitial that has loaded, as the ad network would hand in. */
  static class LoadedInterstitial extends InterstitialAd {
    /**
     * Counts show calls; because isLoaded returns true, AdActivity.showInterstitialAd calls show
     * instead of starting a load.
     */
    int shown;

    LoadedInterstitial(Context context) {
      super(context);
    }

    @Override
    public boolean isLoaded() {
      return true;
    }

    @Override
    public void show() {
      shown++;
    }
  }

  @Before
  public void setUp() {
    // The list is static and outlives each activity, so it is cleared before adding Quote 1/Author
    // 1 through Quote 15/Author 15.
    ListQuotesActivity.quotes.clear();
    for (int i = 1; i <= 15; i++) {
      Quote quote = new Quote();
      quote.text = "Quote " + i;
      quote.author = "Author " + i;
      ListQuotesActivity.quotes.add(quote);
    }
    // Also static; without this reset, a native ad set by one test would appear in the next.
    AdActivity.nativeAd = null;
  }

  private DetailsPage start(int position) {
    return Robolectric.buildActivity(DetailsPage.class,
        new Intent().putExtra("position", position)).setup().get();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * One gesture made of down, a move to the midpoint, and up, 20 ms apart at y 100. A swipe from
   * 400 to 50 moves left and brings the next quote; one from 50 to 400 brings the previous quote.
   */
  private static void swipe(View view, float fromX, float toX) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, toX, 100, 0));
  }

  /**
   * Depth-first search that returns the first view of the given type, or null when there is none.
   */
  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static String latestDialogMessage() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The latest dialog must have a message view; otherwise the lookup gives null and the call to
    // getText throws.
    return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
  }

  @Test
  public void nextAndPreviousByButtonsAndSwipesStopAtTheEnds() {
    DetailsPage page = start(0);
    assertEquals("Quote 1", text(page, R.id.textView));
    // Position 0 shows as number 1, and the size view reads /15 for the fifteen quotes.
    assertEquals("1", text(page, R.id.textViewItemNumber));
    assertEquals("/15", text(page, R.id.textViewListSize));

    // At the start, previous only shows a toast and leaves quote 1 in place, as the next click's
    // move to Quote 2 confirms.
    page.findViewById(R.id.previousButton).performClick();
    assertEquals("Swipe forward. You have reached start", ShadowToast.getTextOfLatestToast());
    page.findViewById(R.id.nextButton).performClick();
    assertEquals("Quote 2", text(page, R.id.textView));
    assertEquals("~Author 2", text(page, R.id.authorTV));
    assertEquals("2", text(page, R.id.textViewItemNumber));

    // Swipes are caught both on the container and on the quote text itself.
    swipe(page.findViewById(R.id.maincontainer), 400, 50);
    assertEquals("Quote 3", text(page, R.id.textView));
    swipe(page.findViewById(R.id.textView), 50, 400);
    assertEquals("Quote 2", text(page, R.id.textView));

    page = start(14);
    // At index 14, the last one, next shows the end toast and the page stays on Quote 15.
    page.findViewById(R.id.nextButton).performClick();
    assertEquals("Swipe backwards. You have reached end", ShadowToast.getTextOfLatestToast());
    assertEquals("Quote 15", text(page, R.id.textView));
    assertEquals("15", text(page, R.id.textViewItemNumber));
  }

  /**
   * Opens the jump dialog with moreImageButton, types into its first EditText, presses the given
   * button, then idles the looper so posted work runs.
   */
  private void skip(DetailsPage page, String typed, int button) {
    page.findViewById(R.id.moreImageButton).performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    find(dialog.getWindow().getDecorView(), EditText.class).setText(typed);
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void skipShowsTheTypedQuoteAndRefusesOthers() {
    DetailsPage page = start(1);
    LoadedInterstitial interstitial = new LoadedInterstitial(page);
    page.interstitialAd = interstitial;

    // The typed number is one-based: 9 shows Quote 9 and sets position 8.
    skip(page, "9", AlertDialog.BUTTON_POSITIVE);
    assertEquals("Quote 9", text(page, R.id.textView));
    assertEquals("9", text(page, R.id.textViewItemNumber));

    skip(page, "16", AlertDialog.BUTTON_POSITIVE);
    assertEquals("You have entered a number greater than number of quotes. TRY AGAIN",
        ShadowToast.getTextOfLatestToast());
    // 16 exceeds the fifteen quotes, so position stays 8. The interstitial is not shown at once;
    // the timer started after the TRY AGAIN toast shows it, and it fires within nine seconds.
    assertEquals(8, page.position);
    assertEquals(0, interstitial.shown);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
    assertEquals(1, interstitial.shown);

    // An empty entry, 0, and a cancelled 3 all leave the page on Quote 9.
    skip(page, "", AlertDialog.BUTTON_POSITIVE);
    skip(page, "0", AlertDialog.BUTTON_POSITIVE);
    skip(page, "3", AlertDialog.BUTTON_NEGATIVE);
    assertEquals(8, page.position);
    assertEquals("Quote 9", text(page, R.id.textView));
    assertEquals("9", text(page, R.id.textViewItemNumber));
  }

  @Test
  public void copyYesCopiesTheQuoteAndNoAddsTheStoreLink() {
    DetailsPage page = start(2);
    ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);

    page.findViewById(R.id.menuImageButton).performClick();
    // Yes copies the quote text alone.
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
    assertEquals("Quote 3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    page.findViewById(R.id.menuImageButton).performClick();
    Dialog copy = ShadowDialog.getLatestDialog();
    // No copies the text plus the store link for this package name, and closes the dialog.
    copy.findViewById(R.id.btn_no).performClick();
    assertEquals("Quote 3 DOWNLOAD app from http://play.google.com/store/apps/details?id="
        + page.getPackageName(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertFalse(copy.isShowing());
  }

  @Test
  public void addToFavouritesOnceOnly() {
    DetailsPage page = start(4);
    // The first add confirms; the second finds the same quote and author already stored, so the
    // table holds exactly one matching row.
    shadowOf(page).clickMenuItem(R.id.addtofav);
    assertEquals("Quote added to Favorites list", latestDialogMessage());
    shadowOf(page).clickMenuItem(R.id.addtofav);
    assertEquals("Quote ALREADY favorited", latestDialogMessage());
    assertEquals(1, QuotesDatabaseHelper.database.rawQuery(
        "SELECT * FROM QUOTES_TABLE WHERE QUOTE = ? AND AUTHOR = ?",
        new String[]{"Quote 5", "Author 5"}).getCount());
  }

  @Test
  public void menuSharesRatesAndOpensFavourites() {
    DetailsPage page = start(3);
    LoadedInterstitial interstitial = new LoadedInterstitial(page);
    page.interstitialAd = interstitial;

    // Share starts a chooser wrapping an ACTION_SEND that carries the quote; once the chooser's
    // result comes back, the interstitial has been shown once.
    shadowOf(page).clickMenuItem(R.id.share);
    Intent chooser = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("Quote 4", share.getStringExtra(Intent.EXTRA_TEXT));
    shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, null);
    assertEquals(1, interstitial.shown);

    // Rate asks first. Its positive button opens the market page of this package, and the returned
    // result brings the thank-you toast.
    shadowOf(page).clickMenuItem(R.id.rateme);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent store = shadowOf(page).getNextStartedActivity();
    assertEquals("market://details?id=" + page.getPackageName(), store.getDataString());
    shadowOf(page).receiveResult(store, Activity.RESULT_OK, null);
    assertEquals("Thank you for rating this application", ShadowToast.getTextOfLatestToast());

    shadowOf(page).clickMenuItem(R.id.favoritos);
    assertEquals(Favorites.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    // More apps shows the same message as FirstPage.showMoreAppsDialog.
    shadowOf(page).clickMenuItem(R.id.moreapps);
    assertEquals("Would you like to see more apps from us?", latestDialogMessage());
  }

  @Test
  public void rateRequestComesOnceAfterQuoteEleven() {
    // Starting at index 9 (Quote 10), the first next reaches Quote 11 with no dialog. The second
    // reaches Quote 12, shows the rate request and stores rated in prefs. The third adds no
    // further dialog.
    DetailsPage page = start(9);
    page.findViewById(R.id.nextButton).performClick();
    assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    page.findViewById(R.id.nextButton).performClick();
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    assertTrue(page.prefs.contains("rated"));

    page.findViewById(R.id.nextButton).performClick();
    assertEquals(1, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void nativeAdCardShowsAnAdAndIsHiddenWithout() {
    DetailsPage page = start(1);
    // With no native ad, both the details card and the ad view are hidden.
    assertEquals(View.GONE, page.findViewById(R.id.native_ad_details).getVisibility());
    assertEquals(View.GONE, page.findViewById(R.id.native_ad).getVisibility());

    // The page reads the static ad when it is built, so a fresh page is started after setting it.
    // A null price hides ad_price, while a store name keeps ad_store visible.
    AdActivity.nativeAd = new UnifiedNativeAd() {
      public String getHeadline() { return "Learn a language"; }
      public String getBody() { return "Ten minutes a day"; }
      public String getCallToAction() { return "INSTALL"; }
      public NativeAd.Image getIcon() { return null; }
      public String getPrice() { return null; }
      public String getStore() { return "Store"; }
      public Double getStarRating() { return 4.5; }
      public String getAdvertiser() { return null; }
      public List<NativeAd.Image> getImages() { return null; }
      public MediaContent getMediaContent() { return null; }
    };
    page = start(1);
    assertEquals(View.VISIBLE, page.findViewById(R.id.native_ad_details).getVisibility());
    assertEquals("Learn a language", text(page, R.id.ad_headline));
    assertEquals("INSTALL", text(page, R.id.call_to_action));
    assertEquals(View.VISIBLE, page.findViewById(R.id.ad_store).getVisibility());
    assertEquals(View.GONE, page.findViewById(R.id.ad_price).getVisibility());
  }
}
