/*
 * Shows a dependent's details in a Compose screen and routes that screen's callbacks to navigation
 * and error handling. The dependent's id, name and relationship and an edit flag come from the
 * navigation arguments. These are passed with a Koin-provided view model to
 * DependentDetailsScreen. The edit, load-error and back callbacks open the edit screen, show an
 * error dialog on the host activity, or pop the back stack.
 */
package life.league.wallet.dependents.dependentdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.base.PrivacyLockActivity
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.configuration.WalletKoinComponent
import org.koin.androidx.viewmodel.ext.android.viewModel

class DependentDetailsFragment : Fragment(), WalletKoinComponent {

    private val viewModel by viewModel<DependentDetailsViewModel>()
    private val args: DependentDetailsFragmentArgs by navArgs()

    /**
     * This requires the host activity to be a PrivacyLockActivity; any other host makes the cast
     * throw ClassCastException.
     */
    private fun showErrorDialog() {
        (requireActivity() as PrivacyLockActivity).displayErrorDialog()
    }

    private fun navigateBack() {
        findNavControllerSafely()?.popBackStack()
    }

    private fun navigateToEditDependent() {
        // If no nav controller is returned, the edit request is dropped. Otherwise the same id,
        // name and relationship shown here are forwarded to the edit screen.
        findNavControllerSafely()?.let {
            it.navigateSafely(DependentDetailsFragmentDirections.actionDependentDetailsToEditDependent(
                dependentId = args.dependentId,
                dependentName = args.dependentName,
                relationshipType = args.relationshipType
            ))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                DependentDetailsScreen(
                    dependentName = args.dependentName,
                    dependentId = args.dependentId,
                    relationship = args.relationshipType,
                    viewModel = viewModel,
                    showEditButton = args.canEditDependent,
                    onClickEdit = ::navigateToEditDependent,
                    loadingError = ::showErrorDialog,
                    onBackClicked = ::navigateBack
                )
            }
        }
    }
}
