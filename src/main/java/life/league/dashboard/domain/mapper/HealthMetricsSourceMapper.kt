package life.league.dashboard.domain.mapper

/** Turns a reading's source (a data source's name) into the name shown for it, if it has one. */
interface HealthMetricsSourceMapper {
    fun map(source: String): String?
}
