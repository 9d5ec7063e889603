/*
 * Shows a configurable alert from one ThryveDialogConfig, either as a modal dialog or as an inline
 * card. Both forms stack the same parts in the same order: an optional icon, an optional title, a
 * message drawn by its state subtype, then the action buttons. LoadThryveLayout picks the form.
 * Each form keeps its own local visible flag, which any action click clears, so the content
 * disappears after the action's callback has run. When there are exactly two actions they share
 * one ThryveRowAction; otherwise each action gets its own ThryveDialogAction.
 */
package com.tellarel.thirdparty.capability.highmark.commonui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * showDialog defaults to false, so callers get the inline card unless they ask for the modal form;
 * both branches are composable calls returning Unit, so the expression body is valid.
 */
@Composable
fun LoadThryveLayout(
    config: ThryveDialogConfig,
    showDialog: Boolean = false
) = if (showDialog) ThryveDialog(config = config) else ThryveLayout(config = config)

@Composable
fun LoadThryveMessageState(
    messageState: ThryveDialogMessageState?
) {
    // A null message state draws nothing, so no message padding is added between the title and the
    // actions.
    messageState?.let {
        // AnnotatedText passes its own listener, which may be null; in that case the annotated
        // overload draws a plain paragraph instead of a clickable one. Any subtype not matched
        // here draws nothing.
        when (it) {
            is ThryveDialogMessageState.AnnotatedText -> ThryveDialogMsg(
                messageState = it,
                onAnnotationLinkClick = it.onAnnotationLinkClickListener
            )
            is ThryveDialogMessageState.HtmlText -> ThryveDialogMsg(messageState = it)
            is ThryveDialogMessageState.NormalText -> ThryveDialogMsg(messageState = it)
            else -> {}
        }
    }
}

/**
 *
 * Alert Dialog
 *
 */
