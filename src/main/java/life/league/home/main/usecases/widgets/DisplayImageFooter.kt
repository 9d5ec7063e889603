/*
 * Shows a remote image as a full-width footer widget, scaled with Fit. It can take a fixed height
 * parsed from the data, and its alignment comes from getAlignment on imageAlign. The deeplink,
 * analytics and widget action parameters are accepted but unused.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.extension.setTestTagId
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryImageFooterData
import life.league.home.contract.data.MasonryWidgetAction

class DisplayImageFooter : MasonryScreenDisplay<MasonryImageFooterData>() {

    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: MasonryImageFooterData,
        fireAnalyticsEvents: Boolean,
        analytics: MasonryScreenAnalytics?,
        widgetAction: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (url: String) -> Unit,
    ) {
        // imageHeight is read as a whole number of dp: "120" gives 120.dp. A blank value, or one
        // that is not a whole number such as "120.5", sets no explicit height.
        val imageHeight = data.imageHeight.toIntOrNull()
        // Both branches set the same "ImageFooter" test tag and differ only in the height call, so
        // tests find the footer with or without a height.
        val heightModifier = if (imageHeight != null) {
            modifier.fillMaxWidth()
                .setTestTagId("ImageFooter")
                .height(imageHeight.dp)
        } else {
            modifier.fillMaxWidth()
                .setTestTagId("ImageFooter")
        }

        // Unlike the extra-small card's icon, this image carries the content description from the
        // data.
        RemoteImage(
            url = data.imageUrl,
            contentDescription = data.contentDescription,
            modifier = heightModifier,
            alignment = getAlignment(data.imageAlign),
            contentScale = ContentScale.Fit)
    }
}
