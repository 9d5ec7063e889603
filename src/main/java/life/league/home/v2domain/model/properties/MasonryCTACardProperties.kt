/*
 * Holds call-to-action card content as node properties; all seven fields are required and
 * non-null, so there are no defaults to rely on.
 */
package life.league.home.v2domain.model.properties

import life.league.home.contract.data.MasonryCtaButtonIndicator

data class MasonryCTACardProperties(
    val title: String,
    val description: String,
    val buttonText: String,
    val iconUrl: String,
    val backgroundColor: String,
    val eyebrow: String,
    val buttonIndicator: MasonryCtaButtonIndicator
) : MasonryNodeProperties
