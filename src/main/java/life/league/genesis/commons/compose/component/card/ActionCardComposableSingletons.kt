/*
 * Supplies shared composable lambdas for action cards. One draws a 98 by 98 dp placeholder avatar
 * and one draws nothing. A third stacks two ActionCard calls with the same text and button,
 * differing only in which of those two lambdas fills imageContent. As fields of one object, each
 * lambda is built once and the same instance is reused on every read.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.ResourceIds
import life.league.genesis.core.OneVerticalSpacer

internal object ActionCardComposableSingletons {
    /**
     * Square 98 by 98 dp image with a null contentDescription, so accessibility services read no
     * label for it. It fills the image slot of the first card.
     */
    val lambda1: @Composable ColumnScope.() -> Unit = @Composable {
        Image(
            painter = painterResource(ResourceIds.drawable.avatar_placeholder),
            contentDescription = null,
            modifier = Modifier.width(98.dp).height(98.dp)
        )
    }
    /**
     * Empty image slot for the second card, so the two cards can be compared with and without an
     * image.
     */
    val lambda2: @Composable ColumnScope.() -> Unit = @Composable {
        // no op
    }
    val lambda3: @Composable () -> Unit = @Composable {
        // Padding of 16 dp on every side keeps both cards off the container edges, and Top with
        // Start pins them to the upper left.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(16.dp)
        ) {
            // buttonOnClick is an empty lambda, so pressing the call to action here has no effect.
            ActionCard(
                title = "Action Card",
                body = "In publishing and graphic design, Lorem ipsum is a " +
                    "placeholder text commonly used to demonstrate the visual form of a " +
                    "document or a typeface without relying on meaningful content. " +
                    "Lorem ipsum may be used as a placeholder before final copy is available.",
                buttonText = "Card CTA",
                buttonOnClick = {},
                imageContent = lambda1
            )
            // Gap between the two stacked cards, which would otherwise touch in the Column.
            OneVerticalSpacer()
            ActionCard(
                title = "Action Card",
                body = "In publishing and graphic design, Lorem ipsum is a " +
                    "placeholder text commonly used to demonstrate the visual form of a " +
                    "document or a typeface without relying on meaningful content. " +
                    "Lorem ipsum may be used as a placeholder before final copy is available.",
                buttonText = "Card CTA",
                buttonOnClick = {},
                imageContent = lambda2
            )
        }
    }
}
