/*
 * Shows the placeholder avatar as a fixed-size image in a RowScope slot, with contentDescription
 * set to null.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.ResourceIds

/**
 * Inside scaling fits the drawable within 98 by 88 dp only when it is larger than that box.
 * Smaller drawables keep their own size rather than being stretched.
 */
@Composable
@Suppress("UnusedPrivateMember")
internal fun RowScope.AssetCardLambda4() =
    Image(
        painter = painterResource(ResourceIds.drawable.avatar_placeholder),
        contentDescription = null,
        contentScale = ContentScale.Inside,
        modifier = Modifier.width(98.dp).height(88.dp)
    )
