/*
 * Builds fixed sample layouts for the Masonry components: badge, dismissible card, dismissible
 * banner, text block and text with badge. Each nested object groups the lambdas for one component,
 * and each lambda is stored in a val, so it is created once and then reused. Within an object, the
 * later lambdas pass the earlier ones into component content slots. For example, the card sample
 * shows lambda1 and lambda2 as card bodies, and the text sample uses lambda1 as a footer.
 */
package life.league.genesis.recipes.masonry.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import spacingmodifiers.paddingOne
import thememodifiers.themed

/**
 * Single instances of the composable lambdas.
 */
object ComposableSingletons {

    /**
     * Shows a single badge inside a full-width column padded with the theme's padding.
     */
    object MasonryBadgeKt {
        internal val lambda1: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxWidth().paddingOne(GenesisTheme),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MasonryBadge(
                    text = "Masonry Badge"
                )
            }
        }
    }

    object MasonryDismissibleCardKt {
        /**
         * Card body for the variant without a dismiss handler; it is used only by lambda3 below.
         */
        internal val lambda1: @Composable () -> Unit = {
            Box(
                modifier = Modifier.themed(GenesisTheme),
                contentAlignment = Alignment.TopStart
            ) {
                GenesisText(
                    text = "Hello, card without dismiss icon"
                )
            }
        }

        /**
         * Card body with longer text than lambda1, shown in the card that receives onDismissClick.
         */
        internal val lambda2: @Composable () -> Unit = {
            Box(
                modifier = Modifier.themed(GenesisTheme),
                contentAlignment = Alignment.TopStart
            ) {
                GenesisText(
                    text = "Hello, card with dismiss icon. Lorem ipsum mellows lengthy media mata"
                )
            }
        }

        /**
         * Refers to lambda1 and lambda2 only when it is composed, not when it is created. They are
         * declared earlier in this object, so both are set by then.
         */
        internal val lambda3: @Composable () -> Unit = {
            Column(
                modifier = Modifier.themed(GenesisTheme),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MasonryDismissibleCard(
                    cardContent = lambda1
                )

                OneVerticalSpacer()

                // This call differs from the first only in passing onDismissClick, matching its
                // "with dismiss icon" text. The empty lambda does nothing when dismissed.
                MasonryDismissibleCard(
                    cardContent = lambda2,
                    onDismissClick = {},
                )
            }
        }
    }

    object MasonryDismissibleBannerKt {
        /**
         * Unlike the card bodies, banner content takes a Modifier from MasonryDismissibleBanner
         * and passes it to GenesisText. This lets the banner control how its text is laid out.
         */
        internal val lambda1: @Composable (Modifier) -> Unit = {
            GenesisText(
                text = "Hello, banner without dismiss icon",
                modifier = it
            )
        }

        /**
         * Longer banner text, paired with onDismissClick in lambda3.
         */
        internal val lambda2: @Composable (Modifier) -> Unit = {
            GenesisText(
                text = "Hello, banner with dismiss icon. Lorem ipsum mellows lengthy media mata",
                modifier = it
            )
        }

        /**
         * Here the column uses a bare Modifier, whereas the card sample applies
         * themed(GenesisTheme).
         */
        internal val lambda3: @Composable () -> Unit = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MasonryDismissibleBanner(
                    bannerContent = lambda1
                )

                OneVerticalSpacer()

                // As with the card, only onDismissClick separates this banner from the first one.
                MasonryDismissibleBanner(
                    bannerContent = lambda2,
                    onDismissClick = {},
                )
            }
        }
    }

    object MasonryTextKt {
        /**
         * Footer content for the last MasonryText in lambda2; the half spacer puts a small gap
         * between the text above and this footer line.
         */
        internal val lambda1: @Composable () -> Unit = {
            HalfVerticalSpacer()

            GenesisText(text = "Psst, footer me timbers..!?")
        }

        /**
         * Shows four MasonryText variants, each filling one more optional field than the one
         * before: title only, then body, then eyebrow, then the footer content. The eyebrow is
         * passed as null explicitly in the first two. Each divider has a spacer above and below
         * it, so the samples stay visually separate.
         */
        internal val lambda2: @Composable () -> Unit = {
            Column(
                modifier = Modifier.themed(GenesisTheme),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MasonryText(
                    title = "Masonry Card Text Title",
                    eyebrow = null
                )

                OneVerticalSpacer()

                GenesisDivider()

                OneVerticalSpacer()

                MasonryText(
                    title = "Masonry Card Text Title",
                    body = "Hey, I have a body!",
                    eyebrow = null
                )

                OneVerticalSpacer()

                GenesisDivider()

                OneVerticalSpacer()

                MasonryText(
                    title = "Masonry Card Text Title",
                    body = "Hey, I have a body!",
                    eyebrow = "I have an eyebrow too!!"
                )

                OneVerticalSpacer()

                GenesisDivider()

                OneVerticalSpacer()

                MasonryText(
                    title = "Masonry Card Text Title",
                    body = "Hey, I have a body!",
                    eyebrow = "I have an eyebrow too!!",
                    content = lambda1
                )
            }
        }

        /**
         * Shows one title-and-body block with a badge, followed by a single divider. The badge
         * text is labelled as an eyebrow.
         */
        internal val lambda3: @Composable () -> Unit = {
            Column(
                modifier = Modifier.themed(GenesisTheme),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MasonryCardTextWithBadge(
                    title = "Masonry Card Text Title",
                    body = "Hey, I have a body!",
                    badgeText = "eyebrow badge",
                )

                OneVerticalSpacer()

                GenesisDivider()
            }
        }
    }

}
