/*
 * Declares the chainable setters for an Epoxy model that binds a LiveBalanceNetworkWidget view.
 * The widget groups two balance blocks, deductible and out-of-pocket, each with a title, limit,
 * spent and remaining text, a progress number, a tooltip click handler and a visibility flag. It
 * adds shared network labels, a last-updated line, a page background, a tooltip icon and an
 * individual-spend button. Every setter returns the builder, so callers chain them in any order
 * before adding the model to a controller. Its text attributes are all marked non-null, unlike
 * those of the LiveBalance builder.
 */
package life.league.genesis.commons.components.benefits.livebalance;

import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy's DSL marker; it keeps Kotlin builder lambdas from reaching an outer builder by accident.
 */
@EpoxyBuildScope
public interface LiveBalanceNetworkWidgetModelBuilder {

    /**
     * Rows are matched across rebuilds by this id, so it must not change for the same widget and
     * must not repeat within one build.
     */
    LiveBalanceNetworkWidgetModelBuilder id(long id);

    LiveBalanceNetworkWidgetModelBuilder id(long id1, long id2);

    LiveBalanceNetworkWidgetModelBuilder id(CharSequence key);

    LiveBalanceNetworkWidgetModelBuilder id(CharSequence key, long id);

    /**
     * Combines the key with every extra key, so id("net", "a") and id("net", "b") produce
     * different ids.
     */
    LiveBalanceNetworkWidgetModelBuilder id(CharSequence key, CharSequence... others);

    LiveBalanceNetworkWidgetModelBuilder id(Number... ids);

    /**
     * Runs after Epoxy binds the model to its LiveBalanceNetworkWidget view, so it can adjust the
     * view beyond the attributes set here.
     */
    LiveBalanceNetworkWidgetModelBuilder onBind(OnModelBoundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);

    LiveBalanceNetworkWidgetModelBuilder onUnbind(OnModelUnboundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);

    /**
     * Called only when an EpoxyVisibilityTracker is attached to the RecyclerView, with one of
     * Epoxy's VisibilityState constants.
     */
    LiveBalanceNetworkWidgetModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);

    LiveBalanceNetworkWidgetModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener);

    /**
     * Takes a theme attribute id, not a colour or drawable id, so the value to use is looked up
     * through a theme.
     */
    LiveBalanceNetworkWidgetModelBuilder pageBackground(@AttrRes int pageBackground);

    LiveBalanceNetworkWidgetModelBuilder networkLabels(@NonNull CharSequence networkLabels);

    /**
     * The string resource and its arguments are stored together and formatted with a Context; e.g.
     * a "%1$s" resource with argument "Today" renders as "Today".
     */
    LiveBalanceNetworkWidgetModelBuilder networkLabels(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder networkLabels(@StringRes int stringRes);

    /**
     * Quantity chooses the plural entry, e.g. 3 picks "other" in English, before formatArgs fill
     * its placeholders.
     */
    LiveBalanceNetworkWidgetModelBuilder networkLabelsQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder lastUpdatedText(@NonNull CharSequence lastUpdatedText);

    LiveBalanceNetworkWidgetModelBuilder lastUpdatedText(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder lastUpdatedText(@StringRes int stringRes);

    LiveBalanceNetworkWidgetModelBuilder lastUpdatedTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitle(@NonNull CharSequence deductibleBalanceTitle);

    LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitle(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitle(@StringRes int stringRes);

    LiveBalanceNetworkWidgetModelBuilder deductibleBalanceTitleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimit(@NonNull CharSequence deductibleBalanceLimit);

    LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimit(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimit(@StringRes int stringRes);

    LiveBalanceNetworkWidgetModelBuilder deductibleBalanceLimitQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmount(@NonNull CharSequence deductibleSpentAmount);

    LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmount(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmount(@StringRes int stringRes);

    LiveBalanceNetworkWidgetModelBuilder deductibleSpentAmountQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmount(@NonNull CharSequence deductibleRemainingAmount);

    LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmount(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmount(@StringRes int stringRes);

    LiveBalanceNetworkWidgetModelBuilder deductibleRemainingAmountQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * Takes a plain int, unlike the text attributes, which accept resources as well.
     */
    LiveBalanceNetworkWidgetModelBuilder deductibleProgress(int deductibleProgress);

    LiveBalanceNetworkWidgetModelBuilder deductibleOnTooltipClickListener(@Nullable View.OnClickListener deductibleOnTooltipClickListener);

    /**
     * This overload's listener also gets the model, the bound widget, the clicked view and the
     * adapter position; the plain View overload gets only the view.
     */
    LiveBalanceNetworkWidgetModelBuilder deductibleOnTooltipClickListener(@Nullable OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> deductibleOnTooltipClickListener);

    /**
     * Takes a boolean rather than one of the View visibility constants.
     */
    LiveBalanceNetworkWidgetModelBuilder deductibleLiveBalanceVisibility(boolean deductibleVisibility);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketTitle(@NonNull CharSequence outOfPocketTitle);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketTitle(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketTitle(@StringRes int stringRes);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketTitleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimit(@NonNull CharSequence outOfPocketBalanceLimit);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimit(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimit(@StringRes int stringRes);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketBalanceLimitQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmount(@NonNull CharSequence outOfPocketRemainingAmount);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmount(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmount(@StringRes int stringRes);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketRemainingAmountQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketProgress(int outOfPocketProgress);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketOnTooltipClickListener(@Nullable View.OnClickListener outOfPocketOnTooltipClickListener);

    /**
     * Same contract as the deductible tooltip listener, but for the out-of-pocket block.
     */
    LiveBalanceNetworkWidgetModelBuilder outOfPocketOnTooltipClickListener(@Nullable OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> outOfPocketOnTooltipClickListener);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketLiveBalanceVisibility(boolean outOfPocketVisibility);

    /**
     * Expects a drawable resource id, not a colour value or a theme attribute id.
     */
    LiveBalanceNetworkWidgetModelBuilder individualSpendButtonBackground(@DrawableRes int background);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmount(@NonNull CharSequence outOfPocketSpentAmount);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmount(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmount(@StringRes int stringRes);

    LiveBalanceNetworkWidgetModelBuilder outOfPocketSpentAmountQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * A drawable resource id, unlike the theme attribute id taken by pageBackground.
     */
    LiveBalanceNetworkWidgetModelBuilder tooltipIcons(@DrawableRes int tooltipIcons);

    LiveBalanceNetworkWidgetModelBuilder individualSpendClickListener(@Nullable View.OnClickListener individualSpendClickListener);

    /**
     * The model-aware form also receives the model, the bound view, the clicked view and the
     * adapter position.
     */
    LiveBalanceNetworkWidgetModelBuilder individualSpendClickListener(@Nullable OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> individualSpendClickListener);

    /**
     * The callback returns how many grid spans this row takes from the total span count it is
     * given.
     */
    LiveBalanceNetworkWidgetModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
