/*
 * Refills the static ListQuotesActivity.quotes list from an XML stream using a pull parser. Each
 * item start tag begins a new Quote, and each text event overwrites currentText. Closing title or
 * description tags copy that text into the quote's author or text, and the item end tag appends
 * the quote. count tallies description end tags.
 */
package app.quotes;

import com.eltavia.qoutes2016.ListQuotesActivity;

import app.quotes.helpers.Quote;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlQuoteParser {

  public int count;
  public String currentText;
  public Quote currentQuote;


  public Void parse(InputStream inputStream) {

    // Clearing first means a stream that fails partway leaves only the quotes read before the
    // failure.
    ListQuotesActivity.quotes.clear();

    try {
      XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
      factory.setNamespaceAware(true);
      XmlPullParser parser = factory.newPullParser();
      parser.setInput(inputStream, null);

      int eventType = parser.getEventType();
      while (eventType != XmlPullParser.END_DOCUMENT) {
        String tagName = parser.getName();
        switch (eventType) {
          case XmlPullParser.START_TAG:
            if (tagName.equalsIgnoreCase("item")) {
              currentQuote = new Quote();
            }
            break;
          case XmlPullParser.TEXT:
            currentText = parser.getText();
            break;
          case XmlPullParser.END_TAG:
            if (tagName.equalsIgnoreCase("item")) {
              ListQuotesActivity.quotes.add(currentQuote);
            } else if (tagName.equalsIgnoreCase("description")) {
              count++;
              // Trims and collapses whitespace, so "  Be\n   kind " is stored as "Be kind".
              currentQuote.text = currentText.trim().replaceAll("\\s+", " ");
            } else if (tagName.equalsIgnoreCase("title")) {
              currentQuote.author = currentText.trim().replaceAll("\\s+", " ");
            }
            break;
          default:
        }
        eventType = parser.next();
      }
    } catch (Exception e) {
      // Any parse error stops the loop; quotes appended so far stay in the list.
      e.printStackTrace();
    }
    return null;
  }

}
