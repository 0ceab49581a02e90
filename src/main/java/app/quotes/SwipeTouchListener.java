/*
 * Turns horizontal flings on a view into onSwipeLeft or onSwipeRight calls. onTouch feeds every
 * event to a GestureDetector, whose SwipeGestureListener compares the fling's first and last
 * events. Subclasses override the two swipe methods to act on them.
 */
package app.quotes;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {

  public final GestureDetector gestureDetector;

  public SwipeTouchListener(Context context) {
    gestureDetector = new GestureDetector(context, new SwipeGestureListener());
  }

  // Meant to be overridden; the base version throws.
  public void onSwipeLeft() {
    throw null;
  }

  // Meant to be overridden; the base version throws.
  public void onSwipeRight() {
    throw null;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }

  public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    private static final int swipe_Min_Distance = 100;
    private static final int swipe_Min_Velocity = 100;

    @Override
    public boolean onDown(MotionEvent e) {
      // Returning true from onDown keeps the detector following the gesture, so onFling can be
      // reported later.
      return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
      boolean result = false;
      try {
        float diffY = e2.getY() - e1.getY();
        float diffX = e2.getX() - e1.getX();
        // The larger travel picks the axis, so a fling 150 px right and 60 px down counts as
        // horizontal.
        if (Math.abs(diffX) > Math.abs(diffY)) {
          // Travel and speed must both pass 100; diffX = -150 with velocityX = -400 calls
          // onSwipeLeft.
          if (Math.abs(diffX) > swipe_Min_Distance
              && Math.abs(velocityX) > swipe_Min_Velocity) {
            if (diffX > 0) {
              onSwipeRight();
            } else {
              onSwipeLeft();
            }
            result = true;
          }
        } else if (Math.abs(diffY) > swipe_Min_Distance
            && Math.abs(velocityY) > swipe_Min_Velocity) {
          // Vertical swipes are consumed but trigger no action.
          result = true;
        }
      } catch (Exception exception) {
        // A throw from either swipe method, including the base versions, lands here and leaves
        // result false.
        exception.printStackTrace();
      }
      return result;
    }

  }

}
