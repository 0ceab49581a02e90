package app.quotes.helpers;

import android.os.CountDownTimer;

import com.eltavia.qoutes2016.DetailsPage;

/**
 * Waits after the "TRY AGAIN" toast of the skip dialog, then shows the interstitial ad.
 */
public class DetailsCountDownTimer extends CountDownTimer {

  public final DetailsPage page;

  public DetailsCountDownTimer(DetailsPage page, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.page = page;
  }

  @Override
  public void onTick(long millisUntilFinished) {
  }

  @Override
  public void onFinish() {
    // Runs once, when the whole delay has passed; ticks do nothing, so the interval changes
    // nothing that shows.
    page.showInterstitialAd();
  }
}
