/*
 * Collects drawable resource IDs for biometric icons into one immutable value, and each field
 * defaults to a wireframe drawable from the theme module's resources.
 */
package life.league.genesis.core.theme.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import life.league.genesis.core.theme.R as AppResources

/**
 * Passing a single argument replaces that icon, and the other icons keep their defaults.
 */
@Immutable
data class GDSBiometricIcons(
	@DrawableRes val sleep: Int = AppResources.drawable.ic_wireframe_sleep,
	@DrawableRes val heart: Int = AppResources.drawable.ic_wireframe_biometric_heart,
	@DrawableRes val blood: Int = AppResources.drawable.ic_wireframe_blood,
	@DrawableRes val mindful: Int = AppResources.drawable.ic_wireframe_mindful,
	@DrawableRes val activity: Int = AppResources.drawable.ic_wireframe_activity,
	@DrawableRes val body: Int = AppResources.drawable.ic_wireframe_body
)
