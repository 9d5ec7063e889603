/*
 * Builds the design-system theme's Compose colour groups from a styled-attribute array. Each of
 * the fourteen internal functions takes one TypedArray, reads a fixed set of indices through the
 * getComposeColor extension, and passes the results by name into one GDS*Colors constructor. Every
 * index comes from the wildcard-imported GDSColorsAdapterTheme styleable, so each function expects
 * an array obtained with that same styleable attribute set; with any other set, an index would
 * point at a different attribute. The functions share no state and never call one another, so they
 * can run in any order on the same array. None of them recycles the array, so releasing it is left
 * to the caller once all groups have been read.
 */
package life.league.genesis.commons.theme.utils

import android.content.res.TypedArray

import life.league.genesis.commons.theme.R.styleable.*
import life.league.genesis.commons.theme.extension.getComposeColor
import life.league.genesis.core.theme.compose.colors.GDSCriticalColors
import life.league.genesis.core.theme.compose.colors.GDSDataVisualizationColors
import life.league.genesis.core.theme.compose.colors.GDSDecorativeColors
import life.league.genesis.core.theme.compose.colors.GDSHighlightColors
import life.league.genesis.core.theme.compose.colors.GDSInputColors
import life.league.genesis.core.theme.compose.colors.GDSInteractiveColors
import life.league.genesis.core.theme.compose.colors.GDSOnSurfaceColors
import life.league.genesis.core.theme.compose.colors.GDSPrimaryColors
import life.league.genesis.core.theme.compose.colors.GDSSecondaryColors
import life.league.genesis.core.theme.compose.colors.GDSSuccessColors
import life.league.genesis.core.theme.compose.colors.GDSSurfaceColors
import life.league.genesis.core.theme.compose.colors.GDSTagColors
import life.league.genesis.core.theme.compose.colors.GDSTertiaryColors
import life.league.genesis.core.theme.compose.colors.GDSWarningColors

/**
 * Critical group of four colours, read from the color_critical_* attributes. The highlight,
 * success and warning builders share this four-field shape (backgroundSubdued,
 * backgroundSecondary, borderDefault, icon) and differ only in the attribute prefix they read.
 */
internal fun genesisCriticalColorsFromTypedArray(ta: TypedArray): GDSCriticalColors {
    // Arguments are passed by name, so their order here need not match the constructor's parameter
    // order. Adding a GDSCriticalColors parameter that has no default value means adding a
    // matching line here and a matching styleable attribute.
    return GDSCriticalColors(
        backgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_critical_background_subdued),
        backgroundSecondary = ta.getComposeColor(GDSColorsAdapterTheme_color_critical_background_secondary),
        borderDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_critical_border_default),
        icon = ta.getComposeColor(GDSColorsAdapterTheme_color_critical_icon),
    )
}

/**
 * Data-visualisation group of 13 colours: two interface-track colours, two single-colour series
 * (neutral and brand), three status colours and six categorical colours numbered one to six.
 */
internal fun genesisDataVisualizationColorsFromTypedArray(ta: TypedArray): GDSDataVisualizationColors {
    // Each attribute name is the property name in snake case after the color_data_viz_ prefix; for
    // example, categoricalSix reads GDSColorsAdapterTheme_color_data_viz_categorical_six.
    // Following that pattern makes a missing or swapped entry easy to spot when comparing against
    // the styleable.
    return GDSDataVisualizationColors(
        interfaceTrackBackground = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_interface_track_background),
        interfaceTrackBorder = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_interface_track_border),
        singleColorNeutral = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_single_color_neutral),
        singleColorBrand = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_single_color_brand),
        statusCritical = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_status_critical),
        statusWarning = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_status_warning),
        statusSuccess = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_status_success),
        categoricalOne = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_categorical_one),
        categoricalTwo = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_categorical_two),
        categoricalThree = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_categorical_three),
        categoricalFour = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_categorical_four),
        categoricalFive = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_categorical_five),
        categoricalSix = ta.getComposeColor(GDSColorsAdapterTheme_color_data_viz_categorical_six)
    )
}

