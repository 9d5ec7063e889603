/*
 * Holds ready-made composable lambdas for icon selection cards: three draw the avatar placeholder
 * at a fixed 48 by 48 dp, one draws an info status badge reading "NEW" without a border, and the
 * last stacks two IconSelectionCard examples in a column on the theme's primary surface color. The
 * last lambda reads the other fields as its start and end slots, so it depends on them being
 * initialised first. Its first card owns a local toggle, while its second card receives fixed
 * inputs.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsIconSelectionCard {
  @JvmField
  val lambda1: @Composable () -> Unit = @Composable {
    Image(
        painter = painterResource(id = R.drawable.avatar_placeholder),
        contentDescription = null,
        modifier = Modifier.width(48.dp).height(48.dp)
    )
  }

  @JvmField
  val lambda2: @Composable () -> Unit = @Composable {
    Image(
        painter = painterResource(id = R.drawable.avatar_placeholder),
        contentDescription = null,
        modifier = Modifier.width(48.dp).height(48.dp)
    )
  }

  @JvmField
  val lambda3: @Composable () -> Unit = @Composable {
    Image(
        painter = painterResource(id = R.drawable.avatar_placeholder),
        contentDescription = null,
        modifier = Modifier.width(48.dp).height(48.dp)
    )
  }

  @JvmField
  val lambda4: @Composable () -> Unit = @Composable {
    GenesisStatusBadge(
        status = GenesisStatus.Info,
        text = "NEW",
        hasBorder = false
    )
  }

  @JvmField
  val lambda5: @Composable () -> Unit = @Composable {
    Column(
        modifier = Modifier.background(GenesisTheme.colors.surfacePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      // The flag starts false and is remembered for as long as this Column stays in composition,
      // so it survives recomposition but resets when the content leaves and returns.
      var checked by remember { mutableStateOf(false) }

      IconSelectionCard(
          title = "Pharmacy Counter",
          description = "Pick up your prescriptions at the counter from your Pharmacy Team.",
          onSelected = checked,
          startContent = lambda2
      ) {
        // This trailing lambda inverts the flag on each call, so false becomes true and back
        // again; the write triggers recomposition, which passes the new value to onSelected.
        checked = !checked
      }

      OneVerticalSpacer()
      // This card gets a constant true for onSelected and no trailing lambda, so nothing here
      // changes its state; it also takes the badge from lambda4 as its end content.
      IconSelectionCard(
          title = "Pharmacy Locker",
          description = "Skip the line with pickup lockers. Just scan your QR code at the locker kiosk.",
          onSelected = true,
          startContent = lambda3,
          endContent = lambda4
      )
    }
  }
}
