/*
 * Hub screen whose refreshVisibleData rebuilds the sidebar on demand, as onResume does.
 */
package com.garrero.avatarapizza.view.mainscreens;

import com.garrero.avatarapizza.view.module.SideBarMenuBuilder;

public class MobileHubActivity extends BaseActivity {
	
	public void refreshVisibleData() {
		SideBarMenuBuilder.buildMenu(this, this);
	}
}
