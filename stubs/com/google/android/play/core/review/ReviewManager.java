package com.google.android.play.core.review;

import android.app.Activity;

import e.b.b.d.a.g.r;

/**
 * Stand-in for the in-app review service. No store is here: asking for a review flow and launching
 * it both give tasks that complete at once, successfully.
 */
public class ReviewManager {

  public r requestReviewFlow() {
    return new r(true, new ReviewInfo());
  }

  public r launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
    return new r(true, null);
  }
}
