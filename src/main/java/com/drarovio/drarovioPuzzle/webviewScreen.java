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
	    // Must run before setContentView, because Android rejects window features requested after
	    // content is set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	
		webView=new WebView(this);
		
		Intent mIntent = getIntent();
		Bundle bundle = mIntent.getExtras();
		// Expects the launching Intent to carry the page address as a String extra under the key
		// "URL".
		String url=(String) bundle.get("URL");

		
		WebSettings webSettings = webView.getSettings(); 
		webSettings.setJavaScriptEnabled(true);			
		webSettings.setPluginState(WebSettings.PluginState.ON);	
		
		FrameLayout frame = new FrameLayout(this);
		
		Button but = new Button(this);
		but.setText("close");
		RelativeLayout lin = new RelativeLayout(this);
		lin.addView(but);
		// The button gets RelativeLayout params only once it is added to lin, so this must come
		// after addView.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) but.getLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		but.setLayoutParams(params);
		frame.addView(webView);
		// FrameLayout draws children in the order they are added, so the close-button layer sits
		// above the page.
		frame.addView(lin);
		
		setContentView(frame);
		
		webView.loadUrl(url);

		but.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
					if (webView != null) {
						webView.loadUrl("https://www.google.com");
					}
					finish();
			}
		});

		webView.setWebViewClient(new WebViewClient(){
			public boolean shouldOverrideUrlLoading(WebView view, String url) {  
		    	// Returning false keeps link navigation inside this WebView.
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