/**
 * Decorative group of 18 colours: three brand ramps (primary, secondary, tertiary), each with six
 * steps: darkest, dark, default, bright, brightest and pastel, giving 3 × 6 = 18 reads.
 */
internal fun genesisDecorativeColorsFromTypedArray(ta: TypedArray): GDSDecorativeColors {
    // Every property reads color_decorative_brand_<ramp>_<step>, and the reads are grouped by
    // ramp. Step n of the primary ramp therefore sits six lines above step n of the secondary
    // ramp, as with brandPrimaryBright and brandSecondaryBright.
    return GDSDecorativeColors(
        brandPrimaryDarkest = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_primary_darkest),
        brandPrimaryDark = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_primary_dark),
        brandPrimaryDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_primary_default),
        brandPrimaryBright = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_primary_bright),
        brandPrimaryBrightest = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_primary_brightest),
        brandPrimaryPastel = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_primary_pastel),
        brandSecondaryDarkest = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_secondary_darkest),
        brandSecondaryDark = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_secondary_dark),
        brandSecondaryDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_secondary_default),
        brandSecondaryBright = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_secondary_bright),
        brandSecondaryBrightest = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_secondary_brightest),
        brandSecondaryPastel = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_secondary_pastel),
        brandTertiaryDarkest = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_tertiary_darkest),
        brandTertiaryDark = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_tertiary_dark),
        brandTertiaryDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_tertiary_default),
        brandTertiaryBright = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_tertiary_bright),
        brandTertiaryBrightest = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_tertiary_brightest),
        brandTertiaryPastel = ta.getComposeColor(GDSColorsAdapterTheme_color_decorative_brand_tertiary_pastel)
    )
}

/**
 * Highlight group with the same four fields as the critical builder, read from the
 * color_highlight_* attributes instead.
 */
internal fun genesisHighlightColorsFromTypedArray(ta: TypedArray): GDSHighlightColors {
    // None of these values is derived from the critical colours; each of the four is its own theme
    // attribute, so a theme can set them independently of the other status groups.
    return GDSHighlightColors(
        backgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_highlight_background_subdued),
        backgroundSecondary = ta.getComposeColor(GDSColorsAdapterTheme_color_highlight_background_secondary),
        borderDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_highlight_border_default),
        icon = ta.getComposeColor(GDSColorsAdapterTheme_color_highlight_icon),
    )
}

/**
 * Input-field group of 10 colours: four background states and six border states, three of which
 * are named after the critical, success and warning statuses.
 */
internal fun genesisInputsColorsFromTypedArray(ta: TypedArray): GDSInputColors {
    // Property and attribute names differ in two places: backgroundHover and borderHover read the
    // *_hovered attributes. To find a hover property in the styleable, search for hovered rather
    // than hover.
    return GDSInputColors(
        backgroundDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_input_background_default),
        backgroundDisabled = ta.getComposeColor(GDSColorsAdapterTheme_color_input_background_disabled),
        backgroundHover = ta.getComposeColor(GDSColorsAdapterTheme_color_input_background_hovered),
        backgroundPressed = ta.getComposeColor(GDSColorsAdapterTheme_color_input_background_pressed),
        borderDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_input_border_default),
        borderHover = ta.getComposeColor(GDSColorsAdapterTheme_color_input_border_hovered),
        borderDisabled = ta.getComposeColor(GDSColorsAdapterTheme_color_input_border_disabled),
        borderCritical = ta.getComposeColor(GDSColorsAdapterTheme_color_input_border_critical),
        borderSuccess = ta.getComposeColor(GDSColorsAdapterTheme_color_input_border_success),
        borderWarning = ta.getComposeColor(GDSColorsAdapterTheme_color_input_border_warning)
    )
}

/**
 * Interactive group of 18 colours in five families: four backgrounds, five action colours, four
 * borders, three focus colours and two icon colours (4 + 5 + 4 + 3 + 2 = 18).
 */
