package de.welbefen.autohaus.freier;

import android.content.Context;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The host's part under Robolectric: the app addresses its files at /data/data/<app id>/, its data
 * folder on a device. Here that path becomes a link to the data folder Robolectric gives the app.
 */
public final class AppOrdner {

	static final Path LINK = Paths.get("/data/data", BuildConfig.APPLICATION_ID);

	public static void verknuepfen(Context context) throws IOException {
		loesen();
		Files.createDirectories(LINK.getParent());
		Files.createSymbolicLink(LINK, context.getDataDir().toPath());
	}

	public static void loesen() throws IOException {
		Files.deleteIfExists(LINK);
	}
}
