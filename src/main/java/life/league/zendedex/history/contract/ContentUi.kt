/*
 * Describes configurable parts of the history content UI: drawable placeholders for items, an
 * optional load-more button and optional load-more-failure text, each defaulting to built-in
 * resources or to None.
 */
package life.league.zendedex.history.contract

import android.content.Context
import androidx.annotation.DrawableRes
import life.league.zendedex.history.R

data class ContentUi(
    val item: Item = Item(),
    val loadMore: LoadMore = LoadMore.None,
    val loadMoreFailed: LoadMoreFailed = LoadMoreFailed.None,
) {

    /**
     * The solo challenge and health program badge icons are Int? and can be set to null; the other
     * placeholders always need a resource.
     */
    data class Item(
        @DrawableRes val imagePlaceholder: Int = R.drawable.history_item_image_placeholder,
        @DrawableRes val footerImagePlaceholder: Int = R.drawable.history_item_footer_image_placeholder,
        @DrawableRes val soloChallengePlaceholderBadgeIcon: Int? = R.drawable.history_item_solo_challenge_placeholder_badge_icon,
        @DrawableRes val rewardProgramPlaceholderBadgeIcon: Int = R.drawable.history_item_reward_program_placeholder_badge_icon,
        @DrawableRes val healthProgramPlaceholderBadgeIcon: Int? = R.drawable.history_item_health_program_placeholder_badge_icon,
    )

    sealed interface LoadMore {

        /**
         * The text is computed with a Context supplied by whoever shows it; the default returns an
         * empty string.
         */
        data class Button(
            val text: Context.() -> String = { "" },
        ) : LoadMore

        object None : LoadMore
    }

    sealed interface LoadMoreFailed {

        data class Text(
            val text: Context.() -> String = { "" },
        ) : LoadMoreFailed

        object None : LoadMoreFailed
    }
}
