/*
 * Renders each composable-card sample in the Android Studio preview pane, once for each theme that
 * ThemePreviewProvider yields, by placing the sample inside GenesisTheme. Every function has the
 * same shape: the theme arrives as a preview parameter, GenesisTheme receives it, and the sample
 * composes in GenesisTheme's content lambda, so it reads what the theme provides. The RTL previews
 * add an outer CompositionLocalProvider that forces right-to-left layout before the theme and the
 * sample compose. All previews share the group "ComposableCard", so the pane lists them together.
 * They are internal, so they are visible only inside this module.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * PreviewParameter makes the tooling call this function once for each value from
 * ThemePreviewProvider, so one preview renders one card per theme. A theme added to that provider
 * appears in every preview in this file with no change here.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "DismissInBody", group = "ComposableCard")
internal fun PreviewGenesisCardDismissInBody(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The sample is passed as GenesisTheme's content lambda so that it composes inside the theme
    // scope and sees the theme passed in. Calling the sample outside this block would render it
    // without that theme.
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewDismissInBody()
        },
    )
}

/**
 * The preview label in the name argument is what the pane shows, not the function name. Here the
 * label matches the suffix of the sample that is called.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "BodyHeadingCaption", group = "ComposableCard")
internal fun PreviewGenesisCardBodyHeadingCaption(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewBodyHeadingCaption()
        },
    )
}

/**
 * The label reads BodyHeadingSubheading, but the sample called is
 * GDSComposableCardPreviewBodyHeadingOneSubheading. Searching the code for the label alone will
 * not find the sample.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "BodyHeadingSubheading", group = "ComposableCard")
internal fun PreviewGenesisCardBodyHeadingSubheading(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewBodyHeadingOneSubheading()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "BodyCaptionAndSubheading", group = "ComposableCard")
internal fun PreviewGenesisCardBodyCaptionAndSubheading(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewBodyCaptionAndSubheading()
        },
    )
}

/**
 * The media previews follow the same theme wiring as the text-only body previews; only the called
 * sample changes, so any layout difference comes from that sample.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "BodyMediaLeading", group = "ComposableCard")
internal fun PreviewGenesisCardBodyMediaLeading(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewBodyMediaLeading()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "BodyMediaTrailing", group = "ComposableCard")
internal fun PreviewGenesisCardBodyMediaTrailing(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewBodyMediaTrailing()
        },
    )
}

/**
 * Each preview labelled CTA calls its own CTA sample with identical theme wiring. To compare
 * arrangements across themes, keep one sample per preview rather than combining them.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CTASingleTextAction", group = "ComposableCard")
internal fun PreviewGenesisCardCTASingleTextAction(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewCTASingleTextAction()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CTASinglePrimary", group = "ComposableCard")
internal fun PreviewGenesisCardCTASinglePrimary(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewCTASinglePrimary()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CTASingleSecondary", group = "ComposableCard")
internal fun PreviewGenesisCardCTASingleSecondary(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewCTASingleSecondary()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CTATextActionAndPrimary", group = "ComposableCard")
internal fun PreviewGenesisCardCTATextActionAndPrimary(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewCTATextActionAndPrimary()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CTATextActionAndPrimarySideBySide", group = "ComposableCard")
internal fun PreviewGenesisCardCTATextActionAndPrimarySideBySide(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewCTATextActionAndPrimarySideBySide()
        },
    )
}

/**
 * The label ends in LargeText, while the sample called ends in LongText. Keep this pairing in mind
 * when renaming either one.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CTATextActionAndPrimarySideBySideLargeText", group = "ComposableCard")
internal fun PreviewGenesisCardCTATextActionAndPrimarySideBySideLargeText(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewCTATextActionAndPrimarySideBySideLongText()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CTASingleTertiary", group = "ComposableCard")
internal fun PreviewGenesisCardCTASingleTertiary(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewCTASingleTertiary()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CTASideBySide", group = "ComposableCard")
internal fun PreviewGenesisCardCTASideBySide(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewCTASideBySide()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CTAFullWidthStacked", group = "ComposableCard")
internal fun PreviewGenesisCardCTAFullWidthStacked(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewCTAFullWidthStacked()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CTALeadingStacked", group = "ComposableCard")
internal fun PreviewGenesisCardCTALeadingStacked(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewCTALeadingStacked()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "DismissOnMedia", group = "ComposableCard")
internal fun PreviewGenesisCardDismissOnMedia(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewDismissOnMedia()
        },
    )
}

/**
 * This preview, like MediaOnly further down, renders a sample without the body section that its
 * label names. It still needs GenesisTheme, because the remaining parts read the theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "DismissOnlyNoBody", group = "ComposableCard")
internal fun PreviewGenesisCardDismissOnlyNoBody(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewDismissOnlyNoBody()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "BodyWithTrailingIndicator", group = "ComposableCard")
internal fun PreviewGenesisCardBodyWithTrailingIndicator(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewBodyWithTrailingIndicator()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "MediaOnly", group = "ComposableCard")
internal fun PreviewGenesisCardMediaOnly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewMediaOnly()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "CTAMixedStyles", group = "ComposableCard")
internal fun PreviewGenesisCardCTAMixedStyles(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewCTAMixedStyles()
        },
    )
}

/**
 * This preview exercises the custom-content body sample under each theme. Whatever that sample
 * draws inherits the theme provided by the wrapper here.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "BodyCustomContent", group = "ComposableCard")
internal fun PreviewGenesisCardBodyCustomContent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewBodyCustomContent()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "BodySubheadingOnly", group = "ComposableCard")
internal fun PreviewGenesisCardBodySubheadingOnly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewBodySubheadingOnly()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "BodyHeadingOnly", group = "ComposableCard")
internal fun PreviewGenesisCardBodyHeadingOnly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewBodyHeadingOnly()
        },
    )
}

/**
 * RTL previews wrap the whole tree, theme included, in a layout direction override. This lets the
 * same samples be checked with mirrored start and end placement.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "RTLLayoutSupport", group = "ComposableCard")
internal fun PreviewGenesisCardRTLLayoutSupport(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The provider is outermost, so LocalLayoutDirection is Rtl for GenesisTheme and for the
    // sample. A provider of LocalLayoutDirection nested deeper would override it only for its own
    // subtree.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // GenesisTheme composes inside the Rtl scope. Any direction-aware values it reads
        // therefore see Rtl, not the preview default.
        GenesisTheme(
            theme = theme,
            content = {
                GDSComposableCardPreviewRTLLayoutSupport()
            },
        )
    }
}

/**
 * locale = "ar" sets the preview configuration's locale, which affects locale-qualified resource
 * lookup. The direction still comes from the provider below, which is why RTLLayoutSupport renders
 * right-to-left without any locale.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "RTLBodyWithIndicator", group = "ComposableCard", locale = "ar")
internal fun PreviewGenesisCardRTLBodyWithIndicator(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The provider is kept even though the locale is set, so the Rtl direction does not depend on
    // what the locale configuration implies.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        GenesisTheme(
            theme = theme,
            content = {
                GDSComposableCardPreviewRTLBodyWithIndicator()
            },
        )
    }
}

/**
 * This is the Rtl counterpart of the DismissInBody preview. It calls its own RTL sample rather
 * than reusing the left-to-right one under the provider.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "RTLDismissInBody", group = "ComposableCard")
internal fun PreviewGenesisCardRTLDismissInBody(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        GenesisTheme(
            theme = theme,
            content = {
                GDSComposableCardPreviewRTLDismissInBody()
            },
        )
    }
}

/**
 * This is the Rtl counterpart of DismissOnMedia, wired the same way as the other RTL previews:
 * provider, then theme, then sample.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "RTLDismissOnMedia", group = "ComposableCard")
internal fun PreviewGenesisCardRTLDismissOnMedia(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        GenesisTheme(
            theme = theme,
            content = {
                GDSComposableCardPreviewRTLDismissOnMedia()
            },
        )
    }
}

/**
 * The chevron sample renders under the forced Rtl direction. Placement that depends on
 * LocalLayoutDirection follows Rtl here.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "RTLCTAWithChevron", group = "ComposableCard")
internal fun PreviewGenesisCardRTLCTAWithChevron(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        GenesisTheme(
            theme = theme,
            content = {
                GDSComposableCardPreviewRTLCTAWithChevron()
            },
        )
    }
}

/**
 * This preview combines locale "ar" with the Rtl provider, the same setup as RTLBodyWithIndicator,
 * for the complex-card sample.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "RTLComplexCard", group = "ComposableCard", locale = "ar")
internal fun PreviewGenesisCardRTLComplexCard(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The provider is outermost here as in every RTL preview, so theme and card share the Rtl
    // direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        GenesisTheme(
            theme = theme,
            content = {
                GDSComposableCardPreviewRTLComplexCard()
            },
        )
    }
}

/**
 * This preview has no direction provider, so the long-text sample takes its layout direction from
 * the preview's default configuration.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "BodyWithLongText", group = "ComposableCard")
internal fun PreviewGenesisCardBodyWithLongText(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewBodyWithLongText()
        },
    )
}

/**
 * The custom-background sample is still wrapped in GenesisTheme. Parts of the card that do not use
 * the custom background keep reading the theme passed here.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "FullCardCustomBackground", group = "ComposableCard")
internal fun PreviewGenesisCardFullCardCustomBackground(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewFullCardCustomBackground()
        },
    )
}

/**
 * The fallback-media sample renders once per theme, the same as every other preview in this file.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "FallbackMedia", group = "ComposableCard")
internal fun PreviewGenesisCardFallbackMedia(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewFallbackMedia()
        },
    )
}

/**
 * Multiline subheading is previewed per theme without a direction override. It appears in the pane
 * as BodyMultilineSubheading within the ComposableCard group.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "BodyMultilineSubheading", group = "ComposableCard")
internal fun PreviewGenesisCardBodyMultilineSubheading(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content = {
            GDSComposableCardPreviewBodyMultilineSubheading()
        },
    )
}
