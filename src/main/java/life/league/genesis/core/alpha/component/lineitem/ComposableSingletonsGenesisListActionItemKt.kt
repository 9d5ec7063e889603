/*
 * Holds three composable lambdas, each built once by composableLambdaInstance with its own fixed
 * key and tracked = false, and each showing a single GenesisListActionItem inside a Column. The
 * first two differ only in size, COMPACT versus STANDARD, with the same short text, error icon and
 * subdued tint. The third is COMPACT with long text and a success icon. The fields are vars on an
 * object, so every reader gets the same lambda instance until one is reassigned.
 */
package life.league.genesis.core.alpha.component.lineitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import life.league.genesis.core.alpha.component.lineitem.params.GenesisListActionItemSize
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shared composable lambdas showing [GenesisListActionItem] in a column.
 */
@Suppress("ClassName")
public object `ComposableSingletons$GenesisListActionItemKt` {

    /**
     * lambda-1
     *
     * Compact item with a subdued error icon.
     */
    internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
            key = -1809925820,
            tracked = false
    ) @Composable {
        // Top arrangement and Start alignment place the single item at the column's top and
        // leading edge, which is the right edge in right-to-left layouts.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The error-status icon is paired with error = false and the subdued text tint, so the
            // icon shows while the item's error flag stays off.
            GenesisListActionItem(
                    text = "Lorem ipsum dolor sit amet.",
                    size = GenesisListActionItemSize.COMPACT,
                    trailingActionIconResource = GenesisTheme.icons.status.errorStatusFilled,
                    trailingActionIconTint = GenesisTheme.colors.onSurface.textSubdued,
                    error = false,
                )
        }
    } as @Composable () -> Unit

    /**
     * lambda-2
     *
     * Standard item with a subdued error icon.
     */
    internal var `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
            key = -513114430,
            tracked = false
    ) @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Same arguments as the lambda-1 item except size STANDARD, so the two differ by size
            // alone.
            GenesisListActionItem(
                    text = "Lorem ipsum dolor sit amet.",
                    size = GenesisListActionItemSize.STANDARD,
                    trailingActionIconResource = GenesisTheme.icons.status.errorStatusFilled,
                    trailingActionIconTint = GenesisTheme.colors.onSurface.textSubdued,
                    error = false,
                )
        }
    } as @Composable () -> Unit

    /**
     * lambda-3
     *
     * Compact item with long text and a success icon.
     */
    internal var `lambda-3`: @Composable () -> Unit = composableLambdaInstance(
            key = -1384701365,
            tracked = false
    ) @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // No tint or error is passed, so this item takes GenesisListActionItem's own defaults
            // for them.
            GenesisListActionItem(
                    text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                    size = GenesisListActionItemSize.COMPACT,
                    trailingActionIconResource = GenesisTheme.icons.status.successStatusFilled,
                )
        }
    } as @Composable () -> Unit
}
