/*
 * Captures the inputs of an empty-or-error state view and passes them all to
 * MetricDetailsEmptyAndErrorStateViewKt.invokeMetricsDetailEmptyAndErrorStateView when invoked
 * with a Composer and an Integer. The inputs are empty and error titles and texts, primary and
 * secondary button labels with click callbacks, a test tag, a Modifier, drawables and three ints.
 * Fields are final, so repeated invokes reuse the same inputs.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.dashboard.data.model.DashboardDrawables;

public final class MetricDetailsEmptyAndErrorStateContent implements Function2 {
    public final String $emptySubtitle;
    public final String $emptyTitle;
    public final String $errorMessage;
    public final String $errorTitle;
    public final DashboardDrawables $drawables;
    public final String $primaryLabel;
    public final String $secondaryLabel;
    public final String $testTag;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final Modifier $modifier;
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;

    /**
     * The seven String parameters are told apart only by position. str and str2 are the empty
     * title and subtitle, str3 and str4 the error title and message, str5 and str6 the button
     * labels, and str7 the test tag.
     */
    public MetricDetailsEmptyAndErrorStateContent(String str, String str2, Modifier modifier, String str3, String str4, Function0 function0, String str5, Function0 function02, String str6, String str7, DashboardDrawables dashboardDrawables, int i, int i2, int i3) {
        this.$emptyTitle = str;
        this.$emptySubtitle = str2;
        this.$modifier = modifier;
        this.$errorTitle = str3;
        this.$errorMessage = str4;
        this.$onPrimaryClick = function0;
        this.$primaryLabel = str5;
        this.$onSecondaryClick = function02;
        this.$secondaryLabel = str6;
        this.$testTag = str7;
        this.$drawables = dashboardDrawables;
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts to Composer and Integer; other runtime types throw ClassCastException.
        return MetricDetailsEmptyAndErrorStateViewKt.invokeMetricsDetailEmptyAndErrorStateView(this.$emptyTitle, this.$emptySubtitle, this.$modifier, this.$errorTitle, this.$errorMessage, this.$onPrimaryClick, this.$primaryLabel, this.$onSecondaryClick, this.$secondaryLabel, this.$testTag, this.$drawables, this.$changed, this.$changed1, this.$changed2, (Composer) obj, (Integer) obj2);
    }
}
