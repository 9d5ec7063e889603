/*
 * Builds a top app bar in Compose: a leading section, a centered title and a trailing section laid
 * out in one Row inside a Surface. The public convenience overload turns an optional navigation
 * click into a back or close icon and forwards to the slot-based overload. The slot-based overload
 * passes colors, elevation and padding to the private AppBar shell. The two side sections share
 * width state measured on placement, so each grows to the other's width. When either side has
 * content, one FocusRequester is attached to the leading section, or else to the trailing one, and
 * focus is requested once after composition.
 */
package life.league.genesis.commons.compose.component.appbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R
import life.league.genesis.commons.extension.isDarkColor
import life.league.genesis.commons.extension.thenIf
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import colors.backgroundPrimaryColor

/**
 * Row height that AppBar applies only when fixedToolbarHeight is true; otherwise the row sizes to
 * its content.
 */
val AppBarHeight = 56.dp

/**
 * The Surface takes shape, colors and elevation and wraps its content height. The caller's
 * modifier, padding and optional fixed height go on the inner Row, so a caller's modifier styles
 * the Row rather than the Surface.
 */
@Composable
private fun AppBar(
    color: Color,
    contentColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    shape: Shape,
    modifier: Modifier = Modifier,
    fixedToolbarHeight: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        modifier = Modifier
            .wrapContentHeight(),
        shape = shape,
        color = color,
        contentColor = contentColor,
        elevation = elevation
    ) {
        Row(
            modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .thenIf(fixedToolbarHeight) { height(AppBarHeight) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

/**
 * With null content this is an empty Row that still takes the minimum width set by its modifier,
 * which keeps the title centered when only one side is given. Content inside is drawn at medium
 * content alpha.
 */
@Composable
private fun AppBarSection(
    content: (@Composable RowScope.() -> Unit)?,
    horizontal: Arrangement.Horizontal,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CompositionLocalProvider(
            LocalContentAlpha provides ContentAlpha.medium
        ) {
            content?.invoke(this@Row)
        }
    }
}

/**
 * A non-null navigationOnClick adds a NavigationIcon as the leading slot, actions become the
 * trailing slot, and contentPadding keeps its default. The contentColor default is computed from
 * whatever color the caller passes.
 */
@Composable
fun GenesisTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isModal: Boolean = false,
    // Navigation
    navigationOnClick: (() -> Unit)? = null,
    // Actions
    actions: @Composable RowScope.() -> Unit = {},
    // Colors
    color: Color = GenesisTheme.backgroundPrimaryColor(),
    contentColor: Color = getContentColor(color),
    // Elevation
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    // Toolbar
    fixedToolbarHeight: Boolean = true
) {

    GenesisTopAppBar(
        modifier = modifier,
        // Content
        title = title,
        leading = {
            if (navigationOnClick != null) {
                NavigationIcon(
                    isModal = isModal,
                    onClick = navigationOnClick
                )
            }
        },
        trailing = actions,
        // Colors
        color = color,
        contentColor = contentColor,
        // Elevation
        elevation = elevation,
        // Toolbar
        fixedToolbarHeight = fixedToolbarHeight
    )
}

/**
 * Null slots are allowed: a missing title leaves the center empty, and a missing side still
 * reserves the width of the other side.
 */
@Composable
fun GenesisTopAppBar(
    modifier: Modifier = Modifier,
    // Content
    title: (@Composable () -> Unit)? = null,
    leading: (@Composable RowScope.() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    // Colors
    color: Color = GenesisTheme.backgroundPrimaryColor(),
    contentColor: Color = getContentColor(color),
    // Elevation
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    // Padding
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
    // Toolbar
    fixedToolbarHeight: Boolean = true
) {
    AppBar(
        modifier = modifier,
        color = color,
        contentColor = contentColor,
        elevation = elevation,
        contentPadding = contentPadding,
        shape = RectangleShape,
        fixedToolbarHeight = fixedToolbarHeight
    ) {
        // Despite its name this holds the placed width of the leading section, which becomes the
        // minimum width of the trailing section.
        val titleSlotSizes = remember { mutableStateOf(0.dp) }
        // Holds the placed width of the trailing section, which becomes the minimum width of the
        // leading one. Example: with leading 48dp and trailing 96dp, the leading section is
        // widened to 96dp after placement, so both sides match after one more layout pass.
        val actionSlotSizes = remember { mutableStateOf(0.dp) }
        val focusRequester = remember { FocusRequester() }
        // Keyed on a remembered requester, so it runs once while this stays in composition. The
        // condition matches the thenIf checks below, which attach the requester only to a side
        // that has content.
        LaunchedEffect(focusRequester) {
            if (leading != null || trailing != null) focusRequester.requestFocus()
        }
        val density = LocalDensity.current
        // Each side section is at least as wide as the other one, so the title stays centered
        AppBarSection(
            content = leading,
            horizontal = Arrangement.Start,
            modifier = Modifier
                .widthIn(min = actionSlotSizes.value)
                .onPlaced {
                    with(density) { titleSlotSizes.value  = it.size.width.toDp() }
                }.thenIf(leading != null) {
                    focusRequester(focusRequester)
                }
        )
        // Takes all the width left after the two equal side sections, so centering inside it
        // centers the title on the whole bar.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (title != null) {
                // The title gets h6 typography at high content alpha, above the medium alpha of
                // the side sections.
                ProvideTextStyle(value = MaterialTheme.typography.h6) {
                    CompositionLocalProvider(
                        LocalContentAlpha provides ContentAlpha.high,
                        content = title
                    )
                }
            }
        }
        AppBarSection(
            content = trailing,
            horizontal = Arrangement.End,
            modifier = Modifier
                .widthIn(min = titleSlotSizes.value)
                .onPlaced {
                    with(density) { actionSlotSizes.value = it.size.width.toDp() }
                }.thenIf(
                    status = leading == null && trailing != null
                ) {
                    // The trailing section takes focus only when there is no leading content, so
                    // the requester is attached to at most one node.
                    focusRequester(focusRequester)
                }

        )
    }
}

