package life.league.health.outcomes.data

/**
 * What the outcomes screen shows: the suggestions split into primary and secondary ones.
 */
data class OutcomesScreenDataModel(
    val screenTitle: String,
    val title: String,
    val subtitle: String,
    val suggestionsTitle: String,
    val primaryCta: String,
    val secondaryCta: String,
    val primarySuggestions: List<Suggestion>,
    val secondarySuggestions: List<Suggestion>,
    val primaryActionUrl: String,
)
