/*
 * Robolectric tests that launch webviewScreen with a fixed URL extra and check what it built,
 * through the content view tree and the WebView's shadow. Each test builds a fresh activity with
 * start(). frame() finds the layout the activity placed under android.R.id.content: its first
 * child is the WebView and its second a RelativeLayout holding the close button.
 */
package com.drarovio.drarovioPuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class webviewScreenTest {

	private static final String PAGE = "https://example.org/page";

	/**
	 * setup() drives the activity through create, start and resume, so the WebView is configured
	 * and already handed PAGE before any assertion runs.
	 */
	private webviewScreen start() {
		Intent intent = new Intent().putExtra("URL", PAGE);
		return Robolectric.buildActivity(webviewScreen.class, intent).setup().get();
	}

	private FrameLayout frame(webviewScreen activity) {
		// The casts require both the content root and its first child to be FrameLayouts; any
		// other layout makes every test fail with a ClassCastException.
		return (FrameLayout) ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void showsTheUrlExtraInAJavaScriptWebViewWithoutTitle() {
		webviewScreen activity = start();
		assertEquals("com.drarovio.drarovioPuzzle", activity.getPackageName());
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertSame(activity.webView, frame(activity).getChildAt(0));
		WebSettings settings = activity.webView.getSettings();
		assertTrue(settings.getJavaScriptEnabled());
		assertEquals(WebSettings.PluginState.ON, settings.getPluginState());
		assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());
	}

	@Test
	public void closeButtonAtTopRightLoadsGoogleAndFinishes() {
		webviewScreen activity = start();
		RelativeLayout buttonLayer = (RelativeLayout) frame(activity).getChildAt(1);
		Button closeButton = (Button) buttonLayer.getChildAt(0);
		assertEquals("close", closeButton.getText().toString());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
		assertFalse(activity.isFinishing());
		// performClick returns true only when a click listener is attached, so this also checks
		// the button is wired.
		assertTrue(closeButton.performClick());
		assertEquals("https://www.google.com", shadowOf(activity.webView).getLastLoadedUrl());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void linksStayInsideTheWebView() {
		webviewScreen activity = start();
		// A false result means the client lets the WebView load the link itself instead of taking
		// over the navigation.
		assertFalse(shadowOf(activity.webView).getWebViewClient()
				.shouldOverrideUrlLoading(activity.webView, "https://example.org/other"));
		assertNotNull(shadowOf(activity.webView).getWebChromeClient());
	}
}
