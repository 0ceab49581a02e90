/*
 * Mutable holder for a favorite quote's text, author and index; only text has a getter, the others
 * are read directly.
 */
package app.quotes.helpers;

public class FavoriteItem {
  public String text;
  public String author;
  public int index;

  public void setText(String text) {
    this.text = text;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public String getText() {
    return text;
  }
}
