/*
 * Describes one list item for an Epoxy controller that shows a PolicyDetailsSlotView built in code
 * rather than from a layout resource. Callers set a PolicyDetailsInfo and optional lifecycle
 * listeners through chained setters, each of which calls onMutation before storing its value, then
 * add the model to a controller. When Epoxy binds, the info is pushed into the view, and the call
 * is skipped when a previous model held an equal value. The bound, unbound and visibility hooks
 * forward to whichever listeners are set. Equality and hash code cover the info and only whether
 * each listener is present, and the bind hooks check that this state did not change after the
 * model was added.
 */
package life.league.wallet.carddetails.policydetailscard;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.wallet.configuration.PolicyDetailsInfo;

public class PolicyDetailsSlotViewModel_ extends EpoxyModel<PolicyDetailsSlotView> implements GeneratedModel<PolicyDetailsSlotView>, PolicyDetailsSlotViewModelBuilder {

    /**
     * Listener slots start as null until set; each is invoked only when non-null, and only whether
     * it is set counts in equals and hashCode.
     */
    private OnModelBoundListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Nullable
    private PolicyDetailsInfo policyDetailsInfo_PolicyDetailsInfo = null;

    @Nullable
    public PolicyDetailsInfo policyDetailsInfo() {
        return policyDetailsInfo_PolicyDetailsInfo;
    }

    @Override
    public PolicyDetailsSlotViewModel_ policyDetailsInfo(@Nullable PolicyDetailsInfo policyDetailsInfo) {
        // Called before the assignment so Epoxy can reject a change to a model already added to a
        // controller; every setter below keeps this same order.
        onMutation();
        this.policyDetailsInfo_PolicyDetailsInfo = policyDetailsInfo;
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public PolicyDetailsSlotViewModel_ onBind(
        OnModelBoundListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ onUnbind(
        OnModelUnboundListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<PolicyDetailsSlotViewModel_, PolicyDetailsSlotView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public PolicyDetailsSlotView buildView(ViewGroup parent) {
        // Nothing is inflated: the view is constructed from the parent's context and laid out at
        // full parent width with height wrapping its content.
        PolicyDetailsSlotView v = new PolicyDetailsSlotView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
        final PolicyDetailsSlotView object, final int position) {
        // Catches edits made between addTo and this bind by comparing the model's current state
        // with the state recorded when it was added, which is why equals and hashCode must cover
        // every field that affects the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final PolicyDetailsSlotView object, int position) {
        // The bound listener sees the view after the info has been set; the check that follows
        // fails if the listener itself mutated the model during bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row in a grid: with 3 total spans this returns 3, so no other
        // item shares the row.
        return totalSpanCount;
    }

    @Override
    public PolicyDetailsSlotViewModel_ layout(@LayoutRes int arg0) {
        // This model builds its view in code, so choosing a layout resource is refused outright
        // instead of being ignored.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PolicyDetailsSlotViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public void bind(final PolicyDetailsSlotView object) {
        super.bind(object);
        // A full bind sets the info unconditionally, null included.
        object.setPolicyDetailsInfo(policyDetailsInfo_PolicyDetailsInfo);
    }

    @Override
    public void bind(final PolicyDetailsSlotView object, EpoxyModel previousModel) {
        // A previous model of any other type cannot be diffed field by field, so this falls back
        // to a full bind.
        if (!(previousModel instanceof PolicyDetailsSlotViewModel_)) {
            bind(object);
            return;
        }
        PolicyDetailsSlotViewModel_ that = (PolicyDetailsSlotViewModel_) previousModel;
        super.bind(object);
        // This is a null-safe comparison with the previous model's info. If both values are null,
        // nothing is set. If the old value is non-null and the new one is null,
        // setPolicyDetailsInfo(null) runs so the view does not keep the stale info.
        if ((policyDetailsInfo_PolicyDetailsInfo != null ? !policyDetailsInfo_PolicyDetailsInfo.equals(that.policyDetailsInfo_PolicyDetailsInfo) : that.policyDetailsInfo_PolicyDetailsInfo != null)) {
            object.setPolicyDetailsInfo(policyDetailsInfo_PolicyDetailsInfo);
        }
    }

    @Override
    public void unbind(PolicyDetailsSlotView object) {
        super.unbind(object);
        // The unbound listener is notified only after the base class has finished its own unbind
        // work.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public PolicyDetailsSlotViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PolicyDetailsSlotViewModel_ reset() {
        // Clears every listener and the info before the base reset, so this model's own fields end
        // up matching those of a new instance.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.policyDetailsInfo_PolicyDetailsInfo = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, final PolicyDetailsSlotView object) {
        // The custom listener runs before the base handling; the visibility-state hook below
        // follows the same order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final PolicyDetailsSlotView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views here are created programmatically, so asking for a default layout resource is an
        // error rather than a fallback.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public String toString() {
        // Prints this model's info first, then appends the base description, so both this model's
        // data and the fields the base class keeps appear.
        return "PolicyDetailsSlotViewModel_{" +
            "policyDetailsInfo_PolicyDetailsInfo=" + policyDetailsInfo_PolicyDetailsInfo +
            "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also admits subclasses; the base comparison then covers the fields
        // the base class keeps.
        if (!(o instanceof PolicyDetailsSlotViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PolicyDetailsSlotViewModel_ that = (PolicyDetailsSlotViewModel_) o;
        // Listeners are compared only by whether they are set. Two models that each hold a
        // different lambda are still equal, so a rebuild that passes fresh listener objects is not
        // treated as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((policyDetailsInfo_PolicyDetailsInfo != null ? !policyDetailsInfo_PolicyDetailsInfo.equals(that.policyDetailsInfo_PolicyDetailsInfo) : that.policyDetailsInfo_PolicyDetailsInfo != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener contributes 1 if set and 0 if not, never its own hash. For
        // example, from base hash h with only the bound listener set and null info, the result is
        // (31h + 1) multiplied by 31 four more times.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (policyDetailsInfo_PolicyDetailsInfo != null ? policyDetailsInfo_PolicyDetailsInfo.hashCode() : 0);
        return result;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
