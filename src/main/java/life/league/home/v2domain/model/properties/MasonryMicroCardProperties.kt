/*
 * Holds the fields of a micro card node; every field is a required, non-null string, including the
 * trailing indicator.
 */
package life.league.home.v2domain.model.properties

data class MasonryMicroCardProperties(
    val title: String,
    val description: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val trailingIndicator: String
) : MasonryNodeProperties
