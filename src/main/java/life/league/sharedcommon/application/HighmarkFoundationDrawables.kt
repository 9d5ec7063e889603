/*
 * Maps foundation screens (splash, login, multi-factor authentication, account setup, permission
 * prompts, loading, error and offline) to drawable resource IDs. Several fields share a default
 * resource, and any single field can be replaced by a named argument or copy() while the rest keep
 * their defaults.
 */
package life.league.sharedcommon.application

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import life.league.sharedcommon.R

/**
 * accountSetupCompleteYourAccount is the only nullable field, so it alone can be set to null;
 * every other field must hold a drawable ID.
 */
@Immutable
data class HighmarkFoundationDrawables(
    @DrawableRes val splashLogo: Int = R.drawable.ic_beneficity_logo,
    @DrawableRes val loginHeader: Int = R.drawable.sign_in_header,
    @DrawableRes val loginLogo: Int = R.drawable.ic_beneficity_logo,
    @DrawableRes val providedByLogo: Int = R.drawable.ic_beneficity_logo,
    @DrawableRes val multiFactorAuthentication: Int = R.drawable.il_privacy,
    @DrawableRes val accountSetupCompleteYourAccount: Int? = R.drawable.il_high_five,
    @DrawableRes val permissionEnableNotification: Int = R.drawable.ic_notification,
    @DrawableRes val permissionBiometrics: Int = R.drawable.il_privacy,
    @DrawableRes val loadingScreenLogo: Int = R.drawable.ic_beneficity_logo,
    @DrawableRes val errorScreen: Int = R.drawable.ic_error,
    @DrawableRes val offlineScreen: Int = R.drawable.ic_error,
    @DrawableRes val rubikError: Int = R.drawable.ic_error_rubiks
)
