package life.league.zendedex.programs.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.navArgs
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

class HealthProgramCategoryFragment : Fragment() {

    private val viewModel: HealthProgramCategoryViewModel by programsViewModel()
    private val args: HealthProgramCategoryFragmentArgs by navArgs()
    private var healthPrograms: HealthPrograms? = null
    private val analyticsTracker: AnalyticsTracker = Programs.component.analyticsTracker

    /**
     * Fires the category view event once per observation: it detaches itself after the first
     * Loaded or Failed, so later emissions are not tracked again.
     */
    private val metricObserver = Observer<State<HealthPrograms>> {
        when (it) {
            is Loaded -> {
                viewHealthProgramLibraryCategory(analyticsTracker, it.data)
                // Cached so that select and close tracking in non-carousel mode only runs after
                // the category has loaded.
                healthPrograms = it.data
                unregisterObserver()
            }
            is Failed -> {
                unregisterObserver()
            }
        }
    }

    private fun unregisterObserver() {
        viewModel.healthPrograms.removeObserver(metricObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Loading starts here, so it runs again whenever the view is recreated, for example on
        // returning from the details screen.
        return ComposeView(requireContext()).apply {

            val carousel = args.healthProgramsCarousel
            // A carousel argument wins over categoryId. If both are null, nothing is requested and
            // the screen stays blank.
            if (carousel != null) {
                viewModel.initializeFromCarousel(carousel)
            } else {
                args.categoryId?.let { categoryId ->
                    viewModel.getCategory(categoryId)
                }
            }


            setGenesisContent {
                // Nothing is drawn until healthPrograms holds a state.
                viewModel.healthPrograms.observeAsState().value?.let {
                    val selectOnClick = { healthProgram: HealthProgram ->
                        if (args.healthProgramsCarousel != null) {
                            trackHealthProgramSelectCarousel(analyticsTracker, healthProgram)
                        } else if (healthPrograms != null) {
                            trackHealthProgramSelect(analyticsTracker, healthProgram)
                        }
                        findNavControllerSafely()?.navigateSafely(
                            HealthProgramCategoryFragmentDirections.actionHealthProgramCategoryFragmentToHealthProgramDetailsFragmentV2(
                                healthProgramId = healthProgram.id
                            )
                        )
                    }

                    HealthProgramCategoryScreen(
                        onClose = {
                            val programs = healthPrograms
                            val healthProgramsCarousel = args.healthProgramsCarousel
                            if (healthProgramsCarousel != null) {
                                trackHealthProgramLibraryCategoryClose(analyticsTracker, healthProgramsCarousel)
                            } else if (programs != null) {
                                trackHealthProgramLibraryCategoryClose(analyticsTracker, programs)
                            }
                            findNavControllerSafely()?.popBackStackOrFinish(requireActivity())
                        },
                        onProgramSelected = selectOnClick,
                        healthPrograms = it
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-attached on every resume, and LiveData replays its latest value, so each resume logs
        // one more view event. Using viewLifecycleOwner drops the observer when the view is
        // destroyed.
        viewModel.healthPrograms.observe(viewLifecycleOwner, metricObserver)
    }
}
