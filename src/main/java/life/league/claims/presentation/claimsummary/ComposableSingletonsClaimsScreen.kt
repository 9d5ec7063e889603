/*
 * Holds three composable lambdas in vals, so each is created once and the same instance is reused
 * wherever it is referenced; two use scoped receivers and one draws the toolbar title.
 */
package life.league.claims.presentation.claimsummary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.claims.R
import life.league.claims.presentation.widgets.HowClaimsWorkContent
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

object ComposableSingletonsClaimsScreenKt {
  /**
   * The ColumnScope receiver means this can only be passed where a Column-scoped content slot is
   * expected.
   */
  internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
      HowClaimsWorkContent()
  }

  /**
   * The LazyItemScope receiver makes this usable only as an item body inside a lazy list.
   */
  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
      ClaimsBanner()
  }

  /**
   * The string is resolved at composition, so the title follows the current locale and
   * configuration.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
      GenesisText(stringResource(R.string.claims_toolbar_title),
          style = GenesisTextStyle.BASE_EMPHASIZED)
  }
}
