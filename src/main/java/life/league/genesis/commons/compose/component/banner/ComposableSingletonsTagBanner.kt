/*
 * Holds fixed composable lambdas for banner content. The RowScope lambdas draw a 14 dp clock icon,
 * and the BoxScope lambdas draw a 40 dp circled checkmark image. Because each lambda is one stored
 * object value, the same instance is reused on every recomposition.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsTagBanner {
    /**
     * Icon tints the painter with the current content color by default, and the null
     * contentDescription marks it as decorative for accessibility.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_clock),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
        )
    }

    /**
     * Image draws the drawable in its own colors, without a tint, in a 40 dp square.
     */
    internal val lambda_4: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_checkmark_with_circle),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
    }

    /**
     * Same content as lambda_3, kept as a separate value.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_clock),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
        )
    }

    /**
     * Identical to lambda_4 and lambda_7.
     */
    internal val lambda_6: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_checkmark_with_circle),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
    }

    internal val lambda_7: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_checkmark_with_circle),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
    }
}
