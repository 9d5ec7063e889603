/*
 * Navigation events for the health profile screen, plus Uninitialized, a single shared object
 * without data.
 */
package life.league.health.profile

sealed class HealthProfileEvents {
    data class NavigateToHealthNeed(val urlSlug: String) : HealthProfileEvents()
    data class NavigateToCareCollection(val id: String) : HealthProfileEvents()
    object Uninitialized : HealthProfileEvents()
}
