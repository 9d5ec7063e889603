/*
 * Implements the error banner as an Epoxy model that builds its view in code rather than from a
 * layout. Setters store optional callbacks and call onMutation, so changes made after the model is
 * added to a controller are caught. addTo records the model's state, and handlePreBind and
 * handlePostBind check that it has not changed by bind time. The callback fields feed equals and
 * hashCode only as set-or-unset flags, which drives Epoxy's diffing, and reset clears them all.
 */
package life.league.genesis.commons.widget.error;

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

public class AssetErrorBannerModel_ extends EpoxyModel<AssetErrorBanner> implements GeneratedModel<AssetErrorBanner>, AssetErrorBannerModelBuilder {

    /**
     * Optional callbacks, each null until its setter is called; a later setter call replaces the
     * earlier listener.
     */
    private OnModelBoundListener<AssetErrorBannerModel_, AssetErrorBanner> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AssetErrorBannerModel_, AssetErrorBanner> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AssetErrorBannerModel_, AssetErrorBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AssetErrorBannerModel_, AssetErrorBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public AssetErrorBanner buildView(ViewGroup parent) {
        AssetErrorBanner v = new AssetErrorBanner(parent.getContext());
        // MarginLayoutParams with match-parent width and wrap-content height make the banner fill
        // the row's width and size its height to its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AssetErrorBanner dataBindingHolder,
                              final int position) {
        // Throws if the model's hash differs from the value captured in addTo, which catches edits
        // made after the model was added.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final AssetErrorBanner dataBindingHolder,
                               final int position) {
        // The bound listener runs after the view is bound, and the check that follows catches any
        // change the listener made to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(AssetErrorBanner dataBindingHolder) {
        super.bind(dataBindingHolder);
    }

    @Override
    public void bind(AssetErrorBanner dataBindingHolder, EpoxyModel<?> previouslyBoundModel) {
        // With no content properties to diff, binding after a different model type and binding
        // after another banner both come down to the base bind.
        if (!(previouslyBoundModel instanceof AssetErrorBannerModel_)) {
            bind(dataBindingHolder);
            return;
        }
        super.bind(dataBindingHolder);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The banner always takes the full row, so in a 3-column grid this returns 3. A non-null
        // spanSizeOverride still takes precedence, because Epoxy consults it before calling this.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returning 0 lets Epoxy assign the view type from the model class, as there is no layout
        // resource to key on.
        return 0;
    }

    @Override
    public AssetErrorBannerModel_ onBind(
            OnModelBoundListener<AssetErrorBannerModel_, AssetErrorBanner> listener) {
        // onMutation must come first: once the model is in a controller it rejects the change, so
        // listeners have to be set before addTo.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public AssetErrorBannerModel_ onUnbind(
            OnModelUnboundListener<AssetErrorBannerModel_, AssetErrorBanner> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public AssetErrorBannerModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AssetErrorBannerModel_, AssetErrorBanner> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AssetErrorBannerModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AssetErrorBannerModel_, AssetErrorBanner> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, AssetErrorBanner dataBindingHolder) {
        // The user listener sees the visibility change before the base model handles it.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AssetErrorBanner dataBindingHolder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public void unbind(AssetErrorBanner dataBindingHolder) {
        // Here the base unbind runs before the listener, so the listener sees the view already
        // unbound.
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // No layout resource exists for this view because buildView creates it, so both asking for
        // a layout and setting one throw.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public AssetErrorBannerModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public AssetErrorBannerModel_ show() {
        // show and hide only narrow the return type, so chaining stays on this class.
        super.show();
        return this;
    }

    @Override
    public AssetErrorBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(long id) {
        // Each id overload defers to EpoxyModel and returns this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyValues) {
        super.id(key, otherKeyValues);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base add, this records the current hash so later validation can detect
        // mutation.
        addWithDebugValidation(controller);
    }

    @Override
    public AssetErrorBannerModel_ reset() {
        // Clears every callback before the base reset, returning the model to its unconfigured
        // state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AssetErrorBannerModel_)) return false;
        if (!super.equals(o)) return false;
        AssetErrorBannerModel_ that = (AssetErrorBannerModel_) o;
        // Listeners are compared only by whether they are set, not by identity. Replacing one
        // non-null listener with another therefore does not count as a change and does not make
        // Epoxy rebind the item.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set and 0 if not. With only the bound listener
        // set, the four steps add 1, then 0, 0 and 0, each after a multiply by 31, which keeps
        // equal models' hashes equal.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows no fields of its own, only an empty brace pair before the base description.
        return "AssetErrorBannerModel_{"
                + "}" + super.toString();
    }
}
