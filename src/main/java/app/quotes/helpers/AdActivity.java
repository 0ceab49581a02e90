package app.quotes.helpers;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Base of the screens that show ads: keeps the last native ad that came, shared by all screens,
 * and an interstitial of its own.
 */
public class AdActivity extends AppCompatActivity {

  /**
   * Static, so a native ad loaded from any screen is there for every later screen; each new load
   * replaces it.
   */
  public static UnifiedNativeAd nativeAd;
  public InterstitialAd interstitialAd;

  /** Asks for a native ad, kept in nativeAd when one comes, and loads an interstitial. */
  public void loadAds() {
    AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000001")
        .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
          @Override
          public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
            nativeAd = ad;
          }
        })
        .build();
    adLoader.loadAd(new AdRequest.Builder().build());
    loadInterstitialAd();
  }

  /**
   * Builds the interstitial once per screen; later calls only ask it to load again. Closing an ad
   * starts the next load, so one can be ready for the next show.
   */
  public final void loadInterstitialAd() {
    if (interstitialAd == null) {
      interstitialAd = new InterstitialAd(this);
      interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
      interstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdClosed() {
          loadInterstitialAd();
        }
      });
    }
    interstitialAd.loadAd(new AdRequest.Builder().build());
  }

  /** Shows the interstitial when one has loaded, else asks for one. */
  public void showInterstitialAd() {
    if (interstitialAd != null && interstitialAd.isLoaded()) {
      interstitialAd.show();
    } else {
      loadInterstitialAd();
    }
  }
}
