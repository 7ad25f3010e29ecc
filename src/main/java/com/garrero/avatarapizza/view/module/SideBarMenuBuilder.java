/*
 * Builds the sidebar options for any screen that implements SideBarInterface, clearing and
 * re-adding them on each call. Cancel-order and current-order appear only while the cart has data,
 * followed by account settings and then login or logout depending on the credentials. Every
 * option's click handler returns early while the sidebar is locked and otherwise calls lockUp, so
 * a second tap is ignored until some path calls unLock. The dialog-based options cast sideBar to
 * FragmentActivity, so an implementer that is not one would throw ClassCastException on click.
 */
package com.garrero.avatarapizza.view.module;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garrero.avatarapizza.R;
import com.garrero.avatarapizza.controller.GarreRoApplication;
import com.garrero.avatarapizza.util.SimpleCallback;
import com.garrero.avatarapizza.view.customdraw.AmountView;
import com.garrero.avatarapizza.view.extension.CNIcon;
import com.garrero.avatarapizza.view.extension.CNTextView;
import com.garrero.avatarapizza.view.mainscreens.AccountSettingsActivity;
import com.garrero.avatarapizza.view.mainscreens.BaseActivity;
import com.garrero.avatarapizza.view.mainscreens.BaseMenuActivity;
import com.garrero.avatarapizza.view.mainscreens.LoginActivity;
import com.garrero.avatarapizza.view.mainscreens.MenuActivity;
import com.garrero.avatarapizza.view.mainscreens.MobileHubActivity;
import com.garrero.avatarapizza.view.modal.BaseModal;
import com.garrero.avatarapizza.view.modal.YesNoDialog;

public class SideBarMenuBuilder {
	
	/**
	 * Bundle key set to true on the MenuActivity intent when current-order is tapped from a screen
	 * that is not a BaseMenuActivity.
	 */
	public static final String SHOW_CART = "com.garrero.avatarapizza.ShowCart";
	
	/**
	 * Fractions passed to LayoutModule to size the cart badge's text, width, height and right
	 * padding; how each fraction is applied is decided inside LayoutModule.
	 */
	private static final float VIEW_WIDTH_RATIO = 0.16375f;
	private static final float VIEW_HEIGHT_RATIO = 0.060182482f;
	private static final float VIEW_RIGHT_PADDING_RATIO = 0.053125f;
	private static final float VIEW_TEXT_RATIO = 0.03763686f;
	
	
	/**
	 * Safe to call repeatedly: options and cart amount listeners are wiped first, so a rebuild
	 * never stacks duplicate entries or keeps a listener that updates a discarded badge view.
	 */
	public static void buildMenu(final SideBarInterface sideBar, final Context context) {
		
		sideBar.getAppCart().clearAmountChangeListeners();
		sideBar.clearSidebarOptions();
		
		Resources resources = context.getResources();
		
		// Cancel is added before current-order, and the options are added in the order they should
		// be listed.
		if(sideBar.getAppCart().hasData()) {
			//If the cart has data in it, we add a cancel option ( This will be at the top)
			addCancelOrderOption(sideBar, context, resources);
		}
		
		if(sideBar.getAppCart().hasData()) {
			//Only Add current order if has data.
			addCurrentOrderOption(sideBar, context, resources);
		}

		addSettingsOption(sideBar, context, resources);
		
		//Either Added Login or Logout Function
		if(!sideBar.getAppCreds().isLoggedIn()) {//Not logged in
			// Login and logout are mutually exclusive, so exactly one of them is added.
			addLoginOption(sideBar, context, resources);
		} else {//Logged in
			addLogoutOption(sideBar, context, resources);
		}
	}
	
