/*
 * Supplies shared composable lambdas for HealthProgramCard: a media block with an image and a
 * ChallengePill, and a column that shows one card with every option set. Both lambdas live as
 * fields of a singleton object, so each use gets the same instance. The card lambda passes the
 * media lambda in as the card's media slot.
 */
package life.league.zendedex.programs.library.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.components.ChallengePill

@Suppress("ktlint")
internal object `ComposableSingletons$HealthProgramCardKt` {
  /**
   * The ColumnScope receiver matches the card's media slot type and is unused; the Box stacks its
   * children at the top-start corner.
   */
  internal val lambda_1: @Composable (ColumnScope.() -> Unit) = androidx.compose.runtime.internal.composableLambdaInstance(989179620, false) @Composable { _: ColumnScope ->
            Box(
        modifier = androidx.compose.ui.Modifier,
        contentAlignment = Alignment.TopStart
      ) {
          // Height follows width at a ratio of about 1.78, so a card 360 wide gives an image about
          // 202 high, clipped to the theme's medium shape.
          Image(
            painter = painterResource(id = R.drawable.il_league_view_future_activities),
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier
              .clip(GenesisTheme.shapes.medium)
              .fillMaxWidth()
              .aspectRatio(1.777777777777778f)
          )

          // Drawn after the image, so it sits on top of it, inset by threeQuarters spacing from
          // the top and start edges.
          ChallengePill(
            modifier = androidx.compose.ui.Modifier.padding(
              start = GenesisTheme.spacing.threeQuarters,
              top = GenesisTheme.spacing.threeQuarters
            )
          )
      }
  } as @Composable (ColumnScope.() -> Unit)

  internal val lambda_2: @Composable (() -> Unit) = androidx.compose.runtime.internal.composableLambdaInstance(620719923, false) @Composable {
        Column(
          modifier = androidx.compose.ui.Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // Sets isPremium to true and fills in tag and a long description, so the card shows its
          // premium state and text that wraps.
          HealthProgramCard(
            title = "Program Title",
            onEnter = remember { {} },
            media = lambda_1,
            isPremium = true,
            tag = "Program caption",
            description = "Longer description for the program that is being displayed. This may go for multiple lines"
          )
        }
    } as @Composable (() -> Unit)
}
