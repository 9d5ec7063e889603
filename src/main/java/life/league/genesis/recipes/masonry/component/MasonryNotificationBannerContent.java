/*
 * Captures every argument of one call to
 * MasonryNotificationBannerKt.renderMasonryNotificationBanner so that the call can be repeated
 * through the two-argument Function2 interface. The constructor stores eleven banner arguments and
 * the ints $$changed, $$changed1 and $$default. invoke hands them back unchanged, followed by the
 * Composer and changed value it is given. All fields are final, so every repeat sees the
 * references captured at construction.
 */
package life.league.genesis.recipes.masonry.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs the notification banner composable with the captured arguments.
public final class MasonryNotificationBannerContent implements Function2 {
    public final String $actionLabel;
    public final String $badge;
    public final Function0 $onAction;
    public final Function1 $onSelect;
    public final String $subtitle;
    public final String $supportingText;
    public final String $title;
    public final Function0 $onClick;
    public final String $titleLeadingText;
    public final Modifier $modifier;
    public final Painter $logo;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

            /**
             * Parameter order matches the argument order invoke passes to
             * renderMasonryNotificationBanner, not the field order, so both must change together.
             */
            public MasonryNotificationBannerContent(String $title, String $subtitle, Function0 $onClick, Modifier $modifier, String $titleLeadingText, String $supportingText, Painter $logo, String $badge, Function0 $onAction, String $actionLabel, Function1 $onSelect, int $$changed, int $$changed1, int $$default) {
                this.$title = $title;
                this.$subtitle = $subtitle;
                this.$onClick = $onClick;
                this.$modifier = $modifier;
                this.$titleLeadingText = $titleLeadingText;
                this.$supportingText = $supportingText;
                this.$logo = $logo;
                this.$badge = $badge;
                this.$onAction = $onAction;
                this.$actionLabel = $actionLabel;
                this.$onSelect = $onSelect;
                this.$$changed = $$changed;
                this.$$changed1 = $$changed1;
                this.$$default = $$default;
            }

    /**
     * Casts its arguments to Composer and Integer, so other types throw ClassCastException; a null
     * second argument passes the cast. It returns whatever renderMasonryNotificationBanner
     * returns.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return MasonryNotificationBannerKt.renderMasonryNotificationBanner(this.$title, this.$subtitle, this.$onClick, this.$modifier, this.$titleLeadingText, this.$supportingText, this.$logo, this.$badge, this.$onAction, this.$actionLabel, this.$onSelect, this.$$changed, this.$$changed1, this.$$default, (Composer) $composer, (Integer) $changed);
    }
}
