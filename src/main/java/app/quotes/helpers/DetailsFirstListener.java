/*
 * Dialog button handler with an empty onClick; its constructor ignores the DetailsPage given.
 */
package app.quotes.helpers;

import android.content.DialogInterface;

import com.eltavia.qoutes2016.DetailsPage;

public class DetailsFirstListener implements DialogInterface.OnClickListener {

  public DetailsFirstListener(DetailsPage activity) {}

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
