/*
 * TextView with only the Context and AttributeSet constructor, the one layout inflation calls, and
 * no added behaviour.
 */
package com.garrero.avatarapizza.view.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CNTextView extends TextView {
	
	public CNTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
