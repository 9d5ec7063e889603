package life.league.zendedex.experience.presentation.landing.router

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.experience.di.journeyExperienceViewModel

/**
 * Fragment that acts as a routing layer between entry points and Journey Experience.
 */
class JourneyExperienceLandingRouterFragment : Fragment() {

    private val viewModel: JourneyExperienceLandingRouterViewModel by journeyExperienceViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extract deep link from navigation arguments (preferred) or intent data (fallback)
        val deepLinkUri: Uri? = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // API 33+ uses the typed getParcelable overload; older releases only have the
                // deprecated untyped one.
                arguments?.getParcelable(KEY_DEEP_LINK_INTENT, Intent::class.java)?.data
            else
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Intent>(KEY_DEEP_LINK_INTENT)?.data)
            ?: requireActivity().intent?.data

        // Clear arguments and the activity's launch link once the deep link has been read
        arguments?.clear()
        requireActivity().intent?.data = null

        // Only the URI path is passed on; null when neither source carries a deep link.
        viewModel.processDestination(deepLinkUri?.path)
    }

    /**
     * Empty Compose content: this fragment shows nothing and exists only to route.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply { setGenesisContent {} }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val collectAction: () -> Unit = {
            viewLifecycleOwner.lifecycleScope.launch {
                // Navigation happens only while resumed; collection stops below RESUMED and
                // restarts on the next resume.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.navigationDirections.collect { navDirections ->
                        findNavControllerSafely()?.navigateSafely(navDirections)
                    }
                }
            }
        }

        // Navigation starts only once the view is attached to a window: immediately if it already
        // is, otherwise on the first attach.
        if (view.isAttachedToWindow) {
            collectAction()
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Removed first so collection is launched at most once per view.
                    view.removeOnAttachStateChangeListener(this)
                    collectAction()
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
    }

    companion object {
        /**
         * Must match the key the Navigation library uses to store the deep-link Intent in
         * destination arguments, or the arguments path never finds it.
         */
        private const val KEY_DEEP_LINK_INTENT = "android-support-nav:controller:deepLinkIntent"
    }
}
