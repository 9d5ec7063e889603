/*
 * Passes each settings tap, with the current activity and NavController, to
 * HighmarkSettingItemsProvider.navigateToReviewWebView; the handler has no fields and adds no
 * logic of its own.
 */
package life.league.sharedcommon.features.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import life.league.sharedcommon.ui.menuitems.settings.items.NavigationSettingsClickHandler;

public final class ReviewWebViewClickHandler implements NavigationSettingsClickHandler {
	public ReviewWebViewClickHandler() {
	}

	@Override
	public final void onClick(final FragmentActivity activity, final NavController navController) {
		HighmarkSettingItemsProvider.navigateToReviewWebView(activity, navController);
	}

	public ReviewWebViewClickHandler(int i) {
	}
}
