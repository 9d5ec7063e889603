/*
 * Renders a stack widget: a header with its own button, an HTML body whose links and buttons all
 * route through deeplinkHandler, and a footer button, with each stack item drawn inside as a card
 * by DisplayCardWidget. Every item gets its own click handler. That handler reports a stack-item
 * analytics event, when enabled, and then follows the link. The item's analytics entry is read
 * from itemsAnalyticsData at the item's own index, so that list and the items list must line up by
 * position.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.main.usecases.ContainerItemAnalyticsData
import life.league.home.main.usecases.DisplayCardWidget
import life.league.home.main.usecases.MasonryModifierType
import life.league.home.widgetui.StackWidget

class DisplayWidgetStack : MasonryScreenDisplay<DisplayMasonryWidget.StackWidget>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: DisplayMasonryWidget.StackWidget,
        fireAnalyticsEvents: Boolean,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (String) -> Unit,
    ) {
        // Indexed with each item's position i on click, so it needs at least as many entries as
        // data.items, or datas[i] throws when a later item is clicked.
        val datas = data.itemsAnalyticsData
        StackWidget(
            modifier = modifier,
            headerText = data.data.header,
            headerButtonText = data.data.headerButtonText,
            headerButtonOnClick = { deeplinkHandler(data.data.headerButtonDeeplink) },
            bodyText = data.data.body,
            renderBodyTextAsHtml = true,
            footerButtonText = data.data.buttonText,
            onHtmlLinkClick = { deeplinkUrl: String -> deeplinkHandler(deeplinkUrl) },
            footerButtonOnClick = { deeplinkHandler(data.data.buttonDeeplinkUrl) },
        ) {
            // Items receive no onAction from the stack, so deeplinks are their only way to act.
            // The handler is remembered per item, keyed on its index and inputs, so it keeps the
            // same identity across recompositions.
            data.items.forEachIndexed { i, stackContents ->
                DisplayCardWidget().DisplayWidget(
                    stackContents,
                    analytics,
                    onAction = null,
                    modifierType = MasonryModifierType.None,
                    isImageLoadingEnabled = false,
                    handleDeeplink = remember(
                        fireAnalyticsEvents,
                        analytics,
                        data,
                        datas,
                        i,
                        deeplinkHandler
                    ) {
                        { deeplinkUrl: String ->
                            // The stack reports the click on behalf of its item
                            if (fireAnalyticsEvents && analytics != null) {
                                // Item names come from every analytics entry, so numberOfResources
                                // reflects datas.size. For example, with three entries and a click
                                // on the second, the index is 1 and the names array has 3 strings.
                                analytics.trackStackItemClicked(data, datas[i], i, datas.map { it.mainText }.toTypedArray())
                            }
                            // The link is followed whether or not an event was reported.
                            deeplinkHandler(deeplinkUrl)
                        }
                    })
            }
        }
    }

    /**
     * Maps the widget header to stackTitle and the item's type to itemDetail, and derives the item
     * count from the names array.
     */
    private fun MasonryScreenAnalytics.trackStackItemClicked(
        widget: DisplayMasonryWidget.StackWidget,
        item: ContainerItemAnalyticsData,
        index: Int,
        itemNames: Array<String>,
    ) = stackItemClicked(
        productIdentifier = widget.data.productIdentifier,
        stackTitle = widget.data.header,
        itemName = item.mainText,
        itemSubtitle = item.subText,
        index = index,
        itemDetail = item.type,
        numberOfResources = itemNames.size,
        linkUrl = item.linkUrl,
        stackItemNames = itemNames,
    )
}
