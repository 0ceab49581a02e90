package e.b.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's ad view kind that the quote list can show as an item (shrunk name).
 * No ad network is here, so it shows nothing.
 */
public class p extends FrameLayout {

  public p(Context context) {
    super(context);
  }
}
