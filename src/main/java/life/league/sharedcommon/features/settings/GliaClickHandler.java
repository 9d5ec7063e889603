/*
 * Settings click handler with no state: onClick delegates to
 * HighmarkSettingItemsProvider.navigateToGlia and passes the activity and NavController through
 * unchanged.
 */
package life.league.sharedcommon.features.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import life.league.sharedcommon.ui.menuitems.settings.items.NavigationSettingsClickHandler;

public final class GliaClickHandler implements NavigationSettingsClickHandler {
	public GliaClickHandler() {
	}

	@Override
	public final void onClick(final FragmentActivity activity, final NavController navController) {
		HighmarkSettingItemsProvider.navigateToGlia(activity, navController);
	}

	public GliaClickHandler(int i) {
	}
}
