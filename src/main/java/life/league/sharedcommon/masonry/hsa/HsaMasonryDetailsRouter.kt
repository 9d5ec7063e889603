/*
 * Shows the HSA details screen based on the view model's UI state: an error screen, a loading
 * screen, or a scrollable details view with buttons fixed at the bottom, placed inside a modal
 * bottom sheet layout. HsaMasonryDetailsRouter is the only public entry point. It collects uiState
 * and, for the Default state, passes the sheet flag and callbacks down to HsaDetailsScreen.
 * Open-account clicks go back into the view model as an event that carries the state's enrolment
 * data. The close, do-this-later and sheet-close actions go straight to the caller.
 */
package life.league.sharedcommon.masonry.hsa

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import colors.backgroundPrimaryColor
import kotlinx.coroutines.launch
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.masonry.hsa.HsaMasonryViewModel.HsaEvent.OpenHsaAccountClicked
import life.league.sharedcommon.masonry.hsa.HsaMasonryViewModel.HsaUiState
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen

/**
 * One advantage row: an icon with text beside it. Top alignment keeps the icon level with the
 * first line when the text wraps.
 */
@Composable
private fun HsaAdvantage(@DrawableRes icon: Int, text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null content description makes the icon decorative, so screen readers announce only
        // the text.
        Image(painter = painterResource(id = icon), contentDescription = null)
        HalfHorizontalSpacer()
        GenesisText(
            text = text,
            style = GenesisTextStyle.BASE,
        )
    }
}

@Composable
private fun HsaBody(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading and three advantages come in a fixed order, with a half gap under the
        // heading and one-and-a-half gaps between items.
        GenesisHeadingText(
            text = stringResource(R.string.highmark_hsa_advantages_of_hsa),
            style = GenesisHeadingTextStyle.LARGE,
        )
        HalfVerticalSpacer()
        HsaAdvantage(
            icon = R.drawable.ic_stethoscope,
            text = stringResource(R.string.highmark_hsa_advantages_of_hsa_1)
        )
        OneAndHalfVerticalSpacer()
        HsaAdvantage(
            icon = R.drawable.ic_savings,
            text = stringResource(R.string.highmark_hsa_advantages_of_hsa_2)
        )
        OneAndHalfVerticalSpacer()
        HsaAdvantage(
            icon = R.drawable.ic_baggage,
            text = stringResource(R.string.highmark_hsa_advantages_of_hsa_3)
        )
        OneAndHalfVerticalSpacer()
        // The closing line uses the same one-and-a-half gap as the items, so it reads as part of
        // the list.
        GenesisText(
            text = stringResource(R.string.highmark_hsa_your_savings_await),
            style = GenesisTextStyle.BASE,
        )
    }
}

/**
 * Wraps the details view in a modal sheet whose content is the success sheet. showBottomSheet
 * matters only when the sheet state is first created.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun HsaDetailsScreen(
    showBottomSheet: Boolean,
    onCloseClicked: () -> Unit,
    onOpenAccount: () -> Unit,
    onDoThisLater: () -> Unit,
    onBottomSheetClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberModalBottomSheetState keeps its state after creation, so a later change of
    // showBottomSheet does not open or close an existing sheet.
    val initialValue = if (showBottomSheet) {
        ModalBottomSheetValue.Expanded
    } else {
        ModalBottomSheetValue.Hidden
    }
    val scope = rememberCoroutineScope()
    // Any change vetted by confirmValueChange that moves the sheet to Expanded is refused. As a
    // result, Expanded is reached only through initialValue. Hidden and HalfExpanded are accepted,
    // and skipHalfExpanded = false keeps HalfExpanded available.
    val sheetState = rememberModalBottomSheetState(
        initialValue = initialValue,
        confirmValueChange = { it != ModalBottomSheetValue.Expanded },
        skipHalfExpanded = false,
    )
    // While the sheet is visible, Back hides the sheet rather than leaving the screen. Once the
    // sheet is hidden, the handler is disabled and Back passes to outer handlers. Hiding the sheet
    // this way does not call onBottomSheetClose, which only the sheet's okay button receives.
    BackHandler(enabled = sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }
    ModalBottomSheetLayout(
        modifier = modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetContent = { HsaMasonrySuccessBottomSheet(onOkayClicked = onBottomSheetClose) },
        sheetShape = GenesisTheme.shapes.huge.squareBottom(),
        sheetBackgroundColor = GenesisTheme.backgroundPrimaryColor,
    ) { HsaDetailsVew(onCloseClicked, onOpenAccount, onDoThisLater) }
}

/**
 * Renders once per theme from HighmarkThemeProvider, with the sheet expanded over the details
 * view.
 */
