package styling

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** The inner padding of a document card. */
@Composable
fun GenesisTheme.cardPaddingValues(): PaddingValues = PaddingValues(spacing.one)

/** The bulleted message above a document list takes its colours from its text style. */
@Composable
fun Modifier.bulletDividerColors(): Modifier = this
