/*
 * Dialog button handler whose click does nothing; the ListQuotesActivity given is not kept.
 */
package app.quotes.helpers;

import android.content.DialogInterface;

import com.eltavia.qoutes2016.ListQuotesActivity;

public class ListCancelListener implements DialogInterface.OnClickListener {

  public ListCancelListener(ListQuotesActivity activity) {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