@Preview
@Composable
private fun HsaDetailsScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    HsaDetailsScreen(
        showBottomSheet = true,
        onCloseClicked = {},
        onOpenAccount = {},
        onDoThisLater = {},
        onBottomSheetClose = {},
    )
}

/**
 * Splits the screen into a weighted, scrollable upper area and a footer outside it. Because of
 * this split, the buttons stay visible however long the text is.
 */
@Composable
private fun HsaDetailsVew(
    onCloseClicked: () -> Unit,
    onOpenAccount: () -> Unit,
    onDoThisLater: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height the footer leaves free. Its contents scroll
        // within that height.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The close row comes first, so the close button scrolls away with the content.
            Top(onCloseClicked = onCloseClicked)
            HsaHeader()
            OneAndHalfVerticalSpacer()
            HsaBody()
            FillingSpacer()
        }

        // The footer has less bottom padding (half) than its other sides (one and a half).
        HsaFooterButtons(
            onOpenAccount = onOpenAccount,
            onDoThisLater = onDoThisLater,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.half,
                )
        )
    }
}

/**
 * The primary open-account button sits above a quieter tertiary do-this-later button, and both
 * fill the width.
 */
@Composable
private fun HsaFooterButtons(
    onOpenAccount: () -> Unit,
    onDoThisLater: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The half bottom padding is the only gap between the two buttons.
        GenesisButton(
            text = stringResource(R.string.highmark_hsa_open_your_account),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.half),
            onClick = onOpenAccount,
        )
        GenesisButton(
            text = stringResource(R.string.highmark_hsa_do_this_later),
            style = GenesisButtonStyle.TERTIARY_QUIET,
            modifier = Modifier.fillMaxWidth(),
            onClick = onDoThisLater,
        )
    }
}

@Composable
private fun HsaHeader(modifier: Modifier = Modifier) {
    // The horizontal padding matches HsaBody, so the header and body text line up.
    Column(
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisHeadingText(
            text = stringResource(R.string.highmark_hsa_header),
            style = GenesisHeadingTextStyle.XX_LARGE,
        )
        OneAndHalfVerticalSpacer()
        // The extra end padding makes the intro text narrower than the heading above it.
        GenesisText(
            text = stringResource(R.string.highmark_hsa_body),
            modifier = Modifier.padding(end = GenesisTheme.spacing.two),
            style = GenesisTextStyle.BASE,
        )
    }
}

/**
 * Public entry point. It picks a screen for each HsaUiState subtype and wires the callbacks. Only
 * open-account goes through the view model.
 */
@Composable
fun HsaMasonryDetailsRouter(
    viewModel: HsaMasonryViewModel,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    onCloseClicked: () -> Unit,
    onDoThisLater: () -> Unit,
    onBottomSheetClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // state recomposes this when block.
    when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
        is HsaUiState.Error -> HighmarkErrorScreen(highmarkCommonDrawables)
        is HsaUiState.Loading -> HighmarkLoadingScreen(highmarkCommonDrawables)
        is HsaUiState.Default -> HsaDetailsScreen(
            showBottomSheet = state.bottomSheetVisible,
            onCloseClicked = onCloseClicked,
            onOpenAccount = { viewModel.handleEvent(OpenHsaAccountClicked(state.enrolmentData)) },
            onDoThisLater = onDoThisLater,
            onBottomSheetClose = onBottomSheetClose,
            modifier = modifier,
        )
    }
}

/**
 * The close row spans the full width and uses End arrangement, so the button sits at the end edge
 * for the current layout direction.
 */
@Composable
private fun Top(onCloseClicked: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Tests find this close button by its tag string. The null content description leaves the
        // icon without a spoken label.
        IconButton(
            modifier = Modifier.testTag("Bottom Sheet Dismiss"),
            onClick = onCloseClicked
        ) { Icon(painterResource(id = R.drawable.ic_close), null) }
    }
}