internal fun genesisInteractiveColorsFromTypedArray(ta: TypedArray): GDSInteractiveColors {
    // Several properties read attributes with different names. The *Hover properties read
    // *_hovered. actionDisabled and borderDisabled read *_disable. borderError reads
    // color_interactive_border_critical_default. focusBorder reads the bare
    // color_interactive_focus attribute, which is separate from focus_inner and focus_outer.
    // Renaming either a property or an attribute means updating this mapping to match.
    return GDSInteractiveColors(
        backgroundDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_background_default),
        backgroundDisable = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_background_disable),
        backgroundHover = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_background_hovered),
        backgroundPressed = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_background_pressed),
        actionPrimary = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_action_primary),
        actionHover = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_action_hovered),
        actionPressed = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_action_pressed),
        actionSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_action_subdued),
        actionDisabled = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_action_disable),
        borderDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_border_default),
        borderHover = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_border_hovered),
        borderDisabled = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_border_disable),
        borderError = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_border_critical_default),
        focusBorder = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_focus),
        iconDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_icon_default),
        iconDisable = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_icon_disable),
        focusInner = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_focus_inner),
        focusOuter = ta.getComposeColor(GDSColorsAdapterTheme_color_interactive_focus_outer)
    )
}

/**
 * On-surface group of 10 colours: six text colours (primary, subdued, critical, reversed, success,
 * warning), three borders (subdued, default, card) and one icon.
 */
internal fun genesisOnSurfaceColorsFromTypedArray(ta: TypedArray): GDSOnSurfaceColors {
    // The reads are not grouped by kind: textSuccess, textWarning and borderCard come after
    // iconPrimary. Because every argument is named, that order has no effect on the built object.
    return GDSOnSurfaceColors(
        textPrimary = ta.getComposeColor(GDSColorsAdapterTheme_color_on_surface_text_primary),
        textSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_on_surface_text_subdued),
        textCritical = ta.getComposeColor(GDSColorsAdapterTheme_color_on_surface_text_critical),
        textReversed = ta.getComposeColor(GDSColorsAdapterTheme_color_on_surface_text_reversed),
        borderSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_on_surface_border_subdued),
        borderDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_on_surface_border_default),
        iconPrimary = ta.getComposeColor(GDSColorsAdapterTheme_color_on_surface_icon_primary),
        textSuccess = ta.getComposeColor(GDSColorsAdapterTheme_color_on_surface_text_success),
        textWarning = ta.getComposeColor(GDSColorsAdapterTheme_color_on_surface_text_warning),
        borderCard = ta.getComposeColor(GDSColorsAdapterTheme_color_on_surface_border_card)
    )
}

/**
 * Primary group of 8 colours: a default, hover and pressed background plus a default text colour,
 * then the same four for the critical variant.
 */
internal fun genesisPrimaryColorsFromTypedArray(ta: TypedArray): GDSPrimaryColors {
    // Unlike the secondary and tertiary builders, this one reads no border or text-hover colour.
    // Hover and pressed states read the *_hovered and *_pressed attributes, and each critical
    // entry reads color_primary_*_critical_*; for example, backgroundCriticalHover reads
    // color_primary_background_critical_hovered.
    return GDSPrimaryColors(
        backgroundDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_primary_background_default),
        backgroundHover = ta.getComposeColor(GDSColorsAdapterTheme_color_primary_background_hovered),
        backgroundPressed = ta.getComposeColor(GDSColorsAdapterTheme_color_primary_background_pressed),
        textDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_primary_text_default),
        backgroundCriticalDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_primary_background_critical_default),
        backgroundCriticalHover = ta.getComposeColor(GDSColorsAdapterTheme_color_primary_background_critical_hovered),
        backgroundCriticalPressed = ta.getComposeColor(GDSColorsAdapterTheme_color_primary_background_critical_pressed),
        textCriticalDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_primary_text_critical_default),

    )
}

