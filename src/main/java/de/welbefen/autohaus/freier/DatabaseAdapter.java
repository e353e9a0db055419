/*
 * Thin wrapper that opens the app database through DatabaseHelper and closes it again.
 */
package de.welbefen.autohaus.freier;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAdapter {
	
	private String
		TAG = DatabaseAdapter.class.getSimpleName();

	private SQLiteOpenHelper dbHelper;
	private SQLiteDatabase mDatabase;
	private Context mContext;
	private Cursor mCursor;	
	
	
	public DatabaseAdapter(Context c) {
		mContext = c;
	}
	public DatabaseAdapter open() {
		dbHelper = new DatabaseHelper(mContext);
		mDatabase = dbHelper.getWritableDatabase();
		return this;
	}
	public void close() {
		dbHelper.close();
		if (mDatabase != null) {
			mDatabase.close();
		}
		if (mCursor != null) {
			mCursor.close();
		}
	}
	/**
	 * Opening through the helper lets it create or upgrade the database file. Any exception is
	 * swallowed and close still runs, so the call only serves that side effect.
	 */
	public void checkDatabase() {
		try {
			this.open();
		} catch (Exception e) {
		} finally {
			this.close();
		}
	}
}
