package app.quotes.helpers;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.eltavia.qoutes2016.DetailsPage;
import com.eltavia.qoutes2016.ListQuotesActivity;

/**
 * Reads a 1-based quote number and shows that quote on the details page.
 */
public class PageJumpListener implements DialogInterface.OnClickListener {

  public final DetailsPage page;
  public final EditText input;

  public PageJumpListener(DetailsPage page, EditText input){
    this.page = page;
    this.input = input;
  }

  @Override
  public void onClick(DialogInterface dialog, int whichButton) {
    try {
      // != compares references, so this check is almost always true. Empty input instead fails
      // parseInt and is ignored by the catch.
      if (input.getText().toString() != "") {
        // The input is 1-based: typing 5 selects index 4. page.position is set before the bounds
        // check, so it keeps an out-of-range value when the number is too large.
        page.position = Integer.parseInt(input.getText().toString()) - 1;
        // Only the upper bound is checked. Input 0 or less gives a negative position and throws,
        // and the catch swallows it.
        if (page.position < ListQuotesActivity.quotes.size()) {
          page.loadQuote(page.position);
          page.refreshView();
        }
        else {
          Toast.makeText(page, "You have entered a number greater than number of quotes. TRY AGAIN", Toast.LENGTH_LONG).show();
          new DetailsCountDownTimer(page, 8000L, 1000L).start();
        }
      }
    } catch (Exception e) {
      // Invalid input is ignored.
    }
  }
}
