package app.quotes.helpers;

import android.content.DialogInterface;

import com.eltavia.qoutes2016.DetailsPage;

/**
 * Shows the current quote again when the dialog button is pressed.
 */
public class DetailsReloadListener implements DialogInterface.OnClickListener {

  public final DetailsPage page;

  public DetailsReloadListener(DetailsPage page){
    this.page = page;
  }

  @Override
  public void onClick(DialogInterface dialog, int whichButton) {
    page.showQuote(page.position);
  }
}
