/*
 * Stores the arguments of a shell insight card whose badge is an int rather than a caption. As a
 * two-argument function of a Composer and an Integer, it can re-run
 * InsightCardShellKt.invokeInsightCardShellIcon with the same values. The fields are written once
 * in the constructor and read only in invoke.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InsightCardShellComposable implements Function2 {
    public final Function3 $content;
    public final float $elevation;
    public final Function0 $onClick;
    public final int $changed;
    public final int $default;
    /**
     * The badge is an int, passed straight to invokeInsightCardShellIcon. This file does no lookup
     * or range check on it.
     */
    public final int $badge;
    public final String $subtitle;
    public final String $title;
    public final String $value;
    public final Modifier $modifier;
    public final String $label;

    public InsightCardShellComposable(String title, String subtitle, String label, int badge, String value, Modifier modifier, float elevation, Function0 onClick, Function3 content, int changed, int defaultFlags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$label = label;
        this.$badge = badge;
        this.$value = value;
        this.$modifier = modifier;
        this.$elevation = elevation;
        this.$onClick = onClick;
        this.$content = content;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Casts the arguments to Composer and Integer, which throws on any other type, and
        // forwards every field in invokeInsightCardShellIcon's parameter order.
        return InsightCardShellKt.invokeInsightCardShellIcon(this.$title, this.$subtitle, this.$label, this.$badge, this.$value, this.$modifier, this.$elevation, this.$onClick, this.$content, this.$changed, this.$default, (Composer) composer, (Integer) num);
    }
}
