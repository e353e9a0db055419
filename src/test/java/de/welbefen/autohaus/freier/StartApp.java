/*
 * Starts from the launcher intent and builds each activity in the chain in turn. Each window is
 * drawn into a bitmap sized to its decor view and written as a PNG. The loop then takes the intent
 * that activity started and ends when there is none.
 */
package de.welbefen.autohaus.freier;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): Robolectric hosts the app as Android's launcher would. It starts StartScreen,
 * follows each activity that is started, and saves a picture of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Rule
	public final AppOrdner appOrdner = new AppOrdner();

	@Test
	public void starten() throws Exception {
		File ordner = new File("target/screens");
		ordner.mkdirs();
		// Same action and category a launcher sends, aimed explicitly at StartScreen.
		Intent absicht = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(BuildConfig.APPLICATION_ID, StartScreen.class.getName());
		while (absicht != null) {
			// asSubclass throws ClassCastException if the intent names a class that is not an
			// activity.
			Class<? extends Activity> klasse = Class.forName(absicht.getComponent().getClassName()).asSubclass(Activity.class);
			// Passing the intent hands its extras to the new activity; setup carries it through
			// create, start and resume until it is visible.
			Activity aktivitaet = Robolectric.buildActivity(klasse, absicht).setup().get();
			View fenster = aktivitaet.getWindow().getDecorView();
			// The decor view has its size only after setup; a width or height of zero would make
			// createBitmap throw.
			Bitmap bild = Bitmap.createBitmap(fenster.getWidth(), fenster.getHeight(), Bitmap.Config.ARGB_8888);
			fenster.draw(new Canvas(bild));
			File datei = new File(ordner, klasse.getSimpleName() + ".png");
			try (FileOutputStream aus = new FileOutputStream(datei)) {
				bild.compress(Bitmap.CompressFormat.PNG, 100, aus);
			}
			System.out.println("Bildschirm: " + datei.getAbsolutePath());
			// Null when the activity started nothing, which ends the loop; if it started several,
			// only the oldest is followed.
			absicht = Shadows.shadowOf(aktivitaet).getNextStartedActivity();
		}
	}
}
