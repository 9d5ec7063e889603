/*
 * Holds a section header's heading, button label and optional subtitle.
 */
package life.league.home.v2domain.model.properties

data class MasonrySectionHeaderProperties(
    val headingText: String,
    val buttonLabel: String,
    val isCtaLabelledByHeading: Boolean,
    val subtitle: String?,
) : MasonryNodeProperties
