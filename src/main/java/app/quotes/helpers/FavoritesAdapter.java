/*
 * Binds a list of FavoriteItem to favorite_item rows showing only the text. Each bind attaches a
 * new OpenFullViewListener that reports the row's position to the FavoriteListener given in the
 * constructor. The adapter reads the caller's list itself, so changes to it appear only after a
 * notify call.
 */
package app.quotes.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Bestlifequotes.lifelessons.R;

import java.util.ArrayList;

/**
 * Each adapter keeps its own listener.
 */
public class FavoritesAdapter extends RecyclerView.Adapter {

  public FavoriteListener listener;
  public Context context;
  public ArrayList<FavoriteItem> quotes;

  public interface FavoriteListener {
    // Receives the adapter position of a clicked favorite.
    void onItemClick(int position);
  }

  public class FavoriteViewHolder extends RecyclerView.ViewHolder {

    public TextView quoteText;

    public FavoriteViewHolder(View itemView) {
      super(itemView);
      quoteText = itemView.findViewById(R.id.tv_quote);
    }
  }

  public FavoritesAdapter(Context context, ArrayList<FavoriteItem> quotes, FavoriteListener listener) {
    this.context = context;
    this.listener = listener;
    this.quotes = quotes;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(context).inflate(R.layout.favorite_item, parent, false);
    return new FavoriteViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
    FavoriteItem favorite = quotes.get(position);
    // A fresh listener on each bind replaces the one a recycled holder kept from its previous
    // item.
    holder.itemView.setOnClickListener(new OpenFullViewListener(holder, listener, favorite));
    holder.quoteText.setText(favorite.text);
  }

  @Override
  public int getItemCount() {
    // size is called on the list directly, so the list must not be null.
    return quotes.size();
  }


}
