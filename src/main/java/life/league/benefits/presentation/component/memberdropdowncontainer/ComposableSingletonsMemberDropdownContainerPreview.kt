/*
 * Holds preview lambdas that show MemberDropdownContainer on a secondary-colored Box, once with a
 * long text body and once with an empty body. Each container lambda passes one of the text lambdas
 * as its content, so the two cases differ only in what the container wraps.
 */
package life.league.benefits.presentation.component.memberdropdowncontainer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Suppress("ComposableName")
internal object ComposableSingletonsMemberDropdownContainerPreview {

    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        // The long text shows how wrapping behaves inside the container's full-width padded area.
        GenesisText("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Morbi tincidunt, velit vel suscipit vestibulum, ex enim placerat purus, vel porttitor sem turpis efficitur tellus.")
    }

    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        // The secondary background behind the container makes its default-colored fill and padding
        // edges visible.
        Box(modifier = Modifier.background(GenesisTheme.colors.backgroundSecondary)) {
            MemberDropdownContainer(
                color = GenesisTheme.colors.backgroundDefault,
                content = lambda1
            )
        }
    }

    /**
     * With an empty body, the container shows only its padding on the default color.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = @Composable { }

    @JvmField
    val lambda4: @Composable () -> Unit = @Composable {
        Box(modifier = Modifier.background(GenesisTheme.colors.backgroundSecondary)) {
            MemberDropdownContainer(
                color = GenesisTheme.colors.backgroundDefault,
                content = lambda3
            )
        }
    }
}
