/*
 * Holds two fixed composable lambdas that each show UserMessageBubbleRow with the same full-width
 * modifier and only a 16dp end padding. They differ only in the MessageUIModel they pass: the
 * first carries text alone, the second carries empty text and one image document, so the row is
 * shown once with words and once with an attachment.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.messaging.presentation.messageview.model.DocumentUIModel
import life.league.messaging.presentation.messageview.model.MessageUIModel

internal val userMessageBubbleRowLambda1: @Composable () -> Unit = {
    val text =
        "Hey y\u2019all, wanted to ask a question regarding Tom\u2019s coverage when it comes to his back issues"
    val message = MessageUIModel(
        text = text
    )
    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
    UserMessageBubbleRow(
        messageUIModel = message,
        modifier = modifier
    )
}

/**
 * The document has an empty url and no download headers, so only its file name, type and image
 * flag carry data here.
 */
internal val userMessageBubbleRowLambda2: @Composable () -> Unit = {
    val message = MessageUIModel(
        text = "",
        documents = listOf(
            DocumentUIModel(
                fileNameWithExtension = "imege.jpg",
                isImage = true,
                url = "",
                type = "JPG",
                downloadHeaders = emptyMap()
            )
        )
    )
    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
    UserMessageBubbleRow(
        messageUIModel = message,
        modifier = modifier
    )
}
