/*
 * Caches activities in process memory by status. Updates replace only the statuses present in the
 * new data, and reads merge the requested statuses into one list.
 */
package life.league.zendedex.experience.data.cache

import life.league.zendedex.experience.domain.models.HealthActivity

object HealthActivityCacheImpl : HealthActivityCache {

    private val activitiesMap = linkedMapOf<HealthActivity.Status, List<HealthActivity>?>()

    override fun clearActivities(statuses: List<HealthActivity.Status>) {
        statuses.forEach { status -> clearActivities(status) }
    }

    private fun clearActivities(status: HealthActivity.Status) {
        activitiesMap[status] = null
    }

    override fun clearAll() {
        activitiesMap.clear()
    }

    override fun getActivities(
        statuses: List<HealthActivity.Status>,
        limit: Int?
    ): List<HealthActivity>? {
        var activities: List<HealthActivity>? = null
        statuses.forEach { status ->
            val cachedActivities = activitiesMap[status]
            // The first non-null list starts the result and later ones are appended, so statuses
            // [A, B] holding 3 and 2 items give 5, with A's items first.
            activities = activities?.run { cachedActivities?.let { this + it } ?: this }
                ?: cachedActivities
        }
        return if (activities != null)
            // With 5 items and a limit of 4, the first 4 are returned; otherwise the whole list is
            // returned.
            limit?.takeIf { activities!!.size > it }
                ?.let { activities!!.subList(0, it) }
                ?: activities
        else null
    }

    override fun updateActivities(activities: List<HealthActivity>) {
        val groupedActivities = activities.groupBy { it.status }
        // Activities with a null status are dropped, and statuses absent from the input keep their
        // earlier lists.
        groupedActivities.keys.filterNotNull().forEach { status ->
            clearActivities(status)
            activitiesMap[status] = groupedActivities[status]
        }
    }
}
