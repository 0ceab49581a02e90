/*
 * Start screen. One button opens the quote list for the asset named in the string resources, and
 * another offers the developer's other apps. On creation it asks the review service for a review
 * flow, which ReviewInfoListener stores in reviewInfo. onBackPressed launches that flow only if it
 * has arrived, then closes the screen as usual.
 */
package com.eltavia.qoutes2016;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.Bestlifequotes.lifelessons.R;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.quotes.helpers.ReviewInfoListener;
import app.quotes.helpers.ReviewSubscribeListener;

public class FirstPage extends AppCompatActivity {

    /** Filled by ReviewInfoListener once the review service has a review flow. */
    public ReviewInfo reviewInfo;

    public ReviewManager reviewManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);

        findViewById(R.id.openQuotesButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent listIntent = new Intent(FirstPage.this, ListQuotesActivity.class);
                // ListQuotesActivity reads these two extras: fileName names the asset its
                // XmlLoadTask loads, and pageTitle becomes its title.
                listIntent.putExtra("fileName", getString(R.string.quotes_asset));
                listIntent.putExtra("pageTitle", getString(R.string.app_name));
                startActivity(listIntent);
            }
        });
        findViewById(R.id.moreAppsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreAppsDialog(FirstPage.this);
            }
        });

        // The request completes asynchronously, so reviewInfo may still be null when the user
        // presses back; in that case no review is offered.
        reviewManager = ReviewManagerFactory.create(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewInfoListener(this));
    }

    @Override
    public void onBackPressed() {
        if (reviewInfo != null) {
            reviewManager.launchReviewFlow(this, reviewInfo)
                    .addOnCompleteListener(new ReviewSubscribeListener(this));
        }
        // Runs whether or not a review flow was launched, so back always closes this screen;
        // FirstPageTest expects the screen to be finishing in both cases.
        super.onBackPressed();
    }

    /**
     * Shows a dialog about the other apps of the developer. Its button opens their store page,
     * through a market: link, or its web form when no app takes market: links.
     */
    public static void showMoreAppsDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("More Apps");
        builder.setMessage("Would you like to see more apps from us?");
        // A null listener leaves Cancel to the dialog's default behaviour, which dismisses it.
        builder.setNegativeButton("Cancel", null);
        builder.setPositiveButton("MORE APPS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(context.getString(R.string.more_apps_market))));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(context.getString(R.string.more_apps_web))));
                }
            }
        });
        builder.show();
    }
}
