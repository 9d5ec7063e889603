package life.league.carehome.presentation.compponents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.theme.GenesisTheme

/**
 * The care pages' top bar: a heading title, an up button when onNavigationClick is given, and the
 * actions at its end. It casts a shadow only when elevation is true.
 */
@Composable
fun CareHomeTopAppBar(
    title: String,
    surfaceColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    elevation: Boolean = false,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    GenesisTopAppBar(
        title = { Text(text = title, modifier = Modifier.semantics { heading() }) },
        navigationOnClick = onNavigationClick,
        actions = actions,
        color = surfaceColor,
        elevation = if (elevation) AppBarDefaults.TopAppBarElevation else 0.dp,
    )
}
