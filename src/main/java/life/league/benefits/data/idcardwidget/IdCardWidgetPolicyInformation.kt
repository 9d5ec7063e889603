/*
 * Holds one label and value pair of policy information, both required strings.
 */
package life.league.benefits.data.idcardwidget

data class IdCardWidgetPolicyInformation(
    val label: String,
    val value: String,
)
