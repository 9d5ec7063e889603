/*
 * Renders a Masonry engine node as a Genesis status banner. Render reads the node's properties and
 * actions as banner types, requires a config key, and maps status, heading level and leading icon
 * onto Genesis parameters. Two private builders each return an optional composable slot. One holds
 * a heading call-to-action; the other holds HTML body text and a footer action. Each builder
 * returns null when its text is missing, so the banner leaves that slot out. Every click goes
 * through the controller's action controller, either as a deeplink or as a handler built from the
 * node's actions.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerLeadingIcon
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingLevel
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonryStatusBannerActions
import life.league.home.engine.node.properties.MasonryStatusBannerRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.invokeDeeplink
import life.league.home.extensions.thenIf
import life.league.home.extensions.toGenesisHeadingLevel
import life.league.home.extensions.toGenesisLeadingIconType
import life.league.home.extensions.toGenesisStatus
import life.league.home.extensions.toGenesisTextActionIndicator
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * bodyPadding is a composable lambda so it can read theme spacing. Its default start inset is the
 * leading icon width plus half spacing, which lines the body up with the heading text past the
 * icon. The top inset is a quarter spacing.
 */
internal class MasonryStatusBannerRenderer(
    val bodyPadding: @Composable () -> PaddingValues = {
        PaddingValues(
            start = GenesisStatusBannerLeadingIcon.SIZE.width + GenesisTheme.spacing.half,
            top = GenesisTheme.spacing.quarter
        )
    }
) : MasonryEngineRenderer {

    // Returns null only when both body and footer action text are null or empty. For example, body
    // "" and footer "See more" still give a slot, but it holds only the footer action.
    private fun genesisStatusBannerBodyContent(
        controller: MasonryEngineController,
        properties: MasonryStatusBannerRendererProperties,
        actions: MasonryStatusBannerActions,
        node: MasonryEngineNode
    ): (@Composable () -> Unit)? =
        if (properties.body.isNullOrEmpty() && properties.footerActionText.isNullOrEmpty()) {
            null
        } else {
            {
                val details = properties
                // The start padding is resolved against the current layout direction, so in
                // right-to-left layouts the inset falls on the right side.
                val startPadding = bodyPadding().calculateStartPadding(LocalLayoutDirection.current)
                val topPadding = bodyPadding().calculateTopPadding()
                Column(
                    modifier = Modifier
                        .padding(top = topPadding)
                        .thenIf(details.leadingIcon != null) {
                            padding(start = startPadding)
                        },
                    verticalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each child is checked on its own because the slot exists when either text is
                    // non-empty.
                    if (!details.body.isNullOrEmpty()) {
                        GenesisParagraphText(
                            htmlContent = details.body,
                            onLinkClick = { link ->
                                controller.actionController.invokeDeeplink(
                                    "default",
                                    link?.url,
                                    node
                                )
                            }
                        )
                    }
                    if (!details.footerActionText.isNullOrEmpty()) {
                        GenesisTextAction(
                            text = details.footerActionText,
                            indicator = details.footerActionIndicator.toGenesisTextActionIndicator(),
                            onClick = {
                                controller.actionController.createActionHandler(
                                    actions.onFooterClick,
                                    node
                                )?.invoke()
                            }
                        )
                    }
                }
            }
        }

    // Builds the heading slot as a large text action. It returns null when header action text is
    // null or empty, so the banner shows no heading call-to-action.
    private fun genesisStatusBannerHeadingCTAContent(
        controller: MasonryEngineController,
        properties: MasonryStatusBannerRendererProperties,
        actions: MasonryStatusBannerActions,
        node: MasonryEngineNode
    ): (@Composable () -> Unit)? {
        return if (properties.headerActionText.isNullOrEmpty()) {
            null
        } else {
            {
                GenesisTextAction(
                    text = properties.headerActionText,
                    size = GenesisTextActionSize.LARGE,
                    indicator = properties.headerActionIndicator.toGenesisTextActionIndicator(),
                    onClick = {
                        controller.actionController.createActionHandler(
                            actions.onHeaderClick,
                            node
                        )?.invoke()
                    }
                )
            }
        }
    }

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // Only render when the node carries banner properties, banner actions and a config key
        val nodeProperties = node.properties as? MasonryStatusBannerRendererProperties
        val nodeActions = node.actions as? MasonryStatusBannerActions
        val configKey = node.configKey
        // All three values must be non-null; if any is missing, extractInfo is null and nothing is
        // drawn.
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        extractInfo?.let {
            // Only properties and actions are destructured; the config key only decides whether
            // the banner renders.
            val (properties, actions) = it
            val baseModifier = modifier.setTestTagIdIfProvided(node.locatorId)
            // Info, THREE and DEFAULT are passed to the converters as fallback values for the
            // status, the heading level and the icon type.
            val status = properties.status.toGenesisStatus(GenesisStatus.Info)
            val title = properties.heading
            val headingLevel = properties.headingLevel.toGenesisHeadingLevel(GenesisHeadingLevel.THREE)
            // With no leading icon in the properties, the banner gets none, and the body also
            // skips its start padding.
            val leadingIcon = properties.leadingIcon?.let { leadingIcon ->
                GenesisStatusBannerLeadingIcon(
                    type = leadingIcon.type.toGenesisLeadingIconType(GenesisLeadingIconType.DEFAULT),
                    value = leadingIcon.value,
                    contentDescription = leadingIcon.contentDescription
                )
            }
            val statusBannerProperties = GenesisStatusBannerProperties(
                headingLevel = headingLevel,
                leadingIcon = leadingIcon
            )
            // The dismiss handler may be null and is passed to the banner unchanged.
            val onDismiss = controller.actionController.createActionHandler(
                actions.onDismiss,
                node
            )
            val headingCTAContent = genesisStatusBannerHeadingCTAContent(
                controller,
                properties,
                actions,
                node
            )
            val bodyContent = genesisStatusBannerBodyContent(
                controller,
                properties,
                actions,
                node
            )
            // Arguments are positional, so their order must match GenesisStatusBanner's parameter
            // order.
            GenesisStatusBanner(
                status,
                title,
                baseModifier,
                statusBannerProperties,
                onDismiss,
                headingCTAContent,
                bodyContent
            )
        }
    }
}