@Composable
fun ThryveDialog(
    config: ThryveDialogConfig
) {

    // The flag lives only as long as this composable stays in the composition; remember has no
    // keys, so passing a new config does not make a hidden dialog reappear.
    var visible by remember {
        mutableStateOf(true)
    }

    if (visible) {
        // Because dismissOnClickOutside is false, only back press reaches onDismissRequest. It
        // hides the dialog and then notifies the config. Action clicks hide the dialog without
        // calling config.onDismissRequest.
        Dialog(
            onDismissRequest = {
                visible = false
                config.onDismissRequest()
            },
            properties = DialogProperties(
                dismissOnClickOutside = false,
                dismissOnBackPress = true,
                usePlatformDefaultWidth = false
            )
        ) {

            // usePlatformDefaultWidth is false, so the card's fillMaxWidth plus 30dp outer padding
            // sets the dialog width instead of the platform default.
            GenesisCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 30.dp,
                        vertical = 30.dp
                    ),
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = 20.dp,
                                horizontal = 20.dp
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        //1. Icon
                        ThryveDialogIcon(icon = config.icon)

                        //2. Title
                        ThryveDialogTitle(
                            title = config.title
                        )

                        //3. Message
                        LoadThryveMessageState(
                            messageState = config.messageState
                        )

                        //4. Actions 2, 3, 4 etc
                        if (config.actions.size == 2) {

                            //Left
                            val action1 = config.actions[0]

                            //Right
                            val action2 = config.actions[1]

                            // The first action goes on the left and the second on the right. Each
                            // click runs the action's own callback first and then hides the
                            // dialog.
                            ThryveRowAction(
                                left = action1.title,
                                right = action2.title,
                                leftAction = {
                                    action1.onActionRequest()
                                    visible = false
                                },
                                rightAction = {
                                    action2.onActionRequest()
                                    visible = false
                                }
                            )
                        } else {
                            // With zero actions no buttons appear and the dialog closes only by
                            // back press. With one action or three or more, the buttons are
                            // stacked one per action in list order.
                            for (action in config.actions) {
                                ThryveDialogAction(
                                    actionTitle = action.title,
                                    onClickAction = {
                                        action.onActionRequest()
                                        visible = false
                                    }
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * A null icon draws nothing. Otherwise the icon is a fixed 45dp and its tint comes from the header
 * icon rather than the theme.
 */
@Composable
fun ThryveDialogIcon(
    icon: ThryveDialogHeaderIcon?,
    modifier: Modifier = Modifier
) {
    icon?.let {
        GenesisIcon(
            icon = it.icon,
            contentDescription = "Alert Dialog Icon",
            modifier = modifier,
            size = 45.dp,
            tint = it.tint,
        )
    }

}

/**
 * A null title draws nothing. The 36dp top padding is what separates the title from the icon,
 * since the icon itself has no padding.
 */
@Composable
fun ThryveDialogTitle(
    title: String?
) {
    title?.let {
        GenesisHeadingText(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 36.dp
                ),
            style = GenesisHeadingTextStyle.X_LARGE,
            textStyle = TextStyle(
                textAlign = TextAlign.Center
            )
        )
    }

}

/**
 * All three message overloads share the same look: 22dp top padding, BASE paragraph style, W400
 * weight and centered text. Changing one without the others makes message types look different.
 */
@Composable
fun ThryveDialogMsg(
    messageState: ThryveDialogMessageState.NormalText
) = GenesisParagraphText(
    text = messageState.message,
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            top = 22.dp
        ),
    style = GenesisParagraphTextStyle.BASE,
    textStyle = TextStyle(
        fontWeight = FontWeight.W400,
        textAlign = TextAlign.Center
    )
)

/**
 * Uses the same styling as NormalText; the message is parsed as HTML by the paragraph.
 */
@Composable
fun ThryveDialogMsg(
    messageState: ThryveDialogMessageState.HtmlText
) = GenesisParagraphText(
    htmlContent = messageState.message,
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            top = 22.dp
        ),
    style = GenesisParagraphTextStyle.BASE,
    textStyle = TextStyle(
        fontWeight = FontWeight.W400,
        textAlign = TextAlign.Center
    )
)

/**
 * With a callback the message becomes ClickableText; its style is written out by hand (16sp size,
 * 24sp line height, bodyOne font family) to match the paragraph look. Without a callback the same
 * annotated text is drawn as a plain paragraph and taps do nothing.
 */
@Composable
fun ThryveDialogMsg(
    messageState: ThryveDialogMessageState.AnnotatedText,
    onAnnotationLinkClick: (() -> Unit)? = null
) = onAnnotationLinkClick?.let { nonNullCallback ->

    ClickableText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 22.dp
            ),
        text = messageState.message,
        style = TextStyle(
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.W400,
            fontFamily = GenesisTheme.typography.bodyOne.fontFamily,
            textAlign = TextAlign.Center
        )
    ) { offset ->
        messageState.message.getStringAnnotations(
            start = offset,
            end = offset
        ).firstOrNull()?.let {
            // The callback runs when the tapped character carries any string annotation, whatever
            // its tag or value. For example, a tap at offset 10 inside an annotated span from 5 to
            // 12 triggers it, while a tap at offset 2 does nothing. Only whether an annotation
            // exists is checked.
            nonNullCallback()
        }
    }

} ?: GenesisParagraphText(
    text = messageState.message,
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            top = 22.dp
        ),
    style = GenesisParagraphTextStyle.BASE,
    textStyle = TextStyle(
        fontWeight = FontWeight.W400,
        textAlign = TextAlign.Center
    )
)

/**
 *
 * Custom Layout
 *
 */
@Composable
fun ThryveLayout(config: ThryveDialogConfig) {

    // Unlike the dialog, the card has no dismiss path of its own. It disappears only after an
    // action click, and then leaves the layout while this composable stays in the composition.
    var visible by remember {
        mutableStateOf(true)
    }

    if (visible) {

        // The card has no outer padding and fills its parent's width. The column's 45dp top and
        // 27dp bottom padding replace the dialog's even 20dp padding.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth(),
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 45.dp,
                            bottom = 27.dp
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    //1. Icon
                    ThryveDialogIcon(icon = config.icon)

                    //2. Title
                    ThryveDialogTitle(
                        title = config.title
                    )

                    //3. Message
                    LoadThryveMessageState(
                        messageState = config.messageState
                    )


                    // Unlike the dialog, the row form also needs actionsType to be HORIZONTAL. Two
                    // actions with any other type fall to the stacked branch below.
                    if (config.actions.size == 2 &&
                        config.actionsType == DialogActionsDisplayType.HORIZONTAL
                    ) {

                        val action1 = config.actions[0]
                        val action2 = config.actions[1]

                        ThryveRowAction(
                            left = action1.title,
                            right = action2.title,
                            leftAction = {
                                action1.onActionRequest()
                                visible = false
                            },
                            rightAction = {
                                action2.onActionRequest()
                                visible = false
                            }
                        )
                    } else {
                        // Each stacked button runs its action's callback and then removes the
                        // whole card, not just that button.
                        for (action in config.actions) {
                            ThryveDialogAction(
                                actionTitle = action.title,
                                onClickAction = {
                                    action.onActionRequest()
                                    visible = false
                                }
                            )
                        }
                    }
                }
            }
        )
    }
}
