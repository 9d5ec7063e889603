/*
 * Stacks one medium tag per tag category in a top-start column, in two variants that differ only
 * in emphasis and in how the star icon is supplied. The first passes the resource id to
 * GenesisDrawableSource.FromResource. The second loads that id into a painter itself and wraps it
 * in FromPainter. Both take the icon from GenesisTheme.
 */
package life.league.genesis.core.component.tag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisTagKt {
    // Every tag category with a bold emphasis and a resource icon.
    internal var lambda1: @Composable () -> Unit = { ->
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            // values() yields categories in declaration order, so tags appear top to bottom in
            // that order, and a new category adds a row here with no other change.
            for (category in GenesisTagCategory.values()) {
                // The category's enum name goes in as the first argument and the category itself
                // as the last, so each tag's text and category always match.
                GenesisTag(
                    category.name,
                    Modifier.padding(2.dp),
                    GenesisDrawableSource.FromResource(GenesisTheme.icons.`interface`.star),
                    GenesisTagSize.Medium,
                    GenesisTagEmphasis.Bold,
                    category,
                )
            }
        }
    }

    // Every tag category with a subdued emphasis and a painter icon.
    internal var lambda2: @Composable () -> Unit = { ->
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            for (category in GenesisTagCategory.values()) {
                // painterResource runs inside the loop during composition, once per category, so
                // the drawable is resolved here rather than handed on as an id.
                GenesisTag(
                    category.name,
                    Modifier.padding(2.dp),
                    GenesisDrawableSource.FromPainter(
                        painterResource(GenesisTheme.icons.`interface`.star),
                    ),
                    GenesisTagSize.Medium,
                    GenesisTagEmphasis.Subdued,
                    category,
                )
            }
        }
    }
}
