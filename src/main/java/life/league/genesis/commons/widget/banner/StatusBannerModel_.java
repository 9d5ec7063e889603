/*
 * Describes one StatusBanner row for an Epoxy list. Each setter stores a value and marks it in a
 * four-bit BitSet, and bind pushes the values onto the view. When a previous model is given, bind
 * compares the two and calls only the setters whose value or assigned state changed; an unassigned
 * attribute goes through the view's no-argument setter. Setters call onMutation, and the pre- and
 * post-bind checks throw if state changed after addTo or during binding, so configure the model
 * fully before adding it. equals and hashCode cover the attribute values and whether each listener
 * is present.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class StatusBannerModel_ extends EpoxyModel<StatusBanner> implements GeneratedModel<StatusBanner>, StatusBannerModelBuilder {

    /**
     * Optional callbacks, where null means no call. equals and hashCode look only at whether each
     * one is null, so swapping one non-null listener for another does not make two models differ.
     */
    private OnModelBoundListener<StatusBannerModel_, StatusBanner> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StatusBannerModel_, StatusBanner> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StatusBannerModel_, StatusBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StatusBannerModel_, StatusBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Assigned attributes: 0 description text style, 1 icon, 2 margin, 3 description text.
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    /**
     * Stays 0 until set, and reset returns it to 0. Bit 0, not the value, decides whether bind
     * uses it.
     */
    private int descriptionTextStyle_Int;
    @DrawableRes
    private int icon_Int;
    @NonNull
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Holds whichever description form was set last: a CharSequence, a string resource with
     * optional format args, or a plurals resource with a quantity. It becomes text only at bind
     * time, through the view's Context.
     */
    private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

    @Override
    public StatusBanner buildView(ViewGroup parent) {
        // The view is as wide as its parent and as tall as its content, e.g. 360dp wide inside a
        // 360dp-wide RecyclerView.
        StatusBanner v = new StatusBanner(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final StatusBanner object, final int position) {
        // Runs before any setter reaches the view. It throws with this message if the model's
        // state differs from what was recorded when it was added, e.g. when a setter is called on
        // a model already in a controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final StatusBanner object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // The bound listener runs first and this check follows, so a listener that calls a setter
        // on this model triggers the 'during the bind call' error.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public StatusBannerModel_ descriptionTextQuantityRes(@PluralsRes int quantityRes, int quantity, Object... objectArray) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        descriptionText_StringAttributeData.setValue(quantityRes, quantity, objectArray);
        return this;
    }

    @Override
    public StatusBannerModel_ descriptionTextStyle(int descriptionTextStyle) {
        // Bit 0 makes bind call setDescriptionTextStyle with this value instead of the no-argument
        // form. Any int is accepted, including 0.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.descriptionTextStyle_Int = descriptionTextStyle;
        return this;
    }

    public int descriptionTextStyle() {
        return descriptionTextStyle_Int;
    }

    @Override
    public StatusBannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public StatusBannerModel_ icon(@DrawableRes int icon) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.icon_Int = icon;
        return this;
    }

    @DrawableRes
    public int icon() {
        return icon_Int;
    }

    @Override
    public StatusBannerModel_ layout(@LayoutRes int layoutRes) {
        // The view is built in code by buildView, so any layout resource is refused.
        // getDefaultLayout throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public StatusBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
        // The null check runs before the bit and onMutation, so a rejected call leaves the model
        // unchanged.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    @NonNull
    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }

    @Override
    public StatusBannerModel_ onBind(OnModelBoundListener<StatusBannerModel_, StatusBanner> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public StatusBannerModel_ onUnbind(OnModelUnboundListener<StatusBannerModel_, StatusBanner> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public StatusBannerModel_ reset() {
        // Returns the model to its freshly built state: listeners dropped, all bits cleared,
        // values zeroed and a new empty text holder. The base class then resets its own fields.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        descriptionTextStyle_Int = 0;
        icon_Int = 0;
        marginRes_SpacingAttrRes = null;
        descriptionText_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public void unbind(StatusBanner object) {
        // Base cleanup runs first, and the unbound listener, if any, is then called with the view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void bind(final StatusBanner object) {
        super.bind(object);
        // Every attribute reaches the view on a full bind, either with its stored value or through
        // the view's no-argument setter. A recycled view therefore gets all four setters called,
        // whatever the model it showed before had set.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setIcon(icon_Int);
        } else
        {
            object.setIcon();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setDescriptionTextStyle(descriptionTextStyle_Int);
        } else
        {
            object.setDescriptionTextStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else
        {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            // The text is resolved here from the view's Context, so a string resource with format
            // args is formatted at this point.
            object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        } else
        {
            object.setDescriptionText();
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StatusBanner object) {
        // The listener is called before the base class handles the same event.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StatusBanner object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public StatusBannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StatusBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public StatusBannerModel_ descriptionText(@NonNull CharSequence charSequence) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        if (charSequence == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        descriptionText_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override
    public StatusBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Resolves the stored description with the given Context, the same way bind does, so callers
     * can read the text a view would show.
     */
    public CharSequence getDescriptionText(Context context) {
        return descriptionText_StringAttributeData.toString(context);
    }

    @Override
    public StatusBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StatusBannerModel_, StatusBanner> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public StatusBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatusBannerModel_, StatusBanner> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public StatusBannerModel_ descriptionText(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.descriptionText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public StatusBannerModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Each id overload passes to the base class and returns this typed as StatusBannerModel_, so
     * chained calls keep the concrete type.
     */
    @Override
    public StatusBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StatusBannerModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StatusBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public void bind(final StatusBanner object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare, so every attribute
        // is set as in the one-argument bind.
        if (!(previousModel instanceof StatusBannerModel_)) {
            bind(object);
            return;
        }
        StatusBannerModel_ that = (StatusBannerModel_) previousModel;
        // super.bind is called rather than bind(object), which would push every attribute. For
        // each attribute there are four cases. Set in both models with a different value calls the
        // setter. Set now but not before also calls it. Not set now but set before calls the
        // no-argument setter. Unset in both does nothing. For example, icon 5 on both models skips
        // setIcon.
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            // Int attributes are compared by value; an equal value skips the setter only if the
            // previous model also assigned it.
            if (icon_Int != that.icon_Int || !that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                object.setIcon(icon_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setIcon();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (descriptionTextStyle_Int != that.descriptionTextStyle_Int || !that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                object.setDescriptionTextStyle(descriptionTextStyle_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setDescriptionTextStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                // Object attributes are compared with equals, so an equal SpacingAttrRes in a
                // different instance skips setMarginRes.
                if (!(marginRes_SpacingAttrRes == null ? that.marginRes_SpacingAttrRes == null : marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes))) {
                    object.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else
            {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                // If the two text holders are equal, the text is not resolved again, which avoids
                // a resource lookup and a setter call.
                if (!(descriptionText_StringAttributeData == null ? that.descriptionText_StringAttributeData == null : descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData))) {
                    object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
                }
            } else
            {
                object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setDescriptionText();
        }
    }

    @Override
    public StatusBannerModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StatusBannerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StatusBannerModel_ id(@Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base class registers the model with the controller first. The second call records
        // its state so that handlePreBind and handlePostBind can later compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        // Requires super.equals to hold, then compares listeners only by presence and the four
        // attribute values field by field.
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatusBannerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StatusBannerModel_ that = (StatusBannerModel_) o;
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
        if (descriptionTextStyle_Int != that.descriptionTextStyle_Int) {
            return false;
        }
        if (icon_Int != that.icon_Int) {
            return false;
        }
        if (marginRes_SpacingAttrRes == null ? that.marginRes_SpacingAttrRes != null : !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes)) {
            return false;
        }
        if (descriptionText_StringAttributeData == null ? that.descriptionText_StringAttributeData != null : !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so each listener adds only 1 or 0. For example, with only a bound
        // listener the first step gives 31 * base + 1, and the attribute values are then folded in
        // with the same multiplier.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + descriptionTextStyle_Int;
        result = 31 * result + icon_Int;
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the four attribute values, without listeners or assigned bits, followed by the
        // base class text.
        return "StatusBannerModel_{" +
                "descriptionTextStyle_Int=" + descriptionTextStyle_Int +
                ", icon_Int=" + icon_Int +
                ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
                ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole span count, e.g. 3 in a 3-span grid, so by default the banner fills
        // its row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returns 0 instead of a layout id, because this view has no layout resource.
        return 0;
    }
}
