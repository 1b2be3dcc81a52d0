/*
 * Shows a splash layout without a title bar. It opens the login screen, with the extra fromSplash
 * set to true, after 4000 ms or on the first touch, whichever comes first. All key presses are
 * swallowed, and the activity finishes once stopped.
 */
package com.torririo.android.dwt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

/**
 * Splash screen
 */
public class SplashActivity extends Activity {
	
	private Thread msThread;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
    //无title 
     requestWindowFeature(Window.FEATURE_NO_TITLE);  
		setContentView(R.layout.splash_screen);
		final SplashActivity activity = this; 
		
		msThread = new Thread()
		{
			@Override
			public void run() 
			{
				try 
				{
					synchronized(this)
					{
						// Inside the anonymous thread, this is msThread itself, so the notifyAll
						// in onTouchEvent ends this wait early.
						this.wait(4000);
					}
				} catch (InterruptedException ex) 
				{
					ex.printStackTrace();
				}
				
				Intent intent = new Intent (activity, LoginActivity.class);
				intent.putExtra("fromSplash", true);
				startActivity(intent);
			}
		};	
		msThread.start();
	}

	public boolean onTouchEvent(MotionEvent evt)
	{
		switch(evt.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
				synchronized(msThread)
				{
					msThread.notifyAll();
				}
				
				break;
			}
		}
		
		return true;
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		// Finishing on stop drops the splash from the back stack once the login screen covers it.
		this.finish();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)	
	{
		return true;
	}	
}
