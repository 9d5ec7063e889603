/*
 * Shows a full-screen message built from the content passed in navigation arguments, with a single
 * OK button underneath. The fragment inflates no layout; it returns a ComposeView whose
 * Genesis-themed content stacks the server-image widget above the button. Tapping OK leaves the
 * screen through the navigation controller, passing the hosting activity along.
 */
package life.league.zendedex.programs.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.popBackStackOrFinish
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateContentServerImageWidget
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.R

class FullScreenContentFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments on first access, which happens inside composition.
     * The navArgs delegate throws if the fragment has no arguments bundle.
     */
    private val args: FullScreenContentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // requireContext throws when the fragment is not attached; onCreateView runs only after
        // attachment.
        val context = requireContext()
        return ComposeView(context).apply {
            setGenesisContent {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title, description and image id all come from this one argument object.
                    val content = args.content
                    // weight(1f) gives the widget all the column height the button leaves, so the
                    // button stays at the bottom. The image is boxed at 180dp and scaled with Fit,
                    // which shows the whole image without cropping.
                    GenesisEmptyStateContentServerImageWidget(
                        content.title,
                        content.description,
                        content.imageId,
                        Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        Modifier.size(180.dp),
                        titleAlignment = TextAlign.Center,
                        descriptionAlignment = TextAlign.Center,
                        contentScale = ContentScale.Fit,
                    )

                    val okText = stringResource(R.string.zendedex_ok)
                    // The this@ qualifier is needed because inside apply, this is the ComposeView,
                    // while findNavControllerSafely is called on the fragment. When it returns
                    // null, the safe call makes the click do nothing.
                    GenesisButton(
                        Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        okText,
                        onClick = {
                            this@FullScreenContentFragment.findNavControllerSafely()
                                ?.popBackStackOrFinish(requireActivity())
                        },
                    )
                }
            }
        }
    }
}
