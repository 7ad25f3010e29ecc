/*
 * Settings screen that adds nothing to the shared base screen with its sidebar.
 */
package com.garrero.avatarapizza.view.mainscreens;

public class AccountSettingsActivity extends BaseActivity {
}
