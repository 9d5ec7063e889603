/*
 * Describes one full-width card banner row for an Epoxy list, creating the CardBannerView in code
 * rather than from a layout resource. The chained setters store the banner list and the link-click
 * handler and mark each as assigned in a two-bit set. bind then pushes assigned values to the view
 * and calls the view's no-argument setters for unassigned ones. When the model is bound against a
 * previous model of the same type, only attributes that changed are re-applied. Each setter calls
 * onMutation before writing, which lets Epoxy detect changes after the model was added, and equals
 * and hashCode define when two models count as the same for diffing.
 */
package life.league.wallet.components.banner;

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
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.wallet.model.CardBanner;

public class CardBannerViewModel_ extends EpoxyModel<CardBannerView> implements GeneratedModel<CardBannerView>, CardBannerViewModelBuilder {
    /**
     * Optional lifecycle and visibility callbacks; each is invoked only when non-null, and equals
     * and hashCode look only at whether each one is set.
     */
    private OnModelBoundListener<CardBannerViewModel_, CardBannerView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CardBannerViewModel_, CardBannerView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CardBannerViewModel_, CardBannerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CardBannerViewModel_, CardBannerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks that cardBanners was set and bit 1 that onCardBannerLinkClick was set; bind
     * checks these bits rather than the field values, so an explicitly null handler still counts
     * as assigned.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    @NonNull
    private List<CardBanner> cardBanners_List = null;
    @Nullable
    private Function1<? super String, Unit> onCardBannerLinkClick_Function1 = null;

    @Override
    public CardBannerView buildView(ViewGroup parent) {
        // Layout params of -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner spans the
        // list width and its height follows its content.
        CardBannerView cardBannerView = new CardBannerView(parent.getContext());
        cardBannerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return cardBannerView;
    }

    public CardBannerViewModel_() {
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Nullable
    public Function1<? super String, Unit> onCardBannerLinkClick() {
        return this.onCardBannerLinkClick_Function1;
    }

    @NonNull
    public List<CardBanner> cardBanners() {
        return this.cardBanners_List;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation runs after the base addTo so the state at add time is recorded
        // for the validateStateHasNotChangedSinceAdded checks in the bind hooks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public CardBannerViewModel_ cardBanners(@NonNull List<CardBanner> cardBanners) {
        // Null is rejected before the bit is set or onMutation runs, so a failed call leaves both
        // the previous list and the assigned flag as they were.
        if (cardBanners != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(0);
            onMutation();
            this.cardBanners_List = cardBanners;
            return this;
        }
        throw new IllegalArgumentException("cardBanners cannot be null");
    }

    @Override
    public CardBannerViewModel_ onCardBannerLinkClick(@Nullable Function1<? super String, Unit> onCardBannerLinkClick) {
        // Unlike cardBanners, null passes through and still sets bit 1, so bind hands null to the
        // view instead of calling the no-argument setter.
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.onCardBannerLinkClick_Function1 = onCardBannerLinkClick;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CardBannerView object, final int position) {
        // Before the view is bound, this fails if the model's state differs from what was recorded
        // when it was added; position is passed along for the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CardBannerView object, int position) {
        // Read into a local so the null check and the call see the same listener.
        OnModelBoundListener<CardBannerViewModel_, CardBannerView> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Validated again after the bound listener runs, so a listener that changes the model
        // during binding is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(final CardBannerView object) {
        super.bind(object);
        // The handler is applied before the banner list; each attribute falls back to the view's
        // no-argument setter when it was never assigned on this model.
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setOnCardBannerLinkClick(this.onCardBannerLinkClick_Function1);
        } else {
            object.setOnCardBannerLinkClick();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setCardBanners(this.cardBanners_List);
        } else {
            object.setCardBanners();
        }
    }

