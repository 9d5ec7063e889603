/*
 * Routes a settings tap to HighmarkSettingItemsProvider.navigateToFeatureFlags with the given
 * activity and NavController; the class has no fields, so every instance is interchangeable.
 */
package life.league.sharedcommon.features.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import life.league.sharedcommon.ui.menuitems.settings.items.NavigationSettingsClickHandler;

public final class FeatureFlagsClickHandler implements NavigationSettingsClickHandler {
	public FeatureFlagsClickHandler() {
	}

	@Override
	public final void onClick(final FragmentActivity activity, final NavController navController) {
		HighmarkSettingItemsProvider.navigateToFeatureFlags(activity, navController);
	}

	public FeatureFlagsClickHandler(int i) {
	}
}
