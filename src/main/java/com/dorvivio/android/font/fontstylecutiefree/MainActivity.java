/*
 * Lists every file in the assets fonts folder and opens FontFlipActivity for the one the user
 * taps. onCreate reads the folder into files for loading and into names for display, and gives
 * both to ListDataBinder. onResume builds a new interstitial and reloads it and the banner on each
 * resume. Tapping a font starts the preview and then shows the interstitial if it has loaded; a
 * back press finishes and shows it the same way.
 */
package com.dorvivio.android.font.fontstylecutiefree;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {
	String[] files;
	String names[];
	Button star;
	Button more;
	private boolean isFinalized;
	View.OnTouchListener listener;
	private InterstitialAd iad;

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
		finish();
		// The activity is finished first, and the ad is shown only if its load has completed.
		if (iad.isLoaded()) {
			iad.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		AssetManager am = this.getAssets();

		try {
			// Listed twice so that files keeps the real file names for loading while names is
			// renamed for display; both come from one folder, in the same order.
			files = am.list("fonts");
			names = am.list("fonts");
		} catch (IOException e) {
			e.printStackTrace();
		}

		for (int i = 0; i < files.length; i++) {
			// replaceAll takes a regex in which the dot matches any character, so "Cutie.ttf"
			// becomes "Cutie". The match is case-sensitive, so a name ending in ".TTF" keeps its
			// suffix.
			names[i] = names[i].replaceAll(".ttf", "");
		}

		ListView listView1 = (ListView) findViewById(R.id.list);

		ListDataBinder binder = new ListDataBinder(this, files, names);

		listView1.setAdapter(binder);

		listView1.setOnItemClickListener(this);
		star = (Button) findViewById(R.id.starbtn);
		more = (Button) findViewById(R.id.morebtn);
		more.setOnClickListener(this);

		star.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				String pckgname = getPackageName();
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/details?id="
								+ pckgname);
				Intent it_rate = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it_rate);
			}
		});

		ColorDrawable myColor = new ColorDrawable(this.getResources().getColor(
				R.color.sage));
		listView1.setDivider(myColor);
		// The divider is 5 pixels tall, in the sage colour resource.
		listView1.setDividerHeight(5);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		if (isFinalized)
			menu.getItem(1).setVisible(false);
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// List positions map one to one onto files indices, so the position picks the file name
		// sent as "item".
		String item = files[arg2];
		Intent it = new Intent(this, FontFlipActivity.class);
		it.putExtra("item", item);
		startActivity(it);

		// The ad is tried only after the preview activity has been started, and it shows only once
		// the load started in onResume has finished.
		if (iad.isLoaded()) {
			iad.show();
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.morebtn:
			try {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/developer?id=Free+Font+Style+for+Android")));

			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new interstitial replaces the old one on every resume, so each return to this list
		// starts a new load, and onPause clears the listener of the one in use.
		iad = new InterstitialAd(this);
		iad.setAdUnitId(getString(R.string.entry));

		AdRequest adRequest = new AdRequest.Builder()
				.build();
		iad.loadAd(adRequest);
		AdView ad1 = (AdView) findViewById(R.id.adView);
		ad1.loadAd(adRequest);
	}

}
