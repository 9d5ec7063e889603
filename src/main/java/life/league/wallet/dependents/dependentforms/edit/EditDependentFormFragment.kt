/*
 * Shows a Compose screen for editing an existing dependent, with a view model built from the
 * navigation arguments and callbacks passed into a shared dynamic form. The fragment returns a
 * ComposeView that subscribes to the view model's upload status before setting its content. A
 * successful status navigates to a success screen with edit-specific text. A failure shows an
 * alert whose message includes the failing field's name when one is given. The cancel and back
 * actions both record an analytics event and pop the back stack.
 */
package life.league.wallet.dependents.dependentforms.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.PrivacyLockActivity
import life.league.core.extension.displayAlertDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.R
import life.league.wallet.analytics.trackAddDependentFormCancelButtonClick
import life.league.wallet.analytics.trackEditDependentFormSaveButtonClick
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.dependents.dependentforms.showDependentFormFieldTooltipDialog
import life.league.wallet.model.DependentFormField
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.dependents.dependentforms.DependentDynamicForm
import life.league.wallet.dependents.util.DependentsToolbar

class EditDependentFormFragment : Fragment(), WalletKoinComponent {

    private val args: EditDependentFormFragmentArgs by navArgs()
    /**
     * Created lazily from the dependent id and relationship type in the navigation arguments, so
     * those arguments must be present the first time the view model is used.
     */
    private val viewModel: EditDependentViewModel by viewModel {
        EditDependentViewModel.parametersOf(args.dependentId, args.relationshipType)
    }

    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The observer is bound to the view lifecycle, so it stops when the view is destroyed
            // and is added again if the view is recreated.
            observeUploadStatus()
            setGenesisContent {
                EditDependentFormView(
                    viewModel,
                    args.dependentName,
                    ::onCancelClicked,
                    ::showTooltipDialog,
                    ::onUploadBtnClick
                )
            }
        }
    }

    private fun observeUploadStatus() {
        viewModel.dependentUploadStatus.observe(viewLifecycleOwner) { status ->
            if (status.success) {
                // Navigate only if the dependent is successfully uploaded.
                navigateToFormSuccessScreen()
            } else {
                (requireActivity() as PrivacyLockActivity).displayAlertDialog(
                    title = getString(R.string.wallet_dependent_form_error_edit_dependent),
                    message = if (status.errorData.errorFieldDisplayName.isNotBlank()) {
                        // Here the error string resource is expected to take the field display
                        // name as its format argument. For example, a blank display name falls
                        // through to the plain string below.
                        getString(status.errorData.errorStringRes, status.errorData.errorFieldDisplayName)
                    } else {
                        getString(status.errorData.errorStringRes)
                    }
                )
            }
        }

    }

    private fun navigateToFormSuccessScreen() {
        // If no nav controller is found, the call returns null and nothing happens.
        findNavControllerSafely()?.navigateSafely(
            EditDependentFormFragmentDirections.actionEditDependentFormToDependentFormSuccess(
                R.string.wallet_dependent_form_success_title,
                R.string.wallet_dependent_form_edit_success_description
            )
        )
    }

    private fun onCancelClicked() {
        analyticsTracker.trackAddDependentFormCancelButtonClick()
        findNavControllerSafely()?.popBackStack()
    }

    /**
     * Only records analytics. The form receives this as its upload analytic event, so saving is
     * not started here.
     */
    private fun onUploadBtnClick() {
        analyticsTracker.trackEditDependentFormSaveButtonClick()
    }

    private fun showTooltipDialog(dependentFormField: DependentFormField) {
        // Fields without a tooltip do nothing when tapped.
        dependentFormField.tooltip?.let {
            showDependentFormFieldTooltipDialog(
                fragmentManager = parentFragmentManager,
                context = requireContext(),
                title = it.title,
                description = it.description
            )
        }
    }
}

/**
 * Stacks a toolbar above the dynamic form. The form uses weight 1 so it fills the height the
 * toolbar leaves.
 */
@Composable
fun EditDependentFormView(
    viewModel: EditDependentViewModel,
    dependentName: String,
    onCancelClicked: () -> Unit,
    onTooltipClicked: (DependentFormField) -> Unit,
    onUploadBtnClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back arrow reuses the cancel callback, so it logs and navigates back the same way as
        // the cancel button.
        DependentsToolbar(
            showBackNavigation = true,
            onBackNavigationClicked = { onCancelClicked() }
        )

        DependentDynamicForm(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.oneAndHalf
                )
                .weight(1f),
            viewModel = viewModel,
            headerText = dependentName,
            uploadTextRes = R.string.wallet_dependent_form_edit_upload_button,
            onCancelClicked = onCancelClicked,
            onTooltipClicked = onTooltipClicked,
            uploadBtnAnalyticEvent = onUploadBtnClick
        )
    }
}
