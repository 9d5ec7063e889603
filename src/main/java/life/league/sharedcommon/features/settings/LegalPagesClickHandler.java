/*
 * Forwards a settings tap to HighmarkSettingItemsProvider.navigateToLegalPages together with the
 * activity and NavController; since it holds no fields, any instance can serve every click.
 */
package life.league.sharedcommon.features.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import life.league.sharedcommon.ui.menuitems.settings.items.NavigationSettingsClickHandler;

public final class LegalPagesClickHandler implements NavigationSettingsClickHandler {
	public LegalPagesClickHandler() {
	}

	@Override
	public final void onClick(final FragmentActivity activity, final NavController navController) {
		HighmarkSettingItemsProvider.navigateToLegalPages(activity, navController);
	}

	public LegalPagesClickHandler(int i) {
	}
}
