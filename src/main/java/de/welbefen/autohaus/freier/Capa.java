/*
 * Loads a person's picture as a Bitmap, either from the app's private picture folder or from the
 * bundled assets. If nothing could be decoded, it falls back to a default asset chosen by the
 * salutation. Any failure in the first step is swallowed so the fallback can still run.
 */
package de.welbefen.autohaus.freier;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Capa {
	
	private static final String TAG = Capa.class.getSimpleName();
	
	static final String Pics_PATH = "/data/data/" + BuildConfig.APPLICATION_ID + "/bilder/";
	
	private static final String Mann = "android_personal_mann.png";
	private static final String Frau = "android_personal_frau.png";
	
	public static Bitmap getBitmapFromAsset(String strPath, String strName, String Anrede, AssetManager assetManager, Boolean fromdatei) {
	    InputStream istr;
	    Bitmap bitmap = null;
	    
	    try {
	    	
	    	if(fromdatei){
	    		String myJpgPath = Pics_PATH + strName;
	    		// decodeFile returns null instead of throwing when the file is missing or cannot
	    		// be decoded, which leads into the fallback below.
	    		bitmap = BitmapFactory.decodeFile(myJpgPath);
	    		
	    	}else{
	    		
	    		if(strPath == ""){
	    			istr = assetManager.open(strName);
	    			
	    		}else{
	    			istr = assetManager.open(strPath + strName);
	    		}
	    		bitmap = BitmapFactory.decodeStream(istr);
	    		istr.close();
	    	}
	    			
	    } catch (Exception e) {
	        //Bild nicht vorhanden, unten wird ggf. ein Standardbild gesetzt
	    }
	    
	    // Anrede is only read here, and any value other than Herr or Frau leaves the result null.
	    if(bitmap == null) {
	    	if(Anrede.equals("Herr")){
	    		try {
	    			istr = assetManager.open(Mann);
	    			bitmap = BitmapFactory.decodeStream(istr);
	    			istr.close();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    	}
	    	
	    	if(Anrede.equals("Frau")){
	    		try {
	    			istr = assetManager.open(Frau);
	    			bitmap = BitmapFactory.decodeStream(istr);
	    			istr.close();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    	}
	    }
	    return bitmap;    
	}

}
