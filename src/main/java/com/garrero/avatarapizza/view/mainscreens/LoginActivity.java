/*
 * Shows the login layout; its login handler marks the shared credentials as logged in and
 * finishes, returning to the screen below, which rebuilds its sidebar on resume.
 */
package com.garrero.avatarapizza.view.mainscreens;

import android.os.Bundle;
import android.view.View;

import com.garrero.avatarapizza.R;

public class LoginActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View.inflate(this, R.layout.login, findViewById(R.id.root));
	}
	
	public void login(View view) {
		getAppCreds().login();
		finish();
	}
}