	private static void addCancelOrderOption(final SideBarInterface sideBar, final Context context, Resources resources) {
		sideBar.addSidebarOption(resources.getString(R.string.sidebar_cancel), new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The lock stays set while the dialog is open and is released by both the confirm
				// and the cancel callbacks.
				if(sideBar.isLocked()) return;
				sideBar.lockUp();
				
				YesNoDialog dialog = new YesNoDialog();
				
				dialog.setOnConfirmListener(new BaseModal.OnConfirmListener() {
					@Override
					public void onConfirm() {
						sideBar.getAppCart().emptyCart();
						
						// A BaseMenuActivity is closed because its order is gone, while the hub
						// stays open, refreshes its data and closes the sidebar. Any other screen
						// only unlocks.
						if(sideBar instanceof BaseMenuActivity)
							((BaseMenuActivity) sideBar).finish();
						else if (sideBar instanceof MobileHubActivity) {
							 ((MobileHubActivity) sideBar).refreshVisibleData();
							 sideBar.closeSidebar();
						}
						
						sideBar.unLock();
					}
				});
				
				dialog.setOnCancelListener(new BaseModal.OnCancelListener() {
					@Override
					public void onCancel() {
						sideBar.unLock();
					}
				});
				
				
				//Modal For Cancel Order
				dialog.showMessage((FragmentActivity) sideBar, R.string.modal_cancel_order_message, R.string.modal_cancel_order_title);
			}
		}, false, null);
	}
	
	private static void addCurrentOrderOption(final SideBarInterface sideBar, final Context context, Resources resources) {
		String title;
		// The same option reads "current order" inside a menu screen and "back to order"
		// everywhere else.
		if(sideBar instanceof BaseMenuActivity) {//when in menu, will be current order
			title = resources.getString(R.string.sidebar_currentOrder);
		} else {//otherwise, will be back to order
			title = resources.getString(R.string.sidebar_backToOrder);
		}
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View cartView = inflater.inflate(R.layout.sidebar_cart_icon, null, false);
		final AmountView amtView = cartView.findViewById(R.id.sb_amount_view);
		final CNTextView amount = cartView.findViewById(R.id.sb_amount);
		final CNIcon icon = cartView.findViewById(R.id.sb_icon);
		final LinearLayout text = cartView.findViewById(R.id.sb_amount_text);
		amount.setText(sideBar.getAppCart().getTotalQuantity());
		// Keeps the badge count in step with the cart. The next buildMenu call removes this
		// listener through clearAmountChangeListeners.
		sideBar.getAppCart().registerAmountChangeListener(new SimpleCallback() {
			@Override
			public void call() {
				amount.setText(sideBar.getAppCart().getTotalQuantity());
			}
		});
		
		// Only a BaseActivity provides a LayoutModule. On other screens the badge keeps its XML
		// sizes, and the ratios are applied only once the module reports it is ready.
		if (sideBar instanceof BaseActivity) {
			final LayoutModule module = ((BaseActivity) sideBar).getLayoutModule();
			
			module.onReady(new SimpleCallback() {
				@Override
				public void call() {
					module.layoutTextSize(amount, VIEW_TEXT_RATIO);
					module.layoutTextSize(icon, VIEW_TEXT_RATIO);
					module.layoutWidth(amtView, VIEW_WIDTH_RATIO);
					module.layoutHeight(amtView, VIEW_HEIGHT_RATIO);
					module.layoutPaddingRight(cartView, VIEW_RIGHT_PADDING_RATIO);
					module.layoutPaddingRight(text, VIEW_RIGHT_PADDING_RATIO);
				}
			});
		}
		
		sideBar.addSidebarOption(title, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(sideBar.isLocked()) return;
				sideBar.lockUp();
				
				// No new screen is started here, so the lock is released right away. The cart is
				// toggled only when it is closed, which keeps a repeat tap from closing it.
				if(sideBar instanceof BaseMenuActivity) {//if already in menu
					sideBar.closeSidebar();
					BaseMenuActivity curMenu = (BaseMenuActivity) sideBar;
					curMenu.unLock();
					if(!curMenu.isCartOpen()) {
						curMenu.toggleCart(null);
					}
				} else {//If in selection
					// Opens MenuActivity with SHOW_CART set. The lock is not released on this
					// path.
					Intent intent = new Intent(GarreRoApplication.getAppContext(), MenuActivity.class);
					Bundle bundle = new Bundle();
					bundle.putBoolean(SHOW_CART, true);
					
					intent.putExtras(bundle);
					sideBar.startActivity(intent);
				}
			}
		}, true, sideBar.getAppCart().hasData() ? cartView : null);
	}
	
	private static void addLoginOption(final SideBarInterface sideBar, final Context context, Resources resources) {
		String title = resources.getString(R.string.sidebar_login);
		sideBar.addSidebarOption(title, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(sideBar.isLocked()) return;
				sideBar.lockUp();
				
				// The lock is left set after starting LoginActivity, so taps on this sidebar stay
				// ignored until something else unlocks it.
				Intent intent = new Intent(context, LoginActivity.class);
				sideBar.startActivity(intent);
			}
			
		}, false, null);
	}
	
	private static void addLogoutOption(final SideBarInterface sideBar, final Context context, Resources resources) {
		String title = resources.getString(R.string.sidebar_logout);
		sideBar.addSidebarOption(title, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(sideBar.isLocked()) return;
				sideBar.lockUp();
				
				YesNoDialog dialog = new YesNoDialog();
				
				dialog.setOnConfirmListener(new BaseModal.OnConfirmListener() {
					@Override
					public void onConfirm() {
						// Credentials are cleared before LoginActivity is started. The confirm
						// path never calls unLock.
						sideBar.getAppCreds().logout();
						
						Intent intent = new Intent(context, LoginActivity.class);//Go to Login Screen
						sideBar.startActivity(intent);
					}
				});
				
				dialog.setOnCancelListener(new BaseModal.OnCancelListener() {
					@Override
					public void onCancel() {
						sideBar.unLock();
					}
				});
				
				//NOTE: This is the logout function
				dialog.showMessage((FragmentActivity) sideBar, R.string.as_logout, R.string.as_logout_title);
			}
		}, false, null);
	}
	
	//Account Settings option
	private static void addSettingsOption(final SideBarInterface sideBar, final Context context, Resources resources) {
		String title = resources.getString(R.string.sidebar_settings);
		sideBar.addSidebarOption(title, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(sideBar.isLocked()) return;
				sideBar.lockUp();
				
				// Same lock-then-navigate pattern as login, leaving the lock set after
				// AccountSettingsActivity starts.
				Intent intent = new Intent(context, AccountSettingsActivity.class);
				sideBar.startActivity(intent);
			}
			
		}, false, null);
	}
	
}
