/*
 * Holds fixed composable lambdas as values on one object, so each is created once and reused
 * wherever it is passed: a close icon, a tinted alert image, a banner icon, three text labels and
 * two empty slots.
 */
package life.league.zendedex.activities.legacy.ui.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.ActivityLegacy

internal object ComposableSingletonsZendeDexItemScreen {
  /**
   * Renders nothing and serves as an empty content slot.
   */
  internal val lambda1: @Composable () -> Unit = {
  }

  /**
   * The tint comes from GenesisTheme colours, resolved from the composition where the lambda runs.
   */
  internal val lambda2: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_navigation_close),
      contentDescription = stringResource(id = R.string.genesis_close),
      tint = GenesisTheme.colors.decorative.brandPrimaryDarkest
    )
  }

  /**
   * Decorative image with no content description, tinted to the same theme colour as the close
   * icon.
   */
  internal val lambda3: @Composable RowScope.() -> Unit = {
    Image(
      painter = painterResource(id = R.drawable.ic_alert_triangle),
      contentDescription = null,
      colorFilter = ColorFilter.tint(GenesisTheme.colors.decorative.brandPrimaryDarkest)
    )
  }

  /**
   * The drawable id is read from ActivityLegacy.component each time this composes, and no tint is
   * applied.
   */
  internal val lambda4: @Composable RowScope.() -> Unit = {
    Image(
      painter = painterResource(id = ActivityLegacy.component.drawables.zendeDexMissingPointsBannerIcon),
      contentDescription = null
    )
  }

  /**
   * RowScope receivers let these labels be used as row content, such as a button body.
   */
  internal val lambda5: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.zendedex_view_activity))
  }

  internal val lambda6: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.zendedex_close))
  }

  internal val lambda7: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.zendedex_remove_activity))
  }

  internal val lambda8: @Composable () -> Unit = {
  }
}
