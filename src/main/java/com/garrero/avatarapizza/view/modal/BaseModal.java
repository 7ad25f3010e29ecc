/*
 * Dialog fragment that turns the user's answer into one of two callbacks: the positive button
 * confirms, while any other button or a dismissal by cancel reports cancel.
 */
package com.garrero.avatarapizza.view.modal;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

public class BaseModal extends DialogFragment implements DialogInterface.OnClickListener {
	
	public interface OnConfirmListener {
		void onConfirm();
	}
	
	public interface OnCancelListener {
		void onCancel();
	}
	
	protected OnConfirmListener onConfirmListener;
	protected OnCancelListener onCancelListener;
	
	public void setOnConfirmListener(OnConfirmListener listener) {
		onConfirmListener = listener;
	}
	
	public void setOnCancelListener(OnCancelListener listener) {
		onCancelListener = listener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Neither listener is checked for null, so both must be set before the dialog can be
		// answered.
		if(which == DialogInterface.BUTTON_POSITIVE) onConfirmListener.onConfirm();
		else onCancelListener.onCancel();
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		onCancelListener.onCancel();
	}
}
