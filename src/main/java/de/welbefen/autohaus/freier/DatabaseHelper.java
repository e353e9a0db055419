package de.welbefen.autohaus.freier;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.IOException;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	private final String
		TAG = DatabaseHelper.class.getSimpleName();

	//Datenbank version
	public static final int
		DATABASE_VERSION = 1;
		
	// Datenbank Name
	public static final String
		DATA_TABLE_NAME = "Daten";
		
	static final String
		
		DB_PATH = "/data/data/" + BuildConfig.APPLICATION_ID + "/databases/",
		
		//Gibt die Assets unterordner backslash an wo Datenbank gespeichert ist!
		DATA_ASSET_PATH = "datenbank/";

	private final Context 
		mContext;

	private SQLiteDatabase 
		myDatabase;
	
	public DatabaseHelper(Context context) {
		// The file name is DATA_TABLE_NAME, so it sits at DB_PATH + "Daten", the same path
		// StartScreen checks and copies to.
		super(context, DATA_TABLE_NAME, null, DATABASE_VERSION);
		this.mContext = context;
	}
	public void createDataBase() throws IOException {
		Log.d("Datenbank", "createDataBase()");
		boolean dbExist = StartScreen.checkDataBase(DATA_TABLE_NAME);
		if (dbExist) {
		  Log.d("Datenbank", "checkDataBase()");
		  //Nichts tun da Datenbank schon existiert!
		} else {
			//Eine leere Datenbank wird im standart Verzeichniss Angelegt!
			this.getReadableDatabase();
			Log.d("Datenbank", "copyDataBase()");
			try {
				//Die Mitgelieferte Datenbank wird in das oben angelegte Verzeichniss kopiert
				StartScreen.copyDataBase(DATA_TABLE_NAME, mContext);
			} finally {
				// Releases the handle on the file the copy replaces, also when the copy fails.
				this.close();
			}
		}
	}
	public void openDataBase() throws SQLException {
		Log.d("Datenbank", "openDataBase()");
		// Only proves the file opens read-only. The handle is closed straight away.
		myDatabase = SQLiteDatabase.openDatabase(DB_PATH+DATA_TABLE_NAME, null, SQLiteDatabase.OPEN_READONLY);
		myDatabase.close();
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d("Datenbank", "onCreate()");
	}
	 
	//Bei einem Datenbank Update werden alte und neue Version in Constants vermerkt
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.d("Datenbank", "onUpgrade()");
		Log.v(TAG, "onUpgrade() - OldVersion = " + oldVersion + " / newVersion = " + newVersion);
		
		// No schema change happens here. The versions are only recorded in Constants, and raising
		// DATABASE_VERSION above 1 is what triggers this.
		Constants.updatedb = true;
		Constants.updatedbold = oldVersion;
		Constants.updatedbnew = newVersion;
	}
}
