package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for the in-app review service. No store is here: asking for a review flow and launching
 * it both give tasks that complete at once, successfully.
 */
public class ReviewManager {

  public Task<ReviewInfo> requestReviewFlow() {
    return new Task<>(true, new ReviewInfo());
  }

  public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
    return new Task<>(true, null);
  }
}
