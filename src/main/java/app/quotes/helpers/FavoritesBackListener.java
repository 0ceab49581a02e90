/*
 * Dialog button handler that closes the Favorites screen as the back key would, by calling its
 * onBackPressed.
 */
package app.quotes.helpers;

import android.content.DialogInterface;

import com.eltavia.qoutes2016.Favorites;

public class FavoritesBackListener implements DialogInterface.OnClickListener {

  public final Favorites favorites;

  public FavoritesBackListener(Favorites favorites) {
    this.favorites = favorites;
  }

  @Override
  public void onClick(DialogInterface dialog, int whichButton) {
    favorites.onBackPressed();
  }
}
