/*
 * What a screen offers the sidebar builder: shared state, row management, the lock flag and
 * activity start. startActivity matches Activity's own method, so activities satisfy it unchanged.
 */
package com.garrero.avatarapizza.view.module;

import android.content.Intent;
import android.view.View;

import com.garrero.avatarapizza.controller.*;

public interface SideBarInterface {
	AppCart getAppCart();
	AppCreds getAppCreds();
	void clearSidebarOptions();
	void addSidebarOption(String title, View.OnClickListener listener, boolean highlighted, View rightView);
	boolean isLocked();
	void lockUp();
	void unLock();
	void closeSidebar();
	void startActivity(Intent intent);
}
