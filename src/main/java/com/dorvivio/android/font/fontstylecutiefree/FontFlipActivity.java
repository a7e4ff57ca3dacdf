/*
 * Shows the lowercase alphabet drawn in one font file, named by the "item" extra and loaded from
 * the assets fonts folder. onCreate loads an interstitial and a banner ad from one shared request,
 * takes a screen-bright wake lock and wires a rate button and a more button. A back press shows
 * the interstitial if it has loaded and then finishes. The spinner callbacks turn the selected
 * item's text white and put in a sample sentence when the text view is empty.
 */
package com.dorvivio.android.font.fontstylecutiefree;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FontFlipActivity extends Activity implements
		AdapterView.OnItemSelectedListener, View.OnClickListener {

	PowerManager.WakeLock wl;
	TextView font;
	private Typeface typeFace;
	String fstyle;
	LinearLayout r1;
	LayoutInflater inflater;
	ProgressDialog dialog;
	ScrollView scorl;
	Button star;
	Button more;
	Thread th;
	ToggleButton btnscreenbrightness;
	TextView txtPerc;
	View.OnClickListener listners;
	EditText ev;
	View.OnTouchListener listener;
	Spinner list;
	Spinner listfont;
	private InterstitialAd iad;
	float BackLightValue=0;

	@Override
	protected void onPause() {
		if (iad != null) {
			iad.setAdListener(null);
		}
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// iad is assigned in onCreate, so it is set here; the ad shows only if its load has
		// completed, otherwise the activity just closes.
		if (iad.isLoaded()) {
			iad.show();

		}
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.test);


		iad = new InterstitialAd(this);
		iad.setAdUnitId(getString(R.string.entry));

		AdRequest adRequest = new AdRequest.Builder()
				.build();
		iad.loadAd(adRequest);
		AdView ad1 = (AdView) findViewById(R.id.adView);
		ad1.loadAd(adRequest);




		// This is the asset file name sent by MainActivity.onItemClick; it is joined to "fonts/"
		// below, so a missing extra gives the path "fonts/null".
		fstyle = getIntent().getStringExtra("item");

		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// This lock is held while the activity is visible: released in onStop, taken again in
		// onRestart.
		wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "screen");
		wl.acquire();

		r1 = (LinearLayout) findViewById(R.id.background);
		font = (TextView) findViewById(R.id.tv);
		scorl = (ScrollView) findViewById(R.id.scrollView1);
		// This sample text is what the chosen typeface draws.
		font.setText("a b c d e f g h i j k l m n o p q r s t u v w x y z ");
		typeFace = Typeface.createFromAsset(getAssets(), "fonts" + "/"
				+ fstyle);
		// Drawn as 40 sp at font scale 1.15, whatever the device's scale: 46 dp.
		font.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40 * 1.15f);
		font.setTextColor(Color.WHITE);
		font.setTypeface(typeFace);
		star = (Button) findViewById(R.id.starbtn);
		star.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The link is built from this app's own package name, so it opens this app's Play
				// Store page.
				String pckgname = getPackageName();
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/details?id="
								+ pckgname);
				Intent it_rate = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it_rate);
			}
		});
		more = (Button) findViewById(R.id.morebtn);
		more.setOnClickListener(this);
	}

	public void onItemSelected(AdapterView<?> main, View view, int position,
			long arg3) {
		// This sentence is set only when the text is empty; the alphabet set in onCreate is
		// otherwise kept.
		if (font.getText().toString().equals("")) {
			font.setText("the quick brown fox jumps over the lazy dog");
		}
		((TextView) main.getChildAt(0)).setTextColor(Color.WHITE);

	}

	public void onNothingSelected(AdapterView<?> main) {
		((TextView) main.getChildAt(0)).setTextColor(Color.WHITE);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// This takes the lock again after onStop released it, so every release matches one
		// acquire.
		wl.acquire();
	}

	@Override
	protected void onStop() {
		// Matches the acquire in onCreate or onRestart.
		wl.release();
		super.onStop();
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.morebtn:
			// This opens a Play Store developer page in any app that can view the link.
			try {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/developer?id=Free+Font+Style+for+Android")));

			} catch (ActivityNotFoundException e) {
				// If no app can handle the link, the error is logged and the screen stays as it
				// is.
				e.printStackTrace();
			}
			break;
		}
	}
}
