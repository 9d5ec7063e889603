/*
 * Shows one health solution category as a list driven by a controller, under a toolbar in the same
 * colour attribute. The navigation arguments supply the category slug and an optional colour
 * attribute, and the view model is initialised with that slug. The view model's category LiveData
 * feeds the controller, and its error LiveData feeds a snackbar. A view analytics event is logged
 * from onResume when a category is already held, or from the observer when one arrives while
 * resumed. Deeplinks from the list come back through openDeeplink, since this fragment is the
 * controller's listener.
 */
package life.league.health.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.commons.extension.showSnackbar
import life.league.health.R
import life.league.health.analytics.viewHealthSolutionCategory
import life.league.health.databinding.FragmentHealthSolutionCategoryBinding
import life.league.health.init.Assessments
import life.league.health.init.assessmentsViewModel
import life.league.health.model.profile.HealthSolutionCategory

internal class HealthSolutionFragment : Fragment(), HealthSolutionCategoryController.Listener {

    /**
     * Built with this fragment as its listener, so controller callbacks such as openDeeplink land
     * here.
     */
    private val controller: HealthSolutionCategoryController = HealthSolutionCategoryController(this)

    /**
     * Default colour attribute, kept unless the arguments carry a value other than -1;
     * onCreateView reads it for the list and then the toolbar.
     */
    @AttrRes
    private var colorAttrRes = R.attr.color_decorative_brand_primary_pastel

    private val viewModel: HealthSolutionCategoryViewModel by assessmentsViewModel()
    private val analyticsTracker: AnalyticsTracker by lazy { Assessments.component.analyticsTracker }

    private val args: HealthSolutionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHealthSolutionCategoryBinding.inflate(layoutInflater, container, false)

        val healthSolutionCategoryUrlSlug = args.healthSolutionCategoryUrlSlug
        // An empty slug pops the back stack, but the view is still built and returned below.
        if (healthSolutionCategoryUrlSlug.isEmpty()) {
            findNavControllerSafely()?.popBackStack()
        }
        viewModel.initialize(healthSolutionCategoryUrlSlug)

        // The list and the toolbar take the same colour attribute, from the arguments when given.
        colorAttrRes = args.colorResourceId.takeIf { it != -1 } ?: colorAttrRes
        // With colorResourceId at its default of -1 the pastel brand attribute stays. It must be
        // settled here, before the controller and toolbar read it.
        controller.setColorAttrRes(colorAttrRes)
        binding.recyclerView.setController(controller)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // re-created view does not stack duplicates. The view event is logged for an emission while
        // resumed; one replayed before onResume is left to onResume, which logs it.
        viewModel.healthSolutionCategory.observe(viewLifecycleOwner) { healthSolutionCategory: HealthSolutionCategory ->
            if (isResumed) analyticsTracker.viewHealthSolutionCategory(
                categoryName = healthSolutionCategory.title
            )
            // The controller takes every emission, resumed or not; only the analytics call above
            // depends on isResumed.
            controller.setHealthSolutionCategory(healthSolutionCategory = healthSolutionCategory)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage: String ->
            context?.let {
                // The snackbar is shown only while a context is available, and it is anchored to
                // this view's root.
                it.showSnackbar(binding.root, errorMessage)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            // When no nav controller is found the click does nothing.
            findNavControllerSafely()?.popBackStack()
        }
        binding.toolbar.setBackgroundColorAttrRes(colorAttrRes)
        // No elevation, so no shadow separates the toolbar from the list below it.
        binding.toolbar.setElevation(0f)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the view again while a category
        // is held. Before the first emission nothing is logged here.
        viewModel.healthSolutionCategory.value?.let { healthSolutionCategory: HealthSolutionCategory ->
            analyticsTracker.viewHealthSolutionCategory(
                categoryName = healthSolutionCategory.title
            )
        }
    }

    override fun openDeeplink(url: String) {
        // Skipped when the fragment is detached from its activity.
        activity?.let { activity: FragmentActivity ->
            activity.navigateToDeeplink(
                url = url,
                replace = true,
                newTask = false,
                navController = findNavControllerSafely()
            )
        }
    }
}
