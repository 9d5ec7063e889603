/*
 * Defines the four messages that drive the backend feature-flag screen: a fetch request and its
 * three possible outcomes.
 */
package life.league.core.internal.featureflags.backend

sealed interface BackendUserFeatureFlagsAction {

    object FetchFeatureFlags : BackendUserFeatureFlagsAction

    data class FeatureFlagsLoaded(val featureFlags: Map<String, Boolean>) :
        BackendUserFeatureFlagsAction

    object ErrorLoadingFeatureFlags : BackendUserFeatureFlagsAction

    object NotLoggedIn : BackendUserFeatureFlagsAction

}
