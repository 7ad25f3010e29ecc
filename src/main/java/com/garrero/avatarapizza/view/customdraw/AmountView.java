/*
 * Plain view drawn as a filled badge; the very large corner radius makes its ends fully round
 * whatever size layout gives it.
 */
package com.garrero.avatarapizza.view.customdraw;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class AmountView extends View {
	
	public AmountView(Context context, AttributeSet attrs) {
		super(context, attrs);
		GradientDrawable badge = new GradientDrawable();
		badge.setColor(0xFFC62828);
		badge.setCornerRadius(999);
		setBackground(badge);
	}
}
