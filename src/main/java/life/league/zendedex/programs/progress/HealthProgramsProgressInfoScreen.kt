/*
 * Draws a progress screen from a State of program and challenge sections: a failure draws nothing,
 * loading shows the header, a spinner and the footer, and loaded data becomes one lazy list. The
 * LazyListScope helpers add to that list in a fixed order: header, active challenges, active
 * programs, a trend item, enrollment or limit banners, then footer. Challenges and programs share
 * healthProgramsProgressList and differ only in where a row click leads. Clicks record analytics
 * through the given AnalyticsTracker before navigating, and every navigation call is skipped when
 * the NavController is null.
 */
package life.league.zendedex.programs.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavController
import theme.getSecondaryBackgroundColor
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.row.ProgressRow
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionView
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.zendedex.R
import life.league.zendedex.challenges.navigation.navigateToChallenge
import life.league.zendedex.programs.analytics.trackActiveProgramDetails
import life.league.zendedex.programs.analytics.trackProgramLimitBannerClick
import life.league.zendedex.programs.analytics.trackProgressBannerPromptClick
import life.league.zendedex.programs.analytics.viewZendeDexProgressActivePrograms
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthProgramsSection
import life.league.zendedex.programs.models.HealthProgramsSections
import life.league.zendedex.programs.models.ext.generateProgressBars
import life.league.zendedex.programs.models.ext.getProgressCaption

/**
 * The header and footer slots default to centered placeholder text; the footer slot gets the same
 * nullable NavController, so a caller's footer can navigate on its own.
 */
@Composable
fun ProgressScreen(
    programsAndChallenges: State<HealthProgramsSections>,
    navController: NavController?,
    analyticsTracker: AnalyticsTracker,
    showEmptyState: Boolean = false,
    isJourneyManager: Boolean = false,
    healthProgramsProgressHeader: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "HEADER CONTENT")
        }
    },
    healthProgramsProgressFooter: @Composable (NavController?) -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "FOOTER CONTENT")
        }
    },
) {
    when (programsAndChallenges) {
        is Failed -> {
            // Failures render nothing.
        }
        is Loading, is Uninitialized -> {
            // Header and footer stay at their natural size while the weighted Box takes the
            // leftover height, which keeps the spinner centered between them.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                healthProgramsProgressHeader()
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }

                healthProgramsProgressFooter(navController)
            }
        }
        is Loaded -> {
            // The view event fires once when the loaded content enters composition.
            LaunchedEffect(Unit) {
                // Because the effect is keyed on Unit, a new Loaded value arriving while this
                // branch stays composed sends no new event; the event carries the data that was
                // present on first composition.
                analyticsTracker.viewZendeDexProgressActivePrograms(programsAndChallenges())
            }
            LazyColumn() {
                item {
                    healthProgramsProgressHeader()
                }
                // The sections are read inside the list builder, so each item helper below works
                // from the same snapshot of loaded data.
                val healthSections = programsAndChallenges()

                // Challenges come first so they sit above programs; this helper emits nothing when
                // the challenge section is null or empty.
                challengesSection(
                    healthSections.activeChallenges,
                    navController,
                    analyticsTracker,
                )

                programsSection(
                    section = healthSections.activePrograms,
                    navController = navController,
                    analyticsTracker = analyticsTracker,
                    showEmptyState = showEmptyState,
                )

                item {
                    HealthProgramsTrendScreen()
                }

                enrollmentAndLimitSection(
                    healthSections,
                    navController,
                    isJourneyManager,
                    analyticsTracker,
                )

                item {
                    healthProgramsProgressFooter(navController)
                }

            }
        }
    }
}



/**
 * Adds the challenge list only when the section exists and has at least one entry, and replaces
 * the default program-details click with navigation to the challenge by its id.
 */
private fun LazyListScope.challengesSection(
    section: HealthProgramsSection?,
    controller: NavController?,
    analyticsTracker: AnalyticsTracker,
) {
    if (section == null) return
    if (section.programs.isEmpty()) return
    healthProgramsProgressList(
        section = section,
        navController = controller,
        analyticsTracker = analyticsTracker,
    ) {
        controller?.navigateToChallenge(it.id)
    }
}

