/*
 * Builds a custom display widget by copying the remote model's id, product identifier, type and
 * raw attributes into a data object. Its actions are converted by the shared actions mapper.
 */
package life.league.home.data.mappers.singularwidgets

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.mappers.RemoteWidgetsActionMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryCustomWidgetModel

@StabilityInferred(parameters = 1)
class RemoteCustomWidgetMapper: MasonryWidgetMapper<MasonryCustomWidgetModel, DisplayMasonryWidget.CustomWidget> {

    /**
     * The attributes stay as the raw `jsonResponse` and are not parsed here, so whoever reads the
     * custom widget must interpret them. When this mapper is called through the base mapper, the
     * same type string ends up both in `customWidgetType` and on the widget's own `type`.
     */
    override fun map(remoteModel: MasonryCustomWidgetModel): DisplayMasonryWidget.CustomWidget {
        return DisplayMasonryWidget.CustomWidget(
            MasonryCustomWidgetData(
                widgetId = remoteModel.id,
                productIdentifier = remoteModel.productIdentifier,
                customWidgetType = remoteModel.type,
                widgetActions = RemoteWidgetsActionMapper().map(remoteModel.actions),
                attributes = remoteModel.attributes.jsonResponse
            )
        )
    }
}
