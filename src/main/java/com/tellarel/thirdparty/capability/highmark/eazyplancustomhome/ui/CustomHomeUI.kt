/*
 * Shows a custom home flow driven by a view model's UI state: a loading dialog while loading, a
 * four-page swipeable pager once data is present, and an error dialog otherwise.
 * BririBexCustomHomeScreen collects the state, picks one of the three screens, and turns the
 * pager's user actions into view model calls and navigation. The arrows, the page counter and the
 * indicator bar all read one pager state, so they stay in step whether the user swipes or taps.
 * HeaderText and BodyText provide the error dialog's title and message.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.BririBexHomeLibrary
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.R
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.AboutTile
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.BririBexHome
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexColors
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexDrawables
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.viewmodel.BririBexHomeViewModel
import kotlinx.coroutines.launch
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Emits two centered paragraphs with no container of its own, so they stack in the caller's layout
 * (the failure dialog's Column) under the header.
 */
@Composable
fun BodyText() {
    val text = stringResource(id = R.string.ez_home_we_re_sorry_but_an_unexpected_error_has_occurred)
    GenesisParagraphText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.oneAndHalf),
        style = GenesisParagraphTextStyle.BASE,
        textStyle = TextStyle(
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
        )
    )

    // The retry hint uses only half spacing on top, so it sits close to the error sentence above
    // it, while the first paragraph gets the larger oneAndHalf gap from the header.
    val text1 = stringResource(id = R.string.ez_home_please_try_again)
    GenesisParagraphText(
        text = text1,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.half),
        style = GenesisParagraphTextStyle.BASE,
        textStyle = TextStyle(
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
        )
    )
}

/**
 * Both a system dismiss (back press or tap outside) and the OK text call the same callback. The
 * dialog stays on screen for as long as it is composed, so the caller must react to the callback,
 * for example by navigating away.
 */
@Composable
fun CustomHomeFailureScreen(
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = {
            onDismissRequest()
        }
    ) {
        // requiredWidth ignores the narrower width the dialog window offers, so the card spans the
        // full screen width; the padding after it then insets the content by spacing.one on every
        // side.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
                .padding(GenesisTheme.spacing.one),
        ) {
            // Top and bottom padding each add threeQuarters and oneAndHalf, which gives more
            // vertical room than the horizontal spacing.one.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.threeQuarters
                                + GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.threeQuarters
                                + GenesisTheme.spacing.oneAndHalf
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Column aligns children to Start, so align here centers only this icon
                // horizontally.
                GenesisIcon(
                    icon = GenesisTheme.icons.status.informationCircleFill,
                    contentDescription = "close",
                    modifier = Modifier
                        .size(GenesisTheme.spacing.three)
                        .align(Alignment.CenterHorizontally),
                    tint = GenesisTheme.colors.interactive.actionPrimary
                )
                HeaderText()
                BodyText()

                // The OK action is a clickable heading marked with the Button role rather than a
                // button component; its top gap is half of threeQuarters plus one.
                val endBtnText = stringResource(id = R.string.ez_home_ok)
                GenesisHeadingText(
                    text = endBtnText,
                    style = GenesisHeadingTextStyle.MEDIUM,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            top = GenesisTheme.spacing.threeQuarters / 2
                                    + GenesisTheme.spacing.one
                        )
                        .clickable(
                            role = Role.Button
                        ) {
                            onDismissRequest()
                        },
                    textStyle = TextStyle(
                        color = GenesisTheme.colors.interactive.actionPrimary,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * The dialog cannot be dismissed: back press and outside taps are disabled and onDismissRequest
 * does nothing, so it disappears only when the caller stops composing it. The BoxScope receiver is
 * what lets Modifier.align be used on the indicator below.
 */
@Composable
fun BoxScope.CustomHomeLoadingScreen() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Inside a Dialog the composed view's parent provides the dialog window; the cast throws
        // if this content is ever composed outside a Dialog.
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider

        // SideEffect reapplies this after every successful recomposition; a dim amount of 0 keeps
        // the screen behind the spinner undarkened.
        SideEffect {
            dialogWindowProvider.window.setDimAmount(0f)
        }

        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
        )
    }
}

/**
 * The page count 4 appears in several places: the pager state, the when branches 0..3, the "of 4"
 * counter argument and the currentPage < 3 check. Changing the number of pages means updating all
 * of them together.
 */
