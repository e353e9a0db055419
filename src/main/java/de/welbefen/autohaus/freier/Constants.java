package de.welbefen.autohaus.freier;

import android.content.Context;

import com.flurry.android.FlurryAgent;

public class Constants {
	
	//Wird vom StartScreen beim App-Start gesetzt
	public static Boolean appStart = false;
	
	//Datenbank Update, gesetzt von DatabaseHelper.onUpgrade
	public static Boolean updatedb = false;
	public static Integer updatedbold = 0;
	public static Integer updatedbnew = 0;
	
	public static final String App_Impressum = BuildConfig.AppImpressum;
	
	//dpa Nachrichten Quelle, wird vom Impressum ab 2015 geleert
	public static String App_dpa_Impressum = "<br/><br/>Nachrichten: dpa Deutsche Presse-Agentur GmbH";
	
	/**
	 * Start picture of the given Mandant; any other than this build's gets the main menu logo.
	 */
	public static Integer getStartBild(Integer mandant) {
		if(mandant.equals(BuildConfig.MANDANT)){
			return R.drawable.start_freier;
		}
		return BuildConfig.APP_Hauptmenu_Logo;
	}
	
	public static void startflurry(Context context) {
		FlurryAgent.onStartSession(context, BuildConfig.AppFlurryId);
	}
	
	public static void logflurry(String ereignis) {
		FlurryAgent.logEvent(ereignis);
	}
}
