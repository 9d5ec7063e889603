package life.league.zendedex.experience.contract.model

/**
 * Allows the host to inject pluggable extensions that the HJE module includes at runtime.
 */
data class ExperienceExtensions(
    val experiencePointsData: ExperiencePointsData? = null,
)
