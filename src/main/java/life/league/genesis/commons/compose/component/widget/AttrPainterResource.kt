package life.league.genesis.commons.compose.component.widget

import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.extension.getResourceIdFromAttr

/** Paints the drawable that the theme attribute [id] points at. */
@Composable
fun attrPainterResource(@AttrRes id: Int): Painter =
    painterResource(LocalContext.current.getResourceIdFromAttr(id))