private fun LazyListScope.enrollmentAndLimitSection(
    sections: HealthProgramsSections,
    navController: NavController?,
    isJourneyManager: Boolean,
    analyticsTracker: AnalyticsTracker,
) {
    // With no active programs, neither the enrollment or limit banner nor the footer banner is
    // added.
    if (sections.numberOfActivePrograms == 0) return

    item {
        val numOfAvailPrograms = sections.numberOfAvailablePrograms
        // Only an exact zero selects the limit banner. A null count is treated as unknown and
        // still shows the enroll banner, so 3 gives the enroll banner with count 3, null gives it
        // with a null count, and 0 gives the limit banner.
        if (numOfAvailPrograms == null || numOfAvailPrograms != 0) {
            EnrollInProgramsBanner(
                count = numOfAvailPrograms,
                isCourses = isJourneyManager
            ) { cta ->
                analyticsTracker.trackProgressBannerPromptClick(
                    cta,
                    sections.numberOfActivePrograms,
                    sections.programEnrollmentLimit
                )
                // The click is tracked with the active count and the limit before navigating to
                // the program library.
                navController?.navigateSafely(
                    ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()
                )
            }
        } else {
            ProgramLimitBanner(isJourneyManager = isJourneyManager) {
                analyticsTracker.trackProgramLimitBannerClick(
                    sections.numberOfActivePrograms,
                    sections.programEnrollmentLimit
                )
                // When no limit modal is supplied, the click is still tracked but no dialog opens;
                // the dialog gets the modal text plus the active count and the limit.
                sections.programLimitModal?.let { modal ->
                    navController?.navigateSafely(
                        ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
                            title = modal.title,
                            description = modal.description,
                            activeHealthCampaignNumber = sections.numberOfActivePrograms,
                            healthCampaignLimit = sections.programEnrollmentLimit
                        )
                    )
                }
            }
        }
    }
    item {
        HealthProgramsFooterBanner()
    }
}

/**
 * Emits a heading, a header banner, one ProgressRow per program and a trend banner. When a caller
 * passes no click handler, a row click opens program details for that program's id.
 */
private fun LazyListScope.healthProgramsProgressList(
    section: HealthProgramsSection,
    navController: NavController?,
    analyticsTracker: AnalyticsTracker,
    onItemClick: (HealthProgram) -> Unit = { program ->
        navController?.navigateSafely(
            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
                programId = program.id,
            )
        )
    },
) {
    item {
        // The heading semantics let accessibility services treat the section title as a heading
        // when navigating the list.
        Text(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .padding(top = GenesisTheme.spacing.oneAndHalf)
                .semantics { heading() },
            text = stringResource(section.headerStringRes),
            style = GenesisTheme.typography.headingThree,
        )
    }

    item {
        HealthProgramsHeaderBanner()
    }

    val programs = section.programs
    // Rows are emitted for the section's programs in the order the list holds them, so the section
    // decides the display order.
    items(programs) { program ->
        with(program) {
            // The placeholder color is shown while the image URL loads, and the caption and
            // progress bars come from extension functions on the program.
            ProgressRow(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half),
                imageUrl = imageUrl,
                placeholder = ColorPainter(GenesisTheme.getSecondaryBackgroundColor()),
                title = name,
                body = this.getProgressCaption(LocalContext.current),
                onClick = {
                    analyticsTracker.trackActiveProgramDetails(this)
                    onItemClick(this)
                },
                progressBars = this.generateProgressBars(),
            )
        }

    }

    item { HealthProgramsTrendBanner() }
}

/**
 * Picks one of three outcomes for the active programs: the full list when any exist, an
 * empty-state card when there are none and showEmptyState is set, and otherwise only a trend
 * banner.
 */
private fun LazyListScope.programsSection(
    section: HealthProgramsSection,
    navController: NavController?,
    analyticsTracker: AnalyticsTracker,
    showEmptyState: Boolean
) {
    when {
        section.programs.isNotEmpty() -> {
            healthProgramsProgressList(
                section = section,
                navController = navController,
                analyticsTracker = analyticsTracker,
            )
        }
        section.programs.isEmpty() && showEmptyState -> {
            item {
                // The empty card reuses the section's header string and offers a call to action
                // that opens the program library, so the user can enroll from here.
                GenesisEmptySectionView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = GenesisTheme.spacing.oneAndHalf,
                            top = GenesisTheme.spacing.two,
                            end = GenesisTheme.spacing.oneAndHalf,
                            bottom = GenesisTheme.spacing.two
                        ),
                    header = stringResource(section.headerStringRes),
                    title = stringResource(R.string.zendedex_no_active_health_programs),
                    description = stringResource(R.string.zendedex_add_program_to_track),
                    ctaText = stringResource(R.string.zendedex_view_programs),
                    ctaAction = {
                        navController?.navigateSafely(
                            ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()
                        )
                    },
                )
            }
        }
        else -> {
            // Reached only when there are no programs and the empty state is turned off, so the
            // section shows just the trend banner.
            item {
                HealthProgramsTrendBanner()
            }
        }
    }
}
