/*
 * Holds a custom widget's type string, its module key and its list of actions.
 */
package life.league.home.main.usecases.data

import life.league.home.data.models.widgets.MasonryWidgetActionsModel

data class DeprecatedCustomWidgetConfigData(
    val customWidgetType: String,
    val moduleKey: String,
    val actions: List<MasonryWidgetActionsModel>
)
