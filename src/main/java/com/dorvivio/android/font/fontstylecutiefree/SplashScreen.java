/*
 * Shows the app name in a bundled typeface while an interstitial loads, then moves on to
 * MainActivity. A background thread sleeps for 6 seconds and then posts one step to the UI thread.
 * That step checks stopped, which onStop sets and onRestart clears. If the splash is hidden, the
 * step stores itself in timedOut, and onRestart posts it again. When the ad is shown, MainActivity
 * is started from onAdClosed; otherwise it is started at once.
 */
package com.dorvivio.android.font.fontstylecutiefree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity {

	private static int SPLASH_TIME_OUT =7000;

	ImageView img2, img3;
	private InterstitialAd iad;
	AdRequest adRequest;
	Handler h = new Handler();
	/**
	 * stopped and timedOut are read and written only on the UI thread, in lifecycle callbacks and
	 * in the posted step.
	 */
	boolean stopped;
	Runnable timedOut;

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		stopped = true;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		stopped = false;
		// The timer ran out while the splash was hidden, so it goes on now that it shows again.
		if (timedOut != null) {
			h.post(timedOut);
			timedOut = null;
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		// Back ends the whole process, so the timer's pending step never runs.
		System.exit(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spashscreen);
		
		TextView text1 = (TextView) findViewById(R.id.textView1);
		
		
		iad = new InterstitialAd(this);
		iad.setAdUnitId(getString(R.string.entry));

		adRequest = new AdRequest.Builder().build();
		iad.loadAd(adRequest);

		
		String appname = SplashScreen.this.getResources().getString(R.string.app_name);
		String fontPath = "BASKVILL.TTF";
		Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
		
		text1.setTypeface(tf);
		
		// The app name must contain a space: "Foo Bar Baz" gives "Foo" and, on the next line, "
		// Bar Baz" with its leading space. With no space, indexOf returns -1 and substring throws.
		text1.setText(appname.substring(0, appname.indexOf(" "))+"\n"+appname.substring(appname.indexOf(" "), appname.length()));
		
		Thread timerThread = new Thread() {
			public void run() {
				try {
					// If the sleep is interrupted, the error is logged and the finally block still
					// posts the step, so the splash moves on anyway.
					sleep(6000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {

							// A splash that the user has left waits until it shows again.
							if (stopped) {
								// Keeping this runnable lets onRestart post the same step again.
								timedOut = this;
								return;
							}
							if (iad.isLoaded()) {
								iad.show();
							}
							else
							{
								finish();
								Intent sc = new Intent(SplashScreen.this, MainActivity.class);
								startActivity(sc);
							}
							// The listener is attached right after show(), and closing the ad is
							// what finishes the splash and opens the list.
							iad.setAdListener(new AdListener() {

								@Override
								public void onAdClosed() {
									finish();
									Intent sc = new Intent(SplashScreen.this,
											MainActivity.class);
									startActivity(sc);
								}

								@Override
								public void onAdFailedToLoad(int errorcode) {
								}

								@Override
								public void onAdLeftApplication() {
									super.onAdLeftApplication();
								}

								@Override
								public void onAdOpened() {
									super.onAdOpened();
								}

								

							});

						}
					});

				}
			}
		};

		timerThread.start();

	}

}
