/*
 * Holds one process-wide in-memory list of activities, which each update replaces and which reads
 * can cap to a limit.
 */
package life.league.zendedex.experience.data.cache

import life.league.zendedex.experience.domain.models.HealthActivity

object StandaloneActivityCacheImpl : StandaloneActivityCache {

    private var standaloneActivities: List<HealthActivity>? = null

    override fun clearAll() {
        standaloneActivities = null
    }

    override fun getActivities(limit: Int?): List<HealthActivity>? {
        // The local copy lets the compiler smart-cast the property to non-null; a limit of 2 on 5
        // items returns the first 2.
        val activities = standaloneActivities
        return if (activities != null)
            limit?.takeIf {
                    activities.size > it
                }
                ?.run { activities.subList(0, this) }
                ?: activities
        else null
    }

    override fun updateActivities(activities: List<HealthActivity>) {
        standaloneActivities = activities
    }
}
