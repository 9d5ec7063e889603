/*
 * Renders health programs as titled, horizontally scrolling rows of cards, each followed by a
 * call-to-action button. HealthProgramsCarousels collects the view model's healthGoalPrograms with
 * lifecycle awareness and, once it is Loaded, emits one HealthProgramsCarousel per entry in
 * healthProgramsList. Card taps go either to the challenge handler or to the program handler. Card
 * width comes from the window width, so a fractional number of cards fits on screen.
 */
package life.league.zendedex.programs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.observable.Loaded
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.programs.library.component.HealthProgramCard
import life.league.zendedex.programs.models.HealthProgram

/**
 * With the default of 2.22, two full cards show plus part of a third.
 */
@Composable
fun HealthProgramsCarousel(
    title: String,
    healthPrograms: List<HealthProgram>,
    onProgramClick: (index: Int, program: HealthProgram) -> Unit,
    onCtaClick: () -> Unit,
    ctaText: String,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = GenesisTheme.spacing.oneAndHalf,
    numberOfItemsOnScreen: Float = 2.22f
) {
    // Container size is in pixels; convert it to dp before subtracting paddings
    val containerWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    // Only the whole part of numberOfItemsOnScreen counts the gaps. For example, with a 400dp
    // container, 12dp padding and 8dp spacing, 2.22 gives two gaps: 400 - 12 - 16 = 372dp.
    val screenWidth =
        (containerWidth - horizontalPadding) - (GenesisTheme.spacing.one * numberOfItemsOnScreen.toInt())
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Horizontal padding matches the row's content padding, so the title lines up with the
        // first card.
        Text(
            text = title,
            style = GenesisTheme.typography.headingThree,
            modifier =  Modifier.padding(horizontal = horizontalPadding),
        )
        OneVerticalSpacer()
        // Content padding, rather than a padding modifier, insets the first and last cards while
        // still letting cards scroll under the screen edges.
        LazyRow(
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
            modifier = Modifier.fillMaxWidth()
        ) {
            // The index is the card's position within this carousel only, and it restarts at zero
            // in each row.
            itemsIndexed(healthPrograms) { index, program ->
                HealthProgramCard(
                    program,
                    onClick = {
                        onProgramClick(index, program)
                    },
                    modifier = Modifier.width(screenWidth/numberOfItemsOnScreen),
                    titleStyle = GenesisTheme.typography.subtitleTwo,
                    titleWeight = FontWeight.SemiBold,
                    showDescription = false,
                    aspectRatio = 0.9f,
                    imageScale = ContentScale.Fit,
                )
            }
        }
        OneAndHalfVerticalSpacer()
        // The button is full width inside the same horizontal inset as the title.
        GenesisButton(
            text = ctaText,
            style = ButtonStyle.Secondary,
            onClick = onCtaClick,
            modifier = Modifier.padding(horizontal = horizontalPadding).fillMaxWidth()
        )
    }
}

/**
 * Only the Loaded state draws anything.
 */
@Composable
internal fun HealthProgramsCarousels(
    onChallengeClick: (String) -> Unit,
    onProgramClick: (position: Int, program: HealthProgram, categoryId: String) -> Unit,
    onCtaClick: () -> Unit,
    ctaText: String,
    viewModel: HealthProgramsCarouselViewModel,
    modifier: Modifier =  Modifier,
    horizontalPadding: Dp = GenesisTheme.spacing.oneAndHalf
) {
    // Collection pauses while the lifecycle is below STARTED, so the UI recomposes only while it
    // is visible.
    val collectAsState by viewModel.healthGoalPrograms.collectAsStateWithLifecycle()
    // Any state other than Loaded renders nothing, so there is no loading or error placeholder.
    when(val state = collectAsState) {
        is Loaded -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A tap opens the challenge by program id only when the program has challengeInfo
                // and challenges are enabled. Otherwise onProgramClick receives the carousel title
                // as its categoryId.
                state.invoke().healthProgramsList.forEach { carousel ->
                    HealthProgramsCarousel(
                        title = carousel.title,
                        healthPrograms = carousel.programs,
                        onProgramClick = { index, program ->
                           if(program.challengeInfo == null || !state.invoke().isChallengesEnabled) onProgramClick(index, program, carousel.title)
                            else onChallengeClick(program.id)
                        },
                        onCtaClick = onCtaClick,
                        ctaText = ctaText,
                        horizontalPadding = horizontalPadding
                    )
                }
            }
        }
        else -> {}
    }
}
