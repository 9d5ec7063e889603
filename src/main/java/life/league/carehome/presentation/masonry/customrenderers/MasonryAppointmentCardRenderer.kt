/*
 * Draws an appointment card for a Masonry engine node whose properties and actions are of the
 * custom-renderer types. Render pulls the node's widget attributes and parses them into
 * AppointmentCardData. It passes the result to DetailedAppointmentItem, which draws the card with
 * a trailing chevron and hands the text stack to CardContent. If any required node part is
 * missing, or parsing throws, nothing is drawn. A click first runs the node's "onClick" action
 * through the controller, then sends an analytics action built from that same action.
 */
package life.league.carehome.presentation.masonry.customrenderers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import life.league.core.util.Log
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import java.util.Locale

class MasonryAppointmentCardRenderer : MasonryEngineRenderer {
    /**
     * The card's header, content and footer paddings are all zero, so the only inner inset is the
     * oneAndHalf padding on the image message. The outer modifier adds a quarter gap above the
     * card and a threeQuarters gap below it. onClick is handed to the card unchanged.
     */
    @Composable
    internal fun DetailedAppointmentItem(
        cardData: AppointmentCardData,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null
    ) {
        GenesisCard(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    top = GenesisTheme.spacing.quarter,
                    bottom = GenesisTheme.spacing.threeQuarters
                ),
            onClick = onClick,
            color = GenesisCardColor.Secondary,
            elevation = GenesisTheme.shadows.card,
            headerPadding = PaddingValues(GenesisTheme.spacing.none),
            mainContentPadding = PaddingValues(GenesisTheme.spacing.none),
            footerPadding = PaddingValues(GenesisTheme.spacing.none),
        ) {
            // The chevron sits at the END side, threeQuarters away from the text, tinted with
            // iconPrimary. Its null content description marks it as decorative.
            GenesisImageMessage(
                image = GenesisTheme.icons.`interface`.chevronRight,
                contentDescription = null,
                position = GenesisImagePosition.END,
                spacing = GenesisTheme.spacing.threeQuarters,
                filter = ColorFilter.tint(
                    GenesisTheme.colors.onSurface.iconPrimary
                ),
                alignment = Alignment.Center,
                modifier = Modifier
                    .padding(GenesisTheme.spacing.oneAndHalf)
                    .fillMaxWidth()
            ) {
                CardContent(cardData)
            }
        }
    }

    @Composable
    private fun CardContent(data: AppointmentCardData) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A blank eyebrow, including one that is only whitespace, hides the badge completely.
            if (data.eyebrow.isNotBlank()) {
                GenesisBadge(
                    text = data.eyebrow,
                    badgeProperties = GenesisBadgeProperties(
                        GenesisTheme.shapes.small,
                        GenesisTheme.colors.surface.backgroundSecondary,
                        GenesisTextStyle.EYEBROW_EMPHASIZED,
                    ),
                    modifier = Modifier,
                    iconRes = null,
                )
            }
            // The overline brings its own spacer, so with no eyebrow and no overline the heading
            // is preceded by a single quarter spacer. Uppercasing with Locale.ROOT keeps the
            // result the same on every device locale.
            data.overline?.let { overline ->
                QuarterVerticalSpacer()
                GenesisText(
                    text = overline.uppercase(Locale.ROOT),
                    style = GenesisTextStyle.EYEBROW,
                )
            }
            QuarterVerticalSpacer()

            // Heading, body and supplementaryText are always drawn, even when empty; only the
            // eyebrow, overline and info are optional.
            GenesisText(
                text = data.heading,
                textStyle = GenesisTheme.typography.headingFour
            )
            QuarterVerticalSpacer()
            GenesisText(text = data.body)

            QuarterVerticalSpacer()

            GenesisText(
                text = data.supplementaryText,
                style = GenesisTextStyle.X_SMALL_SUBTLE,
            )
            // This spacer is emitted before the blank check, so a blank info still leaves a
            // quarter gap at the bottom.
            QuarterVerticalSpacer()
            if (data.info.isNotBlank()) {
                GenesisText(
                    text = data.info,
                    style = GenesisTextStyle.X_SMALL_SUBTLE,
                )
            }
        }
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Safe casts turn a node of another properties or actions type into null rather than
        // throwing.
        val customProperties = node.properties as? MasonryCustomRendererProperties
        val customActions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        // All three values must be present to build MasonryExtractInfo; otherwise renderingData is
        // null and the whole render is skipped.
        val renderingData = if (customProperties != null && customActions != null && configKey != null) {
            MasonryExtractInfo(customProperties, customActions, configKey)
        } else {
            null
        }
        renderingData?.let { data ->
            val properties = data.properties.widgetData
            val parser: MasonryJsonParser<AppointmentCardData> = MasonryCustomWidgetDataParser()
            // Any Exception from parsing is logged with the raw attributes in its metadata and
            // becomes null, so a malformed payload draws no card instead of crashing.
            val customWidgetData: AppointmentCardData? = try {
                parser.parse(AppointmentCardData::class.java, properties.attributes)
            } catch (e: Exception) {
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $properties cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to properties.attributes)
                )
                null
            }
            // A missing "onClick" key gives null. The card still receives a non-null lambda, which
            // does nothing when clicked in that case.
            val clickAction: MasonryEngineNodeAction? = data.actions.actions["onClick"]
            customWidgetData?.let {
                DetailedAppointmentItem(
                    cardData = it,
                    onClick = {
                        clickAction?.let { action ->
                            controller.actionController.invoke(
                                action.namespace,
                                action.type,
                                action.payload
                            )
                            // This runs only after the primary action has been invoked. It uses
                            // the "default" namespace and the "ANALYTICS" type, with the clicked
                            // action's analytics as payload.
                            controller.actionController.invoke(
                                "default",
                                "ANALYTICS",
                                action.analytics
                            )
                        }
                    }
                )
            }
        }
    }
}
