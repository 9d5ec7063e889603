/*
 * Declares the chainable setters for an Epoxy model that binds a LiveBalance view. Callers give it
 * an id and texts for the network label, balance name, milestone, and the spent and remaining
 * amounts. They can also set a progress number, a tooltip icon, a tooltip click handler and
 * optional lifecycle listeners, then add the model to a controller. Each setter returns the
 * builder, so calls chain in any order, and each text field accepts plain text, a string resource
 * or a plurals resource.
 */
package life.league.genesis.commons.components.benefits.livebalance;

import android.view.View;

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
 * Kotlin DSL marker from Epoxy: inside a builder lambda it stops a call from silently resolving to
 * an enclosing builder's receiver.
 */
@EpoxyBuildScope
public interface LiveBalanceModelBuilder {

    /**
     * Epoxy diffs rows by this id, so it needs to be unique among the models of one build and
     * stable across rebuilds.
     */
    LiveBalanceModelBuilder id(long id);

    LiveBalanceModelBuilder id(long id1, long id2);

    LiveBalanceModelBuilder id(CharSequence key);

    /**
     * Hashes the key and the number together, so id("balance", 3) and id("balance", 4) name two
     * distinct rows.
     */
    LiveBalanceModelBuilder id(CharSequence key, long id);

    LiveBalanceModelBuilder id(CharSequence key, CharSequence... others);

    LiveBalanceModelBuilder id(Number... ids);

    LiveBalanceModelBuilder onBind(OnModelBoundListener<LiveBalanceModel_, LiveBalance> listener);

    LiveBalanceModelBuilder onUnbind(OnModelUnboundListener<LiveBalanceModel_, LiveBalance> listener);

    /**
     * Fires only while an EpoxyVisibilityTracker is attached to the RecyclerView; the int passed
     * is one of Epoxy's VisibilityState constants.
     */
    LiveBalanceModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveBalanceModel_, LiveBalance> listener);

    LiveBalanceModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveBalanceModel_, LiveBalance> listener);

    LiveBalanceModelBuilder tooltipIcon(int tooltipIcon);

    LiveBalanceModelBuilder labelNetwork(@Nullable CharSequence labelNetwork);

    LiveBalanceModelBuilder labelNetwork(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceModelBuilder labelNetwork(@StringRes int stringRes);

    /**
     * The quantity selects the plural form, e.g. quantity 1 picks the "one" entry in English, and
     * formatArgs then fill that entry's placeholders.
     */
    LiveBalanceModelBuilder labelNetworkQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceModelBuilder balanceName(@Nullable CharSequence balanceName);

    LiveBalanceModelBuilder balanceName(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceModelBuilder balanceName(@StringRes int stringRes);

    LiveBalanceModelBuilder balanceNameQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceModelBuilder balanceMilestone(@Nullable CharSequence balanceMilestone);

    LiveBalanceModelBuilder balanceMilestone(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceModelBuilder balanceMilestone(@StringRes int stringRes);

    LiveBalanceModelBuilder balanceMilestoneQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceModelBuilder amountRemaining(@Nullable CharSequence amountRemaining);

    LiveBalanceModelBuilder amountRemaining(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceModelBuilder amountRemaining(@StringRes int stringRes);

    LiveBalanceModelBuilder amountRemainingQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceModelBuilder amountSpent(@Nullable CharSequence amountSpent);

    LiveBalanceModelBuilder amountSpent(@StringRes int stringRes, Object... formatArgs);

    LiveBalanceModelBuilder amountSpent(@StringRes int stringRes);

    LiveBalanceModelBuilder amountSpentQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    LiveBalanceModelBuilder balanceProgress(int balanceProgress);

    LiveBalanceModelBuilder onTooltipClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Unlike the plain View listener, this one also receives the model, the bound LiveBalance
     * view, the clicked view and the adapter position.
     */
    LiveBalanceModelBuilder onTooltipClickListener(@Nullable OnModelClickListener<LiveBalanceModel_, LiveBalance> clickListener);

    /**
     * The callback gets the total span count, position and item count and returns this row's width
     * in spans; e.g. returning 2 when the total is 2 makes the row full width in a grid.
     */
    LiveBalanceModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
