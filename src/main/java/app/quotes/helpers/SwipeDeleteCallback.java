/*
 * Abstract ItemTouchHelper callback for the favorites list that paints a red delete backdrop with
 * an icon behind a row swiped left. Subclasses supply the move and swipe handling. It draws with
 * the Favorites activity's shared backgroundPaint and resources.
 */
package app.quotes.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.Bestlifequotes.lifelessons.R;
import com.eltavia.qoutes2016.Favorites;

public abstract class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {

  public final Favorites favorites;

  public SwipeDeleteCallback(Favorites favorites, int dragDirs, int swipeDirs) {
    super(dragDirs, swipeDirs);
    this.favorites = favorites;
  }


  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder, float dX, float dY,
                          int actionState, boolean isCurrentlyActive) {
    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

      View itemView = viewHolder.itemView;
      float height = itemView.getBottom() - itemView.getTop();
      // width is a third of the row height and serves as both icon size and margin: a 90 px row
      // gets a 30 px square icon set 30 px from its right, top and bottom edges.
      float width = height / 3;

      if (dX < 0) {
        favorites.backgroundPaint.setColor(Color.parseColor("#D32F2F"));
        // The red rectangle runs from the row's shifted edge (right + dX, with dX negative) to its
        // right edge, so it widens as the row slides.
        RectF background = new RectF(itemView.getRight() + dX, itemView.getTop(),
            itemView.getRight(), itemView.getBottom());
        c.drawRect(background, favorites.backgroundPaint);
        Bitmap icon = BitmapFactory.decodeResource(favorites.getResources(),
            R.drawable.delete);
        RectF iconDest = new RectF(itemView.getRight() - 2 * width, itemView.getTop() + width,
            itemView.getRight() - width, itemView.getBottom() - width);
        c.drawBitmap(icon, null, iconDest, favorites.backgroundPaint);
      }
    }

    // super applies dX as the row's translation, moving the row off the background painted above.
    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }
}
