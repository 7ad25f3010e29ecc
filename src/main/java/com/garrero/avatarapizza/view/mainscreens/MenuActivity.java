/*
 * Menu screen carrying the cart panel from BaseMenuActivity, with nothing added.
 */
package com.garrero.avatarapizza.view.mainscreens;

public class MenuActivity extends BaseMenuActivity {
}
