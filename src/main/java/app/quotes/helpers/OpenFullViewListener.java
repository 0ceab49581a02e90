/*
 * Forwards a favorites row's click to the FavoriteListener with the holder's adapter position read
 * at click time, so rows moved since binding report their current index.
 */
package app.quotes.helpers;

import android.view.View;

public class OpenFullViewListener implements View.OnClickListener {

  public final FavoriteItem quote;
  public final FavoritesAdapter.FavoriteViewHolder holder;
  public final FavoritesAdapter.FavoriteListener listener;

  public OpenFullViewListener(FavoritesAdapter.FavoriteViewHolder holder, FavoritesAdapter.FavoriteListener listener, FavoriteItem quote) {
    this.holder = holder;
    this.listener = listener;
    this.quote = quote;
  }

  @Override
  public void onClick(View v) {
    listener.onItemClick(holder.getAdapterPosition());
  }
}
