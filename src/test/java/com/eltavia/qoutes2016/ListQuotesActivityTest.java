/*
 * Tests ListQuotesActivity under Robolectric, along with the parser that fills its quote list.
 * setUp empties the static list and native ad that every activity and test shares, and runs
 * background tasks inline. start() then builds the activity with fileName and pageTitle extras and
 * drains the main looper, so the parsed quotes and the dismissed loading dialog are in place
 * before any assertion. The tests cover list rows and taps, parsing, a file that cannot be found,
 * and the rate prompt after quotes are opened.
 */
package com.eltavia.qoutes2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.Bestlifequotes.lifelessons.R;

import app.quotes.XmlQuoteParser;
import app.quotes.helpers.AdActivity;
import app.quotes.helpers.Quote;

import java.io.ByteArrayInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ListQuotesActivityTest {

  @Before
  public void setUp() {
    // The background tasks run at once; their results come through the main looper
    ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    // The list is static, so without this the quotes from an earlier test would stay; the parser
    // test would then count 22 instead of 2.
    ListQuotesActivity.quotes.clear();
    // Also static; a native ad left from an earlier test could otherwise be shown in this list.
    AdActivity.nativeAd = null;
  }

  @After
  public void tearDown() {
    // Puts back the default executor, so the inline override does not carry into other test
    // classes.
    ShadowPausedAsyncTask.reset();
  }

  private ActivityController<ListQuotesActivity> start(String fileName) {
    Intent intent = new Intent()
        .putExtra("fileName", fileName)
        .putExtra("pageTitle", "Quotes");
    ActivityController<ListQuotesActivity> controller =
        Robolectric.buildActivity(ListQuotesActivity.class, intent).setup();
    // Runs the results that the background load posted back, which fill the adapter and dismiss
    // the dialog.
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }

  @Test
  public void listShowsTheAssetsQuotesAndATapOpensThatQuote() {
    ListQuotesActivity list = start("quotes").get();
    // The loading dialog has been closed once the quotes arrived.
    assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
    // 127.0.0.1 does not answer, so no ads are asked for
    assertNull(list.interstitialAd);

    RecyclerView quoteList = list.findViewById(R.id.quote_list);
    assertEquals(20, quoteList.getAdapter().getItemCount());
    // The view has no window, so it is measured and laid out by hand; without this no view holder
    // exists and the lookup below gives null.
    quoteList.measure(0, 0);
    quoteList.layout(0, 0, 480, 2000);
    RecyclerView.ViewHolder row = quoteList.findViewHolderForAdapterPosition(1);
    assertEquals("A journey of a thousand miles begins with a single step.",
        ((TextView) row.itemView.findViewById(R.id.quote_tv)).getText().toString());
    assertEquals("~Lao Tzu", ((TextView) row.itemView.findViewById(R.id.author_tv)).getText().toString());

    row.itemView.performClick();
    // Reads the Intent the row's click started, which carries the tapped position.
    Intent details = shadowOf(list).getNextStartedActivity();
    assertEquals(DetailsPage.class.getName(), details.getComponent().getClassName());
    assertEquals(1, details.getIntExtra("position", -1));
    assertEquals("Quotes", ListQuotesActivity.pageTitle);

    // The same row shown again for a quote without an author drops the earlier author
    Quote unsigned = new Quote();
    unsigned.text = "Unsigned.";
    ListQuotesActivity.quotes.add(unsigned);
    // Position 20 is the quote just added, after the 20 parsed ones; it is bound into the holder
    // that showed position 1 with an author.
    list.quotesAdapter.onBindViewHolder(row, 20);
    assertEquals(View.GONE, row.itemView.findViewById(R.id.author_tv).getVisibility());
  }

  @Test
  public void parserCollapsesWhiteSpaceAndKeepsItemsInOrder() {
    // The title becomes the author and the description the text; newlines, tabs and edge spaces
    // should fold into single spaces.
    String xml = "<quotes><item><title> Mark\n  Twain </title><description>  Be\n\t good. </description>"
        + "</item><item><title>Plato</title><description>Know thyself.</description></item></quotes>";
    // The parser returns nothing; it appends to the static ListQuotesActivity.quotes.
    new XmlQuoteParser().parse(new ByteArrayInputStream(xml.getBytes()));

    assertEquals(2, ListQuotesActivity.quotes.size());
    assertEquals("Be good.", ListQuotesActivity.quotes.get(0).getText());
    assertEquals("Mark Twain", ListQuotesActivity.quotes.get(0).getAuthor());
    assertEquals("Know thyself.", ListQuotesActivity.quotes.get(1).getText());
  }

  @Test
  public void missingAssetLeavesAnEmptyList() {
    // A file that cannot be opened throws nothing: the dialog still closes and the list is empty.
    ListQuotesActivity list = start("missing").get();
    assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
    assertEquals(0, list.quotesAdapter.getItemCount());
  }

  @Test
  public void rateDialogComesOnceBackOnTheListAfterTheFifthOpenedQuote() {
    ActivityController<ListQuotesActivity> controller = start("quotes");
    ListQuotesActivity list = controller.get();
    // A click at NO_POSITION (-1) is not counted, so six calls leave counter at 5.
    list.onItemClick(RecyclerView.NO_POSITION);
    for (int position = 0; position < 5; position++) {
      list.onItemClick(position);
    }
    assertEquals(5, list.counter);

    // The prompt is checked on resume, so only a pause and resume brings it up.
    controller.pause().resume();
    AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Rate App", ((TextView) rate.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
    rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The positive button starts an activity for result with request code 5.
    assertEquals(5, shadowOf(list).getNextStartedActivityForResult().requestCode);

    controller.pause().resume();
    // A second resume makes no new dialog; the latest one is still the first prompt.
    assertEquals(rate, ShadowDialog.getLatestDialog());
  }
}
