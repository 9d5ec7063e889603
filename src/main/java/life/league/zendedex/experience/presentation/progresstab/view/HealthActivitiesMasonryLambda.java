/*
 * Captures every argument of one masonry widget call so that a two-argument function can repeat it
 * later. invoke forwards the stored texts, store, items, click callbacks, modifier, item limit and
 * the changed and defaults masks unchanged. It adds the Composer and Integer it receives and
 * passes them all to recomposeHealthActivitiesCustomMasonryWidgets. All fields are final and set
 * once in the constructor, so each repeat uses the same values.
 */
package life.league.zendedex.experience.presentation.progresstab.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.core.state.Store;

public final class HealthActivitiesMasonryLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String linkText;
    public final Store store;
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final Integer maxItems;
    public final Function0 onLinkClick;
    /**
     * The change and default masks from the original call, replayed unchanged on each invoke.
     */
    public final int changed;
    public final int defaults;

    public HealthActivitiesMasonryLambda(String title, String subtitle, String linkText, Store store, List items, Function1 onItemClick, Modifier modifier, Integer maxItems, Function0 onLinkClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.linkText = linkText;
        this.store = store;
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.maxItems = maxItems;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast straight to Integer, not read through Number, so any other numeric type
        // throws ClassCastException.
        return HealthActivitiesCustomMasonryWidgetsKt.recomposeHealthActivitiesCustomMasonryWidgets(title, subtitle, linkText, store, items, onItemClick, modifier, maxItems, onLinkClick, changed, defaults, (Composer) obj, (Integer) obj2);
    }
}
