/*
 * Opens this app's store page when its dialog button is pressed. A market: URI for the package is
 * tried first, and if no activity can handle it, the web page for the same package is opened
 * instead. Both launches pass activity.rateRequestCode, so the result comes back under one request
 * code.
 */
package app.quotes.helpers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.eltavia.qoutes2016.DetailsPage;

public class DetailsMarketListener implements DialogInterface.OnClickListener {

  public final DetailsPage activity;

  public DetailsMarketListener(DetailsPage activity){
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
    Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
    try {
      activity.startActivityForResult(rateIntent, activity.rateRequestCode);
    }
    catch (ActivityNotFoundException e) {
      activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
          Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())), activity.rateRequestCode);

    }
  }
}
