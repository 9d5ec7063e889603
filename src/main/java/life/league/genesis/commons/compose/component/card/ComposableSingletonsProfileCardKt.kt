/*
 * Holds one fixed composable lambda that renders two ProfileCard samples stacked in a Column. One
 * has an avatar image and two buttons, and the other has empty image content and a single button.
 * Both use the same title, placeholder body text, theme padding and no-op click handlers, so the
 * pair shows the card with and without its optional parts.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsProfileCardKt {
  val lambda_3: @Composable () -> Unit =
    @Composable {
      // The card-secondary surface colour sits behind both cards, and Top arrangement with Start
      // alignment places them at the upper left rather than centring them.
      Column(
        modifier = Modifier.background(GenesisTheme.colors.surface.cardSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Full variant: a 98 by 98 dp placeholder avatar with no content description, plus primary
        // and secondary buttons whose clicks do nothing.
        ProfileCard(
          modifier =
          Modifier.padding(GenesisTheme.spacing.one),
          title = "Profile Card",
          body =
            "In publishing and graphic design, Lorem " +
              "ipsum is a placeholder text commonly used to demonstrate the " +
              "visual form of a document or a typeface without relying on " +
              "meaningful content. Lorem ipsum may be used as a " +
              "placeholder before final copy is available.",
          imageContent = {
            Image(
              painter = painterResource(id = R.drawable.avatar_placeholder),
              contentDescription = null,
              modifier = Modifier
                .width(98.dp)
                .height(98.dp),
            )
          },
          primaryButtonText = "Primary",
          primaryButtonClick = { },
          secondaryButtonText = "Secondary",
          secondaryButtonClick = { },
        )

        // Separates the two cards vertically.
        OneVerticalSpacer()

        // The empty imageContent lambda draws nothing, and the secondary button text and click are
        // left to ProfileCard's defaults.
        ProfileCard(
          modifier = Modifier.padding(GenesisTheme.spacing.one),
          title = "Profile Card",
          body =
            "In publishing and graphic design, Lorem " +
              "ipsum is a placeholder text commonly used to demonstrate the " +
              "visual form of a document or a typeface without relying on " +
              "meaningful content. Lorem ipsum may be used as a " +
              "placeholder before final copy is available.",
          imageContent = {
          },
          primaryButtonText = "Card CTA",
          primaryButtonClick = { },
        )
      }
    }
}
