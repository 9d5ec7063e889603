/*
 * Renders the scrollable body of a modal bottom sheet that explains one health data type. The body
 * has a header row showing the data type name with an icon button that hides the sheet, a divider,
 * and a titled description section whose HTML links open through the platform URI handler. The
 * caller owns the sheet state and the coroutine scope. This view reads the sheet's visibility to
 * report loading and launches hide() in the caller's scope. A preview renders the view once per
 * theme with sample text.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import bordercolor.GenesisBorderColor
import life.league.dashboard.R
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Takes its ModalBottomSheetState from the caller, which hosts the actual sheet. The coroutine
 * scope is required because hide() is a suspend function and cannot be called directly from a
 * click callback.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AboutDataTypeModalView(
    dataType: String,
    cardTitle: String,
    healthLiteracyDescription: String,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    onModalLoaded: () -> Unit,
) {


    // This runs as an effect keyed on visibility, so onModalLoaded fires once each time the sheet
    // becomes visible. It never fires while the sheet is hidden.
    LaunchedEffect(modalBottomSheetState.isVisible) {
        if (modalBottomSheetState.isVisible) {
            onModalLoaded.invoke()
        }
    }

    // The vertical scroll lets a long description scroll inside the sheet. The caller's modifier
    // is applied only to this outer column, so a background passed in, as the preview does, covers
    // the whole body.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box stacks its children, so the title and the button overlap in one row rather than
        // sitting side by side. The top padding is oneAndHalf and the other three sides use one.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.one
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The per-child Center alignment overrides the Box's TopStart contentAlignment. The
            // title is centred across the full row width and vertically within the row's height,
            // ignoring the button on the end.
            GenesisText(
                text = dataType,
                modifier = Modifier.align(Alignment.Center),
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
            TextButton(
                onClick = {
                    coroutineScope.launch {
                        // Hiding flips isVisible to false, which restarts the LaunchedEffect
                        // above. That restart skips onModalLoaded because of its visibility check.
                        modalBottomSheetState.hide()
                    }
                },
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                Icon(
                    painterResource(id = R.drawable.distribute_heart),
                    contentDescription = null,
                    modifier = Modifier.size(GenesisTheme.spacing.oneAndHalf),
                    tint = GenesisTheme.GenesisBorderColor
                )
            }
        }
        HorizontalDivider()

        // The section heading comes from cardTitle, which is separate from the dataType shown in
        // the header row. The preview passes "Steps" for both.
        HealthLiteracyModalSectionView(
            title = cardTitle,
            description = healthLiteracyDescription
        )
    }
}

/**
 * A standalone section with oneAndHalf padding on every side. It needs no sheet state, so it can
 * be rendered outside the modal.
 */
@Composable
fun HealthLiteracyModalSectionView(title: String, description: String) {
    // The URI handler is read here during composition because a CompositionLocal cannot be read
    // inside the non-composable link-click lambda below.
    val handler = LocalUriHandler.current
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisHeadingText(text = title, style = GenesisHeadingTextStyle.LARGE)
        OneVerticalSpacer()

        // The description is passed to the paragraph component with a link callback. Each link the
        // component reports is handed by its url straight to the handler captured above.
        GenesisParagraphText(text = description,
            style = GenesisParagraphTextStyle.BASE,
            onHtmlLinkClick = { link ->
                link.url.let {
                    handler.openUri(it)
                }
            })
    }
}

/**
 * The preview builds a sheet state that starts Hidden, so isVisible stays false and the load
 * callback is never invoked, and that callback is a no-op here anyway.
 */
@OptIn(ExperimentalMaterialApi::class)
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewAboutDataTypeModalView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    AboutDataTypeModalView(
        dataType = "Steps",
        cardTitle = "Steps",
        healthLiteracyDescription = "Steps are the key indicator of your physical activity. A wearable device or smartphone can measure this. The US CDC suggests that most adults should aim to walk approximately 10,000 steps daily. If your daily steps fall below 6,000, it's a sign that you may be spending a lot of time sitting or not moving much, which could increase your health risks. However, it's most important to incorporate short walking breaks during the day.",
        coroutineScope = rememberCoroutineScope(),
        modalBottomSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = false,
        ),
        modifier = Modifier.background(GenesisTheme.colors.backgroundPrimary),
        onModalLoaded = {},
    )
}
