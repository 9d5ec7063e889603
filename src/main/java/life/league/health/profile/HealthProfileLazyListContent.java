/*
 * Captures 24 values at construction and passes them, with the LazyListScope given at invoke time,
 * to HealthProfileViewKt.buildHealthProfileContent. Because it is a Function1, it can serve as a
 * lazy list's content block. Each invoke repeats the same call with the same captured fields, and
 * the fields are set only in the constructor.
 */
package life.league.health.profile;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/* Fills a LazyColumn with the health profile content built from the captured state and callbacks. */
public final class HealthProfileLazyListContent implements Function1 {
    /**
     * Handed on as a State holder, not as a snapshot, so the builder reads whatever value the
     * holder has when the content block runs.
     */
    public final State profileState;
    public final boolean showEmptyState;
    public final Function0 onRetry;
    public final Function1 onItemSelected;
    public final boolean isCompact;
    public final boolean isRefreshing;
    public final State refreshState;
    public final HealthProfileViewModel viewModel;
    public final Function0 onDismiss;
    public final boolean showBanner;
    public final Function1 onNavigate;
    public final Function1 onShare;
    public final Function2 onBindCard;
    public final Function4 itemContent;
    public final Function3 headerContent;
    public final boolean showHeader;
    public final Function1 onMetricClick;
    public final boolean isLoading;
    public final Function2 onToggle;
    public final Locale locale;
    public final Function1 onLinkClick;
    public final boolean isExpanded;
    public final Function2 onSectionAction;
    public final Function2 onFooterAction;

    /**
     * Parameter order matches the field order and the argument order in invoke. There are seven
     * booleans, five Function1 and four Function2 parameters, so swapping two of the same type
     * still compiles but feeds the wrong flag or callback to the builder.
     */
    public HealthProfileLazyListContent(State profileState, boolean showEmptyState, Function0 onRetry, Function1 onItemSelected, boolean isCompact, boolean isRefreshing, State refreshState, HealthProfileViewModel viewModel, Function0 onDismiss, boolean showBanner, Function1 onNavigate, Function1 onShare, Function2 onBindCard, Function4 itemContent, Function3 headerContent, boolean showHeader, Function1 onMetricClick, boolean isLoading, Function2 onToggle, Locale locale, Function1 onLinkClick, boolean isExpanded, Function2 onSectionAction, Function2 onFooterAction) {
        this.profileState = profileState;
        this.showEmptyState = showEmptyState;
        this.onRetry = onRetry;
        this.onItemSelected = onItemSelected;
        this.isCompact = isCompact;
        this.isRefreshing = isRefreshing;
        this.refreshState = refreshState;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.showBanner = showBanner;
        this.onNavigate = onNavigate;
        this.onShare = onShare;
        this.onBindCard = onBindCard;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.showHeader = showHeader;
        this.onMetricClick = onMetricClick;
        this.isLoading = isLoading;
        this.onToggle = onToggle;
        this.locale = locale;
        this.onLinkClick = onLinkClick;
        this.isExpanded = isExpanded;
        this.onSectionAction = onSectionAction;
        this.onFooterAction = onFooterAction;
    }

    /**
     * The scope is cast to LazyListScope and passed as the final argument; a scope of another type
     * throws ClassCastException. The builder's return value comes back unchanged.
     */
    @Override
    public final Object invoke(Object scope) {
        return HealthProfileViewKt.buildHealthProfileContent(this.profileState, this.showEmptyState, this.onRetry, this.onItemSelected, this.isCompact, this.isRefreshing, this.refreshState, this.viewModel, this.onDismiss, this.showBanner, this.onNavigate, this.onShare, this.onBindCard, this.itemContent, this.headerContent, this.showHeader, this.onMetricClick, this.isLoading, this.onToggle, this.locale, this.onLinkClick, this.isExpanded, this.onSectionAction, this.onFooterAction, (LazyListScope) scope);
    }
}
