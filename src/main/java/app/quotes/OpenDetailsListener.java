/*
 * Forwards a quote row's click to the ItemListener with the holder's adapter position read at
 * click time, so a row that moved after binding reports its current index.
 */
package app.quotes;

import android.view.View;

import app.quotes.helpers.Quote;

public class OpenDetailsListener implements View.OnClickListener {

  public final Quote quote;
  public final QuoteListAdapter.QuoteViewHolder holder;
  public final QuoteListAdapter.ItemListener listener;

  public OpenDetailsListener(QuoteListAdapter.QuoteViewHolder holder, QuoteListAdapter.ItemListener listener, Quote quote) {
    this.holder = holder;
    this.listener = listener;
    this.quote = quote;
  }


  @Override
  public void onClick(View v) {
    listener.onItemClick(holder.getAdapterPosition());
  }
}
