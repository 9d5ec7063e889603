/*
 * Serves as a LazyListScope block: when invoked with a scope, it passes the captured widget list,
 * screen analytics, header content, per-item callback and footer content to
 * MasonryListUseCase.addWidgetItems, with the scope last, and returns that method's result. The
 * captured values are fixed at construction, so every invocation works from the same widget list
 * and callbacks.
 */
package life.league.home.main.usecases;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.store.WidgetList;

public final class MasonryListLazyScopeLambda implements Function1 {
    public final WidgetList widgetList;
    public final MasonryScreenAnalytics screenAnalytics;
    public final Function2 headerContent;
    public final Function1 onItemCallback;
    public final Function2 footerContent;

    public MasonryListLazyScopeLambda(WidgetList widgetList, MasonryScreenAnalytics screenAnalytics, Function2 headerContent, Function1 onItemCallback, Function2 footerContent) {
        this.widgetList = widgetList;
        this.screenAnalytics = screenAnalytics;
        this.headerContent = headerContent;
        this.onItemCallback = onItemCallback;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object scope) {
        return MasonryListUseCase.addWidgetItems(this.widgetList, this.screenAnalytics, this.headerContent,
                this.onItemCallback, this.footerContent, (LazyListScope) scope);
    }
}
