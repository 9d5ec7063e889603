package life.league.health.outcomes.data

/**
 * What the outcomes screen shows: the suggestions split into primary and secondary ones, under the
 * names the screen (OutcomesView) reads.
 */
data class OutcomesScreenDataModel(
    val toolbarText: String,
    val profileText: String,
    val title: String,
    val subtitle: String,
    val primaryCtaText: String,
    val secondaryCtaText: String,
    val primarySuggestions: List<Suggestion>,
    val secondarySuggestions: List<Suggestion>,
    val secondarySuggestionText: String = "",
    val primaryCtaDeeplink: String = "",
) {
    /** How many suggestions the screen shows, primary and secondary together. */
    val totalSuggestions: Int get() = primarySuggestions.size + secondarySuggestions.size
}
