package life.league.wallet.dependents.dependentforms.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.R
import life.league.wallet.dependents.dependentforms.DependentDynamicForm
import life.league.wallet.dependents.util.DependentsToolbar
import life.league.wallet.model.DependentFormField

/**
 * Toolbar on top, with the form filling the rest of the height.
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
        // Cancel in the toolbar and cancel inside the form both reach the same callback.
        DependentsToolbar(
            onCancelClicked = { onCancelClicked() }
        )

        // weight(1f) gives the form all height left below the toolbar, so a tall form cannot push
        // the toolbar off screen. weight is only available inside the Column's scope.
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
            dependentName = dependentName,
            uploadButtonText = R.string.wallet_dependent_form_edit_upload_button,
            onCancelClicked = onCancelClicked,
            onTooltipClicked = onTooltipClicked,
            onUploadBtnClick = onUploadBtnClick
        )
    }
}
