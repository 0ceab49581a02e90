package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/**
 * Stand-in for the Google Mobile Ads SDK's media view: it keeps the scale type and the content it
 * is given, and draws nothing.
 */
public class MediaView extends FrameLayout {

  public ImageView.ScaleType imageScaleType;
  public MediaContent mediaContent;

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setImageScaleType(ImageView.ScaleType imageScaleType) {
    this.imageScaleType = imageScaleType;
  }

  public void setMediaContent(MediaContent mediaContent) {
    this.mediaContent = mediaContent;
  }
}
