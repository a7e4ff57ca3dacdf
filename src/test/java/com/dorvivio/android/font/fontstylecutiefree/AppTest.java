/*
 * Runs the app's screens under Robolectric, going from the splash to the font list to the preview,
 * and checks their text, typefaces, colours, started intents and wake lock. Each test builds new
 * activities through the helpers at the bottom. preview() depends on tapSecondRow(), so the
 * preview always opens the list's second font. Started activities are never launched; the tests
 * read them back from the activity shadows.
 */
package com.dorvivio.android.font.fontstylecutiefree;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void splashShowsNameOnTwoLinesThenOpensFontListOnceShown() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// This second splash is paused and stopped before its delay can end, so it shows whether a
		// stopped splash holds off opening the list until it is resumed.
		ActivityController<SplashScreen> left =
				Robolectric.buildActivity(SplashScreen.class).setup().pause().stop();
		assertEquals("Font\n Style", text(splash.findViewById(R.id.textView1)));
		// Each round sleeps in real time and then runs whatever is pending on the main looper. At
		// most 100 rounds of 100 ms cap the wait near 10 seconds, so a splash that never finishes
		// makes the assertion below fail rather than hang.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
			shadowOf(getMainLooper()).idle();
		}
		assertOpensList(splash);
		// The stopped splash gets another half second plus an idle to act; the two asserts after
		// this prove it neither finished nor started anything.
		Thread.sleep(500);
		shadowOf(getMainLooper()).idle();
		assertFalse(left.get().isFinishing());
		assertNull(shadowOf(left.get()).getNextStartedActivity());
		// Once it is back in the foreground, a single idle with no further sleep is enough for it
		// to open the list.
		left.restart().resume();
		shadowOf(getMainLooper()).idle();
		assertOpensList(left.get());
	}

	@Test
	public void fontListHasARowPerFontNamedWithoutTtfInItsTypeface() {
		ListView list = main().findViewById(R.id.list);
		// The rows are expected in this order. Each row shows the asset name without ".ttf", while
		// the shadow typeface's family name is the asset path, e.g. "fonts/DejaVuSansMono.ttf".
		String[] names = { "DejaVuSans", "DejaVuSansMono", "DejaVuSerif-Italic" };
		assertEquals(names.length, list.getCount());
		for (int i = 0; i < names.length; i++) {
			// A null convertView makes the adapter build a new row for each position.
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			assertEquals(names[i], text(row));
			assertEquals("fonts/" + names[i] + ".ttf",
					shadowOf(row.getTypeface()).getFontDescription().getFamilyName());
		}
	}

	@Test
	public void tappingARowOpensThatFont() {
		Intent it = tapSecondRow();
		assertEquals(FontFlipActivity.class.getName(), it.getComponent().getClassName());
		// Unlike the row text, the extra keeps the ".ttf" suffix.
		assertEquals("DejaVuSansMono.ttf", it.getStringExtra("item"));
	}

	@Test
	public void previewShowsAlphabetWhiteAndHoldsWakeLockWhileShown() throws Exception {
		ActivityController<FontFlipActivity> preview = preview();
		TextView tv = preview.get().findViewById(R.id.tv);
		assertEquals("a b c d e f g h i j k l m n o p q r s t u v w x y z ", text(tv));
		assertEquals(Color.WHITE, tv.getCurrentTextColor());
		assertEquals("fonts/DejaVuSansMono.ttf",
				shadowOf(tv.getTypeface()).getFontDescription().getFamilyName());
		// The font scale asserted next is 1, so 46sp equals 46dp, and the pixel size is 46 times
		// density (46 px at density 1).
		assertEquals(46 * tv.getResources().getDisplayMetrics().density, tv.getTextSize(), 0.01f);
		assertEquals(1f, Settings.System.getFloat(preview.get().getContentResolver(),
				Settings.System.FONT_SCALE, 1f), 0f);
		// The latest wake lock is the one the preview took during setup().
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		// The lock must be released on stop, taken again on resume, and stay released after
		// destroy.
		preview.pause().stop();
		assertFalse(lock.isHeld());
		preview.restart().resume();
		assertTrue(lock.isHeld());
		preview.pause().stop().destroy();
		assertFalse(lock.isHeld());
	}

	@Test
	public void rateAndMoreAppsOpenTheStoreOnBothScreens() {
		// Both screens must offer the same two store buttons with the same targets.
		for (Activity screen : new Activity[] { main(), preview().get() }) {
			screen.findViewById(R.id.starbtn).performClick();
			assertOpens(screen, "https://play.google.com/store/apps/details?id="
					+ "com.dorvivio.android.font.fontstylecutiefree");
			screen.findViewById(R.id.morebtn).performClick();
			assertOpens(screen,
					"http://play.google.com/store/apps/developer?id=Free+Font+Style+for+Android");
		}
	}

	@Test
	public void backFinishesListAndPreview() {
		for (Activity screen : new Activity[] { main(), preview().get() }) {
			screen.onBackPressed();
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void previewAsSpinnerListenerWhitensShownItemAndFillsEmptyText() {
		FontFlipActivity flip = preview().get();
		Spinner spinner = new Spinner(flip);
		spinner.setAdapter(new ArrayAdapter<>(flip, android.R.layout.simple_spinner_item,
				new String[] { "DejaVuSans" }));
		// Measuring and laying out the hand-made spinner creates its row view, so getChildAt(0)
		// below is not null.
		spinner.measure(0, 0);
		spinner.layout(0, 0, 200, 100);
		TextView tv = flip.findViewById(R.id.tv);
		// The text is emptied so that onItemSelected takes its branch that fills in empty text.
		tv.setText("");
		flip.onItemSelected(spinner, spinner.getChildAt(0), 0, 0);
		assertEquals(Color.WHITE, ((TextView) spinner.getChildAt(0)).getCurrentTextColor());
		assertEquals("the quick brown fox jumps over the lazy dog", text(tv));
	}

	private static MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The intent the list starts when its second row is tapped. */
	private static Intent tapSecondRow() {
		MainActivity main = main();
		((ListView) main.findViewById(R.id.list)).performItemClick(null, 1, 0);
		return shadowOf(main).getNextStartedActivity();
	}

	private static ActivityController<FontFlipActivity> preview() {
		return Robolectric.buildActivity(FontFlipActivity.class, tapSecondRow()).setup();
	}

	private static void assertOpensList(SplashScreen splash) {
		assertTrue(splash.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	private static String text(TextView view) {
		return view.getText().toString();
	}

	private static void assertOpens(Activity screen, String url) {
		// getNextStartedActivity removes the intent it returns, so the second button in the loop
		// is checked against its own intent.
		Intent it = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals(url, it.getDataString());
	}
}
