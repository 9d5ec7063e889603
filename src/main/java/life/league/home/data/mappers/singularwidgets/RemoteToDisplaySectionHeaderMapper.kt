/*
 * Maps a remote section-header model to the display section-header widget, carrying over only the
 * heading attribute.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.SectionHeaderData
import life.league.home.data.mappers.MasonryWidgetMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonrySectionHeaderModel

class RemoteToDisplaySectionHeaderMapper : MasonryWidgetMapper<MasonrySectionHeaderModel, DisplayMasonryWidget.SectionHeaderWidget> {
    /**
     * The remote heading is stored as headingText, and nothing else from the remote model reaches
     * the display data.
     */
    override fun map(remoteModel: MasonrySectionHeaderModel): DisplayMasonryWidget.SectionHeaderWidget {
        return DisplayMasonryWidget.SectionHeaderWidget(
            data = SectionHeaderData(
                headingText = remoteModel.attributes.heading
            )
        )
    }
}
