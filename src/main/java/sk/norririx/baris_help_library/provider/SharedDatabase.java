/*
 * Opens the shared SQLite database file and creates its single message table.
 */
package sk.norririx.baris_help_library.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SharedDatabase extends SQLiteOpenHelper {

	final static String DATABASE_NAME = "shared.sqlite";
    final static int DATABASE_VERSION = 1;


	public SharedDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // onUpgrade runs the same CREATE TABLE IF NOT EXISTS as onCreate, so an upgrade adds
        // missing tables but leaves existing ones and their rows unchanged.
        build(db, oldVersion + 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        build(db, 1);
    }


    private void build(SQLiteDatabase db, int version) {
        createBase(db);
    }

    private void createBase(SQLiteDatabase db) {
        db.execSQL(SharedContract.APP_SAVED_MESSAGE.getTableCreator());
    }

}
