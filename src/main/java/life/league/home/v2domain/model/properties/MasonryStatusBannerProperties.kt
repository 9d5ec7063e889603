/*
 * Holds a status banner node's data; only status and heading are required, while heading level,
 * body, icon and header or footer actions may be null.
 */
package life.league.home.v2domain.model.properties

internal data class MasonryStatusBannerProperties(
    val status: String,
    val heading: String,
    val headingLevel: String?,
    val body: String?,
    val leadingIcon: MasonryLeadingIcon?,
    val headerActionText: String?,
    val headerActionIndicator: String?,
    val footerActionText: String?,
    val footerActionIndicator: String?,
) : MasonryNodeProperties
