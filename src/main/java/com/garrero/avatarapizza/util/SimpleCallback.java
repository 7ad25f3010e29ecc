/*
 * No-argument, no-result callback used for cart change notices and deferred layout work.
 */
package com.garrero.avatarapizza.util;

public interface SimpleCallback {
	void call();
}
