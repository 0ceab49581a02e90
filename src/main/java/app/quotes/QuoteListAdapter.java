package app.quotes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Bestlifequotes.lifelessons.R;
import com.google.android.gms.ads.NativeExpressAdView;

import app.quotes.helpers.Quote;

import java.util.ArrayList;

/**
 * Mixes two item kinds in one list: Quote objects and NativeExpressAdView views. getItemViewType
 * reports 1 for NativeExpressAdView and VIEW_TYPE_QUOTE (0) for everything else.
 */
public class QuoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

  public ArrayList quotes;

  public ItemListener listener;
  public interface ItemListener {
    // Receives the adapter position of a clicked quote.
    void onItemClick(int position);
  }

  public class QuoteViewHolder extends RecyclerView.ViewHolder{

    public static final int VIEW_TYPE_QUOTE = 0;
    public  TextView quoteText;
    public TextView authorText;

    public QuoteViewHolder(View itemView){
      super(itemView);
      quoteText = itemView.findViewById(R.id.quote_tv);
      authorText = itemView.findViewById(R.id.author_tv);
    }
  }

  public class NativeViewHolder extends RecyclerView.ViewHolder{

    public NativeViewHolder(View itemView){
      super(itemView);
    }
  }




  public QuoteListAdapter(Context context, ArrayList quotes,
                          ItemListener listener){
    this.quotes = quotes;
    this.listener = listener;
  }

  @Override
  public int getItemCount(){
    // A null list is treated as empty, so no rows are shown.
    return quotes != null ? quotes.size() : 0;
  }

  @Override
  public int getItemViewType(int position) {

    // Compares the exact class, so a subclass of NativeExpressAdView would be treated as a quote
    // and cast to Quote in binding.
    if (quotes.get(position).getClass() == NativeExpressAdView.class) {
      return 1;
    }
    return QuoteViewHolder.VIEW_TYPE_QUOTE;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    RecyclerView.ViewHolder holder;

    View view;

    // Every view type other than 1 gets the quote layout.
    if(viewType != 1) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quote_list_item, parent, false);
      holder = new QuoteViewHolder(view);
    }else{
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_item, parent, false);
      holder = new NativeViewHolder(view);
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){

    if(viewHolder.getItemViewType() != 1) {
      Quote quote = (Quote) quotes.get(position);
      QuoteViewHolder holder = (QuoteViewHolder) viewHolder;

      holder.itemView.setOnClickListener(new OpenDetailsListener(holder, listener, quote));

      holder.quoteText.setText(quote.text);
      // When author is null, authorText is hidden, so a recycled holder drops the previous row's
      // author.
      if (quote.author != null) {
        holder.authorText.setText("~" + quote.author);
        holder.authorText.setVisibility(View.VISIBLE);
      } else {
        holder.authorText.setVisibility(View.GONE);
      }
    }
    else {
      NativeExpressAdView nativeAd = (NativeExpressAdView) quotes.get(position);

      // A NativeExpressAdView can have only one parent. It is detached from any earlier holder
      // before being added, or addView would throw.
      ViewGroup adHolder = (ViewGroup) viewHolder.itemView;
      adHolder.removeAllViews();
      if (nativeAd.getParent() != null) {
        ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
      }
      adHolder.addView(nativeAd);
    }
  }
}
