package app.quotes.helpers;

/**
 * A quote's text and its author, as read from the quotes asset.
 */
public class Quote {
  /**
   * Set directly by whoever builds the quote; both stay null until then.
   */
  public String text;
  public String author;

  public String getText() {
    return text;
  }

  public String getAuthor() {
    return author;
  }
}
