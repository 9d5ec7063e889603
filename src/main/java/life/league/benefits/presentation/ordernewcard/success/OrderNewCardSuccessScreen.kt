/*
 * Shows a vertically centered confirmation layout with an icon, a fixed title, a replaceable
 * description and a full-width close button. It keeps no state: the caller passes the close
 * callback and may swap the icon and description resources.
 */
package life.league.benefits.presentation.ordernewcard.success

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.benefits.R
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun OrderNewCardSuccessScreen(
    onCloseButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.benefits_ic_confirmation,
    @StringRes descriptionRes: Int = R.string.benefits_order_new_card_success_description,
) {
    // fillMaxSize with Arrangement.Center puts the whole group in the middle of the screen height,
    // and the side padding keeps the full-width button off the edges.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes screen readers skip the icon, so the text conveys the
        // outcome; the test tag stays the same whatever iconRes is.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.testTag("WALLET_SUCCESS_ICON_TAG")
        )
        TwoAndHalfVerticalSpacer()
        // The title never changes; only the icon and description vary between callers.
        GenesisText(
            stringResource(R.string.benefits_order_new_card_success_title),
            style = GenesisTextStyle.BASE_EMPHASIZED
        )
        HalfVerticalSpacer()
        // Centering matters because the description may wrap over several lines.
        GenesisText(
            stringResource(descriptionRes),
            style = GenesisTextStyle.BASE,
            textAlign = TextAlign.Center
        )
        TwoAndHalfVerticalSpacer()
        // The button does nothing on its own; what closing means is up to onCloseButtonClicked.
        GenesisButton(
            text = stringResource(R.string.genesis_core_close),
            onClick = onCloseButtonClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
