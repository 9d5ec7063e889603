/*
 * Shows the form for adding a dependent. The fragment builds a ComposeView, passes the
 * relationship type from its navigation arguments to the view model, subscribes to the upload
 * status, and renders AddDependentFormView with its own callbacks. AddDependentFormView draws a
 * toolbar above the dynamic form and titles the form from the view model's relationship. Each
 * upload result either navigates to the success screen or shows an error alert.
 */
package life.league.wallet.dependents.dependentforms.add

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
import life.league.wallet.analytics.trackAddDependentFormNextButtonClick
import life.league.wallet.analytics.trackAddDependentFormScreenView
import life.league.wallet.analytics.trackAddDependentFormTooltipClick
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
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.dependents.dependentforms.DependentDynamicForm
import life.league.wallet.dependents.dependentforms.dependentFormRelationships
import life.league.wallet.dependents.dependentforms.findDisplayRes
import life.league.wallet.dependents.util.DependentsToolbar

/**
 * Gets its view model and analytics tracker through Koin and reads its arguments through navArgs,
 * so the navigation bundle must carry relationship_type or argument access throws.
 */
internal class AddDependentFormFragment : Fragment(), WalletKoinComponent {
    private val args: AddDependentFormFragmentArgs by navArgs()
    private val viewModel: AddDependentsViewModel by viewModel()
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Passes the relationship type to the view model before the composable content is set.
            viewModel.updateRelationship(args.relationshipType)
            observeUploadStatus()
            setGenesisContent {
                AddDependentFormView(
                    viewModel,
                    ::onCancelClicked,
                    ::showTooltipDialog,
                    ::onUploadBtnClick
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackAddDependentFormScreenView()
    }

    private fun observeUploadStatus() {
        // Observing with viewLifecycleOwner stops this observer when the view is destroyed, and
        // each re-created view registers a new one. A failure shows an alert whose title is fixed
        // and whose message comes from the error data. The host activity must be a
        // PrivacyLockActivity, or the cast throws.
        viewModel.dependentUploadStatus.observe(viewLifecycleOwner) {
            if (it.success) {
                navigateToFormSuccessScreen()
            } else {
                (requireActivity() as PrivacyLockActivity).displayAlertDialog(
                    getString(R.string.wallet_dependent_form_error_adding_dependent),
                    if (it.errorData.errorFieldDisplayName.isNotBlank()) {
                        // A non-blank field name is passed as the format argument of
                        // errorStringRes, so the message can name the failing field. A blank name
                        // uses the string without arguments.
                        getString(it.errorData.errorStringRes, it.errorData.errorFieldDisplayName)
                    } else {
                        getString(it.errorData.errorStringRes)
                    }
                )
            }
        }
    }

    private fun navigateToFormSuccessScreen() {
        // If no NavController is found, the safe call skips navigation. The title and description
        // resource IDs are passed to the success destination as arguments.
        findNavControllerSafely()?.navigateSafely(
            AddDependentFormFragmentDirections.actionAddDependentFormToDependentFormSuccess(
                R.string.wallet_dependent_form_success_title,
                R.string.wallet_dependent_form_add_success_description
            )
        )
    }

    private fun onCancelClicked() {
        analyticsTracker.trackAddDependentFormCancelButtonClick()
        // Records the cancel event first, then returns to the previous destination, if a
        // NavController is found.
        findNavControllerSafely()?.popBackStack()
    }

    /**
     * Only records the analytics event. Nothing here starts an upload.
     */
    private fun onUploadBtnClick() {
        analyticsTracker.trackAddDependentFormNextButtonClick()
    }

    private fun showTooltipDialog(field: DependentFormField) {
        analyticsTracker.trackAddDependentFormTooltipClick()
        // The tooltip-click event is recorded for every field, but a dialog opens only when the
        // field has a tooltip.
        field.tooltip?.let { tooltip ->
            showDependentFormFieldTooltipDialog(
                parentFragmentManager,
                requireContext(),
                tooltip.title,
                tooltip.description
            )
        }
    }
}

/**
 * Builds the form's header text from the view model's relationship and passes the three callbacks
 * through to DependentDynamicForm.
 */
@Composable
fun AddDependentFormView(
  viewModel: AddDependentsViewModel,
  onCancelClicked: () -> Unit,
  onTooltipClicked: (DependentFormField) -> Unit,
  uploadBtnAnalyticEvent : () -> Unit,
) {

  // A result of -1 means the relationship has no display string. In that case the header falls
  // back to the add-dependent text, the same resource the upload button uses.
  val titleStringResId = dependentFormRelationships.findDisplayRes(viewModel.relationshipString)

  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The back arrow calls the same onCancelClicked as the form's cancel action, so both record
    // the cancel event and pop the back stack.
    DependentsToolbar(
      showBackNavigation = true,
      onBackNavigationClicked = { onCancelClicked() }
    )
    // weight(1f) gives the form all the height left under the toolbar. The title argument is
    // resolved to text here, while the upload button's text stays a resource ID.
    DependentDynamicForm(
      Modifier
        .padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.oneAndHalf)
        .weight(1f),
      viewModel = viewModel,
      headerText = stringResource(
        if (titleStringResId != -1) titleStringResId
        else R.string.wallet_dependent_form_add_dependent
      ),
      uploadTextRes = R.string.wallet_dependent_form_add_dependent,
      onCancelClicked = onCancelClicked,
      onTooltipClicked = onTooltipClicked,
      uploadBtnAnalyticEvent = uploadBtnAnalyticEvent
    )
  }
}
