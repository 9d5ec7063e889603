/*
 * Attribute payload carrying the unparsed JSON text of an unrecognized component.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

data class UnknownComponentAttributes(
    val jsonBlob: String
) : ComponentAttribute
