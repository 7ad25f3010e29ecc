/*
 * Robolectric tests that drive sidebars filled by SideBarMenuBuilder through real taps and dialog
 * answers, checking row titles, the shared cart and login state, the cart panel and which activity
 * gets started.
 */
package com.garrero.avatarapizza.view.module;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import com.garrero.avatarapizza.R;
import com.garrero.avatarapizza.view.mainscreens.*;

@RunWith(RobolectricTestRunner.class)
public class SideBarMenuBuilderTest {
	
	private String titles(Activity activity) {
		ViewGroup sidebar = activity.findViewById(R.id.sidebar);
		// Joins each row's first-child text with a trailing semicolon, so four rows read like
		// "A;B;C;D;".
		String titles = "";
		for(int i = 0; i < sidebar.getChildCount(); i++)
			titles += ((TextView) ((ViewGroup) sidebar.getChildAt(i)).getChildAt(0)).getText() + ";";
		return titles;
	}
	
	private Intent tap(Activity activity, int option, int... buttons) {
		((ViewGroup) activity.findViewById(R.id.sidebar)).getChildAt(option).performClick();
		// Idling lets the click's posted work run, so any confirmation dialog exists before the
		// given buttons are pressed on the latest one in order; the method returns the next
		// started activity, or null.
		idleMainLooper();
		for(int button : buttons) ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idleMainLooper();
		return shadowOf(activity).getNextStartedActivity();
	}
	
	@Test
	public void optionsThenCancelOrder() {
		MobileHubActivity hub = setupActivity(MobileHubActivity.class);
		hub.getAppCart().setQuantity("pizza", 2);
		hub.getAppCreds().login();
		// Refreshing twice still gives four rows, showing that each build clears the old rows
		// first.
		hub.refreshVisibleData();
		hub.refreshVisibleData();
		assertEquals("Cancel order;Back to order;Settings;Logout;", titles(hub));
		hub.openSidebar(null);
		// A no keeps the order; a yes empties the cart, drops the order rows and closes the
		// sidebar.
		tap(hub, 0, BUTTON_NEGATIVE);
		tap(hub, 0, BUTTON_POSITIVE);
		assertEquals("Settings;Logout;", titles(hub));
		assertFalse(hub.findViewById(R.id.sidebar).isShown());
	}
	
	@Test
	public void currentOrderThenCancelInMenu() {
		MobileHubActivity hub = setupActivity(MobileHubActivity.class);
		hub.getAppCart().setQuantity("pizza", 2);
		hub.refreshVisibleData();
		hub.getAppCart().setQuantity("cola", 3);
		// Cola is added after the last rebuild, yet the badge reads 2 + 3 = 5, so the count
		// follows cart change callbacks.
		assertEquals("5", ((TextView) hub.findViewById(R.id.sb_amount)).getText());
		MenuActivity menu = buildActivity(MenuActivity.class, tap(hub, 1)).setup().get();
		// 320 × 0.16375 = 52.4, truncated to 52 pixels as layoutWidth does.
		assertEquals((int) (320 * 0.16375f), hub.findViewById(R.id.sb_amount_view).getLayoutParams().width);
		assertTrue(menu.isCartOpen());
		menu.toggleCart(null);
		tap(menu, 1);
		tap(menu, 1);
		assertTrue(menu.isCartOpen());
		tap(menu, 0, BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}
	
	@Test
	public void launcherStartsSettingsOnce() {
		assertEquals(MobileHubActivity.class, shadowOf(getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.garrero.avatarapizza")).getIntentClass());
		MobileHubActivity hub = setupActivity(MobileHubActivity.class);
		assertEquals(AccountSettingsActivity.class, shadowOf(tap(hub, 0)).getIntentClass());
		// With no resume in between, the second tap starts nothing.
		assertNull(tap(hub, 1));
	}
	
	@Test
	public void loginThenLogout() {
		ActivityController<MobileHubActivity> hub = buildActivity(MobileHubActivity.class).setup();
		assertEquals(LoginActivity.class, shadowOf(tap(hub.get(), 1)).getIntentClass());
		// Logging in on a separate LoginActivity changes the shared credentials, and the hub's
		// pause and resume rebuild its menu to show that.
		setupActivity(LoginActivity.class).findViewById(R.id.login).performClick();
		hub.pause().resume();
		assertEquals("Settings;Logout;", titles(hub.get()));
		// Declining logout keeps the session; confirming it logs out and opens the login screen.
		tap(hub.get(), 1, BUTTON_NEGATIVE);
		assertEquals(LoginActivity.class, shadowOf(tap(hub.get(), 1, BUTTON_POSITIVE)).getIntentClass());
		assertFalse(hub.get().getAppCreds().isLoggedIn());
	}
}
