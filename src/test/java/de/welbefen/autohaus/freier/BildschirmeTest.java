/*
 * Builds StartScreen, Hauptmenu and Impressum one at a time under Robolectric. For each one it
 * checks what the screen shows and which activity it starts next. Each test ends in
 * pruefeGestartet, which compares the class of the next started intent and requires the current
 * activity to be finishing.
 */
package de.welbefen.autohaus.freier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BildschirmeTest {

	@Rule
	public final AppOrdner appOrdner = new AppOrdner();

	/**
	 * Takes the oldest started intent from the activity's shadow; if none was started,
	 * getComponent fails with a NullPointerException.
	 */
	private static void pruefeGestartet(Activity aktivitaet, Class<?> naechste) {
		assertEquals(naechste.getName(), shadowOf(aktivitaet).getNextStartedActivity().getComponent().getClassName());
		assertTrue(aktivitaet.isFinishing());
	}

	@Test
	public void startScreenZeigtStartbildUndStartetHauptmenu() {
		// Resets the static flag first, so the assertion below proves that this start set it.
		Constants.appStart = false;
		StartScreen start = Robolectric.buildActivity(StartScreen.class).setup().get();
		assertTrue(Constants.appStart);
		ImageView bild = start.findViewById(R.id.imageView);
		// getCreatedFromResId compares by drawable resource id, not by pixels.
		assertEquals(R.drawable.start_freier, shadowOf(bild.getDrawable()).getCreatedFromResId());
		// Needs the AppOrdner link so the database path the check looks at exists on the host.
		assertTrue(StartScreen.checkDataBase(StartScreen.DATA_TABLE_NAME));
		pruefeGestartet(start, Hauptmenu.class);
	}

	@Test
	public void hauptmenuZeigtLogoUndOeffnetImpressum() {
		Hauptmenu menu = Robolectric.buildActivity(Hauptmenu.class).setup().get();
		ImageView logo = menu.findViewById(R.id.hauptmenuLogo);
		// Holds only while BuildConfig.APP_Hauptmenu_Logo resolves to logo_freier2x in this build.
		assertEquals(R.drawable.logo_freier2x, shadowOf(logo.getDrawable()).getCreatedFromResId());
		menu.findViewById(R.id.buttonImpressum).performClick();
		pruefeGestartet(menu, Impressum.class);
	}

	@Test
	public void impressumZeigtTextOhneDpaUndFuehrtZurueck() {
		Impressum impressum = Robolectric.buildActivity(Impressum.class).setup().get();
		WebView web = impressum.findViewById(R.id.webViewzeiten);
		String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains(BuildConfig.AppImpressum));
		// Constants.App_dpa_Impressum contains "dpa", so this fails if that source line is still
		// appended.
		assertFalse(html.contains("dpa"));
		// Index 1 expects the Impressum event as the second FlurryAgent log line, so exactly one
		// FlurryAgent call must come before it.
		assertEquals("logEvent Impressum", ShadowLog.getLogsForTag("FlurryAgent").get(1).msg);
		impressum.onBackPressed();
		pruefeGestartet(impressum, Hauptmenu.class);
	}
}
