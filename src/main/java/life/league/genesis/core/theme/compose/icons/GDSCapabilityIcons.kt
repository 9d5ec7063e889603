/*
 * Holds drawable resource IDs for capability icons as one immutable set, and every field defaults
 * to a wireframe drawable from the theme module's resources.
 */
package life.league.genesis.core.theme.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import life.league.genesis.core.theme.R as AppResources

/**
 * Five icons (journey, wallet, profile, home, care) come as a plain field plus a matching Filled
 * field, while marketplace, groupChallenges and appsAndDevices have only one drawable, so code
 * that picks a filled variant must handle icons without one.
 */
@Immutable
data class GDSCapabilityIcons(
	@DrawableRes val journey: Int = AppResources.drawable.ic_wireframe_journey,
	@DrawableRes val journeyFilled: Int = AppResources.drawable.ic_wireframe_journey_filled,
	@DrawableRes val wallet: Int = AppResources.drawable.ic_wireframe_wallet,
	@DrawableRes val marketplace: Int = AppResources.drawable.ic_wireframe_marketplace,
	@DrawableRes val walletFilled: Int = AppResources.drawable.ic_wireframe_wallet_filled,
	@DrawableRes val profile: Int = AppResources.drawable.ic_wireframe_profile,
	@DrawableRes val profileFilled: Int = AppResources.drawable.ic_wireframe_profile_filled,
	@DrawableRes val home: Int = AppResources.drawable.ic_wireframe_home,
	@DrawableRes val homeFilled: Int = AppResources.drawable.ic_wireframe_home_filled,
	@DrawableRes val care: Int = AppResources.drawable.ic_wireframe_care,
	@DrawableRes val careFilled: Int = AppResources.drawable.ic_wireframe_care_filled,
	@DrawableRes val groupChallenges: Int = AppResources.drawable.ic_wireframe_group_challenges,
	@DrawableRes val appsAndDevices: Int = AppResources.drawable.ic_wireframe_apps_and_devices,
)
