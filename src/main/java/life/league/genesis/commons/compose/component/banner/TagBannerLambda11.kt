/*
 * Lays out seven TagBanner calls in a padded column, varying style, optional strings and content
 * lambdas between them. Every banner fills the column width and always gets a non-null content
 * lambda as its last argument. Spacers set the gaps, and the wider one-and-a-half spacer sits
 * before the four banners that pass no body text.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import app.datetime.paddingOneAndHalf

// Column of sample banners, one per style and layout variant
internal object TagBannerLambda11 {
  /**
   * Top and Start are Column's defaults, so only the padding from paddingOneAndHalf changes the
   * layout.
   */
  val content: @Composable () -> Unit = {
    val modifier = Modifier.paddingOneAndHalf()
    val verticalArrangement = Arrangement.Top
    val horizontalAlignment = Alignment.Start
    Column(modifier, verticalArrangement, horizontalAlignment) {
      val modifier3 = Modifier.fillMaxWidth()
      val textStyle = Style.HIGHLIGHTED
      // Arguments are positional. Modifier and style come first. Next is an optional string, which
      // only the following call sets. Then come the title, the body text, an empty lambda and
      // three content slots, and the eighth argument is null in every call.
      TagBanner(
        modifier3,
        textStyle,
        null,
        "Highlighted Tag Banner Title",
        "Tag banner body",
        {},
        TagBannerLambda1.content,
        null,
        TagBannerLambda2.content
      )
      OneVerticalSpacer()
      val modifier5 = Modifier.fillMaxWidth()
      val textStyle1 = Style.AVAILABLE
      TagBanner(
        modifier5,
        textStyle1,
        "Tag Banner Overline",
        "Tag Banner Title",
        "Tag banner body",
        {},
        ComposableSingletonsTagBanner.lambda_3,
        null,
        ComposableSingletonsTagBanner.lambda_4
      )
      OneVerticalSpacer()
      val modifier6 = Modifier.fillMaxWidth()
      val textStyle2 = Style.COMPLETE
      TagBanner(
        modifier6,
        textStyle2,
        null,
        "Complete Tag Banner Title",
        "Tag banner body",
        {},
        ComposableSingletonsTagBanner.lambda_5,
        null,
        ComposableSingletonsTagBanner.lambda_6
      )
      OneAndHalfVerticalSpacer()
      val modifier7 = Modifier.fillMaxWidth()
      // Reuses the COMPLETE style with no body and no seventh argument, so only the last content
      // lambda is drawn beside the title.
      TagBanner(
        modifier7,
        textStyle2,
        null,
        "Complete Tag Banner Without Underline",
        null,
        {},
        null,
        null,
        ComposableSingletonsTagBanner.lambda_7
      )
      OneVerticalSpacer()
      val modifier8 = Modifier.fillMaxWidth()
      val textStyle3 = Style.MISSED
      TagBanner(
        modifier8,
        textStyle3,
        null,
        "Tag Banner - MISSED style",
        null,
        {},
        null,
        null,
        TagBannerLambda8.content
      )
      OneVerticalSpacer()
      val modifier9 = Modifier.fillMaxWidth()
      // Uses the same AVAILABLE style as the second banner, now with just a title and the avatar
      // image.
      TagBanner(
        modifier9,
        textStyle1,
        null,
        "Available Tag Banner Without Underline",
        null,
        {},
        null,
        null,
        TagBannerLambda9.content
      )
      OneVerticalSpacer()
      val modifier10 = Modifier.fillMaxWidth()
      TagBanner(
        modifier10,
        textStyle1,
        null,
        "Single Line Tag Banner",
        null,
        {},
        null,
        null,
        TagBannerLambda10.content
      )
    }
  }
}
