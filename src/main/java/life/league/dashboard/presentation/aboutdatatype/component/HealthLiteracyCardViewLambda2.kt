/*
 * Places one HealthLiteracyView in a column aligned to the top and start, filled with a sample
 * literacy record. The record's disclaimer field is null. The disclaimer slot is filled by calling
 * HealthLiteracyCardViewLambda1 instead.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.genesis.core.theme.GenesisTheme

internal object HealthLiteracyCardViewLambda2 {
  @Composable
  public operator fun invoke() {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      HealthLiteracyView(
        literacy = HealthLiteracy(
            cardImage = "someimageurl",
            title = "About Distance",
            description = "Some distance description.",
            cardTitle = "Card title",
            cardDescription = "Some card description",
            disclaimer = null,
        ),
        onHealthLiteracyCardClick = {},
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        disclaimerContent = { HealthLiteracyCardViewLambda1.invoke() },
      )
    }
  }
}
