/*
 * Holds rewards program overview data: a required rich-text body plus four optional nested
 * sections, any of which may be null.
 */
package life.league.zendedex.rewardsprogram.presentation.overview.model

data class RewardsProgramOverviewUIModel(
    val richText: String,
    val programRules: ProgramRulesData?,
    val createdBy: CreatedByData?,
    val achievement: AchievementData?,
    val disclaimer: DisclaimerData?
) {
    data class ProgramRulesData(
        val richText: String,
    )

    data class CreatedByData(
        val badgeImageUrl: String
    )

    data class AchievementData(
        val title: String?,
        val badgeImageUrl: String?,
        val description: String?
    )

    data class DisclaimerData(
        val title: String?,
        val iconImageUrl: String?,
        val description: String?
    )

    /**
     * True only when richText has length zero and all four sections are null; whitespace text, or
     * a section whose own fields are all null, still counts as content.
     */
    fun isEmpty() = richText.isEmpty() && programRules == null && createdBy == null && achievement == null && disclaimer == null
}
