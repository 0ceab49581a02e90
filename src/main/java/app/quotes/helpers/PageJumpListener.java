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
        // The input is 1-based: typing 5 selects index 4. Only a number that names an existing
        // quote is taken into page.position; 0 or less is ignored as an empty field is.
        int number = Integer.parseInt(input.getText().toString());
        if (number > 0 && number <= ListQuotesActivity.quotes.size()) {
          page.position = number - 1;
          page.showQuote(page.position);
          page.updateItemNumber();
        }
        else if (number > 0) {
          Toast.makeText(page, "You have entered a number greater than number of quotes. TRY AGAIN", Toast.LENGTH_LONG).show();
          new DetailsCountDownTimer(page, 8000L, 1000L).start();
        }
      }
    } catch (Exception e) {
      // Invalid input is ignored.
    }
  }
}
