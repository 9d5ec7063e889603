/*
 * Builds the consent primer screen for connecting a wearable device. The screen has a top app bar
 * with back navigation above a scrolling list of sections: a header image, a centered title, a
 * description with tappable annotated text, bulleted data points, a primary continue button and an
 * optional secondary button. The public entry point makes the screen fill its space and forwards
 * everything to an internal overload. That overload takes a modifier and no-op default callbacks
 * and lays out one lazy item per section, each drawn by its own small composable. Taps in the
 * description open their target in an in-app browser through the current context. Previews render
 * the screen with and without the secondary button for each provided theme.
 */
package life.league.devices.devicesconsentprimer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.core.internal.extensions.openInInternalBrowser
import life.league.devices.R
import life.league.devices.devicesconsent.DevicesClickableText
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Public entry point for callers outside the module. It always passes a fillMaxSize modifier to
 * the internal overload. It has no modifier parameter, so callers cannot change the layout size.
 * additionalDataPoints is last and defaults to null, so callers can omit it.
 */
@Composable
fun DevicesConsentPrimerView(
    @DrawableRes icon: Int,
    title: String,
    description: String,
    descriptionAnnotations: LinkedHashMap<String, String>,
    @StringRes deviceStrId: Int,
    showSecondaryCtaAction: Boolean,
    requiredDataPoints: List<String>,
    primaryCtaAction: () -> Unit,
    secondaryCtaAction: () -> Unit,
    navigationOnClick: () -> Unit,
    additionalDataPoints: List<String>? = null
) {
    // Named arguments keep the forwarding correct even though the two overloads declare their
    // parameters in different orders. Passing a modifier is what selects the internal overload
    // rather than this function.
    DevicesConsentPrimerView(
        icon = icon,
        title = title,
        description = description,
        descriptionAnnotations = descriptionAnnotations,
        deviceStrId = deviceStrId,
        additionalDataPoints = additionalDataPoints,
        requiredDataPoints = requiredDataPoints,
        showSecondaryCtaAction = showSecondaryCtaAction,
        modifier = Modifier
            .fillMaxSize(),
        primaryCtaAction = primaryCtaAction,
        secondaryCtaAction = secondaryCtaAction,
        navigationOnClick = navigationOnClick
    )
}

/**
 * Internal overload holding the real layout. The defaulted modifier and no-op callbacks let
 * previews and tests call it with only the content parameters.
 */
@Composable
internal fun DevicesConsentPrimerView(
    @DrawableRes icon: Int,
    title: String,
    description: String,
    descriptionAnnotations: LinkedHashMap<String, String>,
    @StringRes deviceStrId: Int,
    additionalDataPoints: List<String>?,
    requiredDataPoints: List<String>,
    showSecondaryCtaAction: Boolean,
    modifier: Modifier = Modifier,
    primaryCtaAction: () -> Unit = {},
    secondaryCtaAction: () -> Unit = {},
    navigationOnClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
    ) {
        GenesisTopAppBar(
            {},
            navigationOnClick = { navigationOnClick() }
        )

        // Each section is a separate lazy item, so sections are composed only as they scroll into
        // view. The spacing.two padding applies around the whole list, not between items.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.two),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                HeaderImage(icon)
            }

            item {
                Header(title)
            }

            item {
                Description(description, descriptionAnnotations)
            }

            item {
                DataPoints(requiredDataPoints, additionalDataPoints)
            }

            // Both buttons and their spacers share one item, so they scroll and compose as a
            // single unit.
            item {
                GenesisButton(
                    text = getContinueButtonText(deviceStrId),
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = primaryCtaAction,
                    modifier = Modifier.fillMaxWidth()
                )

                // When false, only the primary button and the trailing spacer remain. The tertiary
                // quiet button and the spacer above it are skipped entirely.
                if (showSecondaryCtaAction) {
                    OneVerticalSpacer()
                    GenesisButton(
                        text = stringResource(R.string.wearable_primer_show_me_how),
                        style = GenesisButtonStyle.TERTIARY_QUIET,
                        onClick = secondaryCtaAction,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                OneVerticalSpacer()
            }
        }
    }
}

@Composable
internal fun HeaderImage(imageRes: Int) {
    OneAndHalfVerticalSpacer()
    // A null contentDescription marks the image as decorative for accessibility services.
    // FillWidth stretches it to the full width and scales its height to keep the aspect ratio.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
    OneAndHalfVerticalSpacer()
}

