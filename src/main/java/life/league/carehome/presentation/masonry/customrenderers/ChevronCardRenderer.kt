/*
 * Draws a Masonry extra-small card node as a single tappable row with an optional image, an HTML
 * title and a trailing indicator icon. Render checks that the node's properties and actions are
 * the extra-small card types and that a config key exists, and draws nothing otherwise. It then
 * asks the controller whether the click action is registered, and passes a handler to
 * ChevronCardRendererContent only if it is. The content picks the trailing icon from the card's
 * indicator string, and an indicator of NONE hides the chevron and drops the click handler.
 * register adds a renderer instance to a renderer map under the given namespace and the
 * "extraSmallCard" type.
 */
package life.league.carehome.presentation.masonry.customrenderers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.core.extension.asHtmlAnnotatedString
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.compose.component.row.ActionRowDefaults
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.home.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.home.engine.node.actions.MasonryXSCardActions
import life.league.home.engine.node.properties.MasonryXSCardRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Both paddings are composable lambdas, so they can read theme values such as
 * GenesisTheme.spacing; Render calls them on each composition.
 */
class ChevronCardRenderer(
    private val contentPadding: @Composable () -> PaddingValues = { ActionRowDefaults.contentPadding() },
    private val textPadding: @Composable () -> PaddingValues = {
        PaddingValues(
            horizontal = GenesisTheme.spacing.one
        )
    }
) : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val nodeProperties = node.properties as? MasonryXSCardRendererProperties
        val nodeActions = node.actions as? MasonryXSCardActions
        val configKey = node.configKey
        // All three values must be non-null to build the extract info; if any one is missing,
        // extractInfo is null and the let below is skipped, so the node renders nothing.
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Only the first two components, properties and actions, are destructured; the config key
        // is needed only to build MasonryExtractInfo.
        extractInfo?.let { (properties, actions) ->
            val actionRegistered: Boolean = controller.actionController.isActionRegistered(
                actions.onClick.namespace,
                actions.onClick.type
            )
            // If the click action's namespace and type are not registered with the action
            // controller, onClick is null, and the row is drawn without a click handler.
            ChevronCardRendererContent(
                data = properties.data,
                modifier = modifier,
                onClick = if (actionRegistered) ({
                    // The card's own action runs first, and then an analytics event goes to
                    // namespace "default", type "ANALYTICS", carrying the click's analytics
                    // payload; both calls happen on every tap.
                    controller.actionController.invoke(actions.onClick.namespace, actions.onClick.type, actions.onClick.payload)
                    controller.actionController.invoke(
                        namespace = "default",
                        type = "ANALYTICS",
                        payload = actions.onClick.analytics
                    )
                }) else null,
                contentPadding = contentPadding(),
                textPadding = textPadding()
            )
        }
    }

    companion object {

        /**
         * The default paddings here are the same as the constructor defaults, so calling
         * register(map, ns) builds a renderer identical to ChevronCardRenderer().
         */
        fun register(
            rendererMap: MasonryEngineRendererMap,
            namespace: String,
            contentPadding: @Composable () -> PaddingValues = { ActionRowDefaults.contentPadding() },
            textPadding: @Composable () -> PaddingValues = {
                PaddingValues(
                    horizontal = GenesisTheme.spacing.one
                )
            }
        ) {
            rendererMap.register(namespace, "extraSmallCard", ChevronCardRenderer(contentPadding, textPadding))
        }
    }
}

@Composable
internal fun ChevronCardRendererContent(
    data: MasonryExtraSmallVisualWidgetData?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    imagePlaceHolder: Painter? = null,
    contentPadding: PaddingValues = ActionRowDefaults.contentPadding(),
    textPadding: PaddingValues = PaddingValues(
        horizontal = GenesisTheme.spacing.one
    )
) {
    // A null data draws nothing; inside run, fields such as title and imageUrl are read from data.
    data?.run {
        val actionIndicator = cardClickIndicator
            .selectActionIndicator()
        // This one flag controls both whether the chevron is shown and whether the click handler
        // is passed to ActionRow.
        val indicatorVisible = actionIndicator != GenesisTextActionIndicator.NONE


        // onClick is passed only when the indicator is visible, so an unknown key such as
        // "LINK_EXPAND" maps to NONE and makes the row unclickable even when the action is
        // registered. The row is always at least 64dp tall.
        ActionRow(
            modifier = modifier
                .heightIn(min = 64.dp),
            contentPadding = contentPadding,
            chevronIcon = {

                Icon(actionIndicator)

            },
            showChevron = indicatorVisible,
            onClick = onClick.takeIf { indicatorVisible }

        ) {

            Row(
                modifier =Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,


                ) {

                // The 32dp image box is added only for a non-null, non-empty imageUrl; without it,
                // the title starts at the start of the row.
                if(imageUrl.isNotNullOrEmpty()) {
                    Box(
                        modifier = Modifier.size(32.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        GenesisImage(
                            imageUrl,
                            properties = GenesisImageProperties(
                                contentDescription = imageContentDescription,
                                placeholder = imagePlaceHolder
                            )
                        )
                    }
                }
                // The title is parsed as HTML into an annotated string, so markup in the title is
                // rendered as styled text rather than shown as raw tags.
                GenesisText(
                    text = title.asHtmlAnnotatedString(),
                    modifier = Modifier
                        .padding(textPadding),
                    style = GenesisTextStyle.SMALL_EMPHASIZED
                )
            }
        }
    }
}

/**
 * Each of the three visible indicators maps to a tiny interface icon with a fixed content
 * description; the NONE branch draws nothing.
 */
@Composable
private fun Icon(indicator: GenesisTextActionIndicator) = when (indicator) {
    GenesisTextActionIndicator.DISCLOSURE -> GenesisIcon(
        GenesisTheme.tinyIcons.`interface`.disclosureIndicator,
        contentDescription = "disclosureIndicator"
    )

    GenesisTextActionIndicator.NEW_WINDOW_INTERNAL -> GenesisIcon(
        GenesisTheme.tinyIcons.`interface`.newWindowInternal,
        contentDescription = "newWindowInternal"
    )

    GenesisTextActionIndicator.EXTERNAL_LINK -> GenesisIcon(
        GenesisTheme.tinyIcons.`interface`.externalLink,
        contentDescription = "externalLink"
    )

    GenesisTextActionIndicator.NONE -> null
}




/**
 * The preview has no onClick, and its "LINK_EXPAND" indicator maps to NONE, so it shows a row with
 * no chevron for each theme that ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "MasonryExtraSmallCard", group = "Masonry")
@Composable
fun PreviewMasonryExtraSmallCard(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ChevronCardRendererContent(
            MasonryExtraSmallVisualWidgetData(
                title = "Card entitled \"Link with Description\"" ,
                description = "Text Body",
                cardClickIndicator = "LINK_EXPAND",
                imageContentDescription = "firstResLogo"
            )
        )
    }
}

// Maps the card click indicator key to its action indicator; unknown or missing keys show none.
private fun String?.selectActionIndicator(): GenesisTextActionIndicator = when (this) {
    "DISCLOSURE" -> GenesisTextActionIndicator.DISCLOSURE
    "EXTERNAL_LINK" -> GenesisTextActionIndicator.EXTERNAL_LINK
    "NEW_WINDOW_INTERNAL" -> GenesisTextActionIndicator.NEW_WINDOW_INTERNAL
    else -> GenesisTextActionIndicator.NONE
}