/**
 * Secondary group of 6 colours: three background states, default and hover text, and a default
 * border.
 */
internal fun genesisSecondaryColorsFromTypedArray(ta: TypedArray): GDSSecondaryColors {
    // Shares its six-field shape with the tertiary builder and differs only in the
    // color_secondary_ prefix. The hover properties read the *_hovered attributes.
    return GDSSecondaryColors(
        backgroundDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_secondary_background_default),
        backgroundHover = ta.getComposeColor(GDSColorsAdapterTheme_color_secondary_background_hovered),
        backgroundPressed = ta.getComposeColor(GDSColorsAdapterTheme_color_secondary_background_pressed),
        textDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_secondary_text_default),
        textHover = ta.getComposeColor(GDSColorsAdapterTheme_color_secondary_text_hovered),
        borderDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_secondary_border_default),
    )
}

/**
 * Success group with the same four fields as the critical, highlight and warning builders, read
 * from the color_success_* attributes.
 */
internal fun genesisSuccessColorsFromTypedArray(ta: TypedArray): GDSSuccessColors {
    // These are separate from the success colours read by the on-surface, input,
    // data-visualisation and tag builders. Each of those reads its own attribute, so a theme can
    // change one success attribute without affecting the others.
    return GDSSuccessColors(
        backgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_success_background_subdued),
        backgroundSecondary = ta.getComposeColor(GDSColorsAdapterTheme_color_success_background_secondary),
        borderDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_success_border_default),
        icon = ta.getComposeColor(GDSColorsAdapterTheme_color_success_icon),
    )
}

/**
 * Surface group of 9 colours: three background levels, three card colours, a screen-header
 * background and two skeleton-shimmer colours.
 */
internal fun genesisSurfaceColorsFromTypedArray(ta: TypedArray): GDSSurfaceColors {
    // Each property reads the color_surface_ attribute with the same words in snake case, so this
    // group has no renamed mappings; for example, skeletonShimmerOverlay reads
    // color_surface_skeleton_shimmer_overlay.
    return GDSSurfaceColors(
        backgroundPrimary = ta.getComposeColor(GDSColorsAdapterTheme_color_surface_background_primary),
        backgroundSecondary = ta.getComposeColor(GDSColorsAdapterTheme_color_surface_background_secondary),
        backgroundTertiary = ta.getComposeColor(GDSColorsAdapterTheme_color_surface_background_tertiary),
        cardPrimary = ta.getComposeColor(GDSColorsAdapterTheme_color_surface_card_primary),
        cardSecondary = ta.getComposeColor(GDSColorsAdapterTheme_color_surface_card_secondary),
        cardDisable = ta.getComposeColor(GDSColorsAdapterTheme_color_surface_card_disable),
        screenHeaderBackground = ta.getComposeColor(GDSColorsAdapterTheme_color_surface_screen_header_background),
        skeletonShimmerOverlay = ta.getComposeColor(GDSColorsAdapterTheme_color_surface_skeleton_shimmer_overlay),
        skeletonShimmerBackground = ta.getComposeColor(GDSColorsAdapterTheme_color_surface_skeleton_shimmer_background)

    )
}

/**
 * Tag group, the largest here: nine tag kinds (neutral, one to four, success, warning, critical,
 * informational), each with a background, border and text colour in both a bold and a subdued
 * style, giving 9 × 2 × 3 = 54 reads.
 */
