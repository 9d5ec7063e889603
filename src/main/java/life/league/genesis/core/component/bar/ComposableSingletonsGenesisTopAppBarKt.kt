/*
 * Keeps composable content lambdas as stored values of one object, so callers reuse the same
 * lambda instances instead of building new ones on each use. Most are empty slots of two shapes:
 * plain content and RowScope content. The non-empty ones work in pairs. lambda24 and lambda26 each
 * supply two icon-only toolbar buttons. lambda25 and lambda27 draw a stack of GenesisTopAppBar
 * instances, one per transparency value, and pass those buttons in as actions. The two stacks
 * differ only in title placement.
 */
package life.league.genesis.core.component.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import life.league.genesis.core.R
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsGenesisTopAppBarKt {
  /**
   * Empty content that draws nothing; the RowScope-typed values below fit slots that lay their
   * children out in a row.
   */
  internal val lambda1: @Composable () -> Unit = { }

  internal val lambda2: @Composable (RowScope.() -> Unit) = { }

  internal val lambda3: @Composable (RowScope.() -> Unit) = { }

  internal val lambda4: @Composable () -> Unit = { }

  internal val lambda5: @Composable () -> Unit = { }

  internal val lambda6: @Composable (RowScope.() -> Unit) = { }

  internal val lambda7: @Composable () -> Unit = { }

  internal val lambda8: @Composable (RowScope.() -> Unit) = { }

  internal val lambda9: @Composable (RowScope.() -> Unit) = { }

  internal val lambda10: @Composable () -> Unit = { }

  internal val lambda11: @Composable () -> Unit = { }

  internal val lambda12: @Composable (RowScope.() -> Unit) = { }

  internal val lambda13: @Composable () -> Unit = { }

  internal val lambda14: @Composable (RowScope.() -> Unit) = { }

  internal val lambda15: @Composable () -> Unit = { }

  internal val lambda16: @Composable (RowScope.() -> Unit) = { }

  internal val lambda17: @Composable () -> Unit = { }

  internal val lambda18: @Composable (RowScope.() -> Unit) = { }

  internal val lambda19: @Composable () -> Unit = { }

  internal val lambda20: @Composable (RowScope.() -> Unit) = { }

  internal val lambda21: @Composable () -> Unit = { }

  internal val lambda22: @Composable () -> Unit = { }

  internal val lambda23: @Composable () -> Unit = { }

  /**
   * Emits two quiet secondary toolbar buttons, refresh first and then search, whose click handlers
   * do nothing; this is the actions content of every bar in lambda25.
   */
  internal val lambda24: @Composable (RowScope.() -> Unit) = {
    GenesisToolbarButton(
        text = "Navigation Icon",
        style = GenesisButtonStyle.SECONDARY_QUIET,
        leadingIcon = GenesisTheme.icons.`interface`.refresh,
        iconOnly = true,
        onClick = { },
    )
    GenesisToolbarButton(
        text = "Navigation Icon",
        style = GenesisButtonStyle.SECONDARY_QUIET,
        leadingIcon = GenesisTheme.icons.`interface`.search,
        iconOnly = true,
        onClick = { },
    )
  }

  /**
   * Layers a placeholder image under a column of bars inside a light gray box, so each
   * transparency setting is drawn over the same backdrop.
   */
  internal val lambda25: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(Color.LightGray),
        contentAlignment = Alignment.TopStart,
    ) {
      // matchParentSize sizes the image to the Box after the Column is measured, so the image
      // fills the area the bars take instead of setting the Box size.
      Image(
          painter = painterResource(R.drawable.preview_img_placeholder),
          contentDescription = null,
          modifier = Modifier.matchParentSize(),
      )
      Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        // Draws one bar per enum constant, in declaration order, so adding a transparency value
        // adds a bar here and in lambda27 with no other change; onLeftActionClick is a no-op.
        GenesisTopAppBarTransparency.values().forEach { transparency ->
          GenesisTopAppBar(
              title = "Title",
              transparency = transparency,
              placement = GenesisTopAppBarTitlePlacement.StartBetweenActions,
              actions = lambda24,
              onLeftActionClick = { },
          )
        }
      }
    }
  }

  /**
   * The same two buttons as lambda24, kept as a separate instance that lambda27 reads.
   */
  internal val lambda26: @Composable (RowScope.() -> Unit) = {
    GenesisToolbarButton(
        text = "Navigation Icon",
        style = GenesisButtonStyle.SECONDARY_QUIET,
        leadingIcon = GenesisTheme.icons.`interface`.refresh,
        iconOnly = true,
        onClick = { },
    )
    GenesisToolbarButton(
        text = "Navigation Icon",
        style = GenesisButtonStyle.SECONDARY_QUIET,
        leadingIcon = GenesisTheme.icons.`interface`.search,
        iconOnly = true,
        onClick = { },
    )
  }

  /**
   * The same layout as lambda25, except that every bar uses the CenterParent title placement
   * instead of StartBetweenActions.
   */
  internal val lambda27: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(Color.LightGray),
        contentAlignment = Alignment.TopStart,
    ) {
      Image(
          painter = painterResource(R.drawable.preview_img_placeholder),
          contentDescription = null,
          modifier = Modifier.matchParentSize(),
      )
      Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        // lambda26 is read only when this content runs, after the object has been initialised, so
        // it is already set by the time it is used.
        GenesisTopAppBarTransparency.values().forEach { transparency ->
          GenesisTopAppBar(
              title = "Title",
              placement = GenesisTopAppBarTitlePlacement.CenterParent,
              transparency = transparency,
              actions = lambda26,
              onLeftActionClick = { },
          )
        }
      }
    }
  }
}
