/*
 * Tests how DatabaseHelper handles the database file. It must copy the bundled asset
 * datenbank/Daten on first start and leave an existing file untouched. It must open only a file
 * that exists, without writing to it, and pass on a failed copy. DatabaseAdapter.checkDatabase
 * must return quietly when the file cannot be opened.
 */
package de.welbefen.autohaus.freier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.SQLException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DatenbankTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * The database file's full path, built from the helper's own folder and name constants.
	 */
	private final Path datei = Paths.get(DatabaseHelper.DB_PATH, DatabaseHelper.DATA_TABLE_NAME);

	@Rule
	public final AppOrdner appOrdner = new AppOrdner();

	@Test
	public void ersterStartKopiertDieMitgelieferteDatenbank() throws Exception {
		new DatabaseHelper(context).createDataBase();
		byte[] mitgeliefert = context.getAssets().open("datenbank/Daten").readAllBytes();
		assertArrayEquals(mitgeliefert, Files.readAllBytes(datei));
	}

	@Test
	public void vorhandeneDatenbankBleibt() throws Exception {
		Files.createDirectories(datei.getParent());
		// Three arbitrary bytes stand for existing data; a copy over them would change the
		// comparison below.
		Files.write(datei, new byte[] {1, 2, 3});
		new DatabaseHelper(context).createDataBase();
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(datei));
	}

	@Test
	public void openDataBaseOeffnetNurLesendUndNurVorhandene() throws Exception {
		DatabaseHelper helper = new DatabaseHelper(context);
		// Before any copy the file is missing, so opening must throw SQLException instead of
		// creating an empty database.
		assertThrows(SQLException.class, helper::openDataBase);
		helper.createDataBase();
		byte[] kopiert = Files.readAllBytes(datei);
		helper.openDataBase();
		// Equal bytes after opening show that the open wrote nothing to the file.
		assertArrayEquals(kopiert, Files.readAllBytes(datei));
	}

	@Test
	public void fehlgeschlageneKopieWirdGemeldet() {
		// Swaps in the system asset manager, which lacks datenbank/Daten, so opening the source
		// fails.
		Context ohneDatenbank = new ContextWrapper(context) {
			@Override
			public AssetManager getAssets() {
				return Resources.getSystem().getAssets();
			}
		};
		// createDataBase must let that failure escape as IOException.
		assertThrows(IOException.class, new DatabaseHelper(ohneDatenbank)::createDataBase);
	}

	@Test
	public void nichtOeffnendeDatenbankWirdUebergangen() throws Exception {
		// A directory in the file's place cannot be opened as a database; the test passes if
		// checkDatabase returns without throwing.
		Files.createDirectories(datei);
		new DatabaseAdapter(context).checkDatabase();
	}
}
