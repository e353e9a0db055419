package de.welbefen.autohaus.freier;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part under Robolectric: the app addresses its files at /data/data/<app id>/, its data
 * folder on a device. For each test this rule makes that path a link to the data folder Robolectric
 * gives the app, and removes the link afterwards.
 */
public final class AppOrdner extends ExternalResource {

	static final Path LINK = Paths.get("/data/data", BuildConfig.APPLICATION_ID);

	@Override
	protected void before() throws Exception {
		Files.deleteIfExists(LINK);
		Files.createDirectories(LINK.getParent());
		Files.createSymbolicLink(LINK, RuntimeEnvironment.getApplication().getDataDir().toPath());
	}

	@Override
	protected void after() {
		LINK.toFile().delete();
	}
}
