/*
 * Immutable screen state that can be saved in a Bundle; its defaults describe a load in progress
 * with no flags.
 */
package life.league.core.internal.featureflags.backend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackendUserFeatureFlagsState(
    val featureFlags: Map<String, Boolean> = emptyMap(),
    val isLoggedIn: Boolean = false,
    val isError: Boolean = false,
    val isLoading: Boolean = true,
) : Parcelable
