/*
 * Lists the campaign kinds, each with a lowercase text label, and turns raw strings into them.
 */
package life.league.zendedex.campaignoverview.domain.model

import java.util.Locale

enum class CampaignType(
    val text: String
) {
    CHALLENGE("challenge"),
    OPTIN("opt-in"),
    SUGGESTED("suggested"),
    UNKNOWN("unknown");

    companion object {
        fun from(text: String?): CampaignType {
            return entries.find {
                // Matching uses the constant name, not text, ignoring case, so "Challenge" gives
                // CHALLENGE; null or unmatched input gives UNKNOWN.
                it.name.lowercase(Locale.ROOT) == text?.lowercase(Locale.ROOT)
            } ?: UNKNOWN
        }
    }
}
