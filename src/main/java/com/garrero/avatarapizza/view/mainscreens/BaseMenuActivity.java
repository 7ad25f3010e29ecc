/*
 * Adds a cart panel over the base layout that shows the total item count; a true SHOW_CART intent
 * extra opens it at start.
 */
package com.garrero.avatarapizza.view.mainscreens;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garrero.avatarapizza.R;
import com.garrero.avatarapizza.view.module.SideBarMenuBuilder;

public class BaseMenuActivity extends BaseActivity {
	
	private TextView cart;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View.inflate(this, R.layout.cart, findViewById(R.id.root));
		cart = findViewById(R.id.cart);
		if(getIntent().getBooleanExtra(SideBarMenuBuilder.SHOW_CART, false)) toggleCart(null);
	}
	
	public boolean isCartOpen() {
		return cart.getVisibility() == View.VISIBLE;
	}
	
	/**
	 * Ignored while locked; otherwise the count text is refreshed before the visibility flips, so
	 * a cart that opens shows the current total.
	 */
	public void toggleCart(View view) {
		if(isLocked()) return;
		cart.setText(getAppCart().getTotalQuantity());
		cart.setVisibility(isCartOpen() ? View.GONE : View.VISIBLE);
	}
}
