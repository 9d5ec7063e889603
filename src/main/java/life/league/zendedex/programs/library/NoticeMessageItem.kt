/*
 * Shows a notice message as a lazy list item, forwarding the subheading fixed at construction to
 * NoticeMessage.
 */
package life.league.zendedex.programs.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class NoticeMessageItem(
    private val subheading: String,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        NoticeMessage(
            subheading = subheading,
        )
    }
}
