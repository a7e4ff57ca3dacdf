// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: the callbacks an
// ad would make, none of which is ever called since no ad is served.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdOpened() {
	}
}
