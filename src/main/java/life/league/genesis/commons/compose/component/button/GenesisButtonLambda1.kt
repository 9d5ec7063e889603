package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R

// 24dp gear icon used as a button icon.
internal val gearIcon: @Composable BoxScope.() -> Unit = {
    Icon(
        painterResource(R.drawable.ic_gear),
        null,
        Modifier.width(24.dp).height(24.dp),
    )
}
