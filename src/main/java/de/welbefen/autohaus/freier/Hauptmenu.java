/*
 * Shows the main menu with this build's logo and a button that opens Impressum. Finishing the menu
 * on that click takes it off the back stack.
 */
package de.welbefen.autohaus.freier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Hauptmenu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.hauptmenu);
		
		ImageView logo = (ImageView) findViewById(R.id.hauptmenuLogo);
		logo.setImageResource(BuildConfig.APP_Hauptmenu_Logo);
		
		findViewById(R.id.buttonImpressum).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent impressum = new Intent(Hauptmenu.this, Impressum.class);
				startActivity(impressum);
				// Impressum's back press starts Hauptmenu anew, as BildschirmeTest checks, so the
				// menu is not left waiting underneath.
				finish();
			}
		});
	}
}
