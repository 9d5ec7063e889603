/*
 * Shows one health need, found by a URL slug from the navigation arguments, as a list built by a
 * controller under a close-only toolbar. onCreateView reads the arguments, asks the view model to
 * load the slug, and observes its state to switch between loading, data and a Compose error view.
 * Loaded data goes to the controller with the chosen colour attribute, then a model build is
 * requested. The view analytics event is sent on load if the fragment is already resumed, or in
 * onResume once data exists, so it fires whether data arrives before or after resume.
 */
package life.league.healthneedspages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.carecore.CareLogger
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.handleNavigation
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.commons.extension.getResourceIdFromAttr
import life.league.genesis.commons.widget.GenesisToolbar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health_needs_pages.R
import life.league.health_needs_pages.databinding.FragmentHealthNeedBinding
import life.league.healthneedspages.analytics.viewHealthNeed
import life.league.healthneedspages.models.HealthNeed

class HealthNeedFragment : Fragment(), HealthNeedController.Listener {
    /**
     * Set in onCreateView before the request is made; the retry in ErrorState reads it, so it must
     * be set before any Failed state renders.
     */
    private lateinit var healthNeedUrlSlug: String
    private val analyticsTracker: AnalyticsTracker by lazy { HealthNeedsPages.component.analyticsTracker }
    private val args: HealthNeedFragmentArgs by navArgs()
    private val viewModel: HealthNeedViewModel by healthNeedsPagesViewModel()
    @AttrRes
    private var colorAttrRes = R.attr.color_decorative_brand_primary_pastel
    /**
     * The fragment is the listener, so deeplink and concierge clicks from list items come back to
     * the overrides below.
     */
    private val controller by lazy { HealthNeedController(this@HealthNeedFragment, analyticsTracker) }
    @Composable
    fun ErrorState() {
        ErrorScreen(
            Modifier,
            requireContext().getResourceIdFromAttr(R.attr.drawable_health_need_error),
            { findNavControllerSafely()?.popBackStack() },
            getString(R.string.health_needs_pages_loading_error),
            onRetryClick = { viewModel.getHealthNeed(healthNeedUrlSlug) },
        )
    }

    override fun navigateToDeeplink(url: String) {
        activity?.navigateToDeeplink(url, true, false, navController = findNavControllerSafely())
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHealthNeedBinding.inflate(layoutInflater, container, false)
        healthNeedUrlSlug = args.healthNeedUrlSlug

        // An empty slug is logged and the screen popped from the back stack.
        if (healthNeedUrlSlug.isEmpty()) {
            CareLogger.e(TAG, "Intent extra health_need_url_slug is empty", submodule = "servicebooking")
            findNavControllerSafely()?.popBackStack()
        }

        // An argument of -1 means none was given, so the pastel default stays; any other value,
        // such as a passed attribute id, replaces it.
        colorAttrRes = args.colorResourceId.takeUnless { it == -1 } ?: colorAttrRes

        binding.recyclerView.setController(controller)
        binding.toolbar.setBarButton(GenesisToolbar.BarButton(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_navigation_close),
            "",
            getString(R.string.health_needs_pages_close)
        ) { findNavControllerSafely()?.popBackStack() })
        binding.toolbar.setElevation(0f)

        viewModel.getHealthNeed(healthNeedUrlSlug)

        binding.toolbar.setNavigationOnClickListener { findNavControllerSafely()?.popBackStack() }

        // Captured by the observer so each emission can take away the error view added by the
        // previous Failed state.
        var errorView: View? = null
        viewModel.healthNeed.observe(viewLifecycleOwner) { state ->
            // A later state takes the error view, if one is shown, off the screen.
            binding.root.removeView(errorView)
            // States other than these three leave the screen as it is.
            when (state) {
                is Loaded -> {
                    setDataState(binding, state.data)
                }
                is Loading -> {
                    setLoadingState(binding)
                }
                is Failed -> {
                    // Only the spinner is hidden; the data views keep whatever visibility they
                    // had.
                    binding.loadingState.isVisible = false
                    errorView = ComposeView(requireContext()).apply {
                        setGenesisContent {
                            ErrorState()
                        }
                    }
                    binding.root.addView(errorView, MATCH_PARENT, MATCH_PARENT)
                }
                else -> Unit
            }
        }

        return binding.root
    }

    override fun onHealthConciergeClick() {
        activity?.handleNavigation(NavigationTarget(30), false)
    }

    override fun onResume() {
        super.onResume()
        // healthNeed stays null until the first Loaded state, so returning to a loaded screen logs
        // a view again while an unloaded one logs nothing here.
        controller.healthNeed?.name?.let { analyticsTracker.viewHealthNeed(it) }
    }

    private fun setDataState(binding: FragmentHealthNeedBinding, needData: HealthNeed?) {
        binding.dataState.isVisible = true
        binding.loadingState.isVisible = false

        // A null payload still shows the data views but leaves the controller untouched.
        needData?.let {
            controller.healthNeed = it
            // Set before the build so the new models read the current colour.
            controller.colorAttrRes = colorAttrRes
            controller.requestModelBuild()
            binding.toolbar.setBackgroundColorAttrRes(colorAttrRes)
            // Without the resume check, data loaded before onResume would be logged here and again
            // in onResume.
            if (isResumed) analyticsTracker.viewHealthNeed(it.name)
        }
    }

    private fun setLoadingState(binding: FragmentHealthNeedBinding) {
        binding.dataState.isVisible = false
        binding.loadingState.isVisible = true
    }

    companion object {
        const val TAG: String = "HealthNeedFragment"
        const val EXTRA_COLOR_ATTR_RESOURCE_ID = "color_attr_resource_id"
        const val EXTRA_HEALTH_URL_SLUG = "health_need_url_slug"
    }
}