@Composable
fun CustomHomeSuccessScreen(
    data: BririBexHome,
    navController: NavController,
    onNext : (Int) -> Unit,
    onDone : () -> Unit,
    onCostMenu : (String,Boolean) -> Unit,
    onAboutMenu : (AboutTile) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 54.dp, bottom = 10.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // close icon
        GenesisIcon(
            icon = BririBexDrawables.close,
            contentDescription = "home_close",
            size = 24.dp,
            modifier = Modifier.clickable(role = Role.Button) {
                // Closing pops the back stack without calling onDone, so only the Done icon on the
                // last page reports completion.
                navController.popBackStack()
            }
        )
        // The page count lambda returns 4, so the when below only receives pages 0 to 3 and its
        // else branch is never reached.
        val pagerState = rememberPagerState { 4 }
        // animateScrollToPage is a suspend function, so the click handlers launch it in this
        // composition-bound scope instead of calling it directly.
        val scope  = rememberCoroutineScope()
        // weight(1f) gives the pager all the height left after the close icon and the two bottom
        // rows.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { page ->
            when (page) {
                0 -> CustomWelcomeScreen(data.welcome)
                1 -> CustomCostsScreen(data.cost,onCostMenu)
                2 -> CustomPerksScreen(data.perks)
                3 -> CustomAboutScreen(data.about,onAboutMenu)
                else -> {}
            }
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // On the first page a 64dp Spacer takes the place of the left arrow, so SpaceBetween
            // still keeps the counter away from the left edge.
            if (pagerState.currentPage > 0) {
                GenesisIcon(
                    icon = BririBexDrawables.arrowLeft,
                    contentDescription = "Left Arrow",
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable(role = Role.Button) {
                            scope.launch {
                               pagerState.animateScrollToPage(pagerState.currentPage-1)
                            }
                        },
                    tint = Color.Unspecified
                )
            } else {
                Spacer(modifier = Modifier.size(64.dp))
            }
            // page index on screen
            val pageNumber = pagerState.currentPage+1
            // The counter is one-based: currentPage 0 shows page 1 of 4.
            GenesisParagraphText(text = stringResource(
                id = R.string.ez_home_page_number,
                pageNumber,
                4),
                style = GenesisParagraphTextStyle.LEGAL_SUBTLE,
                modifier = Modifier.padding(GenesisTheme.spacing.half),
                textStyle = TextStyle(
                    color = BririBexColors.secondaryTextColor,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            )
            // for next screen
            if (pagerState.currentPage < 3) {
                // The right arrow is shown on pages 0 to 2; page 3 shows the Done icon instead.
                GenesisIcon(
                    icon = BririBexDrawables.arrowRight,
                    contentDescription = "Right arrow",
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable(role = Role.Button) {
                            scope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage+1)
                            }
                            // onNext receives the one-based number of the page being left, for
                            // example 1 when tapping on page 0. It is called right after the
                            // scroll is launched, before the animation finishes.
                            onNext(pageNumber)
                        },
                    tint = Color.Unspecified
                )
            } else {
                // for Done button
                GenesisIcon(
                    icon = BririBexDrawables.done,
                    contentDescription = "home_done",
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable(role = Role.Button) {
                            // The back stack is popped first and onDone runs afterwards, so the
                            // view model is notified after navigation has been requested.
                            navController.popBackStack()
                            onDone()
                        },
                    tint = Color.Unspecified
                )
            }
        }
        // page indicators
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    bottom = 12.dp
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Every segment up to and including the current page uses the enabled color, so the
            // row fills like a progress bar: on page 2, segments 0, 1 and 2 are enabled and
            // segment 3 is disabled. weight(1f) splits the row width equally, and size fixes each
            // segment's height at 3dp.
            for (i in 0 until pagerState.pageCount) {
                val color = if (pagerState.currentPage >= i) BririBexColors.indicatorEnabled  else BririBexColors.indicatorDisabled
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(color)
                        .weight(1f)
                        .size(3.dp)
                )
            }
        }
    }
}

/**
 * collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Loading is
 * checked first, so it wins even when data is already present; the state counts as a failure only
 * when it is not loading and data is null.
 */
@Composable
fun BririBexCustomHomeScreen(
    homeViewModel : BririBexHomeViewModel,
    navController: NavController,
) {
    val  uiState by homeViewModel.uiState.collectAsStateWithLifecycle()
    Scaffold (
        content = { paddingValue ->
            Box (
                modifier = Modifier
                    .padding(paddingValue)
                    .fillMaxSize()
                    .background(GenesisTheme.colors.backgroundPrimary),
               contentAlignment = Alignment.TopStart
            ){
                // CustomHomeLoadingScreen needs a BoxScope receiver, which this Box content lambda
                // provides.
                if (uiState.isLoading) {
                   CustomHomeLoadingScreen()
                } else if (uiState.data!= null){
                    // uiState is a delegated local, so the null check above does not smart-cast
                    // uiState.data and !! is needed. onAboutMenu first reports the tile title to
                    // the view model, then parses the tile's link into a Uri and opens it through
                    // the library's navigation router with this NavController.
                    CustomHomeSuccessScreen(
                        data = uiState.data!!,
                        navController = navController,
                        onNext = { index -> homeViewModel::onNextButtonClicked.invoke(index)},
                        onDone = { homeViewModel::onDoneButtonClicked.invoke()},
                        onCostMenu = { name,isPlaying->
                        homeViewModel::onCostMenuClicked.invoke(name,isPlaying)},
                        onAboutMenu = { aTile->
                            homeViewModel::onAboutTileCLicked.invoke(aTile.title)
                            val link = Uri.parse(aTile.link)
                            BririBexHomeLibrary.commonServices.navigationRouter.navigateToDeeplink(link, navController)
                        }
                    )
                } else {
                    // Dismissing the error dialog leaves this screen by popping the back stack.
                    CustomHomeFailureScreen{
                        navController.popBackStack()
                    }
                }
            }
        }
    )
}

/**
 * Builds the error dialog's title as an extra-large centered heading; its top gap is oneAndHalf
 * plus half of quarter, measured below the info icon.
 */
@Composable
fun HeaderText() {
    val text = stringResource(id = R.string.ez_home_oops_something_went_wrong)
    val modifier = Modifier.fillMaxWidth()
    GenesisHeadingText(text = text,
        modifier = modifier
            .padding(
                top = GenesisTheme.spacing.oneAndHalf
                        + GenesisTheme.spacing.quarter / 2
            ), style = GenesisHeadingTextStyle.X_LARGE,
        textStyle = TextStyle(
            textAlign = TextAlign.Center

        )
    )
}
