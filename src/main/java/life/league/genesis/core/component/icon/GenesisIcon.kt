/*
 * Wraps the Material 3 Icon in two composables, one for drawable resource ids and one for
 * ImageVector values, each taking the caller's modifier, an optional size and a tint from the
 * Genesis theme. Both add a size step and the "GenesisIcon" test tag to the caller's modifier
 * before drawing, and only the drawable form also adds the core inspector debug step. The preview
 * functions draw each icon list from its catalogue function through the drawable form with default
 * size and tint. Each preview runs inside GenesisTheme once for every theme that
 * ThemePreviewProvider supplies.
 */
package life.league.genesis.core.component.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.addSizeIfNeeded
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Draws a drawable resource as an icon. A null contentDescription gives no spoken label, and size
 * defaults to null, so any sizing comes from addSizeIfNeeded and the caller's modifier.
 */
@Composable
fun GenesisIcon(
    @DrawableRes icon: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp? = null,
    tint: Color = GenesisTheme.colors.onSurface.iconPrimary,
) {
    // The caller's modifier comes first in the chain, so its entries run before the size, tag and
    // inspector steps added here. Both overloads use the same tag string, so tests find either
    // form by one tag.
    val basicModifier = modifier
        .addSizeIfNeeded(size)
        .setTestTagId("GenesisIcon")
        .debugWithGenesisCoreInspector(
            name = "GenesisIcon",
            expandBorder = true,
        )

    // painterResource loads the drawable during composition, so an id that isn't a drawable
    // resource fails here and not at the call site.
    Icon(
        painter = painterResource(icon),
        contentDescription = contentDescription,
        modifier = basicModifier,
        tint = tint,
    )
}

/**
 * Draws a vector image as an icon, with the drawable form's size, test tag and tint rules.
 */
@Composable
fun GenesisIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp? = null,
    tint: Color = GenesisTheme.colors.onSurface.iconPrimary,
) {
    // Builds the same size and tag chain inline but leaves out debugWithGenesisCoreInspector, so
    // vector icons don't get the inspector step.
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier.addSizeIfNeeded(size).setTestTagId("GenesisIcon"),
        tint = tint,
    )
}

/* ------------------------------------------------------------------------------------- */
/* ---------------------------------- Interface Icons ---------------------------------- */
/* ------------------------------------------------------------------------------------- */

@Preview(group = "Icons", name = "Interface")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewInterfaceIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Stacks the entries from InterfaceSmallIcons vertically. Each entry supplies resId and
    // contentDescription, and size and tint stay at their defaults.
    Column {
        InterfaceSmallIcons().forEach {
            GenesisIcon(
                icon = it.resId,
                contentDescription = it.contentDescription,
            )
        }
    }
}

@Preview(group = "Tiny Icons", name = "Interface")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewInterfaceTinyIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Same vertical layout as the interface preview, filled from InterfaceTinyIcons.
    Column {
        InterfaceTinyIcons().forEach {
            GenesisIcon(
                icon = it.resId,
                contentDescription = it.contentDescription,
            )
        }
    }
}

@Preview(group = "Icons", name = "Status")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewStatusIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Same layout again, filled from StatusSmallIcons.
    Column {
        StatusSmallIcons().forEach {
            GenesisIcon(
                icon = it.resId,
                contentDescription = it.contentDescription,
            )
        }
    }
}

@Preview(group = "Tiny Icons", name = "Status")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewStatusTinyIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Same layout again, filled from StatusTinyIcons.
    Column {
        StatusTinyIcons().forEach {
            GenesisIcon(
                icon = it.resId,
                contentDescription = it.contentDescription,
            )
        }
    }
}

@Preview(group = "Icons", name = "Capability")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewCapabilityIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Same layout again, filled from CapabilityIcons.
    Column {
        CapabilityIcons().forEach {
            GenesisIcon(
                icon = it.resId,
                contentDescription = it.contentDescription,
            )
        }
    }
}

@Preview(group = "Icons", name = "Descriptive")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewDescriptiveIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Same layout again, filled from DescriptiveIcons.
    Column {
        DescriptiveIcons().forEach {
            GenesisIcon(
                icon = it.resId,
                contentDescription = it.contentDescription,
            )
        }
    }
}

@Preview(group = "Icons", name = "Biometric")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewBiometricIcons(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Same layout again, filled from BiometricIcons. Like the other previews, it uses only the
    // drawable overload.
    Column {
        BiometricIcons().forEach {
            GenesisIcon(
                icon = it.resId,
                contentDescription = it.contentDescription,
            )
        }
    }
}
