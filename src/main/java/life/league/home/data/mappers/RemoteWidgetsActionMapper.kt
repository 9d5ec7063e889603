/*
 * Converts action models into contract actions, one for each model and in the same order.
 * actionKey becomes action and htmlType becomes type. Each nested key-value param is copied into
 * an ActionParams, keeping its order.
 */
package life.league.home.data.mappers

import life.league.home.contract.data.ActionParams
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.data.models.widgets.MasonryWidgetActionsModel

class RemoteWidgetsActionMapper {
    fun map(widgetActions: List<MasonryWidgetActionsModel>): List<MasonryWidgetAction> =
        widgetActions.map { action ->
            MasonryWidgetAction(
                action = action.actionKey,
                type = action.htmlType,
                linkUrl = action.linkUrl,
                params = action.params.map { params ->
                    ActionParams(
                        key = params.key,
                        value = params.value
                    )
                }
            )
        }
}
