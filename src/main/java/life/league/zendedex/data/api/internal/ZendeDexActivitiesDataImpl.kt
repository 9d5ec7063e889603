package life.league.zendedex.data.api.internal

import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import life.league.zendedex.data.api.ZendeDexActivitiesData
import life.league.zendedex.data.model.ZendeDexActivity
import life.league.zendedex.experience.domain.interfaces.HealthActivityRepository
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * backgroundDispatcher defaults to Dispatchers.Default; another dispatcher can be passed in, for
 * example in tests.
 */
class ZendeDexActivitiesDataImpl(
    private val zendeDexActivityRepository: HealthActivityRepository,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ZendeDexActivitiesData {

    /**
     * Map the HealthActivity to ZendeDexActivity
     *
     * @param activity The HealthActivity to map
     * @return The mapped ZendeDexActivity
     */
    private fun mapToZendeDexDataActivity(activity: HealthActivity): ZendeDexActivity {
        val id = activity.id
        val name = activity.name
        // A missing type or campaign gives null here instead of failing the mapping.
        val type = activity.type?.value
        val campaignType = activity.campaign?.type?.value

        // This when has no else branch, so a new HealthActivity priority will not compile until it
        // is mapped here.
        val priority: ZendeDexActivity.Priority = when (activity.priority) {
            HealthActivity.Priority.LOW -> ZendeDexActivity.Priority.LOW
            HealthActivity.Priority.MEDIUM -> ZendeDexActivity.Priority.MEDIUM
            HealthActivity.Priority.HIGH -> ZendeDexActivity.Priority.HIGH
        }

        return ZendeDexActivity(
            id = id,
            name = name,
            type = type,
            campaignType = campaignType,
            priority = priority
        )
    }

    /**
     * Sorts the HealthActivities by highest priority, then by earliest end date,
     * then by earliest start date, then by name
     */
    private fun sortHealthActivities(healthActivityList: List<HealthActivity>): List<HealthActivity> {
        // sortedWith is stable, so fully tied activities keep their input order. Any null end or
        // start date sorts before every non-null one.
        return healthActivityList
            .sortedWith(
                compareByDescending<HealthActivity> { it.priority }
                    .thenBy { it.endDate }
                    .thenBy { it.startDate }
                    .thenBy { it.name }
            )
    }

    override suspend fun getActivities(): Result<List<ZendeDexActivity>> {
        // Only ACTIVE activities are requested. first() takes the first emission and throws
        // NoSuchElementException if the flow completes empty.
        val outcome = zendeDexActivityRepository.fetchHealthActivities(
            status = listOf(HealthActivity.Status.ACTIVE)
        ).first()

        // A Failure becomes an Exception with errorResponse as its message and throwable as its
        // cause.
        return when (outcome) {
            is Success -> Result.success(
                withContext(backgroundDispatcher) {
                    // Sorting runs before mapping because the sort keys are not carried into
                    // ZendeDexActivity.
                    sortHealthActivities(outcome.response)
                        .map { mapToZendeDexDataActivity(it) }
                }
            )

            is Failure -> Result.failure(
                Exception(
                    outcome.errorResponse,
                    outcome.throwable
                )
            )
        }
    }
}
