/*
 * Dialog offering two ways to copy a quote to the clipboard. onCreate shows custom_dialog without
 * a title bar and sends both buttons to onClick. btn_yes copies the quote unchanged, and btn_no
 * copies it followed by a download line for this app's store page. Either way a toast confirms and
 * the dialog closes.
 */
package app.quotes.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.Bestlifequotes.lifelessons.R;

public class CopyQuoteDialog extends Dialog implements View.OnClickListener {

  public String quote;
  public Button yesButton;
  public Button noButton;

  public CopyQuoteDialog(Activity activity, String quote) {
    super(activity);
    this.quote = quote;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature has to precede setContentView, which otherwise makes Android throw.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.custom_dialog);
    yesButton = findViewById(R.id.btn_yes);
    noButton = findViewById(R.id.btn_no);
    yesButton.setOnClickListener(this);
    noButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_yes:
        Context context = getContext();

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip =
            ClipData.newPlainText("Copied Text", this.quote);
        Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show();
        clipboard.setPrimaryClip(clip);
        break;
      case R.id.btn_no:
        context = getContext();

        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The appended link points at the store's details page with this app's package name as its
        // id.
        clip = ClipData.newPlainText("Copied Text", this.quote + " DOWNLOAD app from http://play.google.com/store/apps/details?id=" + context.getPackageName());
        Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show();

        clipboard.setPrimaryClip(clip);
        break;
      default:
        break;
    }
    // Any click, even on an id neither case matches, closes the dialog.
    dismiss();
  }
}
