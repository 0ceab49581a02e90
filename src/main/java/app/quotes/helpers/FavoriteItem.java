package app.quotes.helpers;

/**
 * A favorite quote's text together with an index value.
 */
public class FavoriteItem {
  public String text;
  public int index;
}