@Composable
internal fun Header(title: String) {
    // The heading semantics let screen reader users jump directly to the title.
    GenesisHeadingText(
        text = title,
        style = GenesisHeadingTextStyle.LARGE,
        modifier = Modifier.semantics { heading() },
        textStyle = TextStyle(
            textAlign = TextAlign.Center
        )
    )

    HalfVerticalSpacer()
}

@Composable
internal fun Description(description: String, annotations: LinkedHashMap<String, String>) {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // The annotation map and the description text go straight to DevicesClickableText. Whatever
    // value it hands to onClick is opened with openInInternalBrowser. The body style is overridden
    // to centered text in the primary text color.
    DevicesClickableText(
        annotationMap = annotations,
        onClick = {
            context.openInInternalBrowser(it)
        },
        text = description,
        style = GenesisTheme.typography.bodyOneSecondary.copy(
            textAlign = TextAlign.Center,
            color = GenesisTheme.colors.onSurface.textPrimary
        )
    )

    OneVerticalSpacer()
}

@Composable
internal fun DataPoints(requiredDataPoints: List<String>, additionalDataPoints: List<String>?) {
    // Required points are drawn first, then additional ones, each in list order. Duplicates are
    // drawn as many times as they appear.
    requiredDataPoints.forEach { dataPoint ->
        DataPointView(dataPoint)
    }

    // A null list and an empty list give the same result: no extra bullets.
    if (additionalDataPoints != null) {
        additionalDataPoints.forEach { dataPoint ->
            DataPointView(dataPoint)
        }
    }

    // This spacer is added even when both lists are empty, so the gap before the buttons stays the
    // same.
    ThreeVerticalSpacer()
}

/**
 * String.format fills the placeholder in the continue string with the resolved device string,
 * using the default locale. For example, "Continue with %s" and "Watch" give "Continue with
 * Watch". An extra placeholder without a matching argument would throw at runtime.
 */
@Composable
internal fun getContinueButtonText(@StringRes deviceStrId: Int) =
    String.format(
        stringResource(R.string.wearable_primer_continue),
        stringResource(deviceStrId)
    )

@Composable
fun DataPointView(dataPoint: String) {
    // Each point is prefixed with a bullet character and a space, then drawn bold and centered.
    GenesisText(
        text = "\u2022 $dataPoint",
        style = GenesisTextStyle.BASE_SUBTLE,
        textStyle = TextStyle(
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    )
}

/**
 * Preview with the secondary button shown. The empty annotation map supplies no link targets for
 * the markup in the description, and both data point lists are empty, so no bullets appear.
 * ThemePreviewProvider renders one preview for each theme it supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "DevicesConsentPrimer with the secondary cta action")
@Composable
private fun PreviewDevicesConsentPrimerWithSecondaryView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        DevicesConsentPrimerView(
            icon = R.drawable.wearable_consent_header,
            title = "Continue setting up Northwind Fitness",
            description = "<a>Wearables</a> enhance workouts throughout the day, revealing activity patterns and providing insight into your calories burned.",
            descriptionAnnotations = linkedMapOf(),
            deviceStrId = R.string.subscription_list_peloton_headphones_item_connection_type_bluetooth_description,
            additionalDataPoints = emptyList(),
            requiredDataPoints = emptyList(),
            showSecondaryCtaAction = true,
        )
    }
}

/**
 * Same preview setup with the secondary button hidden, using a long multi-paragraph description to
 * check how the text wraps.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "DevicesConsentPrimer without the secondary cta action")
@Composable
private fun PreviewDevicesConsentPrimerWithoutSecondaryView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        DevicesConsentPrimerView(
            icon = R.drawable.wearable_consent_header,
            title = "Continue setting up Northwind Fitness",
            description = "Eligible wearables enhance workouts throughout the day, revealing activity patterns and providing insight into your calories burned. \n\nShared requested data will enable better sleep scores and workout data, help you make progress toward your fitness goals, and create a more seamless connected fitness experience. \n\nSleep and heart rate choices are Wearable device dependentLearn more about the sleep and heart rate data Northwind Fitness partners with Health Connect to obtain.",
            descriptionAnnotations = linkedMapOf(),
            deviceStrId = R.string.subscription_list_peloton_headphones_item_connection_type_bluetooth_description,
            additionalDataPoints = emptyList(),
            requiredDataPoints = emptyList(),
            showSecondaryCtaAction = false,
        )
    }
}
