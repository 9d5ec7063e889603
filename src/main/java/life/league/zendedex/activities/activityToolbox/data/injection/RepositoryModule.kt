/*
 * Builds the activity toolbox repository from a health service and a fallback error message
 * supplied by the caller. The module holds both values and passes them through unchanged.
 */
package life.league.zendedex.activities.activityToolbox.data.injection

import life.league.zendedex.activities.activityToolbox.data.api.ActivityToolboxHealthService
import life.league.zendedex.activities.activityToolbox.data.repository.DefaultActivityToolboxRepository
import life.league.zendedex.activities.activityToolbox.domain.repository.ActivityToolboxRepository

class RepositoryModule(
    private val healthService: ActivityToolboxHealthService,
    private val activityToolboxRepositoryDefaultErrorMessage: String,
) {
    /**
     * Each call creates a new repository instance.
     */
    fun provideActivityToolboxRepository(): ActivityToolboxRepository =
        DefaultActivityToolboxRepository(
            healthService,
            activityToolboxRepositoryDefaultErrorMessage,
        )
}
