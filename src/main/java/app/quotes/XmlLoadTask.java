/*
 * Loads quotes from the asset fileName + ".xml" on a background thread while a progress dialog
 * shows. onPreExecute shows the dialog on the UI thread, and doInBackground passes the stream to
 * XmlQuoteParser, which refills ListQuotesActivity.quotes. onPostExecute then dismisses the dialog
 * and refreshes the activity's adapter, so callback must be a ListQuotesActivity.
 */
package app.quotes;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.eltavia.qoutes2016.ListQuotesActivity;

import java.io.IOException;
import java.io.InputStream;

public class XmlLoadTask extends AsyncTask<Void, Void, Void> {

  public Context context;
  public ProgressDialog progressDialog;
  public String fileName;
  public LoadCallback callback;

  public interface LoadCallback {

  }

  public XmlLoadTask(Context context, LoadCallback callback, String fileName) {
    super();
    this.context = context;
    this.fileName = fileName;
    this.callback = callback;
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();
    progressDialog = new ProgressDialog(context);
    progressDialog.setTitle("Please wait");
    progressDialog.setMessage("Loading Data...");
    progressDialog.show();
  }

  @Override
  public Void doInBackground(Void... params) {
    try {
      AssetManager assetManager = context.getAssets();
      InputStream inputStream;
      inputStream = assetManager.open(fileName + ".xml");
      XmlQuoteParser xmlParser = new XmlQuoteParser();
      try {
        xmlParser.parse(inputStream);
      } finally {
        inputStream.close();
      }
    } catch (IOException e) {
      // If the asset cannot be opened, parse never runs and the shared list keeps its earlier
      // contents; the error is only logged and onPostExecute still runs.
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public void onPostExecute(Void result) {
    progressDialog.dismiss();
    ((ListQuotesActivity) callback).quotesAdapter.notifyDataSetChanged();
  }
}
