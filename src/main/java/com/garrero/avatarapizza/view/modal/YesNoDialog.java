/*
 * Yes/no alert whose buttons report through BaseModal.onClick, because the dialog itself is their
 * listener.
 */
package com.garrero.avatarapizza.view.modal;

import android.app.*;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.garrero.avatarapizza.R;

public class YesNoDialog extends BaseModal {
	
	private AlertDialog.Builder builder;
	
	public void showMessage(FragmentActivity activity, int messageRes, int titleRes) {
		builder = new AlertDialog.Builder(activity).setTitle(titleRes).setMessage(messageRes)
				.setPositiveButton(R.string.yes, this).setNegativeButton(R.string.no, this);
		show(activity.getSupportFragmentManager(), null);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Uses the builder stored by showMessage, so showMessage is the way to display this
		// dialog; its title and message come from the resource ids given there.
		return builder.create();
	}
}
