package com.eltavia.qoutes2016;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.Bestlifequotes.lifelessons.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.quotes.SwipeTouchListener;
import app.quotes.helpers.AdActivity;
import app.quotes.helpers.CopyQuoteDialog;
import app.quotes.helpers.DetailsCancelListener;
import app.quotes.helpers.DetailsFirstListener;
import app.quotes.helpers.DetailsMarketListener;
import app.quotes.helpers.DetailsRateListener;
import app.quotes.helpers.DetailsReloadListener;
import app.quotes.helpers.PageJumpListener;
import app.quotes.helpers.Quote;
import app.quotes.helpers.QuotesDatabaseHelper;

import java.util.List;

/**
 * Shows one quote of the static ListQuotesActivity.quotes list at a time. The quote changes by
 * swipe, button or a typed number, and position is the index into that list. A native ad card is
 * refilled on every quote change.
 */
public class DetailsPage extends AdActivity {

    public static final int DEFAULT_INDEX = 0;
    public RelativeLayout mainContainer;
    public Context appContext;
    public Bundle extras;
    public ImageButton moreButton;
    public ImageButton nextButton;
    public ImageButton previousButton;
    public ImageButton menuButton;
    public TextView quoteView;
    public TextView authorView;
    public ScrollView scrollView;
    public int position;
    public TextView quoteTextView;
    public String quoteText;
    public String author;
    public int rateRequestCode = 299;
    public int shareRequestCode = 56;
    public SharedPreferences prefs;

    public UnifiedNativeAdView nativeAdView;

