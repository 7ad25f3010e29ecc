/*
 * Keeps item quantities in a map keyed by item name and calls every registered callback after each
 * change, so views showing the total can redraw.
 */
package com.garrero.avatarapizza.controller;

import java.util.*;

import com.garrero.avatarapizza.util.SimpleCallback;

public class AppCart {
	
	/**
	 * Holds only positive quantities, because setQuantity removes an item at zero or below; so
	 * hasData is true exactly when some item remains, and a total of 2 and 3 reads "5".
	 */
	private final Map<String, Integer> items = new HashMap<>();
	private final List<SimpleCallback> listeners = new ArrayList<>();
	
	public boolean hasData() {
		return !items.isEmpty();
	}
	
	public String getTotalQuantity() {
		int total = 0;
		for(int quantity : items.values()) total += quantity;
		return String.valueOf(total);
	}
	
	public void setQuantity(String item, int quantity) {
		if(quantity > 0) items.put(item, quantity);
		else items.remove(item);
		amountChanged();
	}
	
	public void emptyCart() {
		items.clear();
		amountChanged();
	}
	
	public void registerAmountChangeListener(SimpleCallback listener) {
		listeners.add(listener);
	}
	
	public void clearAmountChangeListeners() {
		listeners.clear();
	}
	
	private void amountChanged() {
		for(SimpleCallback listener : listeners) listener.call();
	}
}
