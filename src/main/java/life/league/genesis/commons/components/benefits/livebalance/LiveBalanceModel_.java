/*
 * Epoxy model for one LiveBalance row that creates the view in code and pushes its attributes onto
 * it. Callers chain the builder setters before addTo; each setter calls onMutation first, and the
 * pre-bind and post-bind checks compare the model against the state recorded by addTo. The two
 * bind overloads copy progress, icon, five text attributes and an optional tooltip click listener
 * onto the view. The diffing overload skips setters whose values match the previous model. The
 * four lifecycle listeners and the tooltip listener take part in equality and hashing only by
 * being null or non-null.
 */
package life.league.genesis.commons.components.benefits.livebalance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Epoxy model that builds a {@link LiveBalance} view programmatically and binds its attributes to it.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public class LiveBalanceModel_ extends EpoxyModel<LiveBalance>
        implements GeneratedModel<LiveBalance>, LiveBalanceModelBuilder {
    // The four listeners are held only to be called back from bind, unbind and the visibility
    // hooks; reset clears them, and equals and hashCode look only at whether each is set.
    private OnModelBoundListener<LiveBalanceModel_, LiveBalance> onModelBoundListener;
    private OnModelUnboundListener<LiveBalanceModel_, LiveBalance> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<LiveBalanceModel_, LiveBalance> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<LiveBalanceModel_, LiveBalance> onModelVisibilityChangedListener;

    // Only bit 7 is used, and only for the tooltip listener, so a listener explicitly set to null
    // differs from one never set; that decides between the one-argument and no-argument view
    // setters when binding.
    private final BitSet assignedAttributes = new BitSet(8);
    // Both ints start at 0, are pushed to the view on every full bind, and go back to 0 on reset.
    private int balanceProgress_Int = 0;
    private int tooltipIcon_Int = 0;
    // Each text attribute holds a literal CharSequence, a string resource, a formatted resource or
    // a plural resource, and turns it into text only when given a Context; reset swaps in fresh
    // instances rather than clearing these.
    private StringAttributeData amountRemaining_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData balanceMilestone_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData amountSpent_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData balanceName_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData labelNetwork_StringAttributeData = new StringAttributeData(null);
    // Holds either the caller's own View.OnClickListener or a wrapper around a model click
    // listener, so bind can hand the view one plain listener type.
    @Nullable
    private View.OnClickListener onTooltipClickListener_OnClickListener =
            null;

    // Builds a plain LiveBalance from the parent's context; full width and content height are
    // fixed here, and margins can still be applied because the params are margin-aware.
    @Override
    public LiveBalance buildView(ViewGroup parent) {
        LiveBalance liveBalance = new LiveBalance(parent.getContext());
        liveBalance.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return liveBalance;
    }

    // Runs before binding and fails if the model's state no longer matches what addTo recorded for
    // it.
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LiveBalance liveBalance,
        final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final LiveBalance liveBalance, int position) {
        // The bound listener runs before the second check, so a listener that changes the model
        // during bind is caught by the check below.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, liveBalance, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    // There is no layout resource to inflate; buildView makes the view, and the layout setter
    // throws for the same reason.
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first, and only then is the model's state recorded, so the pre-bind
        // and post-bind checks compare against the model as it was added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    // Full bind, with no earlier model to compare against: every attribute is applied, each text
    // being resolved with the view's own context at this moment.
    @Override
    public void bind(LiveBalance liveBalance) {
        super.bind(liveBalance);
        // Bit 7 set means a tooltip listener was assigned, even if null, so that exact value is
        // applied; otherwise the view's no-argument setter is used.
        if (assignedAttributes.get(7)) {
            liveBalance.setOnTooltipClickListener(onTooltipClickListener_OnClickListener);
        } else {
            liveBalance.setOnTooltipClickListener();
        }
        liveBalance.setBalanceProgress(balanceProgress_Int);
        liveBalance.setTooltipIcon(tooltipIcon_Int);
        liveBalance.setAmountSpent(amountSpent_StringAttributeData.toString(liveBalance.getContext()));
        liveBalance.setLabelNetwork(labelNetwork_StringAttributeData.toString(liveBalance.getContext()));
        liveBalance.setBalanceName(balanceName_StringAttributeData.toString(liveBalance.getContext()));
        liveBalance.setAmountRemaining(amountRemaining_StringAttributeData.toString(liveBalance.getContext()));
        liveBalance.setBalanceMilestone(balanceMilestone_StringAttributeData.toString(liveBalance.getContext()));
    }

    // Diffing bind: when the view last showed another model of this class, only attributes that
    // differ are pushed. For example, progress going from 40 to 60 with all else equal calls only
    // setBalanceProgress(60).
    @Override
    public void bind(final LiveBalance liveBalance, EpoxyModel previousModel) {
        // A previous model of any other kind gives nothing to compare against, so this falls back
        // to the full bind.
        if (!(previousModel instanceof LiveBalanceModel_)) {
            bind(liveBalance);
            return;
        }
        LiveBalanceModel_ that = (LiveBalanceModel_) previousModel;
        // The base bind still runs before the per-attribute checks, as in the full bind.
        super.bind(liveBalance);
        if (assignedAttributes.get(7)) {
            // The listener is reapplied only when the previous model had none assigned or when
            // exactly one of the two listeners is null. Two different non-null listeners count as
            // unchanged, matching equals.
            if (!that.assignedAttributes.get(7) || ((onTooltipClickListener_OnClickListener == null) != (that.onTooltipClickListener_OnClickListener == null))) {
                liveBalance.setOnTooltipClickListener(onTooltipClickListener_OnClickListener);
            }
        } else if (that.assignedAttributes.get(7)) {
            liveBalance.setOnTooltipClickListener();
        }
        if (balanceProgress_Int != that.balanceProgress_Int) {
            liveBalance.setBalanceProgress(balanceProgress_Int);
        }
        if (tooltipIcon_Int != that.tooltipIcon_Int) {
            liveBalance.setTooltipIcon(tooltipIcon_Int);
        }
        // StringAttributeData equality decides whether the text is re-resolved. A resource id with
        // different format arguments counts as a change and is resolved again with the view's
        // context.
        if ((amountSpent_StringAttributeData != null ? !amountSpent_StringAttributeData.equals(that.amountSpent_StringAttributeData) : that.amountSpent_StringAttributeData != null)) {
            liveBalance.setAmountSpent(amountSpent_StringAttributeData.toString(liveBalance.getContext()));
        }
        if ((labelNetwork_StringAttributeData != null ? !labelNetwork_StringAttributeData.equals(that.labelNetwork_StringAttributeData) : that.labelNetwork_StringAttributeData != null)) {
            liveBalance.setLabelNetwork(labelNetwork_StringAttributeData.toString(liveBalance.getContext()));
        }
        if ((balanceName_StringAttributeData != null ? !balanceName_StringAttributeData.equals(that.balanceName_StringAttributeData) : that.balanceName_StringAttributeData != null)) {
            liveBalance.setBalanceName(balanceName_StringAttributeData.toString(liveBalance.getContext()));
        }
        if ((amountRemaining_StringAttributeData != null ? !amountRemaining_StringAttributeData.equals(that.amountRemaining_StringAttributeData) : that.amountRemaining_StringAttributeData != null)) {
            liveBalance.setAmountRemaining(amountRemaining_StringAttributeData.toString(liveBalance.getContext()));
        }
        if ((balanceMilestone_StringAttributeData != null ? !balanceMilestone_StringAttributeData.equals(that.balanceMilestone_StringAttributeData) : that.balanceMilestone_StringAttributeData != null)) {
            liveBalance.setBalanceMilestone(balanceMilestone_StringAttributeData.toString(liveBalance.getContext()));
        }
    }

    // After the unbound listener runs, the tooltip listener is cleared, so a recycled view keeps
    // no click handler from this model until its next bind sets one.
    @Override
    public void unbind(LiveBalance liveBalance) {
        super.unbind(liveBalance);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, liveBalance);
        }
        liveBalance.setOnTooltipClickListener(null);
    }

    // Each id overload defers to the base model and returns this for chaining. Each one sets the
    // identity Epoxy uses to match this model across rebuilds.
    @Override
    public LiveBalanceModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LiveBalanceModel_ id(@Nullable Number... _epoxyIdValues) {
        super.id(_epoxyIdValues);
        return this;
    }

    @Override
    public LiveBalanceModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LiveBalanceModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LiveBalanceModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... _epoxyIdValues) {
        super.id(key1, _epoxyIdValues);
        return this;
    }

    @Override
    public LiveBalanceModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    // Always throws, because the view is built in code by buildView and never inflated.
    @Override
    public LiveBalanceModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    // onMutation runs before the field changes so the base model can reject the change if it is no
    // longer allowed; every setter below follows the same order.
    @Override
    public LiveBalanceModel_ onBind(OnModelBoundListener<LiveBalanceModel_, LiveBalance> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public LiveBalanceModel_ onUnbind(OnModelUnboundListener<LiveBalanceModel_, LiveBalance> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public LiveBalanceModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LiveBalanceModel_, LiveBalance> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public LiveBalanceModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LiveBalanceModel_, LiveBalance> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    // The model's own listener is notified before the base class handles the visibility change.
    @Override
    public void onVisibilityStateChanged(int visibilityState, LiveBalance liveBalance) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, liveBalance, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, liveBalance);
    }

    // Forwards visibility percentages and pixel sizes to the listener, if any, and then to the
    // base class.
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, LiveBalance liveBalance) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, liveBalance, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, liveBalance);
    }

    // Stored raw; its meaning is left to LiveBalance.setBalanceProgress when bound.
    @Override
    public LiveBalanceModel_ balanceProgress(int balanceProgress) {
        onMutation();
        this.balanceProgress_Int = balanceProgress;
        return this;
    }

    public int balanceProgress() {
        return balanceProgress_Int;
    }

    // A plain int handed unchanged to setTooltipIcon when bound.
    @Override
    public LiveBalanceModel_ tooltipIcon(int tooltipIcon) {
        onMutation();
        this.tooltipIcon_Int = tooltipIcon;
        return this;
    }

    public int tooltipIcon() {
        return tooltipIcon_Int;
    }

    // Every amountRemaining overload overwrites the same attribute holder, so whichever was called
    // last decides the text shown.
    @Override
    public LiveBalanceModel_ amountRemaining(@Nullable CharSequence amountRemaining) {
        onMutation();
        this.amountRemaining_StringAttributeData.setValue(amountRemaining);
        return this;
    }

    // Resolves the stored value with the given context, so a resource-based value yields text in
    // that context's locale and configuration.
    @Nullable
    public CharSequence getAmountRemaining(Context context) {
        return this.amountRemaining_StringAttributeData.toString(context);
    }

    @Override
    public LiveBalanceModel_ amountRemaining(@StringRes int amountRemainingRes) {
        onMutation();
        this.amountRemaining_StringAttributeData.setValue(amountRemainingRes);
        return this;
    }

    // The resource and its format arguments are stored together and only formatted when the text
    // is resolved.
    @Override
    public LiveBalanceModel_ amountRemaining(@StringRes int amountRemainingRes,
            Object... amountRemainingRedFormatArgs) {
        onMutation();
        this.amountRemaining_StringAttributeData.setValue(amountRemainingRes, amountRemainingRedFormatArgs);
        return this;
    }

    // quantity chooses the plural form of the resource, and the remaining arguments fill its
    // placeholders when the text is resolved.
    @Override
    public LiveBalanceModel_ amountRemainingQuantityRes(@PluralsRes int amountRemainingPluralRes,
            int quantity, Object... amountRemainingPluralFormatArgs) {
        onMutation();
        this.amountRemaining_StringAttributeData.setValue(amountRemainingPluralRes, quantity, amountRemainingPluralFormatArgs);
        return this;
    }

    // Same storage and last-call-wins rule as amountRemaining, here for the milestone text.
    @Override
    public LiveBalanceModel_ balanceMilestone(@Nullable CharSequence balanceMilestone) {
        onMutation();
        this.balanceMilestone_StringAttributeData.setValue(balanceMilestone);
        return this;
    }

    @Nullable
    public CharSequence getBalanceMilestone(Context context) {
        return this.balanceMilestone_StringAttributeData.toString(context);
    }

    @Override
    public LiveBalanceModel_ balanceMilestone(@StringRes int balanceMilestoneRes) {
        onMutation();
        this.balanceMilestone_StringAttributeData.setValue(balanceMilestoneRes);
        return this;
    }

    @Override
    public LiveBalanceModel_ balanceMilestone(@StringRes int balanceMilestoneRes,
            Object... balanceMilestoneFormatArgs) {
        onMutation();
        this.balanceMilestone_StringAttributeData.setValue(balanceMilestoneRes, balanceMilestoneFormatArgs);
        return this;
    }

    @Override
    public LiveBalanceModel_ balanceMilestoneQuantityRes(@PluralsRes int balanceMilestonePluralRes,
            int quantity, Object... balanceMilestonePluralFormatArgs) {
        onMutation();
        this.balanceMilestone_StringAttributeData.setValue(balanceMilestonePluralRes, quantity, balanceMilestonePluralFormatArgs);
        return this;
    }

    // Same storage and last-call-wins rule, for the amount-spent text.
    @Override
    public LiveBalanceModel_ amountSpent(@Nullable CharSequence amountSpent) {
        onMutation();
        this.amountSpent_StringAttributeData.setValue(amountSpent);
        return this;
    }

    @Nullable
    public CharSequence getAmountSpent(Context context) {
        return this.amountSpent_StringAttributeData.toString(context);
    }

    @Override
    public LiveBalanceModel_ amountSpent(@StringRes int amountSpentRes) {
        onMutation();
        this.amountSpent_StringAttributeData.setValue(amountSpentRes);
        return this;
    }

    @Override
    public LiveBalanceModel_ amountSpent(@StringRes int amountSpentRes,
            Object... amountSpentRedFormatArgs) {
        onMutation();
        this.amountSpent_StringAttributeData.setValue(amountSpentRes, amountSpentRedFormatArgs);
        return this;
    }

    @Override
    public LiveBalanceModel_ amountSpentQuantityRes(@PluralsRes int amountSpentPluralRes,
            int quantity, Object... amountSpentPluralFormatArgs) {
        onMutation();
        this.amountSpent_StringAttributeData.setValue(amountSpentPluralRes, quantity, amountSpentPluralFormatArgs);
        return this;
    }

    // Same storage and last-call-wins rule, for the balance name.
    @Override
    public LiveBalanceModel_ balanceName(@Nullable CharSequence balanceName) {
        onMutation();
        this.balanceName_StringAttributeData.setValue(balanceName);
        return this;
    }

    @Nullable
    public CharSequence getBalanceName(Context context) {
        return this.balanceName_StringAttributeData.toString(context);
    }

    @Override
    public LiveBalanceModel_ balanceName(@StringRes int balanceNameRes) {
        onMutation();
        this.balanceName_StringAttributeData.setValue(balanceNameRes);
        return this;
    }

    @Override
    public LiveBalanceModel_ balanceName(@StringRes int balanceNameRes,
            Object... balanceNameFormatArgs) {
        onMutation();
        this.balanceName_StringAttributeData.setValue(balanceNameRes, balanceNameFormatArgs);
        return this;
    }

    @Override
    public LiveBalanceModel_ balanceNameQuantityRes(@PluralsRes int balanceNamePluralRes,
            int quantity, Object... balanceNamePluralFormatArgs) {
        onMutation();
        this.balanceName_StringAttributeData.setValue(balanceNamePluralRes, quantity, balanceNamePluralFormatArgs);
        return this;
    }

    // Same storage and last-call-wins rule, for the network label.
    @Override
    public LiveBalanceModel_ labelNetwork(@Nullable CharSequence labelNetwork) {
        onMutation();
        this.labelNetwork_StringAttributeData.setValue(labelNetwork);
        return this;
    }

    @Nullable
    public CharSequence getLabelNetwork(Context context) {
        return this.labelNetwork_StringAttributeData.toString(context);
    }

    @Override
    public LiveBalanceModel_ labelNetwork(@StringRes int labelNetworkRes) {
        onMutation();
        this.labelNetwork_StringAttributeData.setValue(labelNetworkRes);
        return this;
    }

    @Override
    public LiveBalanceModel_ labelNetwork(@StringRes int labelNetworkRes,
            Object... labelNetworkFormatArgs) {
        onMutation();
        this.labelNetwork_StringAttributeData.setValue(labelNetworkRes, labelNetworkFormatArgs);
        return this;
    }

    @Override
    public LiveBalanceModel_ labelNetworkQuantityRes(@PluralsRes int labelNetworkPluralRes,
            int quantity, Object... labelNetworkPluralFormatArgs) {
        onMutation();
        this.labelNetwork_StringAttributeData.setValue(labelNetworkPluralRes, quantity, labelNetworkPluralFormatArgs);
        return this;
    }

    // Marks the listener as assigned even when null; a non-null model listener is wrapped so the
    // view gets an ordinary View.OnClickListener that can forward to it.
    @Override
    public LiveBalanceModel_ onTooltipClickListener(
            @Nullable OnModelClickListener<LiveBalanceModel_, LiveBalance> onTooltipClickListener) {
        assignedAttributes.set(7);
        onMutation();
        if (onTooltipClickListener == null) {
            this.onTooltipClickListener_OnClickListener = null;
        } else {
            this.onTooltipClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onTooltipClickListener);
        }
        return this;
    }

    // Stores the listener as given, with no wrapping; bit 7 is set here too, so null still counts
    // as assigned.
    @Override
    public LiveBalanceModel_ onTooltipClickListener(
            @Nullable View.OnClickListener onTooltipClickListener) {
        assignedAttributes.set(7);
        onMutation();
        this.onTooltipClickListener_OnClickListener = onTooltipClickListener;
        return this;
    }

    // Returns the stored listener, which may be the wrapper built from a model click listener
    // rather than the object passed in.
    @Nullable
    public View.OnClickListener onTooltipClickListener() {
        return onTooltipClickListener_OnClickListener;
    }

    // Puts every field back to its starting value, including clearing the assigned bit, before the
    // base class resets its own state.
    @Override
    public LiveBalanceModel_ reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        balanceProgress_Int = 0;
        tooltipIcon_Int = 0;
        amountRemaining_StringAttributeData = new StringAttributeData(null);
        balanceMilestone_StringAttributeData = new StringAttributeData(null);
        amountSpent_StringAttributeData = new StringAttributeData(null);
        balanceName_StringAttributeData = new StringAttributeData(null);
        labelNetwork_StringAttributeData = new StringAttributeData(null);
        onTooltipClickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public LiveBalanceModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public LiveBalanceModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LiveBalanceModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LiveBalanceModel_ spanSizeOverride(
            @Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    // Equality backs both diffing and the mutation checks: the base state, the ints and the text
    // holders must match, while listeners only need the same null-or-set pattern.
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LiveBalanceModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LiveBalanceModel_ that = (LiveBalanceModel_) o;
        // Listeners are compared by presence alone, so replacing one non-null listener with
        // another leaves the models equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (balanceProgress_Int != that.balanceProgress_Int) {
            return false;
        }
        if (tooltipIcon_Int != that.tooltipIcon_Int) {
            return false;
        }
        if ((amountRemaining_StringAttributeData != null ? !amountRemaining_StringAttributeData.equals(that.amountRemaining_StringAttributeData) : that.amountRemaining_StringAttributeData != null)) {
            return false;
        }
        if ((balanceMilestone_StringAttributeData != null ? !balanceMilestone_StringAttributeData.equals(that.balanceMilestone_StringAttributeData) : that.balanceMilestone_StringAttributeData != null)) {
            return false;
        }
        if ((amountSpent_StringAttributeData != null ? !amountSpent_StringAttributeData.equals(that.amountSpent_StringAttributeData) : that.amountSpent_StringAttributeData != null)) {
            return false;
        }
        if ((balanceName_StringAttributeData != null ? !balanceName_StringAttributeData.equals(that.balanceName_StringAttributeData) : that.balanceName_StringAttributeData != null)) {
            return false;
        }
        if ((labelNetwork_StringAttributeData != null ? !labelNetwork_StringAttributeData.equals(that.labelNetwork_StringAttributeData) : that.labelNetwork_StringAttributeData != null)) {
            return false;
        }
        return (onTooltipClickListener_OnClickListener == null) == (that.onTooltipClickListener_OnClickListener == null);
    }

    // Mirrors equals: each listener adds 1 if set or 0 if not. For example, with base hash h, all
    // listeners null and the first int 5, the result after that step is 31 × (31^4 × h) + 5.
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + balanceProgress_Int;
        result = 31 * result + tooltipIcon_Int;
        result = 31 * result + (amountRemaining_StringAttributeData != null ? amountRemaining_StringAttributeData.hashCode() : 0);
        result = 31 * result + (balanceMilestone_StringAttributeData != null ? balanceMilestone_StringAttributeData.hashCode() : 0);
        result = 31 * result + (amountSpent_StringAttributeData != null ? amountSpent_StringAttributeData.hashCode() : 0);
        result = 31 * result + (balanceName_StringAttributeData != null ? balanceName_StringAttributeData.hashCode() : 0);
        result = 31 * result + (labelNetwork_StringAttributeData != null ? labelNetwork_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onTooltipClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    // Lists the data attributes and the tooltip listener; the four lifecycle listeners and
    // assigned bits are left out.
    @Override
    public String toString() {
        return "LiveBalanceModel_{"
                + "balanceProgress_Int=" + balanceProgress_Int
                + ", tooltipIcon_Int=" + tooltipIcon_Int
                + ", amountRemaining_StringAttributeData=" + amountRemaining_StringAttributeData
                + ", balanceMilestone_StringAttributeData=" + balanceMilestone_StringAttributeData
                + ", amountSpent_StringAttributeData=" + amountSpent_StringAttributeData
                + ", balanceName_StringAttributeData=" + balanceName_StringAttributeData
                + ", labelNetwork_StringAttributeData=" + labelNetwork_StringAttributeData
                + ", onTooltipClickListener_OnClickListener=" + onTooltipClickListener_OnClickListener
                + "}"
                + super.toString();
    }

    // Returns a fixed 0 rather than a value based on the layout, since getDefaultLayout throws.
    @Override
    public int getViewType() {
        return 0;
    }

    // Returns the full span count, so the row fills the whole width of a grid layout.
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
