/*
 * Seven composable lambdas each lay out one category of theme icons as a grid. Each is a column of
 * rows: every inner collection returned by an aggregate function becomes one row, and each of its
 * icons is drawn through GenesisIcon. Five lambdas read the regular set from GenesisTheme.icons
 * and two read GenesisTheme.tinyIcons, so the interface and status groupings appear at both sizes.
 * The lambdas share no state and can be composed in any order or alone.
 */
package life.league.genesis.core.component.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.icon.preview.aggregateBiometric
import life.league.genesis.core.component.icon.preview.aggregateCapability
import life.league.genesis.core.component.icon.preview.aggregateDescriptive
import life.league.genesis.core.component.icon.preview.aggregateInterface
import life.league.genesis.core.component.icon.preview.aggregateStatus
import life.league.genesis.core.theme.GenesisTheme

/**
 * Each lambda is stored once in this object, so every caller gets the same instance rather than a
 * fresh lambda per use.
 */
internal object ComposableSingletonsGenesisIconKt {
  /**
   * Shows the interface icons from the regular set, and each one gets the content description
   * "label".
   */
  internal val lambda_1: @Composable () -> Unit = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Each element of the outer collection is one group, and the group order sets the row order
      // from top to bottom.
      aggregateInterface(icons = GenesisTheme.icons).forEach {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          // The inner it shadows the group and names a single icon. With two groups of three
          // icons, this gives two rows of three. The 5.dp padding on every side leaves 10.dp
          // between neighbouring icons.
          it.forEach {
            GenesisIcon(
              icon = it,
              contentDescription = "label",
              modifier = Modifier.padding(5.dp),
            )
          }
        }
      }
    }
  }

  /**
   * Uses the same grid for the capability icons from the regular set.
   */
  internal val lambda_2: @Composable () -> Unit = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      aggregateCapability(icons = GenesisTheme.icons).forEach {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          it.forEach {
            GenesisIcon(
              icon = it,
              contentDescription = "label",
              modifier = Modifier.padding(5.dp),
            )
          }
        }
      }
    }
  }

  /**
   * Uses the same grid for the descriptive icons from the regular set.
   */
  internal val lambda_3: @Composable () -> Unit = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      aggregateDescriptive(icons = GenesisTheme.icons).forEach {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          // Unlike every other lambda here, these icons are given a null content description
          // instead of the "label" text.
          it.forEach {
            GenesisIcon(
              icon = it,
              contentDescription = null,
              modifier = Modifier.padding(5.dp),
            )
          }
        }
      }
    }
  }

  /**
   * Uses the same grid for the status icons from the regular set.
   */
  internal val lambda_4: @Composable () -> Unit = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      aggregateStatus(icons = GenesisTheme.icons).forEach {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          it.forEach {
            GenesisIcon(
              icon = it,
              contentDescription = "label",
              modifier = Modifier.padding(5.dp),
            )
          }
        }
      }
    }
  }

  /**
   * Uses the same grid for the biometric icons from the regular set.
   */
  internal val lambda_5: @Composable () -> Unit = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      aggregateBiometric(icons = GenesisTheme.icons).forEach {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          it.forEach {
            GenesisIcon(
              icon = it,
              contentDescription = "label",
              modifier = Modifier.padding(5.dp),
            )
          }
        }
      }
    }
  }

  /**
   * Repeats the interface grid of lambda_1 but reads tinyIcons, so only the icon set differs.
   */
  internal val lambda_6: @Composable () -> Unit = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      aggregateInterface(icons = GenesisTheme.tinyIcons).forEach {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          it.forEach {
            GenesisIcon(
              icon = it,
              contentDescription = "label",
              modifier = Modifier.padding(5.dp),
            )
          }
        }
      }
    }
  }

  /**
   * Repeats the status grid of lambda_4 with tinyIcons, keeping the same grouping for comparison.
   */
  internal val lambda_7: @Composable () -> Unit = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      aggregateStatus(icons = GenesisTheme.tinyIcons).forEach {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          it.forEach {
            GenesisIcon(
              icon = it,
              contentDescription = "label",
              modifier = Modifier.padding(5.dp),
            )
          }
        }
      }
    }
  }
}
