/*
 * Shows the delete-account screen as a Compose view inside a Hilt-injected fragment. It hands the
 * view model, context, injected drawables and two callbacks to DeleteAccountRouter. The router
 * calls back either to open a URL in another app or to leave this screen.
 */
package life.league.sharedcommon.ui.menuitems.settings.deleteaccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {
    /**
     * Scoped to this fragment, so it lives until the fragment is destroyed.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    @Inject lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                DeleteAccountRouter(
                    viewModel = viewModel,
                    fragmentContext = requireContext(),
                    highmarkCommonDrawables = highmarkCommonDrawables,
                    onDataDeletionAndRetentionClick = ::onDataDeletionAndRetentionClick,
                    onDismissClick = ::onDismissClick,
                )
            }
        }
    }

    private fun onDataDeletionAndRetentionClick(url: String) {
        val deletionIntentUri = Uri.parse(url)
        // ACTION_VIEW with the parsed URL lets the system choose which app shows the page.
        val reportProblemIntent = Intent(Intent.ACTION_VIEW, deletionIntentUri)
        requireContext().startActivity(reportProblemIntent)
    }

    private fun onDismissClick() {
        // If no nav controller is found, the call returns null and dismissing does nothing.
        findNavControllerSafely()?.navigateUp()
    }
}
