/*
 * Holds a campaign's text, progress, optional next activity and type, and rewards-program
 * eligibility.
 */
package life.league.zendedex.experience.domain.models

data class Campaign(
    val id: String,
    val title: String,
    val description: String,
    val progress: CampaignProgress,
    val nextActivity: HealthActivity?,
    val type: Type?,
    val qualifiesForRewardsProgram: Boolean
) {
    enum class Type(val value: String) {
        OPT_IN("opt-in"),
        CHALLENGE("challenge"),
        SUGGESTED("suggested"),
        REWARD("reward");

        companion object {
            /**
             * Exact, case-sensitive match; null or unknown input returns null, so "Opt-in" gives
             * null.
             */
            fun from(s: String?) = entries.find { it.value == s }
        }
    }
}
