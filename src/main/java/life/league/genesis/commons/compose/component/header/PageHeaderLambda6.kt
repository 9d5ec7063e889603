package life.league.genesis.commons.compose.component.header

import androidx.compose.runtime.Composable

// Composable content that renders nothing.
internal val pageHeaderLambda6: @Composable () -> Unit = { }
