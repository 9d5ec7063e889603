/*
 * Shows HealthLiteracyDisclaimerSection by itself with sample text. No modifier is passed, so the
 * section uses its own default for that parameter.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.runtime.Composable
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer

public object HealthLiteracyCardViewLambda1 {
  @Composable
  public fun invoke() {
    HealthLiteracyDisclaimerSection(
      disclaimer = HealthLiteracyDisclaimer(
          icon = "",
          title = "Disclaimer title",
          description = "disclaimer description",
      ),
    )
  }
}
