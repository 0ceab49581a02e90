package com.google.android.play.core.review;

/**
 * Stand-in for the in-app review service's handle on a review flow.
 */
public class ReviewInfo {
}
