package life.league.zendedex.experience.contract.model

/**
 * The member's points balance, handed to the experience by the host app (ExperienceExtensions);
 * FetchUserPointsUseCase reads it. The Kotlin form of the suspend interface whose compiled Java
 * copy (getPointsBalance-IoAF18A) is ExperiencePointsData.java.
 */
interface ExperiencePointsData {
    suspend fun getPointsBalance(): Result<Int>
}
