/*
 * Holds only a logged-in flag in memory; it starts false, and login and logout just set it.
 */
package com.garrero.avatarapizza.controller;

// Stand-in for a sign-in service: no server or password.
public class AppCreds {
	
	private boolean loggedIn;
	
	public boolean isLoggedIn() {
		return loggedIn;
	}
	
	public void login() {
		loggedIn = true;
	}
	
	public void logout() {
		loggedIn = false;
	}
}
