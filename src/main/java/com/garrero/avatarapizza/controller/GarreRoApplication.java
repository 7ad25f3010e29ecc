/*
 * Gives the whole app one shared cart and one credential holder, reached statically through the
 * instance saved when Android constructs the application; getAppContext returns null before that.
 */
package com.garrero.avatarapizza.controller;

import android.app.Application;

public class GarreRoApplication extends Application {
	
	private static GarreRoApplication instance;
	
	public final AppCart cart = new AppCart();
	public final AppCreds creds = new AppCreds();
	
	public GarreRoApplication() {
		instance = this;
	}
	
	public static GarreRoApplication getAppContext() {
		return instance;
	}
}
