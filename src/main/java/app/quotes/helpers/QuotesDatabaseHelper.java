/*
 * Opens the QUOTES_DB.db SQLite database and keeps a writable handle in the static database field.
 * The constructor calls getWritableDatabase, which on first use runs onCreate to build
 * QUOTES_TABLE with an autoincrement ID and QUOTE and AUTHOR columns of no declared type.
 * onUpgrade drops and recreates the table, losing stored rows.
 */
package app.quotes.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class QuotesDatabaseHelper extends SQLiteOpenHelper {

  public static final String DATABASE_NAME = "QUOTES_DB.db";
  public static final String TABLE_NAME = "QUOTES_TABLE";
  public static final String COL_1 = "ID";
  public static final String COL_2 = "QUOTE";
  public static final String COL_3 = "AUTHOR";
  public static final int DATABASE_VERSION=1;

  public static SQLiteDatabase database;

  public static final String CREATE_TABLE_SQL =
      "CREATE TABLE " + TABLE_NAME + " (" +
          COL_1 + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
          COL_2 + ", " + COL_3 + ")";

  public QuotesDatabaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
    // Each new helper overwrites the static field, so readers of database get the most recently
    // opened handle.
    database = this.getWritableDatabase();
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(CREATE_TABLE_SQL);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    db.execSQL(CREATE_TABLE_SQL);
  }

  @Override
  public synchronized void close() {
    super.close();
  }

}
