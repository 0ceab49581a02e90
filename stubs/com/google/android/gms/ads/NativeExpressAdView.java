package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's native express ad view, which the quote list can show
 * as an item. No ad network is here, so it shows nothing.
 */
public class NativeExpressAdView extends FrameLayout {

  public NativeExpressAdView(Context context) {
    super(context);
  }
}
