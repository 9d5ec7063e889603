/*
 * Supplies the injected HighmarkMasonryWidget through MasonryWidgetProvider, returning the same
 * instance on every call.
 */
package life.league.sharedcommon.masonry

import life.league.sharedcommon.masonry.widgets.HighmarkMasonryWidget

internal class MasonryCustomWidgets(
    private val highmarkMasonryWidget: HighmarkMasonryWidget,
) : MasonryWidgetProvider {
    override fun getHighmarkMasonryWidget(): HighmarkMasonryWidget {
        return highmarkMasonryWidget
    }
}
