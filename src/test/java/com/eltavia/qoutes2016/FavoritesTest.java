/*
 * Robolectric checks of the Favorites screen over rows written straight into QUOTES_TABLE.
 * startWith seeds the table, starts the screen, idles the looper so the list loads, and lays the
 * list out so row view holders exist. The tests then click rows, read the options menu, and call
 * the ItemTouchHelper callback directly.
 */
package com.eltavia.qoutes2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.Bestlifequotes.lifelessons.R;

import app.quotes.helpers.QuotesDatabaseHelper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

  private Favorites startWith(String... quotes) {
    // Built first so that QuotesDatabaseHelper.database is ready for the inserts that follow.
    new QuotesDatabaseHelper(RuntimeEnvironment.getApplication());
    for (String quote : quotes) {
      ContentValues values = new ContentValues();
      values.put("QUOTE", quote);
      // Every seeded row has this author, so only the quote text tells rows apart.
      values.put("AUTHOR", "Someone");
      QuotesDatabaseHelper.database.insert("QUOTES_TABLE", null, values);
    }
    Favorites favorites = Robolectric.buildActivity(Favorites.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = favorites.findViewById(R.id.favorites);
    // RecyclerView creates view holders only during layout; without this,
    // findViewHolderForAdapterPosition would return null.
    list.measure(0, 0);
    list.layout(0, 0, 480, 1000);
    return favorites;
  }

  private static RecyclerView.ViewHolder row(Favorites favorites, int position) {
    return ((RecyclerView) favorites.findViewById(R.id.favorites)).findViewHolderForAdapterPosition(position);
  }

  @Test
  public void savedQuotesAreListed() {
    Favorites favorites = startWith("First saved", "Second saved");
    assertEquals(2, favorites.adapter.getItemCount());
    // Rows keep insertion order, and each row view is itself the TextView that holds the quote.
    assertEquals("Second saved", ((TextView) row(favorites, 1).itemView).getText().toString());
  }

  @Test
  public void upgradeRecreatesAnEmptyFavoritesTable() {
    startWith("Saved before the upgrade");
    // An upgrade from version 1 to 2 leaves the table in place but with no rows.
    new QuotesDatabaseHelper(RuntimeEnvironment.getApplication())
        .onUpgrade(QuotesDatabaseHelper.database, 1, 2);
    assertEquals(0, QuotesDatabaseHelper.database.rawQuery("SELECT * FROM QUOTES_TABLE", null).getCount());
  }

  @Test
  public void noneSavedGivesOopsWhoseOkGoesBackToFirstPage() {
    Favorites favorites = startWith();
    // With no saved quotes, the screen opens the Oops! dialog at once. Its negative button goes
    // back to FirstPage with FLAG_ACTIVITY_CLEAR_TOP set.
    AlertDialog oops = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Oops!", ((TextView) oops.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
    oops.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent back = shadowOf(favorites).getNextStartedActivity();
    assertEquals(FirstPage.class.getName(), back.getComponent().getClassName());
    assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
  }

  @Test
  public void selectedQuotesShowTheShareItemAndAreShared() {
    Favorites favorites = startWith("A.", "B.", "C.");
    // The share item is hidden while nothing is selected; a tap on a row toggles that row's
    // selection.
    assertFalse(favorites.optionsMenu.findItem(R.id.sharefav).isVisible());
    row(favorites, 0).itemView.performClick();
    row(favorites, 2).itemView.performClick();
    assertTrue(favorites.optionsMenu.findItem(R.id.sharefav).isVisible());

    shadowOf(favorites).clickMenuItem(R.id.sharefav);
    Intent chooser = shadowOf(favorites).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    // The texts of selected rows 0 and 2 are joined with a blank line between them.
    assertEquals("A.\n\nC.", share.getStringExtra(Intent.EXTRA_TEXT));

    // Tapping the same rows again deselects them, and with none selected the item hides again.
    row(favorites, 0).itemView.performClick();
    row(favorites, 2).itemView.performClick();
    assertFalse(favorites.optionsMenu.findItem(R.id.sharefav).isVisible());
  }

  @Test
  public void swipeDeletesTheQuoteFromListAndDatabase() throws Exception {
    Favorites favorites = startWith("Keep me", "Delete me");
    RecyclerView list = favorites.findViewById(R.id.favorites);
    // ItemTouchHelper adds itself as the list's item decoration and keeps its callback in a
    // private field, which is read here by reflection.
    Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
    callbackField.setAccessible(true);
    ItemTouchHelper.Callback callback =
        (ItemTouchHelper.Callback) callbackField.get(list.getItemDecorationAt(0));
    // onMove returns false, so rows cannot be dragged to reorder them.
    assertFalse(callback.onMove(list, row(favorites, 0), row(favorites, 1)));

    // A right swipe paints nothing, a left one the red background under the row
    Canvas canvas = new Canvas(Bitmap.createBitmap(480, 1000, Bitmap.Config.ARGB_8888));
    // dX 200 is a right swipe and -200 a left one; only the left swipe sets backgroundPaint to
    // #D32F2F.
    callback.onChildDraw(canvas, list, row(favorites, 1), 200, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
    assertNotEquals(Color.parseColor("#D32F2F"), favorites.backgroundPaint.getColor());
    callback.onChildDraw(canvas, list, row(favorites, 1), -200, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
    assertEquals(Color.parseColor("#D32F2F"), favorites.backgroundPaint.getColor());

    // Row 0 is selected before row 1 is swiped away, and afterwards the share item is hidden. The
    // deleted row leaves both favoriteQuotes and the table.
    row(favorites, 0).itemView.performClick();
    callback.onSwiped(row(favorites, 1), ItemTouchHelper.LEFT);
    assertFalse(favorites.optionsMenu.findItem(R.id.sharefav).isVisible());
    assertEquals(1, Favorites.favoriteQuotes.size());
    assertEquals("Keep me", Favorites.favoriteQuotes.get(0).getText());
    assertEquals(1, QuotesDatabaseHelper.database.rawQuery("SELECT * FROM QUOTES_TABLE", null).getCount());
    assertEquals(0, QuotesDatabaseHelper.database.rawQuery(
        "SELECT * FROM QUOTES_TABLE WHERE QUOTE = ?", new String[]{"Delete me"}).getCount());
  }
}
