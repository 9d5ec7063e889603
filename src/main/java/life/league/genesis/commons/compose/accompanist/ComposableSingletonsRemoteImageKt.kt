/*
 * Lays out a single remote image inside a top-start Column using the avatar placeholder drawable,
 * held as two composable lambdas on one object. lambda1 goes through RemoteImageContent with an
 * image content id, and lambda2 goes through RemoteImage with a url.
 */
package life.league.genesis.commons.compose.accompanist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

internal object ComposableSingletonsRemoteImageKt {
    /**
     * Kept as a val on an object, so every caller reuses this same lambda instance rather than
     * building a new one.
     */
    val lambda1: @Composable (() -> Unit) = @Composable {
        Column(
            modifier = Modifier.Companion,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The argument is named placeHolder here but placeholder in RemoteImage, so
            // named-argument calls must use each function's own spelling.
            RemoteImageContent(
                imageContentId = "",
                contentDescription = "Description",
                placeHolder = painterResource(R.drawable.avatar_placeholder)
            )
        }
    }

    val lambda2: @Composable (() -> Unit) = @Composable {
        Column(
            modifier = Modifier.Companion,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Same layout as lambda1, but through RemoteImage with a remote address passed as
            // url.
            RemoteImage(
                url = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
                contentDescription = "Description",
                placeholder = painterResource(R.drawable.avatar_placeholder)
            )
        }
    }
}
