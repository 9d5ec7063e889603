package genesismodifier

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** Padding of a content section: one spacing unit on every side. */
@Composable
fun GenesisTheme.sectionPadding(modifier: Modifier): Modifier = modifier.padding(spacing.one)
