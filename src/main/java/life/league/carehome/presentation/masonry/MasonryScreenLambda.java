/*
 * Captures every argument of the masonry care-home screen so the screen can be run again later.
 * The constructor stores each value in a final field. Each invoke, given a Composer and an integer
 * flag, passes all stored values plus those two to recomposeMasonryCareHomeScreen. No field
 * changes after construction, so repeated calls reuse exactly the same arguments.
 */
package life.league.carehome.presentation.masonry;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.carehome.analytics.MasonryCareHomeAnalyticsTracker;
import life.league.core.commonservices.LeagueUiServices;
import life.league.home.data.models.MasonryRemoteParameters;

public final class MasonryScreenLambda
implements Function2 {
    public final int $columnCount;
    public final Function2 $content;
    public final Function1 $onItemClick;
    public final Function1 $onFilterChange;
    public final MasonryCareHomeAnalyticsTracker $analyticsTracker;
    public final Function1 $onBackClick;
    public final String $subtitle;
    public final MasonryRemoteParameters $remoteParameters;
    public final LeagueUiServices $uiServices;
    public final String $title;
    public final String $screenTag;
    /**
     * Change flags from the first call. They are passed through untouched, next to the fresh flags
     * that invoke receives.
     */
    public final int $$changed;

    public MasonryScreenLambda(String title, String subtitle, LeagueUiServices uiServices, MasonryCareHomeAnalyticsTracker analyticsTracker, Function1 onItemClick, Function1 onBackClick, MasonryRemoteParameters remoteParameters, Function2 content, Function1 onFilterChange, String screenTag, int columnCount, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$uiServices = uiServices;
        this.$analyticsTracker = analyticsTracker;
        this.$onItemClick = onItemClick;
        this.$onBackClick = onBackClick;
        this.$remoteParameters = remoteParameters;
        this.$content = content;
        this.$onFilterChange = onFilterChange;
        this.$screenTag = screenTag;
        this.$columnCount = columnCount;
        this.$$changed = changed;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException. The result is whatever recomposeMasonryCareHomeScreen returns.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return MasonryCareHomeScreenKt.recomposeMasonryCareHomeScreen(this.$title, this.$subtitle, this.$uiServices, this.$analyticsTracker, this.$onItemClick, this.$onBackClick, this.$remoteParameters, this.$content, this.$onFilterChange, this.$screenTag, this.$columnCount, this.$$changed, (Composer)composer, (Integer)changedFlags);
    }
}
