package life.league.health.profile.assessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState

import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.widget.InformationalSlide
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.profile.OnboardingPage
import life.league.health.profile.builder.onboarding.OnboardingTopAppBar

/**
 * Onboarding screen with a top app bar, a spacer, then the paged content and continue button.
 */
@Composable
@Suppress("FunctionNaming")
internal fun AssessmentOnboardingView(
    pages: List<OnboardingPage>,
    onToolbarNavigation: () -> Unit,
    onLinkTextClicked: (page: OnboardingPage) -> Unit,
    onPageSelected: (pageIndex: Int) -> Unit,
    onContinueClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OnboardingTopAppBar(
            onToolbarNavigation,
            true,
        )
        OneVerticalSpacer()

        OnboardingContent(
            pages = pages,
            onLinkTextClicked = onLinkTextClicked,
            onPageSelected = onPageSelected,
            onContinueClicked = onContinueClicked,
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
@Suppress("FunctionNaming")
internal fun OnboardingContent(
    pages: List<OnboardingPage>,
    onLinkTextClicked: (page: OnboardingPage) -> Unit,
    onPageSelected: (pageIndex: Int) -> Unit,
    onContinueClicked: () -> Unit,
) {
    val pagerState = rememberPagerState()
    // Reports every change of the visible page.
    LaunchedEffect(key1 = pagerState) {
        // snapshotFlow emits the starting page (0 from rememberPagerState) once and then only when
        // the value changes, so settling on the same page does not report it again.
        snapshotFlow { pagerState.currentPage }.collect { currentPage ->
            onPageSelected(currentPage)
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1F) gives the pager all height left after the indicator and button, which keeps
        // those two at the bottom. Page indices run from 0 until pages.size, so pages[page] stays
        // in range.
        HorizontalPager(
            count = pages.size,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            state = pagerState,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val onboardingPage = pages[page]
            // A link click passes the whole page, not its index, to onLinkTextClicked.
            InformationalSlide(
                modifier = Modifier.fillMaxWidth(),
                image = {
                    RemoteImageContent(
                        onboardingPage.imageId,
                        null,
                        Modifier.size(240.dp),
                    )
                },
                titleText = AnnotatedString(onboardingPage.title),
                descriptionText = AnnotatedString(onboardingPage.description),
                linkText = onboardingPage.additionalInfo.title,
                onLinkTextClick = { onLinkTextClicked(onboardingPage) },
                titleTestTag = "title",
                descriptionTestTag = "description",
                linkTestTag = "link_text",
            )
        }

        // With one page the indicator is left out. With no pages the pager is empty but the
        // continue button is still shown.
        if (pages.size > 1) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .testTag("pager_indicator")
                    .padding(horizontal = 0.dp, vertical = 32.dp),
                activeColor = GenesisTheme.colors.interactive.focus,
                inactiveColor = GenesisTheme.colors.interactive.border,
            )
        }
        // Bottom padding comes before height, so the 16dp sits outside the 48dp button height
        // (64dp in all). The horizontal padding comes after, so it insets the button within that
        // 48dp row rather than adding to it.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .height(48.dp)
                .padding(horizontal = GenesisTheme.spacing.one, vertical = 0.dp),
            text = stringResource(id = R.string.hp_continue_assessment),
            style = ButtonStyle.Primary,
            colors = DefaultPrimaryColors(),
            onClick = onContinueClicked,
        )
    }
}
