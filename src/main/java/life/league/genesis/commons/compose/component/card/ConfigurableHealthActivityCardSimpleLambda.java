/*
 * Stores fifteen card arguments and, on each invoke, passes them with the Composer and the integer
 * to ConfigurableHealthActivityCardKt.invokeDetailedActivityCard, returning its result. Compared
 * with ConfigurableHealthActivityCardContentLambda, it carries no archetype and no trackable data,
 * and priority comes after the text fields rather than before them. Fields are final and set only
 * in the constructor, so the call is repeated with the same values every time.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.card.elevated.params.GenesisCardColor;

public final class ConfigurableHealthActivityCardSimpleLambda implements Function2<Composer, Integer, Unit> {
    public final HealthActivityPoints $activityPoints;
    public final Painter $archetypeIcon;
    public final int $default;
    public final int $reameningActionsResId;
    public final int $remainingTimeTextResId;
    public final Function0<Unit> $onActivityClick;
    public final GenesisCardColor $colors;
    public final HealthActivityPriority $priority;
    public final String $subtitle;
    public final String $title;
    public final String $footnoteText;
    public final String $remainingActionsText;
    public final String $remainingTimeText;
    public final String $titlePlaceholder;
    public final Modifier $modifier;

    /**
     * subtitle, titlePlaceholder, remainingTimeText and remainingActionsText are consecutive
     * Strings, and the last three parameters are ints, so a swap among them compiles without
     * complaint. The order must match the invoke call below.
     */
    public ConfigurableHealthActivityCardSimpleLambda(String title, Function0<Unit> onActivityClick, Modifier modifier, GenesisCardColor colors, String subtitle, String titlePlaceholder, String remainingTimeText, String remainingActionsText, HealthActivityPriority priority, String footnoteText, HealthActivityPoints activityPoints, Painter archetypeIcon, int remainingTimeTextResId, int reameningActionsResId, int defaultFlags) {
        this.$title = title;
        this.$onActivityClick = onActivityClick;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$subtitle = subtitle;
        this.$titlePlaceholder = titlePlaceholder;
        this.$remainingTimeText = remainingTimeText;
        this.$remainingActionsText = remainingActionsText;
        this.$priority = priority;
        this.$footnoteText = footnoteText;
        this.$activityPoints = activityPoints;
        this.$archetypeIcon = archetypeIcon;
        this.$remainingTimeTextResId = remainingTimeTextResId;
        this.$reameningActionsResId = reameningActionsResId;
        this.$default = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Captured values go out in constructor order, followed by the composer and the integer.
        return ConfigurableHealthActivityCardKt.invokeDetailedActivityCard(this.$title, this.$onActivityClick, this.$modifier, this.$colors, this.$subtitle, this.$titlePlaceholder, this.$remainingTimeText, this.$remainingActionsText, this.$priority, this.$footnoteText, this.$activityPoints, this.$archetypeIcon, this.$remainingTimeTextResId, this.$reameningActionsResId, this.$default, composer, changed);
    }
}
