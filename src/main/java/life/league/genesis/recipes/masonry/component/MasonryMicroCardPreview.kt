/*
 * Previews MasonryMicroCard in several setups stacked in a padded column, with a spacer between
 * each block. The blocks are a card with a trailing disclosure icon, a card with a plain body, a
 * card whose body holds an HTML anchor and gets a link-click handler, and a full-width row of
 * three matching centered cards. Every click handler is a no-op lambda held in remember, so each
 * card gets the same callback instance on every recomposition.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.R

@androidx.compose.runtime.Composable
@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
public fun MasonryMicroCardPreview() {
  // The outer padding is one theme spacing unit, so the preview matches the theme's spacing scale.
  Column(modifier=Modifier.padding(GenesisTheme.spacing.one)) {
    MasonryMicroCard(
      title="Masonry Micro Card",
      imageUrl="",
      trailingIcon=GenesisTheme.tinyIcons.`interface`.disclosureIndicator,
      imagePlaceHolder=painterResource(GenesisTheme.icons.descriptive.pillFilled)
    )

    OneVerticalSpacer()

    MasonryMicroCard(
      title="Masonry Micro Card With Long title",
      imageUrl="",
      imagePlaceHolder=painterResource(GenesisTheme.icons.descriptive.pillFilled),
      body="Yay! I have a body!!"
    )

    OneVerticalSpacer()

    // This painter is reused only as the placeholder of the HTML-body card below.
    val imageIcon = painterResource(GenesisTheme.icons.descriptive.pillFilled)
    // Without remember, a new lambda would be built and passed to the card on each recomposition.
    val onFirstCardClick = remember { {} }
    // The handler takes a String to match the link-click parameter, and it ignores the value it
    // gets.
    val onHtmlBodyLinkClick = remember { { _: String -> } }
    MasonryMicroCard(
      title="Masonry Micro Card With HTML Body",
      imageUrl="",
      onClick=onFirstCardClick,
      onLinkTextClick=onHtmlBodyLinkClick,
      imagePlaceHolder=imageIcon,
      body="Yay! I have a body!! With an html link: <a href=\"https://www.company.example\">Example</a>"
    )

    OneVerticalSpacer()

    // SpaceBetween with fillMaxWidth puts the first and last cards against the row edges and
    // splits the leftover width evenly between the two gaps. For example, in a 360dp row with
    // three 100dp cards, each gap is 30dp.
    Row(horizontalArrangement=Arrangement.SpaceBetween, modifier=Modifier.fillMaxWidth()) {
      val linkImageIcon = painterResource(R.drawable.im_dot_selected)
      val onSpendingUrlClick = remember { {} }
      val onSpendingButtonClick = remember { { _: String -> } }
      // The content is centered horizontally, with 20dp padding on each side and 12dp above and
      // below.
      MasonryMicroCard(
        title="Spending",
        imageUrl="https://brokenUrl",
        onClick=onSpendingUrlClick,
        onLinkTextClick=onSpendingButtonClick,
        imagePlaceHolder=linkImageIcon,
        horizontalAlignment=Alignment.CenterHorizontally,
        contentPadding=PaddingValues(horizontal=20.dp, vertical=12.dp)
      )

      // Each card in the row gets its own painter and callbacks, even though their values match
      // the first card's.
      val imageIcon2 = painterResource(R.drawable.im_dot_selected)
      val onSecondCardClick = remember { {} }
      val onSecondButtonClick = remember { { _: String -> } }
      MasonryMicroCard(
        title="Spending",
        imageUrl="https://brokenUrl",
        onClick=onSecondCardClick,
        onLinkTextClick=onSecondButtonClick,
        imagePlaceHolder=imageIcon2,
        horizontalAlignment=Alignment.CenterHorizontally,
        contentPadding=PaddingValues(horizontal=20.dp, vertical=12.dp)
      )

      val linkImageIcon2 = painterResource(R.drawable.im_dot_selected)
      val onThirdCardClick = remember { {} }
      val onThirdButtonClick = remember { { _: String -> } }
      MasonryMicroCard(
        title="Spending",
        imageUrl="https://brokenUrl",
        onClick=onThirdCardClick,
        onLinkTextClick=onThirdButtonClick,
        imagePlaceHolder=linkImageIcon2,
        horizontalAlignment=Alignment.CenterHorizontally,
        contentPadding=PaddingValues(horizontal=20.dp, vertical=12.dp)
      )
    }
  }
}
