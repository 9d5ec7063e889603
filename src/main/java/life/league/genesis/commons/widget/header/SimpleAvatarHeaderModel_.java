/*
 * Epoxy model that builds a SimpleAvatarHeader in code, collects header settings through chained
 * setters, and applies them to the view when it is bound. A nine-bit BitSet records which
 * attributes were set, and bind uses it to choose between passing the stored value and calling the
 * view's no-argument default setter. The four image setters exclude one another, so only the last
 * one called takes effect. The diffing bind(object, previousModel) touches only attributes that
 * differ from the previous model, and equals and hashCode compare the same fields so the
 * controller can tell when a rebind is needed. Setters call onMutation so the base model can
 * police changes made after the model was added to a controller.
 */
package life.league.genesis.commons.widget.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class SimpleAvatarHeaderModel_ extends EpoxyModel<SimpleAvatarHeader> implements GeneratedModel<SimpleAvatarHeader>, SimpleAvatarHeaderModelBuilder {
    /**
     * Bit index per attribute: 0 showSettings, 1 imageSrc, 2 imageResource, 3 imageResourceAttr, 4
     * imageContentId, 5 marginRes, 6 nameText, 7 settingsOnClick, 8 onClick. A clear bit means
     * bind falls back to the view's default for that attribute.
     */
    private final BitSet assignedAttributes = new BitSet(9);
    private OnModelBoundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelBoundListener;
    private OnModelUnboundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelVisibilityChangedListener;
    /**
     * Meaningful only when bit 0 is set; the false default is never pushed to the view, because an
     * unset bit makes bind call the view's default setter instead.
     */
    private boolean showSettings;
    @Nullable
    private Drawable imageSrc_Drawable = null;
    @DrawableRes
    private int imageResource_Int = 0;
    @AttrRes
    private int imageResourceAttr_Int = 0;
    @NonNull
    private String imageContentId_String;
    @NonNull
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Stores a literal, a string resource or a plural resource, and resolves it to text against a
     * Context only at bind time.
     */
    private StringAttributeData nameText_StringAttributeData = new StringAttributeData();
    @Nullable
    private View.OnClickListener settingsOnClick_OnClickListener = null;
    @Nullable
    private View.OnClickListener onClick_OnClickListener = null;

    @Override
    public SimpleAvatarHeader buildView(ViewGroup parent) {
        // The view is built in code from the parent's context, which is why layout and
        // getDefaultLayout throw instead of inflating a resource.
        SimpleAvatarHeader view = new SimpleAvatarHeader(parent.getContext());
        // The header fills the parent's width and wraps its content height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(final SimpleAvatarHeader object, int position) {
        // The bound listener runs before the validation, so a listener that changes the model
        // during bind is reported by the check below.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SimpleAvatarHeader object,
            final int position) {
        // Compares the model's current state with what was recorded when it was added to the
        // controller, catching changes made between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SimpleAvatarHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ imageContentId(@NonNull String imageContentId_String) {
        // The null check comes before any bit or field changes, so a rejected call leaves the
        // model as it was.
        if (imageContentId_String == null) {
            throw new IllegalArgumentException("imageContentId cannot be null");
        }
        // Sets bit 4 and clears bits 1 to 3 and their values, so a later bind uses the content id
        // alone; for example imageResource(r) then imageContentId(s) leaves only bit 4 set.
        this.assignedAttributes.set(4);
        this.assignedAttributes.clear(1);
        this.imageSrc_Drawable =  null;
        this.assignedAttributes.clear(2);
        this.imageResource_Int = 0;
        this.assignedAttributes.clear(3);
        this.imageResourceAttr_Int = 0;
        onMutation();
        this.imageContentId_String = imageContentId_String;
        return this;
    }

    @NonNull
    public String imageContentIdString() {
        return imageContentId_String;
    }

    @Override
    public SimpleAvatarHeaderModel_ imageResource(@DrawableRes int imageResource_Int) {
        // Selecting a drawable resource clears the drawable, attribute and content-id choices, so
        // bind reaches the imageResource branch only.
        this.assignedAttributes.set(2);
        this.assignedAttributes.clear(1);
        this.imageSrc_Drawable =  null;
        this.assignedAttributes.clear(3);
        this.imageResourceAttr_Int = 0;
        this.assignedAttributes.clear(4);
        this.imageContentId_String = null;
        onMutation();
        this.imageResource_Int = imageResource_Int;
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ imageResourceAttr(@AttrRes int imageResourceAttr_Int) {
        // Selecting a theme attribute clears the other three image choices; the attribute id is
        // resolved by the view, not here.
        this.assignedAttributes.set(3);
        this.assignedAttributes.clear(1);
        this.imageSrc_Drawable =  null;
        this.assignedAttributes.clear(2);
        this.imageResource_Int = 0;
        this.assignedAttributes.clear(4);
        this.imageContentId_String = null;
        onMutation();
        this.imageResourceAttr_Int = imageResourceAttr_Int;
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ imageSrc(@Nullable Drawable imageSrc_Drawable) {
        // A null drawable still sets bit 1, so bind passes null to setImageSrc instead of calling
        // the default no-argument setImageSrc.
        this.assignedAttributes.set(1);
        this.assignedAttributes.clear(2);
        this.imageResource_Int = 0;
        this.assignedAttributes.clear(3);
        this.imageResourceAttr_Int = 0;
        this.assignedAttributes.clear(4);
        this.imageContentId_String = null;
        onMutation();
        this.imageSrc_Drawable = imageSrc_Drawable;
        return this;
    }

    @Nullable
    public Drawable imageSrcDrawable() {
        return imageSrc_Drawable;
    }

    @Override
    public SimpleAvatarHeaderModel_ layout(@LayoutRes int arg0) {
        // Layout resources cannot be used because buildView always constructs the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SimpleAvatarHeaderModel_ marginRes(@NonNull SpacingAttrRes marginRes_SpacingAttrRes) {
        // Rejected before bit 5 is set, so a null margin never reaches bind.
        if (marginRes_SpacingAttrRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        this.assignedAttributes.set(5);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes_SpacingAttrRes;
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ nameText(@NonNull  CharSequence nameText) {
        // Here onMutation runs and bit 6 is set before the null check, so a null argument throws
        // after the bit is already set while the earlier text value stays in place.
        onMutation();
        this.assignedAttributes.set(6);
        if (nameText == null) {
            throw new IllegalArgumentException("nameText cannot be null");
        }
        this.nameText_StringAttributeData.setValue(nameText);
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ nameText(@StringRes int stringRes) {
        onMutation();
        this.assignedAttributes.set(6);
        // Only the resource id is stored; the string is looked up when bind calls toString with
        // the view's context.
        this.nameText_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ nameText(@StringRes int stringRes, java.lang.Object... formatArgs) {
        onMutation();
        this.assignedAttributes.set(6);
        // The format arguments are held with the resource id and applied when the text is resolved
        // at bind.
        this.nameText_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ nameTextQuantityRes(@PluralsRes int pluralRes, int quantity, java.lang.Object... formatArgs) {
        onMutation();
        this.assignedAttributes.set(6);
        // The quantity picks the plural form and the format arguments fill it, all resolved later
        // against a Context.
        this.nameText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getNameText(Context context) {
        // Resolves the stored text with the caller's context, so the result follows that context's
        // resources and locale.
        return this.nameText_StringAttributeData.toString(context);
    }

    @Override
    public SimpleAvatarHeaderModel_ onBind(OnModelBoundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelBoundListener) {
        // Only the listener's presence affects equals and hashCode, so swapping one non-null
        // listener for another does not count as a change.
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ onUnbind(OnModelUnboundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.assignedAttributes.clear();
        this.showSettings = false;
        this.imageSrc_Drawable = null;
        this.imageResource_Int = 0;
        this.imageResourceAttr_Int = 0;
        this.imageContentId_String = null;
        this.marginRes_SpacingAttrRes = null;
        this.nameText_StringAttributeData = new StringAttributeData();
        this.settingsOnClick_OnClickListener = null;
        this.onClick_OnClickListener = null;
        // The base reset runs last, after this model's own fields are cleared.
        super.reset();
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ showSettings(boolean showSettings) {
        // Unlike nameText, the bit is set before onMutation, and there is no null case for a
        // primitive.
        this.assignedAttributes.set(0);
        onMutation();
        this.showSettings = showSettings;
        return this;
    }

    public boolean showSettings() {
        return showSettings;
    }

    @Override
    public void unbind(SimpleAvatarHeader object) {
        // The unbound listener is called after the base unbind and before the click listeners are
        // cleared, so it still sees the view with its listeners in place.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // Clearing both click listeners stops a recycled view from calling the callbacks of the
        // model it was last bound to.
        object.setSettingsOnClick(null);
        object.setOnClick(null);
    }

    @Override
    public void bind(SimpleAvatarHeader object) {
        super.bind(object);
        // The chain checks the image bits in order 1 to 4; since the setters keep at most one set,
        // only one branch runs, and with none set the view's default image is used.
        if (this.assignedAttributes.get(1)) {
            object.setImageSrc(imageSrc_Drawable);
        } else if (this.assignedAttributes.get(2)) {
            object.setImageResource(imageResource_Int);
        } else if (this.assignedAttributes.get(3)) {
            object.setImageResourceAttr(imageResourceAttr_Int);
        } else if (this.assignedAttributes.get(4)) {
            object.setImageContentId(imageContentId_String);
        } else {
            object.setImageSrc();
        }
        if (this.assignedAttributes.get(7)) {
            object.setSettingsOnClick(settingsOnClick_OnClickListener);
        } else {
            object.setSettingsOnClick();
        }
        if (this.assignedAttributes.get(0)) {
            object.setShowSettings(showSettings);
        } else {
            object.setShowSettings();
        }
        if (this.assignedAttributes.get(5)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (this.assignedAttributes.get(6)) {
            // The text is resolved with the view's own context, so resource strings match the
            // view's configuration.
            object.setNameText(nameText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setNameText();
        }
        if (this.assignedAttributes.get(8)) {
            object.setOnClick(onClick_OnClickListener);
        } else {
            object.setOnClick();
        }
    }

    @Override
    public SimpleAvatarHeaderModel_ onClick(
            @Nullable OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onClickListener_OnModelClickListener) {
        this.assignedAttributes.set(8);
        onMutation();
        if (onClickListener_OnModelClickListener == null) {
            this.onClick_OnClickListener = null;
        } else {
            // Wraps the model-aware callback as a plain View.OnClickListener so the view can hold
            // it like any other click listener.
            this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClickListener_OnModelClickListener);
        }
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SimpleAvatarHeader view) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SimpleAvatarHeader view) {
        // Same order as onVisibilityChanged: this model's listener first, then the base model.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SimpleAvatarHeaderModel_ settingsOnClick(
            @Nullable OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> settingsOnClickListener_OnModelClickListener) {
        this.assignedAttributes.set(7);
        onMutation();
        if (settingsOnClickListener_OnModelClickListener == null) {
            this.settingsOnClick_OnClickListener = null;
        } else {
            this.settingsOnClick_OnClickListener = new WrappedEpoxyModelClickListener<>(settingsOnClickListener_OnModelClickListener);
        }
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @NonNull
    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }

    @Override
    public SimpleAvatarHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ onClick(@Nullable View.OnClickListener onClickListener_OnClickListener) {
        this.assignedAttributes.set(8);
        onMutation();
        this.onClick_OnClickListener = onClickListener_OnClickListener;
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ settingsOnClick(@Nullable View.OnClickListener settingsOnClickListener_OnClickListener) {
        this.assignedAttributes.set(7);
        onMutation();
        this.settingsOnClick_OnClickListener = settingsOnClickListener_OnClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener onClick() {
        return onClick_OnClickListener;
    }

    @Nullable
    public View.OnClickListener settingsOnClick() {
        return settingsOnClick_OnClickListener;
    }

    /**
     * Each id overload delegates to the base model to compute the id and returns this model so
     * setters can keep chaining.
     */
    @Override
    public SimpleAvatarHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ id(@Nullable Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ id(@Nullable CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public SimpleAvatarHeaderModel_ id(@Nullable CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public void bind(SimpleAvatarHeader object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SimpleAvatarHeaderModel_)) {
            bind(object);
            return;
        }
        SimpleAvatarHeaderModel_ that = (SimpleAvatarHeaderModel_) previousModel;
        // Only the base bind runs here, not this class's full bind, because each attribute below
        // is applied only when it differs.
        super.bind(object);
        // For each attribute: set here and there with equal values does nothing; set here only, or
        // with different values, applies it; set only there restores the default. For example, if
        // showSettings was true before and is false now, setShowSettings(false) runs.
        if (this.assignedAttributes.get(1)) {
            if (that.assignedAttributes.get(1)) {
                if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
                    object.setImageSrc(imageSrc_Drawable);
                }
            } else {
                object.setImageSrc(imageSrc_Drawable);
            }
        } else if (this.assignedAttributes.get(2)) {
            // Compares only the ints; the other image setters zero that model's resource field, so
            // a previous non-resource image reads as 0 here.
            if (imageResource_Int != that.imageResource_Int) {
                object.setImageResource(imageResource_Int);
            }
        } else if (this.assignedAttributes.get(3)) {
            if (imageResourceAttr_Int != that.imageResourceAttr_Int) {
                object.setImageResourceAttr(imageResourceAttr_Int);
            }
        } else if (this.assignedAttributes.get(4)) {
            if (that.assignedAttributes.get(4)) {
                if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
                    object.setImageContentId(imageContentId_String);
                }
            } else {
                object.setImageContentId(imageContentId_String);
            }
        } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2) || that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
            object.setImageSrc();
        }
        if (this.assignedAttributes.get(7)) {
            // Listeners are compared by presence only, matching equals, so a different non-null
            // listener is not re-applied here.
            if (!that.assignedAttributes.get(7) || ((settingsOnClick_OnClickListener == null) != (that.settingsOnClick_OnClickListener == null))) {
                object.setSettingsOnClick(settingsOnClick_OnClickListener);
            }
        } else if (that.assignedAttributes.get(7)) {
            object.setSettingsOnClick();
        }
        if (this.assignedAttributes.get(0)) {
            if (showSettings != that.showSettings) {
                object.setShowSettings(showSettings);
            }
        } else if (that.assignedAttributes.get(0)) {
            object.setShowSettings();
        }
        // Margin values are compared with equals on SpacingAttrRes, so equal but distinct
        // instances do not trigger a margin update.
        if (this.assignedAttributes.get(5)) {
            if (that.assignedAttributes.get(5)) {
                if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                    object.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes.get(5)) {
            object.setMarginRes();
        }
        if (this.assignedAttributes.get(6)) {
            if (that.assignedAttributes.get(6)) {
                // Compares the stored text sources, not the resolved strings, so the text is
                // resolved only when the source changed.
                if ((nameText_StringAttributeData != null ? !nameText_StringAttributeData.equals(that.nameText_StringAttributeData) : that.nameText_StringAttributeData != null)) {
                    object.setNameText(nameText_StringAttributeData.toString(object.getContext()));
                }
            } else {
                object.setNameText(nameText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes.get(6)) {
            object.setNameText();
        }
        if (this.assignedAttributes.get(8)) {
            // The main click listener follows the same presence-only rule as the settings listener
            // above.
            if (!that.assignedAttributes.get(8) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
                object.setOnClick(onClick_OnClickListener);
            }
        } else if (that.assignedAttributes.get(8)) {
            object.setOnClick();
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // After the base add, the model records its current state so the later pre- and post-bind
        // checks can detect changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SimpleAvatarHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SimpleAvatarHeaderModel_ that = (SimpleAvatarHeaderModel_) o;
        // Any listener counts only by presence; two models with different non-null bound listeners
        // are equal here.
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
        if (showSettings != that.showSettings) {
            return false;
        }
        if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
            return false;
        }
        if (imageResource_Int != that.imageResource_Int) {
            return false;
        }
        if (imageResourceAttr_Int != that.imageResourceAttr_Int) {
            return false;
        }
        if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
            return false;
        }
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
            return false;
        }
        if ((nameText_StringAttributeData != null ? !nameText_StringAttributeData.equals(that.nameText_StringAttributeData) : that.nameText_StringAttributeData != null)) {
            return false;
        }
        if ((settingsOnClick_OnClickListener == null) != (that.settingsOnClick_OnClickListener == null)) {
            return false;
        }
        if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // Kept in step with layout(): no layout resource exists for this programmatic view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row in a grid, whatever the position or item count.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // A fixed type means the type is not taken from a default layout resource, which this
        // model does not have.
        return 0;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field: listeners add 1 or 0 by presence and value fields add
        // their own hash, so equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (showSettings ? 1 : 0);
        result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
        result = 31 * result + imageResource_Int;
        result = 31 * result + imageResourceAttr_Int;
        result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (nameText_StringAttributeData != null ? nameText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (settingsOnClick_OnClickListener != null ? 1 : 0);
        result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @AttrRes
    public int imageResourceAttrInt() {
        return imageResourceAttr_Int;
    }

    @DrawableRes
    public int imageResourceInt() {
        return imageResource_Int;
    }

    @Override
    public String toString() {
        // Lists every attribute value, followed by the base model's description; listeners print
        // through their own toString.
        return "SimpleAvatarHeaderModel_{"
                + "showSettings_Boolean=" + showSettings
                + ", imageSrc_Drawable=" + imageSrc_Drawable
                + ", imageResource_Int=" + imageResource_Int
                + ", imageResourceAttr_Int=" + imageResourceAttr_Int
                + ", imageContentId_String=" + imageContentId_String
                + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
                + ", nameText_StringAttributeData=" + nameText_StringAttributeData
                + ", settingsOnClick_OnClickListener=" + settingsOnClick_OnClickListener
                + ", onClick_OnClickListener=" + onClick_OnClickListener
                + "}"
                + super.toString();
    }
}
