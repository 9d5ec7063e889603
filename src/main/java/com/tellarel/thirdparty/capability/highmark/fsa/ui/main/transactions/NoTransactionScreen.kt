/*
 * Shows the empty state for transactions: a back-navigation app bar, then a centered illustration,
 * heading, short explanation and a primary button. The two Columns are emitted side by side with
 * no container of their own, so how they stack depends on the layout that hosts this screen. The
 * button does not navigate by itself. It sets the view model's showAttentionDialog state to true,
 * and whatever observes that state decides what the user sees next.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.fsa.R
import com.tellarel.thirdparty.capability.highmark.fsa.utils.FSADrawables
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun NoTransactionsScreen(
  onBackNavigation: () -> Unit,
  transactionsViewModel: TransactionsViewModel
) {
  // This Column holds only the top bar and uses a bare Modifier, so it takes just the height of
  // the bar.
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TopAppBar(onBackNavigation)
  }
  // fillMaxSize with a centered vertical arrangement places the content block in the middle of all
  // the available height, and the theme's spacing on each side keeps the text off the screen
  // edges.
  Column(
    Modifier
      .fillMaxSize()
      .padding(start = GenesisTheme.spacing.three, end = GenesisTheme.spacing.three),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Color.Unspecified keeps the drawable's own colors instead of tinting them, and the 60 dp on
    // each side narrows the illustration inside the full width.
    GenesisIcon(
      FSADrawables.INSTANCE.no_transactions,
      "welcome",
      tint = Color.Unspecified,
      modifier = Modifier.fillMaxWidth().padding(horizontal = 60.dp)
    )
    // The heading fills the width, so TextAlign.Center centers each wrapped line across the whole
    // column, not just within the width of the text.
    GenesisHeadingText(
      stringResource(id = R.string.fsa_library_nothing_here_yet),
      style = GenesisHeadingTextStyle.X_LARGE,
      textStyle = TextStyle(
        color = GenesisTheme.colors.textPrimary,
        fontWeight = FontWeight.W600,
        letterSpacing = 0.25.sp,
        textAlign = TextAlign.Center,
        lineHeight = 32.sp
      ),
      modifier = Modifier.fillMaxWidth().padding(top = 24.dp)
    )
    // Without fillMaxWidth, the paragraph is centered as a block by the Column's alignment, and
    // TextAlign.Center centers its lines within its own width.
    GenesisParagraphText(
      stringResource(id = R.string.fsa_library_once_you_start_using_your_account),
      style = GenesisParagraphTextStyle.BASE,
      textStyle = TextStyle(
        color = GenesisTheme.colors.textPrimary,
        fontWeight = FontWeight.W400,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center
      ),
      modifier = Modifier.padding(top = 8.dp)
    )
    GenesisButton(
      text = stringResource(id = R.string.fsa_library_view_my_account_details),
      style = GenesisButtonStyle.PRIMARY,
      modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(
        top = 24.dp,
        bottom = 24.dp
      ),
      onClick = {
        transactionsViewModel.showAttentionDialog.value = true
      },
      indicator = GenesisButtonIndicator.EXTERNAL_LINK
    )
  }
}
