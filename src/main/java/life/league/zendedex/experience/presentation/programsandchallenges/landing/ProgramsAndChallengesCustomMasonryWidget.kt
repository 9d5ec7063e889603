/*
 * Renders a home-screen masonry widget that shows program and challenge progress from a store's
 * state. DisplayCustomWidget is the entry point: it passes an empty-state card and the deeplink
 * handler to ProgramsAndChallengesWidgetContent. That composable takes a store built from
 * masonryCustomWidgetData and hands that same store to ProgramsAndChallengesListView. The list
 * view collects the state and chooses what to draw from the load status. A loaded stack draws a
 * heading followed by progress cards or the empty card, and each card's click sends a cta string
 * to the deeplink handler.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesItem
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesStack
import life.league.zendedex.experience.presentation.programsandchallenges.landing.state.ProgramsAndChallengesAction
import life.league.zendedex.experience.presentation.programsandchallenges.landing.state.ProgramsAndChallengesState
import life.league.zendedex.experience.presentation.programsandchallenges.landing.state.rememberProgramsAndChallengesListStore
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.home.contract.data.MasonryCustomWidgetData
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.zendedex.R
import life.league.zendedex.experience.presentation.components.LoadingCard

/**
 * Implements CustomWidgetUseCase so the host can draw this widget; masonryCustomWidgetData is held
 * only to build the default store.
 */
internal class ProgramsAndChallengesCustomMasonryWidget(private val masonryCustomWidgetData: MasonryCustomWidgetData) : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (deeplinkUrl: String) -> Unit) {
        ProgramsAndChallengesWidgetContent(
            emptyContent = {
                EmptyProgramsContent {
                    // The empty state's button leads to the program library, using the string form
                    // of the ZendeDexNavigation entry as the deeplink.
                    deeplinkHandler.invoke(ZendeDexNavigation.PROGRAM_LIBRARY.toString())
                }
            },
            deeplinkHandler = deeplinkHandler
        )
    }

    /**
     * The default store comes from rememberProgramsAndChallengesListStore, so it is remembered
     * across recompositions. It is passed explicitly to the list view below, so this widget uses
     * one store rather than two.
     */
    @Composable
    private fun ProgramsAndChallengesWidgetContent(
        modifier: Modifier = Modifier,
        store: Store<ProgramsAndChallengesState, ProgramsAndChallengesAction> = rememberProgramsAndChallengesListStore(masonryCustomWidgetData),
        emptyContent: @Composable () -> Unit = {},
        deeplinkHandler: (deeplinkUrl: String) -> Unit
    ) {
        ProgramsAndChallengesListView(
            store = store
        ) { programsAndChallengesStack ->
            Column {
                HalfVerticalSpacer()
                // The modifier parameter is applied to the heading only, not to the outer Column
                // or the list view.
                GenesisHeadingText(
                    text = programsAndChallengesStack.heading,
                    style = GenesisHeadingTextStyle.LARGE,
                    modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                )
                HalfVerticalSpacer()
                // The heading is drawn even when there are no items, so an empty stack shows the
                // heading above emptyContent.
                if (programsAndChallengesStack.items.isNotEmpty()) {
                    Column(
                        Modifier
                            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        programsAndChallengesStack.items.forEach {
                            // Each item is rebuilt field by field into a new
                            // ProgramsAndChallengesItem before being handed to the card.
                            ProgramAndChallengesProgressCard(
                                item = ProgramsAndChallengesItem(
                                    badge = it.badge,
                                    heading = it.heading,
                                    percentageProgress = it.percentageProgress,
                                    content = it.content,
                                    progressCardPoints = it.progressCardPoints,
                                    cta = it.cta
                                ),
                                modifier = Modifier.padding(vertical = GenesisTheme.spacing.half),
                                onCardClicked = {
                                    deeplinkHandler.invoke(it.cta)
                                }
                            )
                        }
                    }
                } else {
                    // DisplayCustomWidget supplies EmptyProgramsContent here; with the default
                    // empty lambda, nothing is drawn between the spacers.
                    emptyContent.invoke()
                }
                HalfVerticalSpacer()
            }
        }
    }

    /**
     * Acts as the state switch: the content lambda is called only when the stack is Loaded, and it
     * receives the loaded data.
     */
    @Composable
    internal fun ProgramsAndChallengesListView(
        modifier: Modifier = Modifier,
        store: Store<ProgramsAndChallengesState, ProgramsAndChallengesAction> = rememberProgramsAndChallengesListStore(masonryCustomWidgetData),
        content: @Composable (ProgramsAndChallengesStack) -> Unit,
    ) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the view keeps showing the last collected state until collection resumes.
        val state by store.state.collectAsStateWithLifecycle()
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Failed and Uninitialized both leave the Box empty, so on error or before the first
            // load the widget draws nothing and shows no message.
            when (val data = state.programsAndChallengesStack) {
                is Failed -> Unit
                is Loaded -> {
                    content.invoke(data.data)
                }

                is Loading -> {
                    // While the stack is loading, a placeholder card takes the place of the
                    // heading and the list.
                    ProgramAndChallengesLoadingView()
                }

                is Uninitialized -> Unit
            }
        }
    }
}

// EmptyProgramsContent and ProgramAndChallengesLoadingView: joined from ProgramsAndChallengesCustomMasonryWidget.2.kt.
@Composable
fun EmptyProgramsContent(
    modifier: Modifier = Modifier,
    onExploreLibraryButtonClicked: () -> Unit
){
    // The card stretches to full width with horizontal padding and no vertical padding. Its own
    // content padding is zero because the inner Column supplies the padding.
    GenesisCard(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp)
        .testTag("campaign_empty_card"),
        color = GenesisCardColor.HighLight,
        elevation = GenesisTheme.shadows.card,
        contentPadding = PaddingValues(0.dp),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OneAndHalfVerticalSpacer()
            GenesisText(
                text = stringResource(id = R.string.experience_empty_activities_card_title),
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(color = GenesisTheme.colors.textPrimary)
            )
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(id = R.string.experience_empty_activities_card_description),
                style = GenesisTextStyle.SMALL,
                textStyle = TextStyle(color = GenesisTheme.colors.textPrimary)
            )
            OneVerticalSpacer()

            // The button fills the card's width and forwards its clicks to
            // onExploreLibraryButtonClicked without changing them.
            GenesisButton(
                modifier = Modifier.fillMaxWidth().testTag("campaign_empty_card_button"),
                text = stringResource(id = R.string.experience_empty_activities_action_button),
                onClick = onExploreLibraryButtonClicked
            )
            OneAndHalfVerticalSpacer()
        }
    }
}

@Composable
fun ProgramAndChallengesLoadingView(modifier: Modifier = Modifier) {
    // The loading card uses the same horizontal inset as the heading and the item list, so it
    // lines up with the loaded layout.
    LoadingCard(modifier = modifier.fillMaxWidth().padding(horizontal = GenesisTheme.spacing.oneAndHalf)) {
    }
}

private const val MAX_WIDTH_FRACTION = 0.4f
