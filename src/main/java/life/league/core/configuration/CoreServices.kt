/*
 * Bundles the five services initializeInternal hands back to its caller. U keeps the caller's own
 * navigation type, and as a data class it compares and copies by these values.
 */
package life.league.core.configuration

import androidx.compose.runtime.internal.StabilityInferred

import life.league.core.content.ContentRepository
import life.league.core.image.CoreImageLoader
import life.league.core.navigation.CoreNavigation
import life.league.core.repository.UserRepository
import life.league.core.util.BuildInfoUtils

@StabilityInferred(parameters = 0)
data class CoreServices<U: CoreNavigation>(
    val userRepository: UserRepository,
    val buildInfoUtils: BuildInfoUtils,
    val contentRepository: ContentRepository,
    val imageLoader: CoreImageLoader,
    val coreNavigation: U,
)
