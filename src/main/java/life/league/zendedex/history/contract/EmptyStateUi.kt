/*
 * Describes an empty history screen: title and body are produced from a Context when rendered,
 * shown with a drawable image and an optional footer.
 */
package life.league.zendedex.history.contract

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.navigation.NavController
import life.league.zendedex.history.R

data class EmptyStateUi(
    val title: (Context) -> String = { "" },
    val body: (Context) -> String = { "" },
    val image: Image = Image(),
    val footer: Footer = Footer.None,
) {
    data class Image(
        @DrawableRes val resId: Int? = R.drawable.history_empty_state_image,
        val alignment: Alignment = Alignment.END
    ) {
        enum class Alignment {
            START,
            END
        }
    }

    sealed interface Footer {
        object None : Footer

        /**
         * onClick has no default, so each button must supply one; it receives a NavController that
         * may be null.
         */
        data class Button(
            val text: (Context) -> String = { "" },
            val onClick: (NavController?) -> Unit,
        ) : Footer
    }
}
