/*
 * Holds three reusable composable lambdas for background-info pieces: a required-field error
 * message, a submit-success block, and an optional answer box with empty text. Texts and the image
 * come from app resources resolved during composition, so they follow the current configuration.
 * lambda_2 is a ColumnScope extension, so it can only be invoked inside a column.
 */
package life.league.sharedcommon.ui.backgroundinfo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.ui.widgets.HighmarkStatusMessageWithoutIcon

object ComposableSingletonsComponentKt {
  /**
   * Uses the error style of the icon-less status message, with the required-field string as its
   * text.
   */
  @JvmField
  val lambda_1: @Composable () -> Unit = { ->
    HighmarkStatusMessageWithoutIcon(
      status = GenesisStatusMessageStyle.Error(
          text = stringResource(R.string.highmark_bg_info_required_field),
      )
    )
  }

  /**
   * The outer column fills the width and centres its children, with the theme's spacing "two"
   * above and below. The heading adds that same gap on top, which separates it from the image.
   */
  @JvmField
  val lambda_2: @Composable ColumnScope.() -> Unit = { ->
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          top = GenesisTheme.spacing.two,
          bottom = GenesisTheme.spacing.two),
      horizontalAlignment = Alignment.CenterHorizontally) {

      // A null contentDescription leaves the image out of accessibility output, so only the
      // heading text below it is announced.
      Image(
        painter = painterResource(R.drawable.ic_success),
        contentDescription = null,
        modifier = Modifier
         .size(96.dp),
      )

      GenesisHeadingText(
        text = stringResource(R.string.highmark_bg_info_form_submit_success),
        style = GenesisHeadingTextStyle.LARGE,
        modifier = Modifier
          .padding(top = GenesisTheme.spacing.two),
      )
    }
  }

  /**
   * An empty string is passed as the box's text.
   */
  @JvmField
  val lambda_3: @Composable () -> Unit = { ->
    OptionalAnswerBox(
      text = "",
    )
  }
}
