package life.league.wallet.dependents.dependentforms.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.R
import life.league.wallet.analytics.trackAddDependentRelationshipCancelButtonClick
import life.league.wallet.analytics.trackAddDependentRelationshipNextButtonClick
import life.league.wallet.analytics.trackAddDependentRelationshipScreenView
import life.league.wallet.analytics.trackAddDependentRelationshipTooltipClick
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.dependents.dependentforms.showDependentFormFieldTooltipDialog
import org.koin.android.ext.android.getKoinScope

/**
 * Compose-hosted step where the user picks a relationship type; the choice is passed on to the
 * add-dependent form as a navigation argument.
 */
class AddDependentRelationshipFragment : Fragment(), WalletKoinComponent {

    /**
     * Lazy, so the Koin scope lookup waits until the first tracking call, when the fragment is
     * already attached.
     */
    private val analyticsTracker: AnalyticsTracker by lazy { getKoinScope().get() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                AddDependentRelationshipView(
                    ::navigateToAddForm,
                    ::cancelChanges,
                    ::showTooltipDialog,
                    ::trackNextButtonClick,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so the screen view fires again each time the user comes back here,
        // such as after Back from the add form.
        analyticsTracker.trackAddDependentRelationshipScreenView()
    }

    private fun navigateToAddForm(navArg: String) {
        // If no nav controller is found, the call is skipped and the user stays on this screen.
        findNavControllerSafely()?.navigateSafely(
            AddDependentRelationshipFragmentDirections
                .actionAddDependentRelationshipToAddDependentForm(navArg)
        )
    }

    private fun showTooltipDialog() {
        // Tracked before the dialog opens, so the click is counted even if showing the dialog
        // fails.
        analyticsTracker.trackAddDependentRelationshipTooltipClick()
        showDependentFormFieldTooltipDialog(
            parentFragmentManager,
            requireContext(),
            requireContext().getString(R.string.wallet_dependent_forms_relationship),
            requireContext().getString(R.string.wallet_dependent_form_relationship_tooltip_description),
        )
    }

    private fun cancelChanges() {
        analyticsTracker.trackAddDependentRelationshipCancelButtonClick()
        // The cancel event is tracked even when no nav controller is found and nothing is popped.
        findNavControllerSafely()?.popBackStack()
    }

    /**
     * Only tracks the click; navigation happens separately through navigateToAddForm.
     */
    private fun trackNextButtonClick() {
        analyticsTracker.trackAddDependentRelationshipNextButtonClick()
    }
}
