package app.quotes.helpers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.eltavia.qoutes2016.ListQuotesActivity;

/**
 * Sends the user to this app's store listing from a dialog on the quotes list. A market: URI is
 * tried first, and when no app handles it, the web page for the same package opens instead. The
 * request code is activity.counter as read at click time, not a fixed constant.
 */
public class ListRateListener implements DialogInterface.OnClickListener {

  public final ListQuotesActivity activity;

  public ListRateListener(ListQuotesActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
    Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
    try {
      activity.startActivityForResult(rateIntent, activity.counter);
    }
    catch (ActivityNotFoundException e) {
      activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
          Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())), activity.counter);
    }
  }
}
