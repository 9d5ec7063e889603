/*
 * Draws the program library as one lazy column from the view model's state and journey-manager
 * flag, both collected with lifecycle awareness. Sections appear in a fixed order: heading,
 * subheading, limit banner, suggested and curated carousels, challenges, categories, all programs,
 * then the disclaimer. Optional sections are skipped while null or not Loaded, and only all
 * programs shows a spinner or an error. Taps call view model methods that send events, which a
 * LaunchedEffect hands to HealthProgramEventCollector for as long as the screen is composed.
 */
package life.league.zendedex.programs.library

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.programs.library.HealthProgramLibraryViewModel.Event.NavigateToProgram.Source
import life.league.zendedex.programs.library.component.HealthProgramCard
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * The program library (HealthProgramLibraryFragment): its heading, the notice and enrolment-limit
 * banner, the suggested carousels, the curated carousels, the challenges carousel, the categories, every program and the content provider's banner, each section shown
 * once it has loaded. Taps become the view model's events, which [HealthProgramEventCollector]
 * turns into navigation (through [nav]) or the provider's sheet (on [childFragmentManager]).
 * [isUserPremium] is what the fragment passes; nothing in the library is held back from a member
 * who is not.
 */
@Composable
fun HealthProgramLibraryScreen(
    viewModel: HealthProgramLibraryViewModel,
    nav: NavController?,
    childFragmentManager: FragmentManager,
    isUserPremium: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsStateWithLifecycle()
    val isJourneyManager by viewModel.isJourneyManager.collectAsStateWithLifecycle()

    // Keyed on the view model, so collection starts once and restarts only if a different view
    // model is passed; it is cancelled when the screen leaves composition, and because events come
    // from a channel each one reaches this single collector.
    LaunchedEffect(viewModel) {
        viewModel.events.collect(HealthProgramEventCollector<Unit>(nav, context, childFragmentManager))
    }
    // Once all programs have loaded, the library view (with the member's opt-in limit) is tracked.
    LaunchedEffect(state.allPrograms is Loaded) {
        // The key is whether allPrograms is Loaded, so the effect runs on first composition and
        // again on every flip: Loading then Loaded runs it twice, and a reload that sets Loading
        // again runs it once more.
        viewModel.collectOptInLimitOnLoaded(this, state.allPrograms)
    }

    val spacing = GenesisTheme.spacing.oneAndHalf
    LazyColumn(modifier = modifier) {
        item {
            Row(Modifier.padding(horizontal = spacing, vertical = spacing)) {
                // HealthProgramLibraryHeadingText returns a composable, which is invoked here; the
                // journey-manager flag decides its wording.
                HealthProgramLibraryHeadingText(isJourneyManager)()
            }
        }
        // A null subheading or null limit details drops that row entirely rather than showing
        // empty text.
        state.subheading?.let { subheading ->
            item { LibraryText(subheading, GenesisTextStyle.BASE_SUBTLE) }
        }
        state.programLimitDetails?.let { details ->
            item {
                LibraryText(
                    details.modal.title,
                    GenesisTextStyle.BASE_EMPHASIZED,
                    Modifier.clickable(role = Role.Button) { viewModel.onEnrollmentLimitBannerClick(details) },
                )
            }
        }
        (state.suggestedCarousels as? Loaded)?.data?.carousels.orEmpty().forEach { carousel ->
            item {
                // Every suggested carousel shares one action callback that carries no carousel,
                // whereas each curated carousel passes itself; both tag program taps with their
                // section as the event's source.
                ProgramsCarousel(
                    carousel = carousel,
                    onActionClick = { viewModel.onSuggestedCarouselActionClick() },
                    onProgramClick = { viewModel.onProgramClick(it, Source.SUGGESTED) },
                )
            }
        }
        (state.curatedCarousels as? Loaded)?.data?.carousels.orEmpty().forEach { carousel ->
            item {
                ProgramsCarousel(
                    carousel = carousel,
                    onActionClick = { viewModel.onCarouselActionClick(carousel) },
                    onProgramClick = { viewModel.onProgramClick(it, Source.CURATED) },
                )
            }
        }
        // The challenges carousel shows only when the challenges SDK is there.
        if (viewModel.isChallengesEnabled) {
            // Two items are added with prebuilt content, only when the flag read at view-model
            // creation is true.
            item(content = healthProgramLibraryLambda1)
            item(content = healthProgramLibraryLambda2)
        }
        (state.categories as? Loaded)?.data?.let { categories ->
            item { LibraryText(categories.title, GenesisTextStyle.BASE_EMPHASIZED) }
            // Categories, including their title, render only once Loaded; while loading or after a
            // failure the section is absent.
            items(categories.categories) { category ->
                LibraryText(
                    category.name,
                    GenesisTextStyle.BASE,
                    Modifier.clickable(role = Role.Button) { viewModel.onCategoryClick(category) },
                )
            }
        }
        // The only section with visible loading and error rows: Failed shows the loading-error
        // text, and any other state that is not Loaded shows a centred progress bar.
        when (val allPrograms = state.allPrograms) {
            is Loaded -> {
                item { LibraryText(stringResource(R.string.zendedex_all_programs), GenesisTextStyle.BASE_EMPHASIZED) }
                items(allPrograms.data.programs) { program ->
                    HealthProgramCard(
                        healthProgram = program,
                        onClick = { viewModel.onProgramClick(program, Source.ALL_PROGRAMS) },
                        modifier = Modifier.padding(horizontal = spacing, vertical = GenesisTheme.spacing.half),
                    )
                }
            }
            is Failed -> item { LibraryText(stringResource(R.string.zendedex_loading_error), GenesisTextStyle.BASE_SUBTLE) }
            else -> item { GenesisCenteredIntermittentProgressBar() }
        }
        state.disclaimer?.let { disclaimer ->
            item {
                // The row's text is the disclaimer modal's button text, while only its info
                // travels with the tap event.
                LibraryText(
                    disclaimer.button.text,
                    GenesisTextStyle.SMALL,
                    Modifier.clickable(role = Role.Button) { viewModel.onCobrandingBannerClick(disclaimer.info) },
                )
            }
        }
    }
}

/**
 * A caller's modifier, such as clickable, is applied before fillMaxWidth and the padding, so the
 * tap area spans the full width including the padding.
 */
@Composable
private fun LibraryText(text: String, style: GenesisTextStyle, modifier: Modifier = Modifier) {
    GenesisText(
        text = text,
        style = style,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.half),
    )
}

/** One carousel: its title and "view all" action above its programs' cards, side by side. */
@Composable
private fun ProgramsCarousel(
    carousel: HealthProgramsCarousel,
    onActionClick: () -> Unit,
    onProgramClick: (HealthProgram) -> Unit,
) {
    val spacing = GenesisTheme.spacing.oneAndHalf
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacing, vertical = GenesisTheme.spacing.half),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the remaining width, keeping the view-all action at the
        // end of the row.
        GenesisText(text = carousel.title, style = GenesisTextStyle.BASE_EMPHASIZED, modifier = Modifier.weight(1f))
        GenesisText(
            text = stringResource(R.string.zendedex_view_all),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            modifier = Modifier.clickable(role = Role.Button, onClick = onActionClick),
        )
    }
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        modifier = Modifier.padding(start = spacing),
    ) {
        // Carousel cards are fixed at 240 dp and hide their description, unlike the full-width
        // cards in the all-programs list.
        items(carousel.programs) { program ->
            HealthProgramCard(
                healthProgram = program,
                onClick = { onProgramClick(program) },
                modifier = Modifier.width(240.dp),
                showDescription = false,
            )
        }
    }
}
