package com.drarovio.drarovioPuzzle;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts webviewScreen as the Android host would, with the address given as -Durl=... */
@RunWith(RobolectricTestRunner.class)
public class StartWebviewScreen {

	@Test
	public void start() {
		// With no -Durl given, getProperty returns null and the extra is null.
		Intent intent = new Intent().putExtra("URL", System.getProperty("url"));
		// setup() drives the activity through create, start and resume, so the page is already
		// loaded on return.
		webviewScreen activity = Robolectric.buildActivity(webviewScreen.class, intent).setup().get();
		System.out.println(shadowOf(activity.webView).getLastLoadedUrl());
	}
}
