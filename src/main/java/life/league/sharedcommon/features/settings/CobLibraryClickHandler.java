/*
 * Stateless settings click handler whose onClick passes the activity and NavController straight to
 * HighmarkSettingItemsProvider.navigateToCobLibrary, keeping the navigation logic in that static
 * method.
 */
package life.league.sharedcommon.features.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import life.league.sharedcommon.ui.menuitems.settings.items.NavigationSettingsClickHandler;

public final class CobLibraryClickHandler implements NavigationSettingsClickHandler {
	public CobLibraryClickHandler() {
	}

	@Override
	public final void onClick(final FragmentActivity activity, final NavController navController) {
		HighmarkSettingItemsProvider.navigateToCobLibrary(activity, navController);
	}

	public CobLibraryClickHandler(int i) {
	}
}
