package life.league.genesis.core.component.status.banner

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.R
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerLeadingIcon
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.status.params.getBackgroundColor
import life.league.genesis.core.component.status.params.getIcon
import life.league.genesis.core.component.status.params.getIconTint
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Status banner is typically used within the main content area to display information
 * when it applies to the entire page, or a related sections. Status banners can be
 * used to draw attention to important information in the flow of where it is needed.
 *
 * This banner can be used in a dismissible or non-dismissible manner. Typically
 * the banner is only dismissible if the information is not critical to the flow.
 *
 * Optionally, a call to action button can be added to the heading for banners
 * that require an action to be taken or require navigation to another page.
 *
 * @param status The status of the banner, which determines the color of the banner
 * @param title The heading of the status banner, one sentence maximum
 * @param modifier Optional modifier to apply to the banner
 * @param showLeadingIcon Whether to show the leading icon for the banner or not.
 * Defaults to true
 * @param onDismissClick Optional lambda to call when the user clicks the dismiss button.
 * This can be called so the parent know the status of the banner. It should not be used
 * to set visibility of the banner
 * @param defaultIconOverride Optional parameter to override the default status icon.
 * @param bodyContent An optional Composable for the content to show inside of the body.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    modifier: Modifier = Modifier,
    @DrawableRes defaultIconOverride: Int? = null,
    showLeadingIcon: Boolean = true,
    onDismissClick: (() -> Unit)? = null,
    hasBorder: Boolean = false,
    bodyContent: @Composable (() -> Unit)? = null,
) {
    BaseGenesisStatusBanner(
        status = status,
        title = title,
        modifier = modifier,
        hasBorder = hasBorder,
        statusBannerProperties = GenesisStatusBannerProperties(
            leadingIcon = if (showLeadingIcon) {
                // DEFAULT icons never read value, because LeadingIcon picks the override or the
                // status icon, so an empty string is enough here.
                GenesisStatusBannerLeadingIcon(
                    type = GenesisLeadingIconType.DEFAULT,
                    value = "",
                    defaultIconOverride = defaultIconOverride
                )
            } else {
                // A null leading icon removes the icon slot entirely, and the title starts at the
                // left padding.
                null
            }
        ),
        onDismissClick = onDismissClick,
        bodyContent = bodyContent
    )
}

