package life.league.benefits.presentation.zoomableimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import life.league.benefits.R
import life.league.benefits.configuration.Benefits
import life.league.genesis.core.theme.extension.setGenesisContent

/**
 * The ID card's image full screen (the benefits graph's zoomable-image destination, which
 * BenefitsDetailFragmentDirections' action opens; written from its callers): the ID card widget
 * puts the image into BenefitsZoomableImageViewModel, scoped to the benefits graph, before it
 * navigates here, and BenefitsZoomableImagePreview draws it; closing goes back.
 */
class BenefitsZoomableImageFragment : Fragment() {

    private val viewModel: BenefitsZoomableImageViewModel by navGraphViewModels(R.id.benefits_nav_graph) {
        Benefits.component.viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            val image by viewModel.imageData.collectAsState()
            image?.let {
                BenefitsZoomableImagePreview(
                    heading = it.heading,
                    bitmap = it.bitmap,
                    onDismiss = { findNavController().popBackStack() },
                    imageContentDescription = it.contentDescription,
                    closeButtonContentDescription = getString(life.league.genesis.core.R.string.genesis_core_close),
                    zoomInContentDescription = getString(R.string.benefits_zoomable_image_zoom_in),
                    zoomOutContentDescription = getString(R.string.benefits_zoomable_image_zoom_out),
                    resetZoomContentDescription = getString(R.string.benefits_zoomable_image_reset),
                )
            }
        }
    }
}
