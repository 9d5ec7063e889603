/*
 * Builds card renderer properties from a possibly null properties response and its node. Each
 * nested part of the response is copied field by field into the matching card model, and a missing
 * part stays null. The node's "contentSlot" section supplies an optional custom child, converted
 * to an engine node with the config key, tracker and async handler passed through. JvmName sets
 * the JVM class name that Java callers use for this top-level function.
 */
@file:JvmName("MasonryComposableCardRendererPropertiesKt")

package life.league.home.engine.node.composablecard

import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryAsyncNodeTracker
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.logger.MasonryLogger
import life.league.home.v2data.model.node.component.composablecard.MasonryComposableCardPropertiesResponse
import life.league.home.v2domain.model.MasonryNode
import life.league.masonry.ux.engine.node.MasonryEngineNode

/**
 * The receiver is nullable, so a null response still yields properties: backgroundColor falls back
 * to an empty string, the other card parts are null, and only the content slot can add content.
 */
fun MasonryComposableCardPropertiesResponse?.toRendererProperties(
    node: MasonryNode,
    configKey: String,
    delayProgressiveLoading: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: suspend (CoroutineScope, String, String, MasonryRemoteParameters) -> Result<MasonryEngineNode>,
): MasonryComposableCardRendererProperties {
    // Only the first section named "contentSlot" is used. If there is none, this is null and no
    // custom section is built.
    val contentSlot = node.sections.find { it.name == "contentSlot" }?.items

    // Only one child is supported. With two or more items the error is logged but mapping
    // continues, so three items give one log entry and only item one becomes customSection.
    if (!contentSlot.isNullOrEmpty() && contentSlot.size > 1) {
        MasonryLogger.e(
            tag = "MasonryComposableCardProperties",
            message = "ComposableCard node contains a section with the name 'contentSlot' but it contains more than one item",
            node = node,
        )
    }

    // Tags default to an empty list when absent. Media, body, the CTA section, the progress bar
    // and each CTA stay null when missing. mediaHeight becomes Dp, so 120 gives 120.dp.
    return MasonryComposableCardRendererProperties(
        backgroundColor = this?.backgroundColor.orEmpty(),
        dismissButtonLabel = this?.dismissButtonLabel,
        media = this?.media?.let {
            MasonryComposableCardMedia(
                mediaSrc = it.mediaSrc,
                mediaAltText = it.mediaAltText,
                mediaHeight = it.mediaHeight?.dp,
            )
        },
        body = this?.body?.let {
            MasonryComposableCardBody(
                backgroundImage = it.backgroundImage,
                backgroundOverlay = it.backgroundOverlay,
                tags = it.tags?.map { tag ->
                    MasonryComposableCardTag(
                        label = tag.label,
                        size = tag.size,
                        emphasis = tag.emphasis,
                        category = tag.category,
                        icon = tag.icon,
                        iconSource = tag.iconSource,
                        iconTint = tag.iconTint,
                    )
                }.orEmpty(),
                caption = it.caption,
                heading = it.heading,
                subheading = it.subheading,
                imagePosition = it.imagePosition,
                imageSrc = it.imageSrc,
                imageAltText = it.imageAltText,
                trailingIndicator = it.trailingIndicator)
        },
        ctaSection = this?.ctaSection?.let {
            // Both CTAs are mapped the same way, and either can be null independently of the
            // other.
            MasonryComposableCardCTASection(
                position = it.position,
                firstCTA = it.firstCTA?.let { cta ->
                    MasonryComposableCardCTA(
                        type = cta.type,
                        label = cta.label,
                        icon = cta.icon,
                        iconAltText = cta.iconAltText,
                        indicator = cta.indicator,
                        indicatorAltText = cta.indicatorAltText,
                    )
                },
                secondCTA = it.secondCTA?.let { cta ->
                    MasonryComposableCardCTA(
                        type = cta.type,
                        label = cta.label,
                        icon = cta.icon,
                        iconAltText = cta.iconAltText,
                        indicator = cta.indicator,
                        indicatorAltText = cta.indicatorAltText,
                    )
                })
        },
        progressBar = this?.progressBar?.let {
            // The response's valuePosition becomes valueIndicatorPosition here; the other
            // progress-bar fields are copied unchanged.
            MasonryComposableCardProgressBar(
                fillProgressPercentage = it.fillProgressPercentage,
                leadingValue = it.leadingValue,
                trailingValue = it.trailingValue,
                valueIndicatorPosition = it.valuePosition,
                fill = it.fill,
                accessibilityLabel = it.accessibilityLabel)
        },
        customSection = contentSlot?.firstOrNull()?.toMasonryEngineNode(
            configKey,
            asyncTracker,
            delayProgressiveLoading,
            asyncHandler = asyncHandler,
        ),
    )
}
