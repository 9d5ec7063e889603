/*
 * Stores every argument of a masonry list call and replays it through
 * MasonryListUseCase.recomposeMasonryList when invoked with a Composer and an Integer. The stored
 * values are the list use case, item click and refresh callbacks, modifier, an item object, a
 * title, analytics, content, padding, remote parameters and four ints, all final and fixed at
 * construction, so each invocation repeats the same call with a fresh composer.
 */
package life.league.home.main.usecases;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.data.models.MasonryRemoteParameters;

public final class MasonryListContentInvoker implements Function2 {
    public final Modifier modifier;
    public final MasonryScreenAnalytics screenAnalytics;
    public final String title;
    /**
     * Not the composer-supplied value from invoke: this stored int goes to the callee in sixth
     * position, right after item, while changedArg goes last.
     */
    public final int changed;
    public final Function2 content;
    public final Object item;

    /**
     * Four int parameters (changed and three bitmasks) share a type, so the compiler cannot catch
     * a reordering; keep this order in step with the call in invoke.
     */
    public MasonryListContentInvoker(MasonryListUseCase listUseCase, Function1 onItemClick, Function1 onRefresh,
                              Modifier modifier, Object item, int changed, String title,
                              MasonryScreenAnalytics screenAnalytics, Function2 content,
                              PaddingValues contentPadding, MasonryRemoteParameters remoteParameters, int changedBits,
                              int changedBits2, int changedBits3) {
        this.listUseCase = listUseCase;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.item = item;
        this.changed = changed;
        this.title = title;
        this.screenAnalytics = screenAnalytics;
        this.content = content;
        this.contentPadding = contentPadding;
        this.remoteParameters = remoteParameters;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
    }

    public final MasonryListUseCase listUseCase;
    public final Function1 onItemClick;
    public final Function1 onRefresh;
    public final PaddingValues contentPadding;
    public final MasonryRemoteParameters remoteParameters;
    public final int changedBits;
    public final int changedBits2;
    public final int changedBits3;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        return MasonryListUseCase.recomposeMasonryList(this.listUseCase, this.onItemClick, this.onRefresh,
                this.modifier, this.item, this.changed, this.title, this.screenAnalytics, this.content,
                this.contentPadding, this.remoteParameters, this.changedBits, this.changedBits2, this.changedBits3,
                (Composer) composer, (Integer) changedArg);
    }
}
