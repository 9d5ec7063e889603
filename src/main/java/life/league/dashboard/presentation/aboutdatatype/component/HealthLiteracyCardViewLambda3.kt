/*
 * Shows the disclaimer section with the same sample values as HealthLiteracyCardViewLambda1, plus
 * an explicit modifier.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.datetime.paddingOneAndHalf
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer
import life.league.genesis.core.theme.GenesisTheme

public object HealthLiteracyCardViewLambda3 {
  @Composable
  public fun invoke() {
    // The modifier comes from paddingOneAndHalf, applied to the theme and a bare Modifier. It is
    // the only difference from the first disclaimer sample.
    val modifier = paddingOneAndHalf(GenesisTheme, Modifier)
    HealthLiteracyDisclaimerSection(
      disclaimer = HealthLiteracyDisclaimer(
          icon = "",
          title = "Disclaimer title",
          description = "disclaimer description",
      ),
      modifier = modifier,
    )
  }
}
