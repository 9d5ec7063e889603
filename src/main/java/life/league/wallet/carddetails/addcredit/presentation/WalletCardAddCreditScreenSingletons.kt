/*
 * Holds fixed composable lambdas for the add-credit screen as object-level vals, so each one is
 * built once when the object initializes and is then reused. Each screen lambda wraps
 * AddCreditUiState in a different observable state and passes four empty callbacks, so user
 * actions change nothing.
 */
package life.league.wallet.carddetails.addcredit.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.wallet.R
import life.league.wallet.carddetails.addcredit.domain.AddCreditData
import life.league.wallet.carddetails.addcredit.presentation.model.AddCreditInputError
import life.league.wallet.carddetails.addcredit.presentation.model.AddCreditUiState

// Title content and the screen in its loaded, failed, input-error and loading states, with no-op callbacks.
internal object WalletCardAddCreditScreenSingletons {
  val lambda1 =
    @Composable {
      GenesisText(stringResource(R.string.wallet_add_credit), style = GenesisTextStyle.BASE_EMPHASIZED)
    }

  val lambda2 =
    @Composable {
      // The data is built from literal values with both numeric amounts at zero.
      WalletCardAddCreditScreen(
        Loaded(AddCreditUiState(AddCreditData("", 0.0, 0.0))),
        {},
        {},
        {},
        {}
      )
    }

  val lambda3 =
    @Composable {
      // The type argument is written out because no argument fixes it.
      WalletCardAddCreditScreen(
        Failed<AddCreditUiState>(""),
        {},
        {},
        {},
        {}
      )
    }

  val lambda4 =
    @Composable {
      // Only inputError is set here; the other AddCreditUiState fields keep their defaults.
      WalletCardAddCreditScreen(
        Loaded(AddCreditUiState(inputError = AddCreditInputError(R.string.wallet_invalid_code_error))),
        {},
        {},
        {},
        {}
      )
    }

  val lambda5 =
    @Composable {
      // Also needs the explicit type argument, since Loading takes no value.
      WalletCardAddCreditScreen(
        Loading<AddCreditUiState>(),
        {},
        {},
        {},
        {}
      )
    }
}
