/*
 * Holds three composable lambdas that show ActivityToolboxInputStringComponent fields with fixed
 * text. lambda_1 calls ActivityToolboxInputStringComponentLambda1. lambda_2 lays out six fields in
 * a padded column: an empty one with a placeholder, suffix only, suffix and prefix, prefix only,
 * and multiline with and without the delete icon. lambda_3 shows a single empty field with an
 * error message. Every onValueChange points at a private function that ignores its argument, so
 * the text passed in stays as written.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint")
internal object ComposableSingletonsActivityToolboxInputStringComponent {
    /**
     * Discards the typed string and is used only by the error field in lambda_3.
     */
    private fun ignoreTextInputError(
        it: String,
    ) {
    }

    /**
     * Each of these handlers discards its input and is tied to exactly one field in lambda_2.
     */
    private fun ignoreTextInput1(
        it: String,
    ) {
    }

    private fun ignoreTextInput3(
        it: String,
    ) {
    }

    private fun ignoreTextInput5(
        it: String,
    ) {
    }

    private fun ignoreTextInput7(
        it: String,
    ) {
    }

    private fun ignoreTextInput8(
        it: String,
    ) {
    }

    private fun ignoreTextInput11(
        it: String,
    ) {
    }

    /**
     * Adds no layout of its own and only calls ActivityToolboxInputStringComponentLambda1.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        ActivityToolboxInputStringComponentLambda1()
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        // Uses the same 10 dp padding, 10 dp spacing and start alignment as lambda_3.
        Column(
            modifier = Modifier.padding(
                all = 10.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            ActivityToolboxInputStringComponent(
                text = "",
                onValueChange = ::ignoreTextInput1,
                placeholderText = "Enter text here...",
            )
            ActivityToolboxInputStringComponent(
                text = "Some text",
                onValueChange = ::ignoreTextInput3,
                suffix = "suffix",
            )
            ActivityToolboxInputStringComponent(
                text = "Some text",
                onValueChange = ::ignoreTextInput5,
                suffix = "suffix",
                prefix = "prefix",
            )
            ActivityToolboxInputStringComponent(
                text = "Some text",
                onValueChange = ::ignoreTextInput7,
                prefix = "prefix",
            )
            ActivityToolboxInputStringComponent(
                text = "A multiline text\ncan be displayed \nin here",
                onValueChange = ::ignoreTextInput8,
                singleLine = false,
            )
            // Repeats the multiline case and is the only field here that sets showDeleteIcon to
            // false.
            ActivityToolboxInputStringComponent(
                text = "A multiline text without the icon\ncan also be displayed \nin here",
                onValueChange = ::ignoreTextInput11,
                singleLine = false,
                showDeleteIcon = false,
            )
        }
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier.padding(
                all = 10.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The only field in this object given errorText, combined with empty text and a
            // placeholder.
            ActivityToolboxInputStringComponent(
                text = "",
                onValueChange = ::ignoreTextInputError,
                placeholderText = "Enter text here...",
                errorText = "Error message",
            )
        }
    }
}
