// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: a banner that
// inflates from a layout and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores the request; the SDK fetches a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
