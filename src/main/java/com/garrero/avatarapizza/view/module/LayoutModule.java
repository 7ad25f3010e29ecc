/*
 * Sizes views as fractions of a root view's current width or height; onReady queues work on the
 * root view so that it runs later on the main thread.
 */
package com.garrero.avatarapizza.view.module;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.garrero.avatarapizza.util.SimpleCallback;

public class LayoutModule {
	
	private final View root;
	
	public LayoutModule(View root) {
		this.root = root;
	}
	
	public void onReady(SimpleCallback callback) {
		root.post(new Runnable() {
			@Override
			public void run() {
				callback.call();
			}
		});
	}
	
	public void layoutWidth(View view, float ratio) {
		// Truncates to whole pixels, so a 320-wide root at 0.16375 gives 52; requestLayout is
		// needed because editing the params field alone does not relayout.
		view.getLayoutParams().width = (int) (root.getWidth() * ratio);
		view.requestLayout();
	}
	
	public void layoutHeight(View view, float ratio) {
		view.getLayoutParams().height = (int) (root.getHeight() * ratio);
		view.requestLayout();
	}
	
	public void layoutPaddingRight(View view, float ratio) {
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), (int) (root.getWidth() * ratio), view.getPaddingBottom());
	}
	
	public void layoutTextSize(TextView view, float ratio) {
		// Sets the text size in pixels from the root height, so a height of 480 at 0.05 gives
		// 24px.
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, root.getHeight() * ratio);
	}
}
