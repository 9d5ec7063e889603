package life.league.wallet.dependents.dependentforms

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.R
import life.league.wallet.dependents.util.DependentsToolbar

/**
 * title and description are resolved with stringResource, so an id that is not a string resource
 * throws during composition. The toolbar close button and the bottom button both call
 * onCloseClicked.
 */
@Composable
internal fun DependentFormSuccessView(
    @StringRes title: Int,
    @StringRes description: Int,
    onCloseClicked: () -> Unit
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        DependentsToolbar(showCloseButton = true, onCloseClicked = { onCloseClicked() })
        // Arrangement.Center has no visible effect here: the weighted Spacer takes all leftover
        // height. The image and texts sit at the top and the button is pinned to the bottom.
        Column(
            modifier = Modifier.fillMaxSize().padding(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_confirmation),
                alignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = GenesisTheme.spacing.oneAndHalf),
                contentDescription = stringResource(id = R.string.wallet_success)
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .run { padding(vertical = GenesisTheme.spacing.one) },
                text = stringResource(id = title),
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.headingThree
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .run { padding(vertical = GenesisTheme.spacing.one) },
                text = stringResource(id = description),
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.bodyOne,
                color = GenesisTheme.colors.textSecondary
            )
            // weight is available only because this Spacer is inside a ColumnScope. A weight of 1f
            // makes it absorb all remaining vertical space.
            Spacer(modifier = Modifier.weight(1f))
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.genesis_close),
                onClick = onCloseClicked
            )
        }
    }
}
