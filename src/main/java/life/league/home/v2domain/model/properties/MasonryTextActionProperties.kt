/*
 * Carries a text action's required text and optional icon, indicator, size and variant strings.
 */
package life.league.home.v2domain.model.properties

data class MasonryTextActionProperties(
    val text: String,
    val icon: String?,
    val indicator: String?,
    val size: String?,
    val variant: String?,
) : MasonryNodeProperties
