/*
 * Shows an About Me metrics screen built by a Masonry engine driver, and opens a fullscreen bottom
 * sheet when the engine fires a disclaimer modal action. The screen composable builds the driver
 * once and registers two action handlers on it. Deeplink actions go to the caller's callback.
 * Modal actions write their payload into two state holders, and those holders decide whether the
 * sheet is composed. BottomSheetContent renders the payload's HTML body and a dismiss button.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import app.datetime.paddingOne

import life.league.aboutme.presentation.masonry.action.AboutMeOpenModalAction
import life.league.aboutme.presentation.masonry.action.AboutMeOpenModalAction.ModalPayload
import life.league.core.extension.asHtmlAnnotatedString
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryDriverFactoryParams
import life.league.home.engine.driver.masonryDriverFactory
import life.league.home.engine.ui.MasonryScreen
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The backslash escapes the dollar sign, so the key holds a literal "$root" and not a string
 * template. The same key goes to both the analytics and the driver.
 */
private const val CONFIG_KEY = "aboutMeMetrics\$root"
private const val ABOUT_ME_NAMESPACE = "aboutme"
private const val ABOUT_ME_METRICS_NAMESPACE = "about_me_metrics"

@Composable
fun Masonry2AboutMeMetricsScreen(
    handleDeepLink: (url: String) -> Unit,
    masonryRemoteParameters: () -> MasonryRemoteParameters?,
    masonryRemoteHeaders: ImmutableMap<String, String>,
) {
    // The visibility flag and the payload are kept apart. Dismissing only clears the flag, so the
    // last payload stays until the next modal action replaces it.
    val showBottomSheet = remember { mutableStateOf(false) }
    val bottomSheetContent = remember { mutableStateOf<ModalPayload?>(null) }

    // The remember call has no keys, so the driver and its handlers are built only on first
    // composition. Later values of the parameters or the callback do not rebuild them.
    val aboutMeMetricsDriver = remember {
        val analytics = MasonryDefaultAnalytics(
            configKey = CONFIG_KEY,
            productAreaAnalyticsTag = "about me",
            screenName = "about me metrics"
        )

        val driver = masonryDriverFactory(
            MasonryDriverFactoryParams(
                configKey = CONFIG_KEY,
                analytics = analytics,
                masonryVersion = "2.0",
                apiParams = masonryRemoteParameters() ?: MasonryRemoteParameters(),
                additionalHeaders = masonryRemoteHeaders.items,
            )
        ).apply {
            // Handlers are looked up by namespace plus type, so this handler only answers DEEPLINK
            // actions in the metrics namespace, forwarding the action's url.
            this.controller().actionController.register(
                namespace = ABOUT_ME_METRICS_NAMESPACE,
                type = "DEEPLINK",
                action = MasonryDeeplinkAction { handleDeepLink(it.url) }
            )

            this.controller().actionController.register(
                namespace = ABOUT_ME_NAMESPACE,
                type = "metricCardDisclaimerModal",
                action = AboutMeOpenModalAction { actionPayload, _ ->
                    showBottomSheet.value = true
                    bottomSheetContent.value = actionPayload
                }
            )
        }

        driver
    }

    GenesisTheme {
        Box(contentAlignment = Alignment.TopStart) {
            // The heading is read outside the condition and may be null. It becomes the sheet's
            // top bar title.
            val heading = bottomSheetContent.value?.heading
            // For example, after a dismiss the flag is false but the payload remains. The next
            // modal action sets the flag again, overwrites the payload and reopens the sheet.
            if (showBottomSheet.value && bottomSheetContent.value != null) {
                val sheetState = rememberModalBottomSheetState(
                    initialFullscreen = true,
                )

                GenesisModalBottomSheet(
                    onDismissRequest = { showBottomSheet.value = false },
                    layout = SheetLayout.Fullscreen,
                    state = sheetState,
                    tonalElevation = 0.dp,
                    topBarTitle = heading,
                    content = {
                        BottomSheetContent(
                            payload = bottomSheetContent.value,
                            onDismiss = { showBottomSheet.value = false }
                        )
                    }
                )
            }

            // The Masonry screen is composed whatever the sheet state is.
            MasonryScreen(driver = aboutMeMetricsDriver)
        }
    }
}

@Composable
fun BottomSheetContent(payload: ModalPayload?, onDismiss: () -> Unit) {
    // SpaceBetween keeps the button at the bottom. The body takes the remaining height through
    // weight(1f) and scrolls on its own when its text is long.
    Column(
        modifier = Modifier.fillMaxSize().paddingOne(GenesisTheme),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Body and button are each optional. A null payload, or a payload without either field,
        // leaves an empty column.
        payload?.body?.let {
            GenesisParagraphText(
                text = it.asHtmlAnnotatedString(),
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                style = GenesisParagraphTextStyle.SMALL
            )
        }

        // The button does nothing beyond calling onDismiss. From the screen, that only hides the
        // sheet.
        payload?.buttonLabel?.let {
            GenesisButton(
                text = it,
                style = GenesisButtonStyle.PRIMARY,
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The payload is null here, so each theme from ThemePreviewProvider previews an empty, padded
 * column.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun BottomSheetContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        BottomSheetContent(
            payload = null,
            onDismiss = {}
        )
    }
}
