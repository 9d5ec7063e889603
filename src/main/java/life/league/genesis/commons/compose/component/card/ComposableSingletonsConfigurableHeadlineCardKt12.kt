/*
 * Row-scoped content that places one decorative image at a fixed 90 by 86 dp, centered vertically
 * in the row.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

internal object ComposableSingletonsConfigurableHeadlineCardKt12 : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // with(scope) brings RowScope's Modifier.align(Alignment.Vertical) into reach; outside
        // that scope the call would not resolve.
        Image(
            painter = painterResource(R.drawable.ic_wireframe_face_id),
            contentDescription = null,
            modifier = with(scope) { Modifier.size(90.dp, 86.dp).align(Alignment.CenterVertically) },
        )
    }
}
