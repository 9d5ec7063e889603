package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R

// Custom button content: text, clock image, text, separated by 10dp spacers.
internal val customLayoutContent: @Composable RowScope.() -> Unit = {
    Text("Custom")
    Spacer(Modifier.size(10.dp))
    Image(painterResource(R.drawable.ic_clock), null)
    Spacer(Modifier.size(10.dp))
    Text("Layout")
}
