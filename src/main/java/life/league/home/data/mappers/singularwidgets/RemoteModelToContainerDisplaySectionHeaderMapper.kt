/*
 * Turns a masonry container's section-header remote model into a SectionHeaderWidget for display,
 * carrying only the heading text across.
 */
package life.league.home.data.mappers.singularwidgets

import life.league.home.contract.data.SectionHeaderData
import life.league.home.data.mappers.MasonryContainerRemoteModelMapper
import life.league.home.data.models.DisplayMasonryWidget.SectionHeaderWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel.MasonryContainerSectionHeaderModel

class RemoteModelToContainerDisplaySectionHeaderMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerSectionHeaderModel, SectionHeaderWidget> {

    /**
     * Only attributes.heading is read, and it becomes headingText unchanged; any other data on the
     * remote model is dropped.
     */
    override fun map(remoteModel: MasonryContainerSectionHeaderModel): SectionHeaderWidget = with(remoteModel) {
        SectionHeaderWidget(
            data = SectionHeaderData(
                headingText = attributes.heading),
        )
    }
}
