/*
 * Puts the widening node ahead of fillMaxWidth, so the fill uses the widened maximum width.
 */
package life.league.home.engine.ui.modifier

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

fun Modifier.fillMasonryContainer() = this.then(FillMasonryContainerElement).fillMaxWidth()
