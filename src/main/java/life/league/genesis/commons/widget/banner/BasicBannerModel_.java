/*
 * Holds the settings for one BasicBanner row in an Epoxy list (background drawable, margin
 * spacing, description text and click listener), builds the banner view in code, and pushes those
 * settings onto it when bound. A four-bit BitSet records which settings were given, so bind can
 * tell "never set" apart from a default such as 0 or null: unset settings get the view's
 * no-argument setter instead. When the previous model bound to the same view is also a
 * BasicBannerModel_, bind writes only what changed. Every setter calls onMutation before changing
 * state, and the pre- and post-bind hooks check that the model was not changed after being added
 * to a controller. equals and hashCode compare setting values but only whether each listener is
 * null.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A Model is a prototype for a View, allowing you to specify the attributes of a view and use those
 * attributes to build and bind data to that view.
 */
public class BasicBannerModel_ extends com.airbnb.epoxy.EpoxyModel<BasicBanner> implements GeneratedModel<BasicBanner>, BasicBannerModelBuilder {
    /**
     * Called from handlePostBind after the view has been bound; set through onBind and cleared by
     * reset.
     */
    private com.airbnb.epoxy.OnModelBoundListener<BasicBannerModel_, BasicBanner> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<BasicBannerModel_, BasicBanner> onModelUnboundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<BasicBannerModel_, BasicBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<BasicBannerModel_, BasicBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks background, 1 marginRes, 2 descriptionText and 3 onClick; bind and the diffing
     * bind read these bits, not the field values, to decide whether to set or reset a setting.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    @DrawableRes
    private int background_Int_DrawableRes;
    @NonNull
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Starts empty and is replaced with a new instance by reset, so a reused model never carries
     * text from an earlier setup.
     */
    private com.airbnb.epoxy.StringAttributeData descriptionText_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();
    @Nullable
    private View.OnClickListener onClick_OnClickListener;

    /**
     * Runs before bind and passes the given message to the base class check that the model's state
     * is unchanged since it was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, BasicBanner object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BasicBanner object, int position) {
        // The bound listener runs before the second check, so a listener that changes the model is
        // caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BasicBanner buildView(ViewGroup parent) {
        // The view takes the parent's context and fills the parent's width while wrapping its
        // content height.
        BasicBanner v = new BasicBanner(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Full bind writes every setting, either the stored value or the no-argument default setter,
     * so a recycled view never keeps a previous item's margin, text, background or listener.
     */
    @Override
    public void bind(BasicBanner object) {
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            // Text is resolved against the view's context at bind time, so a resource ID with
            // format arguments or a plural with a quantity becomes a concrete string only here.
            object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setDescriptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setBackground(background_Int_DrawableRes);
        } else {
            object.setBackground();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setOnClick(onClick_OnClickListener);
        } else {
            object.setOnClick();
        }
    }

    /**
     * If the previous model is another type, this falls back to a full bind. Otherwise each
     * setting takes one of four paths: set now but not before, so it is written; set in both and
     * different, so it is written; unset now but set before, so the default setter runs; unset in
     * both, so nothing happens. Example: the previous model set margin A, this one never sets
     * margin, so setMarginRes() restores the default.
     */
    @Override
    public void bind(BasicBanner object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof BasicBannerModel_)) {
            bind(object);
            return;
        }
        BasicBannerModel_ that = (BasicBannerModel_) previousModel;
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                object.setMarginRes(marginRes_SpacingAttrRes);
            } else if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
            } else if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
                object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setDescriptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (background_Int_DrawableRes != that.background_Int_DrawableRes) {
                object.setBackground(background_Int_DrawableRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setBackground();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                object.setOnClick(onClick_OnClickListener);
            } else if (((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
                object.setOnClick(onClick_OnClickListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setOnClick();
        }
    }

    @Override
    public void unbind(BasicBanner object) {
        // The click listener is cleared after the unbind listener runs, so a detached view holds
        // no reference to this model's listener.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnClick(null);
    }

    /**
     * Takes the full span count, so in a grid the banner always fills a whole row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * The view comes from buildView, so layout resources are refused here and in layout(int).
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Each id overload forwards to the base model and returns this model for chaining.
     */
    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ background(@DrawableRes int background) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.background_Int_DrawableRes = background;
        return this;
    }

    /**
     * Returns 0 when background was never set or after reset.
     */
    @DrawableRes
    public int background() {
        return background_Int_DrawableRes;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
        // Null is rejected before the bit is set, so a failed call leaves the model unchanged.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    /**
     * Returns null when marginRes was never set or after reset, because the field starts null.
     */
    @NonNull
    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ descriptionText(@StringRes int descriptionTextRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        descriptionText_StringAttributeData.setValue(descriptionTextRes);
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ descriptionText(@StringRes int descriptionTextRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        descriptionText_StringAttributeData.setValue(descriptionTextRes, formatArgs);
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ descriptionText(@NonNull CharSequence descriptionText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        if (descriptionText == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        descriptionText_StringAttributeData.setValue(descriptionText);
        return this;
    }

    /**
     * Resolves the stored text against the given context in the same way bind does.
     */
    public CharSequence getDescriptionText(Context context) {
        return descriptionText_StringAttributeData.toString(context);
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ onClick(@Nullable View.OnClickListener onClick) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.onClick_OnClickListener = onClick;
        return this;
    }

    @Nullable
    public View.OnClickListener onClick() {
        return onClick_OnClickListener;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ onClick(@Nullable OnModelClickListener<BasicBannerModel_, BasicBanner> onClick) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        if (onClick == null) {
            this.onClick_OnClickListener = null;
        } else {
            this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
        }
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ show() {
        super.show();
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ hide() {
        super.hide();
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Clears every listener, bit and value and installs a new text holder before the base reset,
     * returning the model to its unset state for reuse.
     */
    @Override
    public BasicBannerModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        background_Int_DrawableRes = 0;
        marginRes_SpacingAttrRes = null;
        descriptionText_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();
        onClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BasicBanner object) {
        // This model's listener is told about the visibility state before the base class handles
        // it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BasicBanner object) {
        // Same order as the state callback: this model's listener first, then the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ onBind(OnModelBoundListener<BasicBannerModel_, BasicBanner> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ onUnbind(OnModelUnboundListener<BasicBannerModel_, BasicBanner> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BasicBannerModel_, BasicBanner> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    @Override
    public BasicBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BasicBannerModel_, BasicBanner> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * After the base class adds the model, the debug validation hook runs against the same
     * controller.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Listeners count only by whether they are null; background, margin and text count by value.
     * Two models whose listeners differ but are both non-null compare equal, so the controller
     * sees no change and does not rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BasicBannerModel_)) return false;
        if (!super.equals(o)) return false;
        BasicBannerModel_ that = (BasicBannerModel_) o;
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
        if (background_Int_DrawableRes != that.background_Int_DrawableRes) {
            return false;
        }
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
            return false;
        }
        if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
            return false;
        }
        if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: each listener adds 1 or 0, and the value settings add their
        // own hashes in the same order equals checks them.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + background_Int_DrawableRes;
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the four settings followed by the base model's own string; the lifecycle listeners
        // are left out.
        return "BasicBannerModel_{" +
                "background_Int=" + background_Int_DrawableRes +
                ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
                ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData +
                ", onClick_OnClickListener=" + onClick_OnClickListener +
                "}" + super.toString();
    }
}