internal fun genesisTagColorsFromTypedArray(ta: TypedArray): GDSTagColors {
    // Each block separated by a blank line is one kind, and every block lists its entries in the
    // same order: bold background, border and text, then subdued background, border and text. A
    // new kind following this pattern adds six lines and six attributes named
    // color_tag_<kind>_<part>_<style>.
    return GDSTagColors(
        neutralBackgroundBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_neutral_background_bold),
        neutralBorderBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_neutral_border_bold),
        neutralTextBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_neutral_text_bold),
        neutralBackgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_neutral_background_subdued),
        neutralBorderSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_neutral_border_subdued),
        neutralTextSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_neutral_text_subdued),

        oneBackgroundBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_one_background_bold),
        oneBorderBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_one_border_bold),
        oneTextBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_one_text_bold),
        oneBackgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_one_background_subdued),
        oneBorderSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_one_border_subdued),
        oneTextSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_one_text_subdued),

        twoBackgroundBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_two_background_bold),
        twoBorderBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_two_border_bold),
        twoTextBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_two_text_bold),
        twoBackgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_two_background_subdued),
        twoBorderSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_two_border_subdued),
        twoTextSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_two_text_subdued),

        threeBackgroundBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_three_background_bold),
        threeBorderBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_three_border_bold),
        threeTextBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_three_text_bold),
        threeBackgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_three_background_subdued),
        threeBorderSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_three_border_subdued),
        threeTextSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_three_text_subdued),

        fourBackgroundBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_four_background_bold),
        fourBorderBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_four_border_bold),
        fourTextBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_four_text_bold),
        fourBackgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_four_background_subdued),
        fourBorderSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_four_border_subdued),
        fourTextSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_four_text_subdued),

        successBackgroundBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_success_background_bold),
        successBorderBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_success_border_bold),
        successTextBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_success_text_bold),
        successBackgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_success_background_subdued),
        successBorderSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_success_border_subdued),
        successTextSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_success_text_subdued),

        warningBackgroundBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_warning_background_bold),
        warningBorderBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_warning_border_bold),
        warningTextBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_warning_text_bold),
        warningBackgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_warning_background_subdued),
        warningBorderSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_warning_border_subdued),
        warningTextSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_warning_text_subdued),

        criticalBackgroundBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_critical_background_bold),
        criticalBorderBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_critical_border_bold),
        criticalTextBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_critical_text_bold),
        criticalBackgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_critical_background_subdued),
        criticalBorderSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_critical_border_subdued),
        criticalTextSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_critical_text_subdued),

        informationalBackgroundBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_informational_background_bold),
        informationalBorderBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_informational_border_bold),
        informationalTextBold = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_informational_text_bold),
        informationalBackgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_informational_background_subdued),
        informationalBorderSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_informational_border_subdued),
        informationalTextSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_tag_informational_text_subdued),
    )
}

/**
 * Tertiary group with the same six fields as the secondary builder, read from the color_tertiary_*
 * attributes.
 */
internal fun genesisTertiaryColorsFromTypedArray(ta: TypedArray): GDSTertiaryColors {
    // As in the secondary group, backgroundHover and textHover read the *_hovered attributes,
    // while every other property name matches its attribute directly.
    return GDSTertiaryColors(
        backgroundDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_tertiary_background_default),
        backgroundHover = ta.getComposeColor(GDSColorsAdapterTheme_color_tertiary_background_hovered),
        backgroundPressed = ta.getComposeColor(GDSColorsAdapterTheme_color_tertiary_background_pressed),
        textDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_tertiary_text_default),
        textHover = ta.getComposeColor(GDSColorsAdapterTheme_color_tertiary_text_hovered),
        borderDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_tertiary_border_default),
    )
}

/**
 * Warning group, the last of the four builders with the backgroundSubdued, backgroundSecondary,
 * borderDefault and icon shape, reading the color_warning_* attributes.
 */
internal fun genesisWarningColorsFromTypedArray(ta: TypedArray): GDSWarningColors {
    // Like the other builders, it keeps no state between calls. Calling it twice on the same array
    // reads the same four indices again and builds a new GDSWarningColors each time.
    return GDSWarningColors(
        backgroundSubdued = ta.getComposeColor(GDSColorsAdapterTheme_color_warning_background_subdued),
        backgroundSecondary = ta.getComposeColor(GDSColorsAdapterTheme_color_warning_background_secondary),
        borderDefault = ta.getComposeColor(GDSColorsAdapterTheme_color_warning_border_default),
        icon = ta.getComposeColor(GDSColorsAdapterTheme_color_warning_icon),
    )
}