    public CardView adCard;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_page);

        // find custom toolbar
        Toolbar toolbar = findViewById(R.id.custom_toolbar);
        // sets custom toolbar
        setSupportActionBar(toolbar);

        // Initalize nav back arrow
        toolbar.setNavigationIcon(R.drawable.backarrow);
        toolbar.setNavigationContentDescription("Go Back");

        // Adds nav arrow to toolbar and gives it appropriate action
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                onBackPressed();
            }
        });

        appContext = this;
        // Without extras, or without a "position" key, position stays 0 and the first quote is
        // shown.
        extras = getIntent().getExtras();
        if (extras!=null) {
            position = extras.getInt("position");
        }
        // The title comes from the static ListQuotesActivity.pageTitle, not from the intent.
        setTitle(ListQuotesActivity.pageTitle);

        mainContainer = findViewById(R.id.maincontainer);
        mainContainer.setOnTouchListener(new SwipeTouchListener(DetailsPage.this) {

            @Override
            public void onSwipeLeft() {
                nextQuote();
            }

            @Override
            public void onSwipeRight() {
                previousQuote();
            }
        });

        nextButton = findViewById(R.id.nextButton);
        previousButton = findViewById(R.id.previousButton);
        menuButton = findViewById(R.id.menuImageButton);
        moreButton = findViewById(R.id.moreImageButton);

        previousButton.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { previousQuote(); } });
        nextButton.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { nextQuote(); } });
        menuButton.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { onMenuButtonClick(DetailsPage.this, view); } });
        moreButton.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { showSkipDialog(); } });

        quoteView = findViewById(R.id.textView);
        authorView = findViewById(R.id.authorTV);
        scrollView = findViewById(R.id.scrollView);

        TextView quoteListSize = findViewById(R.id.textViewListSize);
        // The total is written once here; later only the item number is refreshed.
        quoteListSize.setText("/" + ListQuotesActivity.quotes.size());
        quoteTextView = findViewById(R.id.textView);
        authorView = findViewById(R.id.authorTV);
        quoteTextView.setMovementMethod(new ScrollingMovementMethod());
        // The text view gets the same swipe handlers as the container, so swipes over the quote
        // also change it.
        quoteTextView.setOnTouchListener(new SwipeTouchListener(DetailsPage.this) {
            @Override
            public void onSwipeLeft() {
                nextQuote();
            }
            @Override
            public void onSwipeRight() {
                previousQuote();
            }
        });

        // The "rated" preference file holds a "rated" key whose mere presence marks the one-time
        // prompt as done.
        prefs = getSharedPreferences("rated",
                Context.MODE_PRIVATE);

        updateItemNumber();

        adCard = findViewById(R.id.native_ad_details);
        // The ad asset views are looked up and bound once here; showQuote only fills them with the
        // current ad.
        nativeAdView = adCard.findViewById(R.id.native_ad);

        // Set the media view. Media content will be automatically populated in the media view once
        // nativeAd.getMediaContent() is populated.
        // All the impression tracking and tracking for click events should be handled by the Google
        // Mobile Ads SDK. If you are using a mediation ad network, you should populate the adView's
        // mediaView field with the media view from the mediation ad network SDK.
        MediaView mediaView = nativeAdView.findViewById(R.id.media_view);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        nativeAdView.setMediaView(mediaView);

        // Set the headline, body, icon, call-to-action, advertiser, stars, price and store views. All
        // other assets are optional, so uou should check that the native ad has each asset's type
        // before attempting to place its value in the corresponding view. If the app developer omits
        // an asset when building on the mediation ad network SDK, the mediation network will not
        // return an ad assest.

        // Headline and call to action must be present in every Native Express ad.
        // Media view and media content is also present in all Native Express ads, but may be blank or
        // unpopulated.
        // All remaining assets may not be present in a Native Express ad.
        // If a native ad is Install App or App Engagement, the mediated ad network will
        // populate the StarRatingView or StoreView depending on what information was provided.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setImageView(nativeAdView.findViewById(R.id.ad_large_image));

        showQuote(position);
    }

    /**
     * Controls what occurs when next button is pressed. Increments position and calls showQuote()
     */
    public void nextQuote() {
        // The pre-increment moves position before the bound check, and the else branch steps it
        // back, so position always ends inside 0..size-1. Example: with 20 quotes and position 19,
        // it becomes 20, fails the check and returns to 19.
        if (++position < ListQuotesActivity.quotes.size()) {
            showQuote(position);

            // The rating prompt is shown at most once. It appears on the first forward move that
            // lands past index 10 while the "rated" key is absent. If the page opened at index 50,
            // the first next move already shows it.
            if (position > 10 && !prefs.contains("rated")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DetailsPage.this);
                builder.setTitle("HUMBLE REQUEST to Rate App");
                builder.setMessage("We have interrupted your app usage to humbly request you to rate our application. This is a one-time request irrespective of option you take below. Click RATE APP now to rate application.");
                builder.setNegativeButton("Cancel", new DetailsFirstListener(DetailsPage.this));
                builder.setPositiveButton("RATE APP", new DetailsRateListener(DetailsPage.this));

                builder.create();
                builder.show();

                // The key is written right after the dialog is shown, not in a button listener.
                // Cancel, RATE APP and dismissing the dialog all end the request.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("rated", "rated");
                editor.apply();
            }
        } else {
            // Stay on the last quote
            position--;
            Toast.makeText(this, "Swipe backwards. You have reached end", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Controls what happens when previous button is pressed. Decrements position and calls
     * showQuote()
     */
    public void previousQuote() {
        // The check before the decrement keeps position at 0 or above; at the start only a toast
        // appears.
        if (position > 0) {
            position--;
            showQuote(position);
        } else {
            Toast.makeText(this, "Swipe forward. You have reached start", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the quote at the given position on the DetailsPage. The position is the index within
     * the ListQuotesActivity.quotes list. This method is called in the onCreate() of this activity, which
     * occurs when the user selects an item in the quote list. This method is also called when the
     * next or previous buttons are pressed, which handle the incrementing or decrementing of the
     * position
     */
    public final void showQuote(int position) {
        // If the lookup or view update throws, the quote views keep their previous text. The ad
        // and counter updates below still run.
        try {
            Quote quote = ListQuotesActivity.quotes.get(position);
            this.quoteText = quote.getText();
            this.author = quote.getAuthor();
            quoteView.setText(quoteText);
            scrollView.scrollTo(0, 0);

            // With a null author the author view is not touched and keeps whatever text it had.
            if (quote.getAuthor() != null)
                authorView.setText("~" + quote.getAuthor());

        } catch (Exception e) { }

        UnifiedNativeAd nativeAd = AdActivity.nativeAd;
        // The ad is read from the static AdActivity.nativeAd on every call, so an ad loaded
        // meanwhile shows up on the next quote change.
        if (nativeAd == null) {
            nativeAdView.setVisibility(View.GONE);
        } else {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView)nativeAdView.getBodyView()).setText(nativeAd.getBody());
            ((TextView)nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

            // Some assets are not guaranteed to be in every native ad.
            NativeAd.Image icon = nativeAd.getIcon();
            if (icon != null) {
                ((ImageView)nativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            } else {
                nativeAdView.getIconView().setVisibility(View.GONE);
            }

            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.GONE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView)nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.GONE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.GONE);
            } else {
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                ((RatingBar) nativeAdView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
            }

            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            }

            // Assets other than video assets may also be delivered as
            // fixed-size or scalable images; the following snippet shows
            // how to handle such images.
            List<NativeAd.Image> images = nativeAd.getImages();
            // The large image is set only for a non-empty list. A null or empty list leaves the
            // image view as it was.
            if (images != null && images.size() > 0) {
                NativeAd.Image image = images.get(0);
                ((ImageView)nativeAdView.getImageView()).setImageDrawable(image.getDrawable());
                nativeAdView.getImageView().setVisibility(View.VISIBLE);
            }

            // Media content takes precedence, hiding the large image view even if it was filled
            // just above.
            if (nativeAd.getMediaContent() != null) {
                nativeAdView.getImageView().setVisibility(View.GONE);
                nativeAdView.getMediaView().setVisibility(View.VISIBLE);
                nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            } else {
                nativeAdView.getMediaView().setVisibility(View.GONE);
            }
            adCard.setVisibility(View.VISIBLE);

            // The view is registered with the ad only after every asset view has been filled.
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);
        }

        // This runs for indices 0, 5, 10 and so on. That includes the showQuote call from
        // onCreate, and stepping back onto such an index, so opening at index 0 or 15 triggers it
        // at once.
        if (position % 5 == 0) {
            loadAds();

            showInterstitialAd();
        }

        updateItemNumber();
    }

    /**
     * Updates the textview that displays the quote's position within the list array. Called from
     * both onCreate() and showQuote().
     */
    public final void updateItemNumber() {
        TextView textPosition = findViewById(R.id.textViewItemNumber);
        // The counter is 1-based, so index 0 reads "1" and with the "/" + size label the user
        // sees, for example, "1/20".
        int positionOutOf = position + 1;
        textPosition.setText("" + positionOutOf);
    }

    /**
     * Shows the given message in a dialog that closes itself after three seconds.
     */
    public final void showInfoDialog(String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(DetailsPage.this);
            builder.setTitle("Info:");
            builder.setMessage(message);
            builder.setCancelable(true);
            final AlertDialog dialog = builder.create();
            dialog.show();
            // The timer runs 3000 ms with ticks every 1000 ms, but only onFinish acts.
            new CountDownTimer(3000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    dialog.dismiss();
                    // Every info dialog ends with an interstitial attempt once it closes itself.
                    showInterstitialAd();
                }
            }.start();
        } catch (Exception e)
        {
            // If building or showing the dialog fails, the trace is printed and no timer is
            // started.
            e.printStackTrace();
        }

    }

    /**
     * Shows a dialog containing an alert title and edit text. Once the user enters an existing
     * position value, the quote for that position is showed on the DetailsPage
     */
    public final void showSkipDialog() {

        AlertDialog.Builder jumpToQuoteDialogBuilder = new AlertDialog.Builder(this);
        final EditText skipEditText = new EditText(this);
        // Only digits can be typed; the value is read by PageJumpListener when Skip is pressed.
        skipEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        jumpToQuoteDialogBuilder.setMessage("Please enter number to skip to ");
        jumpToQuoteDialogBuilder.setTitle("To Skip Quotes");
        jumpToQuoteDialogBuilder.setView(skipEditText);
        jumpToQuoteDialogBuilder.setPositiveButton("Skip", new PageJumpListener(DetailsPage.this, skipEditText));
        jumpToQuoteDialogBuilder.setNegativeButton("Cancel", new DetailsReloadListener(DetailsPage.this));

        AlertDialog jumpToQuoteDialog = jumpToQuoteDialogBuilder.create();
        jumpToQuoteDialog.show();
    }

    /**
     * This static entry is used by the menu button listener and forwards to the private copyClick.
     */
    public static void onMenuButtonClick(DetailsPage page, View view) {
        page.copyClick(view);
    }

    /** Shows the copy dialog for the current quote */
    private void copyClick(View view) {
        // The dialog copies the text last set by showQuote; if no quote was ever shown, quoteText
        // is still null.
        Dialog copyCurrentQuote = new CopyQuoteDialog(this, quoteText);
        Window window = copyCurrentQuote.getWindow();
        // The transparent window background leaves only the dialog's own layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        copyCurrentQuote.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

            switch (item.getItemId()) {
                case R.id.share:
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, this.quoteText);
                    sendIntent.setType("text/plain");
                    // Started for a result with shareRequestCode so that onActivityResult can
                    // react when the chooser returns.
                    startActivityForResult(Intent.createChooser(sendIntent, "Share"), shareRequestCode);
                    return true;

                case R.id.rateme:
                    AlertDialog.Builder rateApp = new AlertDialog.Builder(this);
                    rateApp.setTitle("Rate App");
                    rateApp.setMessage("Thank you deciding to take your time to rate our application!");
                    rateApp.setNegativeButton("Cancel", new DetailsCancelListener(DetailsPage.this));
                    rateApp.setPositiveButton("RATE APP", new DetailsMarketListener(DetailsPage.this));
                    rateApp.create();
                    rateApp.show();
                    return true;

                case R.id.favoritos:
                    Intent favIntent = new Intent(this, Favorites.class);
                    startActivity(favIntent);
                    return true;

                case R.id.addtofav:
                    String favoriteQuote;
                    String favoriteAuthor;
                    // Creating the helper sets up the shared database
                    new QuotesDatabaseHelper(this);

                    // The duplicate check matches the exact quote text. It is passed as a bound
                    // argument, so apostrophes and other SQL characters are compared literally.
                    String[] selectionArgs = {ListQuotesActivity.quotes.get(position).getText()};

                    Cursor cursor = QuotesDatabaseHelper.database.query("QUOTES_TABLE", new String[]{"QUOTE"}, "QUOTE = ?", selectionArgs, null, null, null);

                    if (cursor.getCount() == 0) {
                        // The text comes from the list at position and the author from the field
                        // set by showQuote; both describe the same quote.
                        favoriteQuote = ListQuotesActivity.quotes.get(position).getText();
                        favoriteAuthor = this.author;
                        ContentValues values = new ContentValues();
                        values.put("QUOTE", favoriteQuote);
                        values.put("AUTHOR", favoriteAuthor);
                        QuotesDatabaseHelper.database.insert("QUOTES_TABLE", null, values);
                        showInfoDialog("Quote added to Favorites list");
                    } else {
                        showInfoDialog("Quote ALREADY favorited");
                    }
                    // The cursor is closed on both the insert branch and the duplicate branch.
                    cursor.close();
                    return true;

                case R.id.moreapps:
                    FirstPage.showMoreAppsDialog(appContext);
                    return true;

                default:
                    return super.onOptionsItemSelected(item);
            }
        }


    /**
     * @param reqCode = requestCode returned from called activity
     * @param resultCode = result code returned from called activity. Specifies if OK or CANCELLED.
     * @param data = data returned from called activity in form of Intent Object.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Codes 299 and 56 only need to differ from each other so the two results can be told
        // apart.
        if (reqCode == rateRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(DetailsPage.this, "Thank you for rating this application", Toast.LENGTH_LONG).show();
            }
        } else if (reqCode == shareRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // An interstitial is attempted only when the share chooser reports RESULT_OK.
                showInterstitialAd();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.detailspage, menu);
        return true;
    }

}