/**
 * Status banner is typically used within the main content area to display information
 * when it applies to the entire page, or a related sections. Status banners can be
 * used to draw attention to important information in the flow of where it is needed.
 *
 * This banner is not dismissible and is intended to be used in a non-dismissible manner.
 * This organization requires an action to be taken to dismiss the banner. This banner should
 * only be used when it is critical to notify a user of an issue with no other way to proceed.
 *
 * @param status The status of the banner, which determines the color of the banner
 * @param title The heading of the status banner, one sentence maximum
 * @param ctaLabel The label for the anchor button for the CTA
 * @param ctaAction The action to perform when the CTA is clicked
 * @param modifier Optional modifier to apply to the banner
 * @param showLeadingIcon Whether to show the leading icon for the banner or not.
 * Defaults to true
 * @param defaultIconOverride Optional parameter to override the default status icon.
 * @param bodyContent An optional Composable for the content to show inside of the body.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    ctaLabel: String,
    ctaAction: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes defaultIconOverride: Int? = null,
    showLeadingIcon: Boolean = true,
    bodyContent: @Composable (() -> Unit)? = null,
) {
    // This overload passes no dismiss callback, so the banner can never be dismissed. The CTA
    // fills the heading's trailing slot.
    BaseGenesisStatusBanner(
        status = status,
        title = title,
        headingCTAContent = {
            CTALabelInternal(
                ctaLabel = ctaLabel,
                ctaAction = ctaAction
            )
        },
        modifier = modifier,
        statusBannerProperties = GenesisStatusBannerProperties(
            leadingIcon = if (showLeadingIcon) {
                // As above, value is ignored for DEFAULT. The icon comes from defaultIconOverride,
                // or from the status when the override is null.
                GenesisStatusBannerLeadingIcon(
                    type = GenesisLeadingIconType.DEFAULT,
                    value = "",
                    defaultIconOverride = defaultIconOverride
                )
            } else {
                null
            }
        ),
        bodyContent = bodyContent
    )
}

/**
 * Status banner is typically used within the main content area to display information
 * when it applies to the entire page, or a related sections. Status banners can be
 * used to draw attention to important information in the flow of where it is needed.
 *
 * This banner is not dismissible and is intended to be used in a non-dismissible manner.
 * This organization requires an action to be taken to dismiss the banner. This banner should
 * only be used when it is critical to notify a user of an issue with no other way to proceed.
 *
 * @param status The status of the banner, which determines the color of the banner
 * @param title The heading of the status banner, one sentence maximum
 * @param ctaLabel The label for the anchor button for the CTA
 * @param ctaAction The action to perform when the CTA is clicked
 * @param modifier Optional modifier to apply to the banner
 * @param emoji Optional emoji to show before the title. If it is not set, no leading icon
 * is shown
 * @param bodyContent An optional Composable for the content to show inside of the body.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    ctaLabel: String,
    ctaAction: () -> Unit,
    modifier: Modifier = Modifier,
    emoji: String? = null,
    bodyContent: @Composable (() -> Unit)? = null,
) {
    // This overload passes no dismiss callback, so the banner is never dismissible. With a null
    // emoji, no leading icon is shown.
    BaseGenesisStatusBanner(
        status = status,
        title = title,
        headingCTAContent = {
            CTALabelInternal(
                ctaLabel = ctaLabel,
                ctaAction = ctaAction
            )
        },
        modifier = modifier,
        statusBannerProperties = GenesisStatusBannerProperties(
            leadingIcon = emoji?.let {
                // A non-null emoji always creates an EMOJI leading icon, but a blank or
                // whitespace-only string renders nothing, because LeadingIcon skips blank values.
                GenesisStatusBannerLeadingIcon(
                    type = GenesisLeadingIconType.EMOJI,
                    value = emoji
                )
            }
        ),
        bodyContent = bodyContent
    )
}

/**
 * Status banner is typically used within the main content area to display information
 * when it applies to the entire page, or a related sections. Status banners can be
 * used to draw attention to important information in the flow of where it is needed.
 *
 * This banner can be used in a dismissible or non-dismissible manner. Typically
 * the banner is only dismissible if the information is not critical to the flow.
 *
 * @param status The status of the banner, which determines the color of the banner
 * @param title The heading of the status banner, one sentence maximum
 * @param modifier Optional modifier to apply to the banner
 * @param emoji Optional emoji to be shown before the title.
 * @param onDismissClick Optional lambda to call when the user clicks the dismiss button.
 * This can be called so the parent know the status of the banner. It should not be used
 * to set visibility of the banner
 * @param bodyContent An optional Composable for the content to show inside of the body.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    modifier: Modifier = Modifier,
    emoji: String? = null,
    onDismissClick: (() -> Unit)? = null,
    bodyContent: @Composable (() -> Unit)? = null,
) {
    BaseGenesisStatusBanner(
        status = status,
        title = title,
        modifier = modifier,
        statusBannerProperties = GenesisStatusBannerProperties(
            leadingIcon = emoji?.let {
                GenesisStatusBannerLeadingIcon(
                    type = GenesisLeadingIconType.EMOJI,
                    value = emoji
                )
            }
        ),
        onDismissClick = onDismissClick,
        bodyContent = bodyContent
    )
}

/**
 * This overload passes properties through unchanged. If headingCtaContent is given, it replaces
 * the dismiss button even when onDismissClick is set.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    modifier: Modifier = Modifier,
    properties: GenesisStatusBannerProperties = GenesisStatusBannerProperties(),
    onDismissClick: (() -> Unit)? = null,
    headingCtaContent: @Composable (() -> Unit)? = null,
    bodyContent: @Composable (() -> Unit)? = null
) {
    BaseGenesisStatusBanner(
        status = status,
        title = title,
        modifier = modifier,
        statusBannerProperties = properties,
        onDismissClick = onDismissClick,
        headingCTAContent = headingCtaContent,
        bodyContent = bodyContent
    )
}

/**
 * Use this status banner when the call site needs to set focus on dismiss
 * via D-Pad interaction.
 *
 * For example::
 * - suppose you have main content and a dismissible banner as the main content
 * - when the banner is dismissed, focus needs to be set back to the main content
 * - otherwise the focus context of D-Pad will be lost, and any subsequent D-Pad
 *   interactions will not furfill the users intention.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    modifier: Modifier = Modifier,
    properties: GenesisStatusBannerProperties = GenesisStatusBannerProperties(),
    onDismissClick: (() -> Unit)? = null,
    requester: FocusRequester? = null,
    headingCtaContent: @Composable (() -> Unit)? = null,
    bodyContent: @Composable (() -> Unit)? = null
) {
    // The requester only takes effect when a dismiss button is drawn, which needs onDismissClick
    // to be non-null and headingCtaContent to be null.
    BaseGenesisStatusBanner(
        status = status,
        title = title,
        modifier = modifier,
        statusBannerProperties = properties,
        onDismissClick = onDismissClick,
        headingCTAContent = headingCtaContent,
        bodyContent = bodyContent,
        dismissFocusRequester = requester
    )
}

@Composable
private fun BaseGenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    modifier: Modifier = Modifier,
    statusBannerProperties: GenesisStatusBannerProperties = GenesisStatusBannerProperties(),
    onDismissClick: (() -> Unit)? = null,
    headingCTAContent: @Composable (() -> Unit)? = null,
    bodyContent: @Composable (() -> Unit)? = null,
    dismissFocusRequester: FocusRequester? = null,
    hasBorder: Boolean = false
) {
    // Kept in saveable state so a dismissed banner stays hidden after configuration changes or
    // state restoration. Once true, nothing in this function sets it back to false, so the banner
    // hides itself and callers are not expected to toggle visibility.
    val isDismissed = rememberSaveable { mutableStateOf(false) }
    // Set from the title's text layout; the leading icon aligns to the top when the title wraps
    val isHeadingMultiLine = remember { mutableStateOf(false) }
    AnimatedVisibility(visible = !isDismissed.value) {
        // The caller's modifier is applied before the clip and background, so any padding it adds
        // sits outside the coloured, rounded area. Clipping before the background is what rounds
        // the background's corners.
        Box(
            modifier = modifier
                .setTestTagId("GenesisStatusBanner")
                .debugWithGenesisCoreInspector("GenesisStatusBanner")
                .fillMaxWidth()
                .clip(RoundedCornerShape(3.dp))
                .background(status.getBackgroundColor())
                .then(
                    if (hasBorder) {
                        Modifier.border(GenesisTheme.border.width.thin, status.getIconTint(), RoundedCornerShape(3.dp))
                    } else Modifier
                ),
            contentAlignment = Alignment.Center
        ) {
            // This padding sits inside the background, so the text and icon keep a gap from the
            // banner's edges.
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.half),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    statusBannerProperties.leadingIcon?.let {
                        LeadingIcon(
                            status = status,
                            icon = it,
                            modifier = Modifier.thenIf(isHeadingMultiLine.value) {
                                // isHeadingMultiLine is written from onTextLayout, so the first
                                // frame lays out with a centred icon. Once the title reports more
                                // than one line, the icon moves to the top of the row and stays
                                // level with the first line.
                                align(Alignment.Top)
                            }
                        )
                    }
                    // Weight 1f gives the title all the width the icon and trailing button leave
                    // free. A long title wraps instead of pushing the button out of the row.
                    GenesisText(
                        text = title,
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                        modifier = Modifier.weight(weight = 1f),
                        onTextLayout = { textLayoutResult ->
                            isHeadingMultiLine.value = textLayoutResult.lineCount > 1
                        }
                    )
                    // When both a heading CTA and a dismiss callback are given, only the CTA is
                    // shown. A non-null headingCTAContent invokes to Unit rather than null, so the
                    // elvis branch runs only when there is no CTA content. The inner lambda
                    // parameter deliberately reuses the name onDismissClick, which is why the
                    // shadowing warning is suppressed.
                    @Suppress("NAME_SHADOWING")
                    headingCTAContent
                        ?.invoke()
                        ?: onDismissClick?.let { onDismissClick ->
                            GenesisButton(
                                text = stringResource(R.string.genesis_core_close),
                                style = GenesisButtonStyle.SECONDARY_QUIET,
                                size = GenesisButtonSize.Small,
                                modifier = (
                                        dismissFocusRequester
                                            ?.let {
                                                // The caller's requester is attached to the dismiss
                                                // button itself, and canFocus is forced on so the
                                                // requester can reach the button under D-Pad
                                                // navigation. Without a requester the button keeps
                                                // its default focus behaviour.
                                                Modifier
                                                    .focusRequester(it)
                                                    .focusProperties {
                                                        canFocus = true
                                                    }
                                            } ?: Modifier
                                        ).setTestTagId("GenesisStatusBannerDismissButton"),
                                leadingIcon = GenesisTheme.tinyIcons.`interface`.close,
                                iconOnly = true,
                                onClick = remember(isDismissed, onDismissClick) {
                                    {
                                        // The banner hides itself before the parent is notified,
                                        // so it disappears even if the callback does nothing.
                                        isDismissed.value = true
                                        onDismissClick()
                                    }
                                }
                            )
                        }
                }
                // The body goes under the heading row within the same padding. When it is null,
                // only the heading row is shown.
                bodyContent?.let {
                    bodyContent.invoke()
                }
            }
        }
    }
}

@Composable
private fun CTALabelInternal(ctaLabel: String, ctaAction: () -> Unit, modifier: Modifier = Modifier) {
    // The CTA only runs ctaAction and does not hide the banner. Any dismissal is left to the
    // caller.
    GenesisToolbarButton(
        text = ctaLabel,
        style = GenesisButtonStyle.SECONDARY_QUIET,
        modifier = modifier,
        onClick = { ctaAction() }
    )
}

@Composable
internal fun LeadingIcon(
    status: GenesisStatus,
    icon: GenesisStatusBannerLeadingIcon,
    modifier: Modifier = Modifier
) {
    when (icon.type) {
        GenesisLeadingIconType.DEFAULT -> {
            // An override replaces the status icon but is still tinted with the status colour and
            // drawn at the shared leading-icon size.
            Icon(
                painter = painterResource(id = icon.defaultIconOverride ?: status.getIcon()),
                contentDescription = icon.contentDescription,
                tint = status.getIconTint(),
                modifier = modifier.size(GenesisStatusBannerLeadingIcon.SIZE)
            )
        }
        GenesisLeadingIconType.URL -> {
            // A blank URL draws nothing, so no empty image-sized gap is left before the title.
            if (icon.value.isNotBlank()) {
                GenesisImage(
                    imageUrl = icon.value,
                    modifier = modifier,
                    properties = GenesisImageProperties(size = GenesisStatusBannerLeadingIcon.SIZE)
                )
            }
        }
        GenesisLeadingIconType.EMOJI -> {
            if (icon.value.isNotBlank()) {
                // The minimum width matches the default icon width, so titles line up the same way
                // whether the leading icon is an emoji or an icon. Wider emoji strings are allowed
                // to grow.
                Text(
                    text = icon.value,
                    modifier = modifier.widthIn(min = GenesisStatusBannerLeadingIcon.SIZE.width),
                    style = GenesisTheme.typography.subtitleOne
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Status Banner", group = "Status", heightDp = 1500)
fun PreviewGenesisStatusBanner(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column {
            // Renders one banner for every GenesisStatus value, using the default-icon overload
            // with no dismiss button.
            GenesisStatus.values().forEach { status ->
                Column(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .horizontalScroll(rememberScrollState())
                ) {
                    GenesisStatusBanner(
                        status = status,
                        title = "Heading | Header for ${status.name}",
                        bodyContent = { Text(text = "Status: ${status.name}") }
                    )
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Status Banner Long Heading", group = "Status", heightDp = 1500)
fun PreviewGenesisStatusBannerLongHeading(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column {
            // Unlike the preview above, there is no horizontal scroll here, so the width stays
            // bounded and the long title wraps. This exercises the top-aligned leading icon.
            GenesisStatus.values().forEach { status ->
                Column(modifier = Modifier.padding(vertical = 16.dp)) {
                    GenesisStatusBanner(
                        status = status,
                        title = "Heading | Header for " +
                            "${status.name} Example that is longer so we can" +
                            " verify the UI is drawn correctly",
                        bodyContent = { Text(text = "Status: ${status.name}") }
                    )
                }
            }
        }
    }
}
