/*
 * Shows design-time previews of Checkbox in five setups: wrapping labels, disabled, status
 * messages, status with hint, and read-only. Each preview is drawn once for every GDSTheme from
 * ThemePreviewProvider, inside GenesisTheme, so the colors come from that theme. Each stacks its
 * cases in a Column. Every onCheckChange is a no-op, so each checkbox keeps the value written
 * here.
 */
package life.league.genesis.core.component.input.checkbox.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.input.checkbox.Checkbox
import life.league.genesis.core.component.input.params.Hint
import life.league.genesis.core.component.input.params.Status
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The shared group value puts all five previews under one heading in the preview pane.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Checkbox", name = "Inline Multiline")
@Composable
fun PreviewGenesisCheckboxInlineMultiline(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) = GenesisTheme(theme = theme) {
    Column {
        // This label is long enough to wrap over several lines and has no status or hint, which
        // shows how the box lines up against a multiline label.
        Checkbox(
            value = true,
            onCheckChange = {},
            label = { Text("Multiline checkbox in inline layout with Multiline checkbox in inline layout. The title starts from the top.") }
        )

        // A short label with both a status and a hint, for comparison with the long-label cases
        // that follow.
        Checkbox(
            value = true,
            status = Status("Status"),
            hint = Hint("Hint"),
            onCheckChange = {},
            label = { Text("Label") }
        )

        // A long label with only a status. The next case adds a hint, passed in a different order,
        // which makes no difference because the arguments are named.
        Checkbox(
            value = true,
            status = Status("Status"),
            onCheckChange = {},
            label = {
                Text("Multiline checkbox in inline layout with Multiline checkbox in inline layout. The title starts from the top.")
            }
        )

        Checkbox(
            value = true,
            hint = Hint("Hint"),
            status = Status("Status"),
            onCheckChange = {},
            label = {
                Text("Multiline checkbox in inline layout with Multiline checkbox in inline layout. The title starts from the top.")
            }
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Checkbox", name = "Inline Disabled")
@Composable
fun PreviewGenesisCheckboxInlineDisabled(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) = GenesisTheme(theme = theme) {
    Column {
        // Both values are shown with enabled = false, so the disabled look appears for the
        // unchecked and the checked box.
        Checkbox(
            value = false,
            enabled = false,
            onCheckChange = {},
            label = { Text("checked") }
        )
        Checkbox(
            value = true,
            enabled = false,
            onCheckChange = {},
            label = { Text("unchecked") }
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Checkbox", name = "Status")
@Composable
fun PreviewGenesisCheckboxInlineStatus(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) = GenesisTheme(theme = theme) {
    // Paints the theme's normal background behind the cases, unlike the plain Column previews
    // above.
    Column(Modifier.background(GenesisTheme.colors.base.background.normal)) {
        // A plain status, first unchecked and then checked.
        Checkbox(
            value = false,
            status = Status("Status"),
            onCheckChange = {},
            label = { Text("Label") }
        )

        Checkbox(
            value = true,
            status = Status("Status"),
            onCheckChange = {},
            label = { Text("Label") }
        )

        // isError is set on the Status while the Checkbox itself stays at its default enabled
        // setting.
        Checkbox(
            value = false,
            status = Status("Status", isError = true),
            onCheckChange = {},
            label = { Text("Label") }
        )

        // isDisabled is set on the Status only; the Checkbox itself is not given enabled = false.
        Checkbox(
            value = false,
            status = Status("Status", isError = true, isDisabled = true),
            onCheckChange = {},
            label = { Text("Label") }
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Checkbox", name = "Status with Hint")
@Composable
fun PreviewGenesisCheckboxInlineStatusHint(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) = GenesisTheme(theme = theme) {
    // The same four status cases as the Status preview, each with a Hint added, against the same
    // background.
    Column(Modifier.background(GenesisTheme.colors.base.background.normal)) {
        Checkbox(
            value = false,
            status = Status("Status"),
            hint = Hint("Hint"),
            onCheckChange = {},
            label = { Text("Label") }
        )

        Checkbox(
            value = true,
            hint = Hint("Hint"),
            status = Status("Status"),
            onCheckChange = {},
            label = { Text("Label") }
        )

        Checkbox(
            value = false,
            hint = Hint("Hint"),
            status = Status("Status", isError = true),
            onCheckChange = {},
            label = { Text("Label") }
        )

        // The error and disabled flags sit on the Status, with the hint shown beneath the same
        // label.
        Checkbox(
            value = false,
            hint = Hint("Hint"),
            status = Status("Status", isError = true, isDisabled = true),
            onCheckChange = {},
            label = { Text("Label") }
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Checkbox", name = "Inline Readonly")
@Composable
fun PreviewGenesisCheckboxInlineReadonly(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) = GenesisTheme(theme = theme) {
    Column {
        // readOnly = true for both values, which is a separate setting from the enabled = false
        // used in the disabled preview.
        Checkbox(
            value = true,
            readOnly = true,
            onCheckChange = {},
            label = { Text("checked") }
        )
        Checkbox(
            value = false,
            readOnly = true,
            onCheckChange = {},
            label = { Text("Unchecked") }
        )
    }
}
