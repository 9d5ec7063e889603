/*
 * Captures 25 values at construction and passes them, with the LazyListScope given at invoke time,
 * to HealthProfileViewWithMyMetricsScreenSkippedKt.buildHealthProfileListContent. Its parameter
 * list differs from HealthProfileLazyListContent in both set and order. For example, onToggle is a
 * Function1 here, and onEmptyAction, annotatedText and onTipAction appear only here. Each invoke
 * repeats the same call with fields set once in the constructor.
 */
package life.league.health.profile;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/* Fills a LazyColumn with the health profile content used when the metrics screen is skipped. */
public final class HealthProfileMetricsLazyListContent implements Function1 {
    public final State profileState;
    public final boolean isEnabled;
    public final Function0 onRetry;
    /**
     * Like profileState, passed on as a State holder, so the builder sees its value at run time,
     * not at construction.
     */
    public final State refreshState;
    public final HealthProfileViewModel viewModel;
    public final Function0 onDismiss;
    public final boolean showBanner;
    public final Function1 onNavigate;
    public final Function1 onShare;
    public final Function2 onBindCard;
    public final Function4 itemContent;
    public final boolean showEmptyState;
    public final Function3 headerContent;
    public final boolean isCompact;
    public final Function1 onMetricClick;
    public final Function1 onToggle;
    public final Function0 onEmptyAction;
    /**
     * Unlike the State fields, this text is fixed when the object is built; a changed text needs a
     * new instance.
     */
    public final AnnotatedString annotatedText;
    public final boolean isExpanded;
    public final Function2 onSectionAction;
    public final Locale locale;
    public final Function1 onLinkClick;
    public final boolean isLoading;
    public final Function2 onTipAction;
    public final Function2 onFooterAction;

    /**
     * Order matches the fields and the arguments in invoke. There are six booleans, five
     * Function1, four Function2 and three Function0 parameters, so swapping two of the same type
     * still compiles but wires the wrong flag or callback.
     */
    public HealthProfileMetricsLazyListContent(State profileState, boolean isEnabled, Function0 onRetry, State refreshState, HealthProfileViewModel viewModel, Function0 onDismiss, boolean showBanner, Function1 onNavigate, Function1 onShare, Function2 onBindCard, Function4 itemContent, boolean showEmptyState, Function3 headerContent, boolean isCompact, Function1 onMetricClick, Function1 onToggle, Function0 onEmptyAction, AnnotatedString annotatedText, boolean isExpanded, Function2 onSectionAction, Locale locale, Function1 onLinkClick, boolean isLoading, Function2 onTipAction, Function2 onFooterAction) {
        this.profileState = profileState;
        this.isEnabled = isEnabled;
        this.onRetry = onRetry;
        this.refreshState = refreshState;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.showBanner = showBanner;
        this.onNavigate = onNavigate;
        this.onShare = onShare;
        this.onBindCard = onBindCard;
        this.itemContent = itemContent;
        this.showEmptyState = showEmptyState;
        this.headerContent = headerContent;
        this.isCompact = isCompact;
        this.onMetricClick = onMetricClick;
        this.onToggle = onToggle;
        this.onEmptyAction = onEmptyAction;
        this.annotatedText = annotatedText;
        this.isExpanded = isExpanded;
        this.onSectionAction = onSectionAction;
        this.locale = locale;
        this.onLinkClick = onLinkClick;
        this.isLoading = isLoading;
        this.onTipAction = onTipAction;
        this.onFooterAction = onFooterAction;
    }

    /**
     * The scope is cast to LazyListScope and passed as the final argument; a scope of another type
     * throws ClassCastException. The builder's result is returned unchanged.
     */
    @Override
    public final Object invoke(Object scope) {
        return HealthProfileViewWithMyMetricsScreenSkippedKt.buildHealthProfileListContent(this.profileState, this.isEnabled, this.onRetry, this.refreshState, this.viewModel, this.onDismiss, this.showBanner, this.onNavigate, this.onShare, this.onBindCard, this.itemContent, this.showEmptyState, this.headerContent, this.isCompact, this.onMetricClick, this.onToggle, this.onEmptyAction, this.annotatedText, this.isExpanded, this.onSectionAction, this.locale, this.onLinkClick, this.isLoading, this.onTipAction, this.onFooterAction, (LazyListScope) scope);
    }
}
