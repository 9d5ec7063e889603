/*
 * Captures the seventeen inputs of a configurable health activity card: title, click callback,
 * modifier, colors, archetype, priority, several text strings, trackable data, points, an icon
 * painter and int values. Each time invoke runs, it replays them through
 * ConfigurableHealthActivityCardKt.invokeConfigurableHealthActivityCard, appending the Composer
 * and the integer and returning the Unit from that call. Fields are final and assigned once, so
 * repeated invokes send identical arguments.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.card.elevated.params.GenesisCardColor;

public final class ConfigurableHealthActivityCardContentLambda implements Function2<Composer, Integer, Unit> {
    public final HealthActivityPoints $activityPoints;
    public final HealthActivityDetail $archetype;
    public final Painter $archetypeIcon;
    public final int $default;
    public final int $reameningActionsResId;
    public final int $remainingTimeTextResId;
    public final Function0<Unit> $onActivityClick;
    public final GenesisCardColor $colors;
    public final HealthActivityPriority $priority;
    public final String $subtitle;
    public final String $title;
    public final HealthActivityTrackableData $trackableData;
    public final String $footnoteText;
    public final String $remainingActionsText;
    public final String $remainingTimeText;
    public final String $titlePlaceholder;
    public final Modifier $modifier;

    /**
     * The five Strings from subtitle to footnoteText and the three trailing ints are same-typed
     * runs where a swapped argument compiles without complaint. This order must match the invoke
     * call below.
     */
    public ConfigurableHealthActivityCardContentLambda(String title, Function0<Unit> onActivityClick, Modifier modifier, GenesisCardColor colors, HealthActivityDetail archetype, HealthActivityPriority priority, String subtitle, String titlePlaceholder, String remainingTimeText, String remainingActionsText, String footnoteText, HealthActivityTrackableData trackableData, HealthActivityPoints activityPoints, Painter archetypeIcon, int remainingTimeTextResId, int reameningActionsResId, int defaultFlags) {
        this.$title = title;
        this.$onActivityClick = onActivityClick;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$archetype = archetype;
        this.$priority = priority;
        this.$subtitle = subtitle;
        this.$titlePlaceholder = titlePlaceholder;
        this.$remainingTimeText = remainingTimeText;
        this.$remainingActionsText = remainingActionsText;
        this.$footnoteText = footnoteText;
        this.$trackableData = trackableData;
        this.$activityPoints = activityPoints;
        this.$archetypeIcon = archetypeIcon;
        this.$remainingTimeTextResId = remainingTimeTextResId;
        this.$reameningActionsResId = reameningActionsResId;
        // defaultFlags is stored as $default and passed last among the captured values.
        this.$default = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The order mirrors the constructor exactly. archetype and trackableData appear here but
        // are absent from ConfigurableHealthActivityCardSimpleLambda.
        return ConfigurableHealthActivityCardKt.invokeConfigurableHealthActivityCard(this.$title, this.$onActivityClick, this.$modifier, this.$colors, this.$archetype, this.$priority, this.$subtitle, this.$titlePlaceholder, this.$remainingTimeText, this.$remainingActionsText, this.$footnoteText, this.$trackableData, this.$activityPoints, this.$archetypeIcon, this.$remainingTimeTextResId, this.$reameningActionsResId, this.$default, composer, changed);
    }
}
