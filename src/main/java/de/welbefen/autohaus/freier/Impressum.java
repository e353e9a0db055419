/*
 * Shows the legal notice screen. It builds an HTML page from the texts held in Constants, shows it
 * in a WebView, reports the visit to Flurry and returns to the main menu on back.
 */
package de.welbefen.autohaus.freier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.flurry.android.FlurryAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Impressum extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.oeffnungszeiten);
		       
        String impressums_Text = "";
        
        WebView webview = (WebView) findViewById(R.id.webViewzeiten);
 		
		Constants.startflurry(this);
		
		Constants.logflurry("Impressum");
		
        // The meta tag and the utf-8 argument to loadDataWithBaseURL together keep umlauts in the
        // notice text readable.
        impressums_Text = 	"<html><head><style>body{" +
								"text-align:left;" +
								"};</style><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /></head><body>";

    	impressums_Text += "<font face='Arial' size='2' color='black'>";
    	impressums_Text += Constants.App_Impressum;

    	//dpa Impressum
    	try {
    		SimpleDateFormat dateformat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    		Date d = new Date();
    		Date Startdatum = dateformat.parse("01.01.2015 00:00:01");
    		int vergleich = d.compareTo(Startdatum);
    		// compareTo is zero or positive once the current time is at or past the start moment.
    		// From then on the dpa part is cleared in the shared Constants field and stays empty
    		// for any later reader.
    		if(vergleich >= 0) {
    			Constants.App_dpa_Impressum = "";
    		}
		} catch (ParseException e) {
			e.printStackTrace();
		}
    	impressums_Text += Constants.App_dpa_Impressum;
    	
    	impressums_Text += "<br/><br/>";
    	
    	impressums_Text += "</body></html>";
    	
    	webview.loadDataWithBaseURL("file:///", impressums_Text, "text/html", "utf-8", null);
		
		//Scrollbar rechts ausblenden
		webview.setVerticalScrollBarEnabled(false);
	}
	
	@Override
	protected void onStop() {
	    super.onStop();
	    FlurryAgent.onEndSession(this);
	}
	
	@Override
    public void onBackPressed() {
		super.onBackPressed();
		// Going back always opens Hauptmenu as a new activity instead of relying on the back
		// stack.
		Intent hauptmenu = new Intent(this, Hauptmenu.class);
		startActivity(hauptmenu);
		finish();
	}
}
