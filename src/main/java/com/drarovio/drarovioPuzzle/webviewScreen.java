/*
 * Shows a full-screen web page whose address comes from the launching intent's "URL" extra, with a
 * close button over it. onCreate builds the views in code, loads the page and wires the button to
 * end the activity; the web view sits in a field so the click listener can reach it.
 */
package com.drarovio.drarovioPuzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class webviewScreen extends Activity{
	WebView webView;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	    // This has to run before setContentView, or the window feature request throws.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	
		webView=new WebView(this);
		
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The launching intent must carry extras with this "URL" string, because getExtras returns
		// null when it has none.
		String url=(String) bundle.get("URL");

		
		WebSettings webSettings = webView.getSettings(); 
		webSettings.setJavaScriptEnabled(true);			
		webSettings.setPluginState(WebSettings.PluginState.ON);	
		
		FrameLayout frame = new FrameLayout(this);
		
		Button closeButton = new Button(this);
		closeButton.setText("close");
		RelativeLayout buttonLayer = new RelativeLayout(this);
		buttonLayer.addView(closeButton);
		// The button gets RelativeLayout params only once it is added to buttonLayer, so this must come
		// after addView.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		closeButton.setLayoutParams(params);
		frame.addView(webView);
		// The button layer is added after the web view, so it draws on top of the page.
		frame.addView(buttonLayer);
		
		setContentView(frame);
		
		webView.loadUrl(url);

		closeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
					if (webView != null) {
						webView.loadUrl("https://www.google.com");
					}
					finish();
			}
		});

		webView.setWebViewClient(new WebViewClient(){
			// Returning false makes this WebView follow links itself rather than pass them to
			// another app.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {  
		    	return false;
		    }
			public void onPageFinished(WebView view, String url) {
				webviewScreen.this.runOnUiThread(new Runnable() {
					public void run(){
					}
				});		
			}
		});

	    webView.setWebChromeClient(new WebChromeClient(){
		});
	}
}
