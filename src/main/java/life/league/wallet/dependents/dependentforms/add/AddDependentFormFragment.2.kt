package life.league.wallet.dependents.dependentforms.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.R
import life.league.wallet.dependents.dependentforms.DependentDynamicForm
import life.league.wallet.dependents.dependentforms.dependentFormRelationships
import life.league.wallet.dependents.dependentforms.findDisplayRes
import life.league.wallet.dependents.util.DependentsToolbar
import life.league.wallet.model.DependentFormField

@Composable
fun AddDependentFormView(
  viewModel: AddDependentsViewModel,
  onCancelClicked: () -> Unit,
  onTooltipClicked: (DependentFormField) -> Unit,
  uploadBtnAnalyticEvent : () -> Unit,
) {

  // A result of -1 means the relationship has no display string, so the generic add-dependent
  // title is used instead.
  val titleStringResId = findDisplayRes(
    dependentFormRelationships,
    viewModel.relationshipString
  )

  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    DependentsToolbar(
      onCancelClicked = { onCancelClicked() }
    )
    // weight(1f) gives the form all the height left under the toolbar. The title argument is
    // resolved to text here, while actionBarTitle stays a resource ID.
    DependentDynamicForm(
      Modifier
        .padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.oneAndHalf)
        .weight(1f),
      viewModel = viewModel,
      titleStringResId = stringResource(
        if (titleStringResId != -1) titleStringResId
        else R.string.wallet_dependent_form_add_dependent
      ),
      actionBarTitle = R.string.wallet_dependent_form_add_dependent,
      onCancelClicked = onCancelClicked,
      onTooltipClicked = onTooltipClicked,
      uploadBtnAnalyticEvent = uploadBtnAnalyticEvent
    )
  }
}
