/*
 * TextView subclass that adds no behaviour beyond CNTextView and can be inflated from layout XML.
 */
package com.garrero.avatarapizza.view.extension;

import android.content.Context;
import android.util.AttributeSet;

public class CNIcon extends CNTextView {
	
	public CNIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
