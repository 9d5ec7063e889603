/*
 * Content of an insight card: a heading, action text and an optional callout.
 */
package life.league.aboutme.presentation.masonry.model

data class InsightCardWidgetData(
    val heading: String,
    val actionText: String,
    val callout: CalloutAttribute?,
)
