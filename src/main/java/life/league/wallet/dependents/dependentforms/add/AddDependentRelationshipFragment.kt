/*
 * Shows the screen where the user picks a dependent's relationship before moving on to the
 * add-dependent form. The fragment hosts a Compose view and passes it four callbacks for
 * navigation, cancel, tooltip and analytics. The composable keeps three pieces of state: the
 * selected drop-down index, the matching backend key, and a required-field error flag. Choosing an
 * item sets the index and the key and clears the error. Next clears focus and records a click,
 * then either shows the error when no key is set or navigates with the key as the argument. The
 * toolbar back arrow and Cancel both pop the back stack.
 */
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
import org.koin.core.annotation.KoinInternalApi
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.input.GenesisDropDown
import life.league.genesis.commons.compose.component.row.TooltipHeaderRow
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.dependents.dependentforms.DependentFormRequiredFieldErrorLabel
import life.league.wallet.dependents.dependentforms.dependentFormRelationships
import life.league.wallet.dependents.dependentforms.findBackendKey
import life.league.wallet.dependents.util.DependentsToolbar

class AddDependentRelationshipFragment : Fragment(), WalletKoinComponent {

    /**
     * Resolved from the Koin scope on first use, so the tracker is not looked up until a callback
     * or onResume needs it.
     */
    @OptIn(KoinInternalApi::class)
    private val analyticsTracker: AnalyticsTracker by lazy { getKoinScope().get() }

    /**
     * Returns a ComposeView themed through setGenesisContent, and passes the fragment's private
     * methods in as the screen's callbacks.
     */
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

    /**
     * Runs on every resume, so coming back from the next form records the screen view again.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.trackAddDependentRelationshipScreenView()
    }

    /**
     * navArg is the backend key chosen in the drop-down. If no nav controller is found, nothing
     * happens.
     */
    private fun navigateToAddForm(navArg: String) {
        findNavControllerSafely()?.navigateSafely(
            AddDependentRelationshipFragmentDirections
                .actionAddDependentRelationshipToAddDependentForm(navArg)
        )
    }

    /**
     * Records the tooltip click first, then opens the dialog with the relationship title and its
     * description string.
     */
    private fun showTooltipDialog() {
        analyticsTracker.trackAddDependentRelationshipTooltipClick()
        showDependentFormFieldTooltipDialog(
            parentFragmentManager,
            requireContext(),
            requireContext().getString(R.string.wallet_dependent_forms_relationship),
            requireContext().getString(R.string.wallet_dependent_form_relationship_tooltip_description),
        )
    }

    /**
     * Bound to both the toolbar back arrow and the Cancel button, so both are recorded as cancel
     * clicks before the back stack is popped.
     */
    private fun cancelChanges() {
        analyticsTracker.trackAddDependentRelationshipCancelButtonClick()
        findNavControllerSafely()?.popBackStack()
    }

    /**
     * Fires on every Next tap, before the selection is checked, so taps that only raise the
     * required error are counted too.
     */
    private fun trackNextButtonClick() {
        analyticsTracker.trackAddDependentRelationshipNextButtonClick()
    }
}

// Joined from AddDependentRelationshipFragment.2.kt.
private const val DEFAULT_DROP_DOWN_INDEX = -1

/**
 * Holds the screen's selection state and passes it by MutableState to the children, which both
 * read and write it.
 */
@Composable
fun AddDependentRelationshipView(
    successfulNextClick: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onTooltipClicked: () -> Unit,
    nextButtonEvent: () -> Unit
) {
    // -1 means nothing is selected yet.
    val selectedRelationshipIndex: MutableState<Int> = remember {
        mutableStateOf(DEFAULT_DROP_DOWN_INDEX)
    }
    // Stays empty until an item is picked. The Next button treats a blank key as no selection.
    val selectedRelationshipBackendKey = remember {
        mutableStateOf("")
    }
    val showRequiredError = remember {
        mutableStateOf(false)
    }

    // Resource ids in the same order as dependentFormRelationships, so drop-down index i always
    // refers to the i-th relationship.
    val relationshipsDisplay = dependentFormRelationships.map { it.displayRes }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DependentsToolbar(showBackNavigation = true, onBackNavigationClicked = onCloseClicked)
        // One box holds two columns aligned TopCenter and BottomCenter, which keeps the header and
        // drop-down at the top and the buttons pinned to the bottom.
        Box(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.oneAndHalf
                )
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PageHeader()
                RelationshipSelectionDropDown(
                    options = relationshipsDisplay,
                    selectedIndex = selectedRelationshipIndex,
                    onTooltipClicked = onTooltipClicked,
                    selectedBackendKey = selectedRelationshipBackendKey,
                    showRequiredError = showRequiredError
                )
            }
            val focusManager = LocalFocusManager.current
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NextButton(
                    selectedRelationshipBackendKey = selectedRelationshipBackendKey,
                    successfulNextClick = successfulNextClick,
                    showRequiredError = showRequiredError,
                    nextButtonEvent = nextButtonEvent,
                    focusManager = focusManager
                )
                CancelButton(onClick = onCloseClicked)
            }
        }
    }
}

