/*
 * Base screen for the app: it inflates the shared layout, holds the sidebar container, and
 * implements SideBarInterface so that SideBarMenuBuilder can fill the sidebar with rows and reach
 * the shared cart and credentials. The sidebar is rebuilt on every resume, and a locked flag marks
 * the time when a dialog or another screen is pending.
 */
package com.garrero.avatarapizza.view.mainscreens;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.*;
import android.widget.*;

import com.garrero.avatarapizza.R;
import com.garrero.avatarapizza.controller.*;
import com.garrero.avatarapizza.view.module.*;

public class BaseActivity extends FragmentActivity implements SideBarInterface {
	
	private ViewGroup sidebar;
	// While a dialog or screen is pending.
	private boolean locked;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base);
		sidebar = findViewById(R.id.sidebar);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilding first and then unlocking means that, after returning from another screen, the
		// sidebar shows options for the current cart and login state and accepts taps again.
		SideBarMenuBuilder.buildMenu(this, this);
		unLock();
	}
	
	public LayoutModule getLayoutModule() {
		return new LayoutModule(findViewById(R.id.root));
	}
	
	public void openSidebar(View view) {
		sidebar.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void closeSidebar() {
		sidebar.setVisibility(View.GONE);
	}
	
	@Override
	public void clearSidebarOptions() {
		sidebar.removeAllViews();
	}
	
	@Override
	public void addSidebarOption(String title, View.OnClickListener listener, boolean highlighted, View rightView) {
		// Each row holds the title TextView first and then the optional right view; the tests read
		// titles from each row's first child.
		LinearLayout row = new LinearLayout(this);
		TextView text = new TextView(this);
		text.setText(title);
		if(highlighted) text.setTypeface(null, Typeface.BOLD);
		row.addView(text);
		if(rightView != null) row.addView(rightView);
		row.setOnClickListener(listener);
		sidebar.addView(row);
	}
	
	@Override
	public AppCart getAppCart() {
		return GarreRoApplication.getAppContext().cart;
	}
	
	@Override
	public AppCreds getAppCreds() {
		return GarreRoApplication.getAppContext().creds;
	}
	
	@Override
	public boolean isLocked() {
		return locked;
	}
	
	@Override
	public void lockUp() {
		locked = true;
	}
	
	@Override
	public void unLock() {
		locked = false;
	}
}