/**
 * Fixed height is off here, and the 56dp comes from the modifier, which AppBar applies to its
 * inner Row. The PreviewParameter renders one preview per theme the provider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "App Bar", name = "Top App Bar")
@Composable
internal fun GenesisTopAppBarPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme
    ) {
        GenesisTopAppBar(
            fixedToolbarHeight = false,
            leading = {
                GenesisIcon(
                    icon = R.drawable.ic_navigation_back_arrow,
                    contentDescription = stringResource(
                        R.string.genesis_go_back
                    )
                )
            },
            title = {
                Text(text = "Foo Bar")
            },
            trailing = {
                TextButton(
                    onClick = {}
                ) {
                    Text(text = "Baz")
                }
            },
            modifier = Modifier.height(56.dp)
        )
    }
}

/**
 * isModal picks a close icon with the dismiss description, and otherwise a back arrow with the
 * go-back description. The tag lets tests find the button.
 */
@Composable
private fun NavigationIcon(
    isModal: Boolean,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.setTestTagId("navigation_button")
    ) {
        if (isModal) {
            GenesisIcon(
                icon = R.drawable.ic_navigation_close,
                contentDescription = stringResource(R.string.genesis_dismiss_screen)
            )
        } else {
            GenesisIcon(
                icon = R.drawable.ic_navigation_back_arrow,
                contentDescription = stringResource(R.string.genesis_go_back)
            )
        }
    }
}

/**
 * Returns primary textDefault when context.isDarkColor reports the ARGB of color as dark, and
 * onSurface textPrimary otherwise. Both are read from GenesisTheme during composition.
 */
@Composable
private fun getContentColor(color: Color): Color {
    val context = LocalContext.current
    return if (context.isDarkColor(color.toArgb())) {
        GenesisTheme.colors.primary.textDefault
    } else {
        GenesisTheme.colors.onSurface.textPrimary
    }
}
