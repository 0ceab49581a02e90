/*
 * Lists the quotes stored in QUOTES_TABLE, lets the user tap rows to select them, swipe a row to
 * delete it, and share the selected texts. onCreate reads every row into favoriteQuotes, then
 * builds an adapter and a swipe callback that both change that list and selectedItems. The tap and
 * swipe handlers call optionsMenu, so onPrepareOptionsMenu must have stored the menu before either
 * runs; it also hides the share item until a selection exists. A banner and an interstitial ad are
 * loaded on creation, and the back key goes to FirstPage instead of simply closing this screen.
 */
package com.eltavia.qoutes2016;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Bestlifequotes.lifelessons.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.quotes.helpers.FavoriteItem;
import app.quotes.helpers.FavoritesAdapter;
import app.quotes.helpers.FavoritesBackListener;
import app.quotes.helpers.QuotesDatabaseHelper;
import app.quotes.helpers.SwipeDeleteCallback;

import java.util.ArrayList;

public class Favorites extends AppCompatActivity {

    public Toolbar toolbar;

    /**
     * The quotes favorited by the user, loaded from the database.
     */
    public static ArrayList<FavoriteItem> favoriteQuotes = new ArrayList<>();

    /**
     * The adapter for the favoriteQuotes RecyclerView
     */
    public FavoritesAdapter adapter;

    /**
     * The RecyclerView for the list of favorite quotes
     */
    public RecyclerView favoritesList;

    /**
     * A sparse boolean array to keep track of what items are currently selected
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();

    /**
     * Requested again each time it is closed, through the listener set in onCreate, so a fresh ad
     * is ready for the next showing.
     */
    public InterstitialAd interstitialAd;

    public Paint backgroundPaint = new Paint();

    /** The options menu, kept once it has been prepared. */
    public Menu optionsMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);

        toolbar = findViewById(R.id.custom_toolbar);
        setSupportActionBar(toolbar);

        // Initalize nav back arrow
        toolbar.setNavigationContentDescription("Back Button");
        toolbar.setNavigationIcon(R.drawable.backarrow);

        // Adds nav arrow to toolbar and gives it appropriate action
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // Calls the inherited onBackPressed, not the override below, so the toolbar arrow
                // closes this screen normally while the back key goes to FirstPage.
                Favorites.super.onBackPressed();
            }
        });

        setTitle("Favourites");

        // favoriteQuotes is static and may still hold rows from an earlier instance; it is
        // reassigned below to a newly built list.
        favoriteQuotes.clear();


        // Creating the helper sets up the shared database
        new QuotesDatabaseHelper(this);
        String queryString = "SELECT * FROM QUOTES_TABLE";

        ArrayList<FavoriteItem> quotes = new ArrayList<>();
        FavoriteItem fav;

        Cursor cursor = QuotesDatabaseHelper.database.rawQuery(queryString, null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop below
        // does not run and the list stays empty.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            fav = new FavoriteItem();
            fav.setText(cursor.getString(cursor.getColumnIndex("QUOTE")));
            fav.setAuthor(cursor.getString(cursor.getColumnIndex("AUTHOR")));
            // The row ID is kept so a swipe can delete the matching database row even after list
            // positions have shifted.
            fav.setIndex(cursor.getInt(cursor.getColumnIndex("ID")));

            quotes.add(fav);

            cursor.moveToNext();
        }
        cursor.close();

        // The adapter is given this same list, so removals made by the swipe handler are the ones
        // it displays.
        favoriteQuotes = quotes;
        selectedItems.clear();

        adapter = new FavoritesAdapter(this, favoriteQuotes, new FavoritesAdapter.FavoriteListener() {
            @Override
            public void onItemClick(int position) {
                // NO_POSITION means the row is no longer bound to the adapter, so there is nothing
                // to toggle.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // A tap selects the quote, or deselects it when it is selected
                if (selectedItems.get(position)) {
                    selectedItems.delete(position);
                } else {
                    selectedItems.put(position, true);
                }
                // Share is shown only while something is selected; tapping row 2 twice puts and
                // then deletes key 2, leaving size 0 and hiding the item.
                optionsMenu.findItem(R.id.sharefav).setVisible(selectedItems.size() > 0);
            }
        });

        favoritesList = findViewById(R.id.favorites);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        favoritesList.setLayoutManager(mLayoutManager);
        favoritesList.setAdapter(adapter);

        // determines the direction of the swipe
        int swipeDirs = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

        // passes the direction of the swipe and tells ItemTouchHelper the drag is not needed
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback =
                new SwipeDeleteCallback(this, 0, swipeDirs) {
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                          RecyclerView.ViewHolder target) {
                        return false;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                        // Deletes the swiped quote from the database and from the list
                        int position = viewHolder.getAdapterPosition();
                        QuotesDatabaseHelper.database.delete("QUOTES_TABLE", "ID = ?",
                                new String[]{String.valueOf(favoriteQuotes.get(position).index)});
                        // The list removal and notifyItemRemoved must both follow the delete so
                        // the list, the adapter and the table agree.
                        favoriteQuotes.remove(position);
                        adapter.notifyItemRemoved(position);
                        // The selected positions no longer name the same quotes
                        selectedItems.clear();
                        optionsMenu.findItem(R.id.sharefav).setVisible(false);
                    }
                };

        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(favoritesList);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }
        });
        loadAd();

        AdView mAdView = findViewById(R.id.aadFav);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        mAdView.loadAd(adRequest);
        loadAd();

        // With no rows, a dialog is shown whose OK button is handled by FavoritesBackListener.
        if (favoriteQuotes.size() == 0 ) {
            AlertDialog.Builder okDialog = new AlertDialog.Builder(this);
            okDialog.setTitle("Oops!");
            okDialog.setMessage("No Favorited Quotes.");
            okDialog.setNegativeButton("OK", new FavoritesBackListener(Favorites.this));
            okDialog.create();
            okDialog.show();
        }

    }

    /** Creates the options menu. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps the items from being added twice if the menu is created again.
        menu.clear();
        getMenuInflater().inflate(R.menu.favorites, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            if (item.getItemId() == R.id.sharefav) {
                try {
                    String s = "";

                    if (selectedItems.size() > 0) {
                        // SparseBooleanArray keeps its keys in ascending order, so selecting rows
                        // 3 and then 0 still shares row 0 first, then a blank line, then row 3.
                        for (int i = 0; i < selectedItems.size(); i++) {
                            int key = selectedItems.keyAt(i);
                            s += (i > 0 ? "\n\n" : "") + favoriteQuotes.get(key).getText().trim();
                        }
                    }

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, s);
                    sendIntent.setType("text/plain");
                    // The loop runs only when something is selected; the share item is hidden
                    // otherwise, so an empty text is not normally sent.
                    startActivity(Intent.createChooser(sendIntent, "Share"));

                } catch (Exception e) {
                    Toast.makeText(this, "Could not share the quotes", Toast.LENGTH_LONG).show();
                }
            }
            // The share item also falls through to the inherited handler, whose result is
            // returned.
            return super.onOptionsItemSelected(item);
    }


    /**
     * A new request is built on every call; it is used both at start-up and after each close of
     * the interstitial.
     */
    public final void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Kept so the tap and swipe handlers can show or hide the share item later.
        optionsMenu = menu;

        // The share item starts hidden
        menu.findItem(R.id.sharefav).setVisible(false);

        return true;
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this,FirstPage.class);
        // CLEAR_TOP makes an existing FirstPage in the task come to the front and finishes the
        // activities above it, this one among them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
