/*
 * Follows the launcher intent from the manifest to the splash, waits for the splash to finish,
 * then starts the activity the splash started and prints each row of its list.
 */
package com.dorvivio.android.font.fontstylecutiefree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher would in Robolectric and prints what each screen shows: the
 * splash's text, then the font list's rows. Run by the README's start command, not by mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = start(launch);
		System.out.println(((TextView) splash.findViewById(R.id.textView1)).getText());
		// Unlike AppTest this wait has no bound, so a splash that never finishes keeps the run
		// going forever.
		while (!splash.isFinishing()) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The intent the splash started is taken from its shadow and started the same way as the
		// launch intent.
		ListView list = (ListView) start(shadowOf(splash).getNextStartedActivity())
				.findViewById(R.id.list);
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println(((TextView) list.getAdapter().getView(i, null, list)).getText());
		}
	}

	private static Activity start(Intent intent) throws Exception {
		// The class is looked up from the intent's component name, so one helper starts whichever
		// screen the intent names. asSubclass throws ClassCastException if that class is not an
		// Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
