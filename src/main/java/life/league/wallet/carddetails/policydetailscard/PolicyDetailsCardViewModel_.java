/*
 * Backs one policy details card row in an Epoxy list: it stores the card content and optional
 * callbacks, builds the card view in code, and pushes the content into the view on bind. Setters
 * call onMutation before changing a field so Epoxy can catch edits made after the model was added.
 * data also sets bit 0 of a BitSet that addTo checks, which makes data mandatory. equals and
 * hashCode use the content and only whether each listener is set, so the list can diff rows and
 * rebind only when the content differs.
 */
package life.league.wallet.carddetails.policydetailscard;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import life.league.wallet.model.GenericCard;

public class PolicyDetailsCardViewModel_ extends EpoxyModel<PolicyDetailsCardView> implements GeneratedModel<PolicyDetailsCardView>, PolicyDetailsCardViewModelBuilder {
    @NonNull
    private GenericCard.PolicyInformationDetails data_PolicyInformationDetails;
    private OnModelBoundListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * One bit per required attribute; bit 0 records that data was set, and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int i, int i2, int i3) {
        // Returns the total span count it is given, so in a grid the row always fills the full
        // width; e.g. with 3 columns it takes all 3.
        return i;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        // A fixed 0 rather than a layout id, since this model has no layout resource.
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PolicyDetailsCardView buildView(ViewGroup viewGroup) {
        // Creates the view from the parent's context; -1 (MATCH_PARENT) makes it as wide as the
        // parent and -2 (WRAP_CONTENT) sizes its height to its content.
        PolicyDetailsCardView policyDetailsCardView = new PolicyDetailsCardView(viewGroup.getContext());
        policyDetailsCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return policyDetailsCardView;
    }

    @Override // life.league.wallet.carddetails.policydetailscard.PolicyDetailsCardViewModelBuilder
    public PolicyDetailsCardViewModel_ data(@NonNull GenericCard.PolicyInformationDetails policyInformationDetails) {
        // Null is rejected before any state changes, so a failed call leaves the model untouched.
        if (policyInformationDetails != null) {
            // The required bit is set and onMutation runs before the field is stored, so a model
            // already added to a controller is caught before it changes.
            this.assignedAttributes_epoxyGeneratedModel.set(0);
            onMutation();
            this.data_PolicyInformationDetails = policyInformationDetails;
            return this;
        }
        throw new IllegalArgumentException("data cannot be null");
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(final PolicyDetailsCardView policyDetailsCardView, int i) {
        OnModelBoundListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        // The callback runs after the view has its data; the validation that follows fails if the
        // callback changed the model during the bind.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, policyDetailsCardView, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final PolicyDetailsCardView policyDetailsCardView, final int i) {
        // Fails if the model was edited after it was added to the controller but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PolicyDetailsCardViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PolicyDetailsCardViewModel_ layout(@LayoutRes int i) {
        // Only views built in code are supported, so any layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override // life.league.wallet.carddetails.policydetailscard.PolicyDetailsCardViewModelBuilder
    public PolicyDetailsCardViewModel_ onBind(OnModelBoundListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelBoundListener) {
        // onMutation comes before the store, as in every setter here, so edits to a model already
        // in a controller are detected.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override // life.league.wallet.carddetails.policydetailscard.PolicyDetailsCardViewModelBuilder
    public PolicyDetailsCardViewModel_ onUnbind(OnModelUnboundListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PolicyDetailsCardViewModel_ reset() {
        // Clears every listener, the required bit and the content, so a reused model must have
        // data set again before addTo will accept it.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.data_PolicyInformationDetails = null;
        super.reset();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(PolicyDetailsCardView policyDetailsCardView) {
        // The base unbind runs before the user's unbind callback.
        super.unbind(policyDetailsCardView);
        OnModelUnboundListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, policyDetailsCardView);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(final PolicyDetailsCardView policyDetailsCardView) {
        super.bind(policyDetailsCardView);
        // Full bind: always pushes the content, even when the view already shows the same data.
        policyDetailsCardView.setData(this.data_PolicyInformationDetails);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float f, float f2, int i, int i2, final PolicyDetailsCardView policyDetailsCardView) {
        OnModelVisibilityChangedListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        // The user's listener is told first, then the base class handles the change.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, policyDetailsCardView, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, policyDetailsCardView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int i, final PolicyDetailsCardView policyDetailsCardView) {
        OnModelVisibilityStateChangedListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        // Same order as onVisibilityChanged: the listener runs before the base class.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, policyDetailsCardView, i);
        }
        super.onVisibilityStateChanged(i, policyDetailsCardView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PolicyDetailsCardViewModel_ show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PolicyDetailsCardViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public PolicyDetailsCardViewModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(final PolicyDetailsCardView policyDetailsCardView, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof PolicyDetailsCardViewModel_)) {
            bind(policyDetailsCardView);
            return;
        }
        PolicyDetailsCardViewModel_ policyDetailsCardViewModel_ = (PolicyDetailsCardViewModel_) epoxyModel;
        super.bind(policyDetailsCardView);
        GenericCard.PolicyInformationDetails policyInformationDetails = this.data_PolicyInformationDetails;
        GenericCard.PolicyInformationDetails policyInformationDetails2 = policyDetailsCardViewModel_.data_PolicyInformationDetails;
        if (policyInformationDetails != null) {
            if (!policyInformationDetails.equals(policyInformationDetails2)) {
                policyDetailsCardView.setData(this.data_PolicyInformationDetails);
                return;
            }
            return;
        }
        if (policyInformationDetails2 != null) {
            // This model's content is null but the previous one was not, so the view is given
            // null.
            policyDetailsCardView.setData(this.data_PolicyInformationDetails);
        }
    }

    @NonNull
    public GenericCard.PolicyInformationDetails data() {
        return this.data_PolicyInformationDetails;
    }

    @Override // life.league.wallet.carddetails.policydetailscard.PolicyDetailsCardViewModelBuilder
    public PolicyDetailsCardViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override // life.league.wallet.carddetails.policydetailscard.PolicyDetailsCardViewModelBuilder
    public PolicyDetailsCardViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PolicyDetailsCardViewModel_, PolicyDetailsCardView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override // life.league.wallet.carddetails.policydetailscard.PolicyDetailsCardViewModelBuilder
    public PolicyDetailsCardViewModel_ id(long j) {
        // Each id overload delegates to the base class and only narrows the return type so
        // chaining keeps the builder type.
        super.id(j);
        return this;
    }

    @Override // life.league.wallet.carddetails.policydetailscard.PolicyDetailsCardViewModelBuilder
    public PolicyDetailsCardViewModel_ id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override // life.league.wallet.carddetails.policydetailscard.PolicyDetailsCardViewModelBuilder
    public PolicyDetailsCardViewModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override // life.league.wallet.carddetails.policydetailscard.PolicyDetailsCardViewModelBuilder
    public PolicyDetailsCardViewModel_ id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // life.league.wallet.carddetails.policydetailscard.PolicyDetailsCardViewModelBuilder
    public PolicyDetailsCardViewModel_ id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override // life.league.wallet.carddetails.policydetailscard.PolicyDetailsCardViewModelBuilder
    public PolicyDetailsCardViewModel_ id(@Nullable CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController epoxyController) {
        // Adds to the controller, runs the debug checks, then requires data; e.g. a model given
        // only id(1) throws with the setData message.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            return;
        }
        throw new IllegalStateException("A value is required for setData");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    @LayoutRes
    public int getDefaultLayout() {
        // Views are built in code, so there is no default layout to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PolicyDetailsCardViewModel_) || !super.equals(obj)) {
            return false;
        }
        PolicyDetailsCardViewModel_ policyDetailsCardViewModel_ = (PolicyDetailsCardViewModel_) obj;
        // Listeners are compared only by whether each one is set, so two models that differ only
        // in which callback object they hold count as equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) == (policyDetailsCardViewModel_.onModelBoundListener_epoxyGeneratedModel == null) && (this.onModelUnboundListener_epoxyGeneratedModel == null) == (policyDetailsCardViewModel_.onModelUnboundListener_epoxyGeneratedModel == null) && (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) == (policyDetailsCardViewModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) && (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) == (policyDetailsCardViewModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            GenericCard.PolicyInformationDetails policyInformationDetails = this.data_PolicyInformationDetails;
            GenericCard.PolicyInformationDetails policyInformationDetails2 = policyDetailsCardViewModel_.data_PolicyInformationDetails;
            // Content equality treats two nulls as equal and otherwise uses the content's equals.
            return policyInformationDetails == null ? policyInformationDetails2 == null : policyInformationDetails.equals(policyInformationDetails2);
        }
        return false;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Combines the fields with the multiply-by-31 pattern; each listener adds 1 if set and 0
        // if not, which matches how equals compares them.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        GenericCard.PolicyInformationDetails policyInformationDetails = this.data_PolicyInformationDetails;
        return hashCode + (policyInformationDetails != null ? policyInformationDetails.hashCode() : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Lists the content first, then appends the base class's description.
        return "PolicyDetailsCardViewModel_{data_PolicyInformationDetails=" + this.data_PolicyInformationDetails + "}" + super.toString();
    }
}
