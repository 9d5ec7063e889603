package life.league.genesis.commons.compose.component.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R

/**
 * Two AvatarHeader samples stacked in one column, so both the short-text case and the long-text
 * case appear together.
 */
internal val avatarHeaderLambda1: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // This sample sets height explicitly and pairs a short title with a long description.
        AvatarHeader(
            avatarPainterRes = painterResource(R.drawable.avatar_placeholder),
            height = 132.dp,
            title = "Lorem ipsum dolor sit amet",
            description = "Lorem ipsum dolor sit amet, mea vidit quando voluptatum at, duo nihil graeco insolens in, pri ex legere tritani definitiones.",
        )

        // Padding applies on all sides, so the two samples are 12.dp apart on each side of the
        // line.
        Divider(modifier = Modifier.padding(12.dp))

        // This sample omits height, so its default applies, and it passes a long subtitle alone
        // instead.
        AvatarHeader(
            avatarPainterRes = painterResource(R.drawable.avatar_placeholder),
            subtitle = "Lorem ipsum dolor sit amet, mea vidit quando voluptatum at, duo nihil graeco insolens in, pri ex legere tritani definitiones.",
        )
    }
}