    @Override
    public void bind(final CardBannerView object, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to compare, so a full bind is done.
        if (!(previousModel instanceof CardBannerViewModel_)) {
            bind(object);
            return;
        }
        CardBannerViewModel_ model_ = (CardBannerViewModel_) previousModel;
        super.bind(object);
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            // The handler is re-applied only if the previous model never assigned one or exactly
            // one of the two handlers is null; if an old handler f is replaced by a new non-null
            // g, no setter call is made and the view keeps f.
            if (!model_.assignedAttributes_epoxyGeneratedModel.get(1) || (this.onCardBannerLinkClick_Function1 == null) != (model_.onCardBannerLinkClick_Function1 == null)) {
                object.setOnCardBannerLinkClick(this.onCardBannerLinkClick_Function1);
            }
        } else if (model_.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setOnCardBannerLinkClick();
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            // If both lists are equal by equals, or both are null, the view already shows them and
            // nothing is set; otherwise the new list is applied.
            if (model_.assignedAttributes_epoxyGeneratedModel.get(0)) {
                List<CardBanner> list = this.cardBanners_List;
                List<CardBanner> list2 = model_.cardBanners_List;
                if (list != null) {
                    if (list.equals(list2)) {
                        // Returning here ends the whole bind, which works only because the banner
                        // list is the last attribute handled.
                        return;
                    }
                } else if (list2 == null) {
                    return;
                }
            }
            object.setCardBanners(this.cardBanners_List);
            return;
        }
        // The list is unassigned now, so the view is reset only if the previous model had assigned
        // one; if neither did, nothing happens.
        if (model_.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setCardBanners();
        }
    }

    @Override
    public CardBannerViewModel_ onBind(OnModelBoundListener<CardBannerViewModel_, CardBannerView> listener) {
        // Like the attribute setters, each listener setter calls onMutation before it writes, but
        // it sets no assigned bit.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardBannerViewModel_ onUnbind(OnModelUnboundListener<CardBannerViewModel_, CardBannerView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardBannerViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardBannerViewModel_, CardBannerView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CardBannerViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CardBannerViewModel_, CardBannerView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CardBannerView object) {
        // Runs the base unbind, then the unbound listener if set, then clears the view's click
        // handler so the recycled view no longer calls this model's callback; the banner list is
        // left on the view.
        super.unbind(object);
        OnModelUnboundListener<CardBannerViewModel_, CardBannerView> onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnCardBannerLinkClick(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final CardBannerView object) {
        // The listener sees the new visibility state before the base class handles it.
        OnModelVisibilityStateChangedListener<CardBannerViewModel_, CardBannerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final CardBannerView object) {
        // The listener gets both percentages and pixel sizes before the base class handles the
        // change.
        OnModelVisibilityChangedListener<CardBannerViewModel_, CardBannerView> onModelVisibilityChangedListener_epoxyGeneratedModel = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CardBannerViewModel_ reset() {
        // Returns the model to its just-constructed state by clearing every listener, both
        // assigned bits and both attribute values before the base reset.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.cardBanners_List = null;
        this.onCardBannerLinkClick_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public CardBannerViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CardBannerViewModel_ layout(@LayoutRes int layoutRes) {
        // Setting a layout resource is refused, for the same reason getDefaultLayout refuses to
        // return one.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CardBannerViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CardBannerViewModel_ id(long id2) {
        super.id(id2);
        return this;
    }

    @Override
    public CardBannerViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CardBannerViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CardBannerViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getViewType() {
        // Every instance reports view type 0.
        return 0;
    }

    @Override
    public CardBannerViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public CardBannerViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CardBannerViewModel_ id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public CardBannerViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // super.equals first compares the base model state, such as the id.
        if (!(o instanceof CardBannerViewModel_) || !super.equals(o)) {
            return false;
        }
        CardBannerViewModel_ that = (CardBannerViewModel_) o;
        // Listeners and the click handler are compared only by whether they are set, so two models
        // that differ only in which non-null handler they hold are equal; the banner lists are
        // compared with equals.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        List<CardBanner> list = this.cardBanners_List;
        if (list == null ? that.cardBanners_List == null : list.equals(that.cardBanners_List)) {
            return (this.onCardBannerLinkClick_Function1 == null) == (that.onCardBannerLinkClick_Function1 == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from the base hash and folds in each field with multiplier 31: each
        // listener adds 1 if set, the list adds its own hashCode, and the handler adds 1 if set.
        // For example, a base of 0, no listeners, a list hash of 5 and a set handler give (5*31)+1
        // = 156; overflow wraps silently.
        int result = super.hashCode();
        int result2 = result * 31;
        int i = 0;
        int result3 = (((((((((result2 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.cardBanners_List != null ? this.cardBanners_List.hashCode() : 0)) * 31;
        if (this.onCardBannerLinkClick_Function1 != null) {
            i = 1;
        }
        return result3 + i;
    }

    @Override
    public String toString() {
        // Only the banner list is printed, followed by the base description; listeners and the
        // handler are left out.
        return "CardBannerViewModel_{cardBanners_List=" + this.cardBanners_List + "}" + super.toString();
    }
}
