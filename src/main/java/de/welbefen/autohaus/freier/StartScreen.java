/*
 * Splash activity that shows the branded start image and makes sure the bundled database has been
 * copied into the app's database folder. It then hands straight over to Hauptmenu and finishes.
 * DatabaseHelper.createDataBase calls the static checkDataBase and copyDataBase to decide whether
 * a copy is needed and to make it.
 */
package de.welbefen.autohaus.freier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

public class StartScreen extends Activity implements Runnable {

	private Handler mHandler = new Handler();

	CountDownTimer countdown;
	private Intent intent;
	SimpleDateFormat sdf;
	long test;
	
	static final String DATA_ASSET_PATH = "datenbank/";
	public static final String DATA_TABLE_NAME = "Daten";
	static final String DB_PATH = "/data/data/" + BuildConfig.APPLICATION_ID + "/databases/";

	String datei_path = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.start);
		
		Constants.appStart = true;
		
		ImageView startBild = (ImageView) findViewById(R.id.imageView);
		startBild.setImageResource(Constants.getStartBild(BuildConfig.MANDANT));
		
		// Runs on the main thread before the menu starts, so the copy is done before the next
		// screen opens.
		Database();
		
		// intent deklarieren um einen Zugriff auf die nächste Activitiy Hauptmenu zu bekommen
		Intent intent = new Intent(StartScreen.this, Hauptmenu.class);
		startActivity(intent);
		finish();
	}

	private void Database() {
		
		DatabaseHelper mDbHelper = new DatabaseHelper(this);
		try {
			mDbHelper.createDataBase();
			DatabaseAdapter db = new DatabaseAdapter(this);
			// Opening once after the copy lets the helper run its version check on the copied
			// file. An IOException from the copy is swallowed and the app continues.
			db.checkDatabase();
		} catch (IOException ioe) {
		}
	}
	
	
	/**
	 * Only tests that a file exists at the path, not that it is a valid database.
	 */
	public static boolean checkDataBase(String tableName) {   
		File dbFile = new File(DB_PATH + tableName);
		Log.d("Datenbank", "checkDataBase()");
		return dbFile.exists();
	}
			
	public static void copyDataBase(String tableName, Context ctx)
			throws IOException {
		Log.d("Datenbank", "copyDatabase()");

		//Open your local db as the input stream
		InputStream myInput = ctx.getAssets().open(DATA_ASSET_PATH + tableName);

		// Path to the just created empty db
		String outFileName = DB_PATH + tableName;
		//Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		//transfer bytes from the inputfile to the outputfile  
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the asset, which stops the loop. For example, a 2500-byte
		// file is written as 1024, 1024 and 452 bytes.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		//Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	

	@Override
	public void run() {
		
		mHandler.removeCallbacksAndMessages(null);
	}
}