@Composable
private fun CancelButton(onClick: () -> Unit) {
    GenesisButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = GenesisTheme.spacing.one),
        text = stringResource(id = R.string.wallet_cancel_changes),
        style = ButtonStyle.Minimal,
        onClick = onClick
    )
}

@Composable
private fun NextButton(
    selectedRelationshipBackendKey: MutableState<String>,
    successfulNextClick: (String) -> Unit,
    showRequiredError: MutableState<Boolean>,
    nextButtonEvent: () -> Unit,
    focusManager: FocusManager
) {
    // The click lambda is remembered with its inputs as keys. It reads the state holders' .value
    // only at click time, so it always sees the latest selection.
    GenesisButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.one),
        text = stringResource(id = R.string.wallet_dependent_form_relationship_next_button),
        onClick = remember(
            focusManager,
            nextButtonEvent,
            selectedRelationshipBackendKey,
            successfulNextClick,
            showRequiredError
        ) {
            {
                // Forced clear, so the drop-down gives up focus even if it would otherwise keep
                // it.
                focusManager.clearFocus(true)
                nextButtonEvent()
                val currentRelationshipBackendKey = selectedRelationshipBackendKey.value
                // With no choice made the key is "", so the error flag is set and no navigation
                // happens. The error label and the focus request then show up on the next
                // recomposition.
                if (currentRelationshipBackendKey.isBlank()) {
                    showRequiredError.value = true
                } else {
                    // Passes the backend key, not the display text, to the navigation callback.
                    successfulNextClick(currentRelationshipBackendKey)
                }
            }
        }
    )
}

@Composable
private fun PageHeader() {
    Text(
        text = stringResource(id = R.string.wallet_dependent_form_add_header),
        modifier = Modifier.padding(bottom = GenesisTheme.spacing.one),
        style = GenesisTheme.typography.subtitleOne
    )
    Text(
        text = stringResource(id = R.string.wallet_dependent_form_caption),
        modifier = Modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf),
        style = GenesisTheme.typography.caption
    )
}

@Composable
private fun RelationshipHeader(
    modifier: Modifier = Modifier,
    onTooltipClicked: () -> Unit = {}
) {
    TooltipHeaderRow(
        modifier = modifier,
        headerText = stringResource(id = R.string.wallet_dependent_forms_relationship),
        actionText = stringResource(id = R.string.wallet_dependent_form_why_ask),
        onClick = onTooltipClicked
    )
}

/**
 * Connects the drop-down to the shared state, and shows the required-field error label and its
 * accessibility description while the flag is set.
 */
@Composable
private fun RelationshipSelectionDropDown(
    options: List<Int>,
    selectedIndex: MutableState<Int>,
    onTooltipClicked: () -> Unit,
    selectedBackendKey: MutableState<String>,
    showRequiredError: MutableState<Boolean>
) {
    // Remembered so the same requester stays attached to the column's modifier across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    // Read here in composable scope because stringResource cannot be called inside the semantics
    // block.
    val requiredErrorDescription =
        stringResource(id = R.string.wallet_dependent_form_field_required)
    // Exposes the required-field error to accessibility services while it is shown
    val keySelectorContentDescription = Modifier
        .focusRequester(focusRequester)
        .focusable()
        .semantics {
            // The semantics block adds the description only while the flag is true; otherwise the
            // column has no content description of its own.
            if (showRequiredError.value) {
                this.contentDescription = requiredErrorDescription
            }
        }
    Column(
        modifier = keySelectorContentDescription,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The declared drop-down takes no header slot and no error flag: the header row stands
        // above it, and the required-field label below shows the error.
        RelationshipHeader(
            onTooltipClicked = onTooltipClicked
        )
        val label = stringResource(id = R.string.wallet_dependent_forms_relationship)
        // Picking index 1 stores 1, looks up options[1] (a resource id) to get the matching
        // backend key, and clears the error, which removes both the label and the error
        // description.
        GenesisDropDown(
            items = options.map { stringResource(id = it) },
            selectedIndex = selectedIndex.value,
            onItemClick = {
                selectedIndex.value = it
                selectedBackendKey.value =
                    dependentFormRelationships.findBackendKey(options[it])
                showRequiredError.value = false
            },
            label = { Text(text = label) },
        )
        if (showRequiredError.value) {
            DependentFormRequiredFieldErrorLabel()
            // Called during composition on each recomposition while the error is shown. It moves
            // focus to the column whose semantics carry the error description.
            focusRequester.requestFocus()
        }
    }
}
