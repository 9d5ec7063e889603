/*
 * Shows a Compose modal for a care-case cohort and handles its two outcomes. The cohort type comes
 * from the navigation argument and is handed to CareCaseCohortModal along with this fragment's
 * dismiss and call-to-action callbacks. Each callback reports to the view model and then calls
 * dismiss(); the call-to-action path first opens a case management deeplink through
 * NavigationRouter.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.masonry.widgets.caseManagement.model.CaseManagementCohortType

@AndroidEntryPoint
class CaseManagementCohortModalFragment : Hilt_CaseManagementCohortModalFragment() {

    @Inject
    internal lateinit var navigationRouter: NavigationRouter

    private val viewModel: CaseManagementCohortViewModel by viewModels()
    private val args: CaseManagementCohortModalFragmentArgs by navArgs()

    /**
     * Mapped on first read, which is the first composition in onCreateView, so the argument string
     * is converted only once per fragment instance.
     */
    private val cohortType: CaseManagementCohortType by lazy {
        args.cohortType.mapToCohortType()
    }

    /**
     * Navigates before dismiss(), so the nav controller is looked up while the fragment is still
     * shown. The escaped dollar signs put literal $ characters into the deeplink path.
     */
    internal fun onCtaClicked() {
        navigationRouter.navigateToDeeplink(
            Uri.parse("/masonry/2.0/flows\$caseManagement\$root?namespace=default&title=Case Management"),
            findNavControllerSafely()
        )
        viewModel.onCtaClicked()
        dismiss()
    }

    /**
     * Closing the modal reports to the view model and then dismisses, with no navigation.
     */
    internal fun onDismissed() {
        viewModel.onDismissed()
        dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition lives in a ComposeView built here, so there is no layout file; the
        // callbacks are method references, so CareCaseCohortModal calls back into this fragment.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                CareCaseCohortModal(cohortType, onCloseDialog = this@CaseManagementCohortModalFragment::onDismissed, onCtaClicked = this@CaseManagementCohortModalFragment::onCtaClicked)
            }
        }
    }

    /**
     * Tells the view model only after the view exists, once per view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

}
