/*
 * Exercises the three sources of Capa.getBitmapFromAsset: a picture from the assets, one written
 * to Capa.Pics_PATH, and a placeholder chosen by the salutation when the picture is missing.
 * Native graphics mode decodes real pixels, so each case is recognised by the colour of pixel (0,
 * 0).
 */
package de.welbefen.autohaus.freier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CapaTest {

	/**
	 * Opaque ARGB colours expected at the top-left of the male and female placeholder pictures.
	 */
	private static final int MANN = 0xFF00897B, FRAU = 0xFF8E24AA;

	@Rule
	public final AppOrdner appOrdner = new AppOrdner();

	private final AssetManager assets = RuntimeEnvironment.getApplication().getAssets();

	@Test
	public void bildAusDenAssets() {
		// The salutation is Herr yet FRAU is expected, because the named asset is found and is
		// itself the female picture.
		Bitmap bild = Capa.getBitmapFromAsset("", "android_personal_frau.png", "Herr", assets, false);
		assertEquals(FRAU, bild.getPixel(0, 0));
	}

	@Test
	public void bildAusDemBilderOrdner() throws Exception {
		new File(Capa.Pics_PATH).mkdirs();
		Bitmap rot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// A plain red 4×4 image cannot be confused with either placeholder colour.
		rot.eraseColor(Color.RED);
		try (FileOutputStream aus = new FileOutputStream(Capa.Pics_PATH + "auto.png")) {
			rot.compress(Bitmap.CompressFormat.PNG, 100, aus);
		}
		assertEquals(Color.RED, Capa.getBitmapFromAsset("", "auto.png", "Herr", assets, true).getPixel(0, 0));
	}

	@Test
	public void fehlendesBildGibtPlatzhalterDerAnrede() {
		assertEquals(MANN, Capa.getBitmapFromAsset("", "fehlt.png", "Herr", assets, false).getPixel(0, 0));
		assertEquals(FRAU, Capa.getBitmapFromAsset("", "fehlt.png", "Frau", assets, true).getPixel(0, 0));
		// Firma gets no placeholder, so a missing picture yields null.
		assertNull(Capa.getBitmapFromAsset("", "fehlt.png", "Firma", assets, false));
	}
}
