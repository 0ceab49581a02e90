/*
 * Lists the quotes of the asset named by the launching intent and opens DetailsPage for a tapped
 * row. quotes and pageTitle are static, so DetailsPage reads them directly and receives only an
 * index as an extra. Loading runs in an XmlLoadTask that calls back into this activity as its
 * LoadCallback. Ads load only after a connectivity check succeeds.
 */
package com.eltavia.qoutes2016;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Bestlifequotes.lifelessons.R;

import app.quotes.ConnectivityCheckTask;
import app.quotes.QuoteListAdapter;
import app.quotes.XmlLoadTask;
import app.quotes.helpers.AdActivity;
import app.quotes.helpers.ListCancelListener;
import app.quotes.helpers.ListRateListener;
import app.quotes.helpers.Quote;

import java.util.ArrayList;

public class ListQuotesActivity extends AdActivity
        implements XmlLoadTask.LoadCallback, QuoteListAdapter.ItemListener {

    /** The quotes of the asset, filled by XmlQuoteParser and read by DetailsPage. */
    public static ArrayList<Quote> quotes = new ArrayList<>();

    /** The title handed in by FirstPage, also shown by DetailsPage. */
    public static String pageTitle;

    public QuoteListAdapter quotesAdapter;

    /** How many quotes have been opened from this list. */
    public int counter;

    /**
     * Limits the rate dialog to one showing per activity instance; like counter, it is not saved,
     * so a recreated list starts again from zero.
     */
    public boolean rateDialogShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_quotes);

        Toolbar toolbar = findViewById(R.id.custom_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.backarrow);
        toolbar.setNavigationContentDescription("Go Back");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        pageTitle = getIntent().getStringExtra("pageTitle");
        setTitle(pageTitle);

        RecyclerView quoteList = findViewById(R.id.quote_list);
        quoteList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the static quotes list and this activity as its item listener, so row
        // taps arrive in onItemClick.
        quotesAdapter = new QuoteListAdapter(this, quotes, this);
        quoteList.setAdapter(quotesAdapter);

        // fileName is the extra that FirstPage builds from its quotes_asset string.
        new XmlLoadTask(this, this, getIntent().getStringExtra("fileName")).execute();

        // Ads are only asked for when the network answers.
        new ConnectivityCheckTask() {
            @Override
            public void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                if (result) {
                    loadAds();
                }
            }
        }.execute();
    }

    @Override
    public void onItemClick(int position) {
        // A tap on a row whose adapter position is unknown is ignored, so it neither counts toward
        // the rate dialog nor starts DetailsPage.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        counter++;
        Intent detailsIntent = new Intent(this, DetailsPage.class);
        // Only the index is passed; DetailsPage looks the quote up in the static quotes list, so
        // that list must still hold it.
        detailsIntent.putExtra("position", position);
        startActivity(detailsIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once, when the user is back on the list after the fifth opened quote.
        if (counter >= 5 && !rateDialogShown) {
            // Set before the dialog is shown, so later resumes skip it. Example: five opened
            // quotes give counter 5, the next resume shows the dialog, and a sixth open and return
            // shows nothing.
            rateDialogShown = true;
            AlertDialog.Builder rateApp = new AlertDialog.Builder(this);
            rateApp.setTitle("Rate App");
            rateApp.setMessage("Enjoying the quotes? Please take a moment to rate our application.");
            rateApp.setNegativeButton("Cancel", new ListCancelListener(this));
            rateApp.setPositiveButton("RATE APP", new ListRateListener(this));
            rateApp.show();
        }
    }
}
