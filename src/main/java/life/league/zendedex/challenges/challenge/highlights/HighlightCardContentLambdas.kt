package life.league.zendedex.challenges.challenge.highlights

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.zendedex.R

// Tokens icon filling the available space; the string argument is ignored
internal val tokensIconContent: @Composable (String) -> Unit = {
Image(
    painter = painterResource(R.drawable.health_journey_ic_tokens),
    contentDescription = null,
    modifier = Modifier.fillMaxSize()
)
 }
