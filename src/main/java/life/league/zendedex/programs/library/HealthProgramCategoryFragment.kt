/*
 * Shows one category of health programs and lets the user open a program or go back. The programs
 * come either from a carousel passed in the navigation arguments or from a load by category id.
 * onCreateView starts that load on the view model, and the Compose content then follows the view
 * model's health programs state to show a spinner, nothing, or the list. A separate observer,
 * attached in onResume, waits for the first Loaded or Failed state. On Loaded it sends a
 * category-view analytics event and caches the data in healthPrograms, then detaches itself. The
 * click handlers use that cache and the carousel argument to choose which analytics event to send.
 */
package life.league.zendedex.programs.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.popBackStackOrFinish
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.programs.Programs
import life.league.zendedex.programs.analytics.trackHealthProgramLibraryCategoryClose
import life.league.zendedex.programs.analytics.trackHealthProgramSelect
import life.league.zendedex.programs.analytics.trackHealthProgramSelectCarousel
import life.league.zendedex.programs.analytics.viewHealthProgramLibraryCategory
import life.league.zendedex.programs.di.programsViewModel
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthPrograms
import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.programs.library.component.HealthProgramCard

class HealthProgramCategoryFragment : Fragment() {

    private val viewModel: HealthProgramCategoryViewModel by programsViewModel()
    private val args: HealthProgramCategoryFragmentArgs by navArgs()
    /**
     * Set only by metricObserver on Loaded, so it stays null before loading finishes and after a
     * failure. While it is null and no carousel was passed, the select and close events are
     * skipped.
     */
    private var healthPrograms: HealthPrograms? = null
    private val analyticsTracker: AnalyticsTracker = Programs.component.analyticsTracker

    /**
     * Acts as a one-shot observer: Loading and Uninitialized leave it attached, while Loaded or
     * Failed detach it, so the view event is sent at most once per registration.
     */
    private val metricObserver = Observer<State<HealthPrograms>> {
        when (it) {
            is Loaded -> {
                analyticsTracker.viewHealthProgramLibraryCategory(it.data)
                healthPrograms = it.data
                unregisterObserver()
            }
            is Failed -> {
                unregisterObserver()
            }
            else -> Unit
        }
    }

    /**
     * Called from inside the observer's own callback, which LiveData allows during dispatch.
     */
    private fun unregisterObserver() {
        viewModel.healthPrograms.removeObserver(metricObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            // A carousel argument takes priority over categoryId. If both are null, no load is
            // started here.
            val carousel = args.healthProgramsCarousel
            if (carousel != null) {
                viewModel.initializeFromCarousel(carousel)
            } else {
                args.categoryId?.let { categoryId ->
                    viewModel.getCategory(categoryId)
                }
            }


            // Until the LiveData holds a value, observeAsState yields null and nothing is drawn,
            // not even the app bar.
            setGenesisContent {
                viewModel.healthPrograms.observeAsState().value?.let {
                    // The carousel argument selects the carousel event. Without it, the plain
                    // select event is sent only after metricObserver has cached the data.
                    // Navigation to the details screen happens in every case.
                    val selectOnClick: (HealthProgram) -> Unit = { healthProgram: HealthProgram ->
                        if (args.healthProgramsCarousel != null) {
                            analyticsTracker.trackHealthProgramSelectCarousel(healthProgram)
                        } else if (healthPrograms != null) {
                            analyticsTracker.trackHealthProgramSelect(healthProgram)
                        }
                        findNavControllerSafely()?.navigateSafely(
                            HealthProgramCategoryFragmentDirections.actionHealthProgramCategoryFragmentToHealthProgramDetailsFragmentV2(
                                programId = healthProgram.id
                            )
                        )
                        Unit
                    }

                    // Back follows the same priority: the carousel close event if a carousel was
                    // passed, else the close event with the cached programs, else no event. Then
                    // it pops the back stack or finishes the activity.
                    HealthProgramCategoryScreen(
                        onBackClick = {
                            val programs = healthPrograms
                            val healthProgramsCarousel = args.healthProgramsCarousel
                            if (healthProgramsCarousel != null) {
                                analyticsTracker.trackHealthProgramLibraryCategoryClose(healthProgramsCarousel)
                            } else if (programs != null) {
                                analyticsTracker.trackHealthProgramLibraryCategoryClose(programs)
                            }
                            findNavControllerSafely()?.popBackStackOrFinish(requireActivity())
                        },
                        onHealthProgramClick = selectOnClick,
                        state = it
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner, so it is dropped when the view is destroyed. Because it is
        // attached again on every resume after detaching itself, LiveData delivers the current
        // value to it. A state that is already Loaded therefore sends the view event again when
        // the user returns.
        viewModel.healthPrograms.observe(viewLifecycleOwner, metricObserver)
    }
}

/**
 * The app bar with an empty title is drawn in every state; the state only decides what appears
 * beneath it.
 */
@Composable
private fun HealthProgramCategoryScreen(
    onBackClick: () -> Unit,
    onHealthProgramClick: (HealthProgram) -> Unit,
    state: State<HealthPrograms>,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        GenesisTopAppBar(
            title = {},
            navigationOnClick = onBackClick,
            elevation = 0.dp
        )
        when (state) {
            is Loading, is Uninitialized -> {
                // Uninitialized shows the same spinner as Loading.
                GenesisCenteredIntermittentProgressBar()
            }
            is Failed -> {
                // Nothing is shown below the app bar on failure
            }
            is Loaded -> {
                // state() yields the loaded HealthPrograms. weight(1f) gives the list the height
                // left under the app bar.
                HealthProgramsList(
                    onHealthProgramClick = onHealthProgramClick,
                    state().name,
                    state().description,
                    state().programs,
                    Modifier.weight(1f).fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Lays out an optional header and then the program cards, with horizontal padding on both.
 */
@Composable
fun HealthProgramsList(
    onHealthProgramClick: (HealthProgram) -> Unit,
    title: String?,
    description: String?,
    programs: List<HealthProgram>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header block appears only if title or description is non-null. For example, a title
        // with a null description gives a spacer, the large heading, and then the three-unit
        // spacer.
        if (title != null || description != null) {
            OneAndHalfVerticalSpacer()
            title?.let {
                GenesisHeadingText(
                    text = it,
                    style = GenesisHeadingTextStyle.LARGE,
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.half)
                )
            }
            description?.let {
                GenesisParagraphText(
                    text = it,
                    style = GenesisParagraphTextStyle.BASE_SUBTLE
                )
            }
            ThreeVerticalSpacer()
        }
        // Each program becomes a card with bottom padding, and a click passes that program to the
        // callback. An empty list draws nothing below the header.
        LazyColumn {
            items(programs) { program ->
                HealthProgramCard(
                    healthProgram = program,
                    onClick = { onHealthProgramClick(program) },
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.twoAndHalf)
                )
            }
        }
    }
}
