/*
 * Holds the settings for one CheckboxInputRow and applies them to the view when Epoxy binds it. A
 * BitSet records which of the five view attributes were set, so an attribute that was never set is
 * cleared through the view's no-argument setter rather than left stale. The two-argument bind
 * compares against the previously bound model and calls only the setters whose values changed.
 * Each setter calls onMutation before storing its value, and the pre- and post-bind hooks check
 * that the model did not change after it was added. Lifecycle listeners are stored separately and
 * fired from handlePostBind, unbind and the visibility callbacks.
 */
package life.league.genesis.commons.widget.input;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;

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
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class CheckboxInputRowModel_ extends EpoxyModel<CheckboxInputRow> implements GeneratedModel<CheckboxInputRow>, CheckboxInputRowModelBuilder {

    /**
     * These four lifecycle listeners have no assigned bit. In equals and hashCode they count only
     * by whether they are present.
     */
    private OnModelBoundListener<CheckboxInputRowModel_, CheckboxInputRow> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CheckboxInputRowModel_, CheckboxInputRow> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CheckboxInputRowModel_, CheckboxInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CheckboxInputRowModel_, CheckboxInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit indices are 0 checked, 1 textStyle, 2 marginRes, 3 text and 4 onCheckedChangeListener. A
     * clear bit makes bind call the view's no-argument setter for that attribute.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    private boolean checked_Boolean;
    @Nullable
    private Integer textStyle_Integer;
    @NonNull
    private SpacingAttrRes marginRes_SpacingAttrRes;
    /**
     * Holds a literal CharSequence, a string resource with format args, or a plural resource. It
     * is resolved against a Context only at bind time.
     */
    private StringAttributeData text_StringAttributeData;
    @Nullable
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener_OnCheckedChangeListener;

    /**
     * The text holder is created up front so the text setters can call setValue on it without a
     * null check.
     */
    public CheckboxInputRowModel_() {
        super();
        this.textStyle_Integer = null;
        this.text_StringAttributeData = new StringAttributeData();
        this.onCheckedChangeListener_OnCheckedChangeListener = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base class adds the model to the controller first, then the debug validation hook
        // runs on that controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public CheckboxInputRow buildView(ViewGroup parent) {
        // The row is built in code rather than inflated. It fills the parent's width, wraps its
        // content's height, and gets margin-capable layout params.
        CheckboxInputRow v = new CheckboxInputRow(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(CheckboxInputRow holder, EpoxyModel previousModel) {
        // A previous model of any other type gives nothing useful to compare, so the full bind
        // runs instead.
        if (!(previousModel instanceof CheckboxInputRowModel_)) {
            bind(holder);
            return;
        }
        CheckboxInputRowModel_ that = (CheckboxInputRowModel_) previousModel;
        super.bind(holder);
        // Four cases apply. Both set with equal styles (say 12 and 12) makes no call; both set
        // with different styles applies the new one. Set here but not before always applies. Unset
        // here but set before restores the view default. Both unset does nothing.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                if ((textStyle_Integer != null ? !textStyle_Integer.equals(that.textStyle_Integer) : that.textStyle_Integer != null)) {
                    holder.setTextStyle(textStyle_Integer);
                }
            } else {
                holder.setTextStyle(textStyle_Integer);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            holder.setTextStyle();
        }
        // The previous checked value is compared even when the previous model never set it. Its
        // field is then false, so checked(false) here makes no call.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if(checked_Boolean != that.checked_Boolean) {
                holder.setChecked(checked_Boolean);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            holder.setChecked();
        }
        // Listeners are compared only by null versus non-null. If both models set a non-null
        // listener, this skips the call and the view keeps the listener it already has.
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(4) || ((onCheckedChangeListener_OnCheckedChangeListener == null) != (that.onCheckedChangeListener_OnCheckedChangeListener == null))) {
                holder.setOnCheckedChangeListener(onCheckedChangeListener_OnCheckedChangeListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            holder.setOnCheckedChangeListener();
        }
        // Same four-case pattern as textStyle, using SpacingAttrRes equality.
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                    holder.setMarginRes(marginRes_SpacingAttrRes);
                }
            } else {
                holder.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            holder.setMarginRes();
        }
        // Text is resolved with the row's Context only when the stored data differs by
        // StringAttributeData equality, or when the previous model had no text.
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
                    holder.setText(text_StringAttributeData.toString(holder.getContext()));
                }
            } else {
                holder.setText(text_StringAttributeData.toString(holder.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            holder.setText();
        }
    }

    @Override
    public void bind(CheckboxInputRow object) {
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setTextStyle(textStyle_Integer);
        } else {
            object.setTextStyle();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setChecked(checked_Boolean);
        } else {
            object.setChecked();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setOnCheckedChangeListener(onCheckedChangeListener_OnCheckedChangeListener);
        } else {
            object.setOnCheckedChangeListener();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setText(text_StringAttributeData.toString(object.getContext()));
        } else {
            object.setText();
        }
    }

    @Override
    public void unbind(CheckboxInputRow object) {
        // The unbind listener runs before the checked-change listener is cleared. Clearing it
        // means a recycled row no longer calls back into this model's listener.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnCheckedChangeListener(null);
    }

    @Override
    public CheckboxInputRowModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ checked(boolean checked) {
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.checked_Boolean = checked;
        return this;
    }

    /**
     * Returns the stored flag, which is false both after reset and when checked was never called.
     */
    public boolean checked() {
        return this.checked_Boolean;
    }

    @Override
    public CheckboxInputRowModel_ textStyle(@Nullable Integer textStyle) {
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.textStyle_Integer = textStyle;
        return this;
    }

    @Nullable
    public Integer textStyle() {
        return this.textStyle_Integer;
    }

    @Override
    public CheckboxInputRowModel_ marginRes(@NonNull  SpacingAttrRes marginRes) {
        // The null check comes before the bit and onMutation, so a rejected call leaves the model
        // unchanged.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    @NonNull

    public SpacingAttrRes marginRes() {
        return this.marginRes_SpacingAttrRes;
    }

    @Override
    public CheckboxInputRowModel_ text(@NonNull  CharSequence text) {
        // Here onMutation and bit 3 come before the null check. A null argument therefore throws
        // with bit 3 already set and the previous text value still stored.
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        if (text == null) {
            throw new IllegalArgumentException("text cannot be null");
        }
        this.text_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ text(@StringRes int textRes)
     {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        // Only the resource id is stored; the string is looked up when bind resolves it against
        // the view's Context.
        this.text_StringAttributeData.setValue(textRes);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ text(@StringRes int textRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.text_StringAttributeData.setValue(textRes, formatArgs);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        // For example, a pluralRes with quantity 3 and formatArgs (3) stores all three. The plural
        // form for 3 is chosen at bind time.
        this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored text with the caller's Context, the same way bind does with the row's
     * Context.
     */
    public CharSequence getText(Context context) {
        return this.text_StringAttributeData.toString(context);
    }

    @Override
    public CheckboxInputRowModel_ onCheckedChangeListener(@Nullable  OnModelCheckedChangeListener<CheckboxInputRowModel_, CheckboxInputRow> onCheckedChangeListener) {
        // The model-aware listener is wrapped so it can be stored as a plain CompoundButton
        // listener. Passing null still sets bit 4, so bind hands null to the view instead of
        // calling its default setter.
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        if (onCheckedChangeListener == null) {
            this.onCheckedChangeListener_OnCheckedChangeListener = null;
        } else {
            this.onCheckedChangeListener_OnCheckedChangeListener = new WrappedEpoxyModelCheckedChangeListener<CheckboxInputRowModel_, CheckboxInputRow>(onCheckedChangeListener);
        }
        return this;
    }

    @Override
    public CheckboxInputRowModel_ onCheckedChangeListener(@Nullable  CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // A plain listener is stored as given, with no wrapper.
        this.assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.onCheckedChangeListener_OnCheckedChangeListener = onCheckedChangeListener;
        return this;
    }

    @Nullable

    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener() {
        return this.onCheckedChangeListener_OnCheckedChangeListener;
    }

    @Override
    public CheckboxInputRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ onBind(OnModelBoundListener<CheckboxInputRowModel_, CheckboxInputRow> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public CheckboxInputRowModel_ onUnbind(OnModelUnboundListener<CheckboxInputRowModel_, CheckboxInputRow> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public CheckboxInputRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CheckboxInputRowModel_, CheckboxInputRow> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public CheckboxInputRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CheckboxInputRowModel_, CheckboxInputRow> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The row is always built in code by buildView, so there is no layout resource to return;
        // asking for one throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CheckboxInputRowModel_ layout(@LayoutRes int layoutRes) {
        // Setting a layout resource is rejected for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CheckboxInputRowModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CheckboxInputRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CheckboxInputRowModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CheckboxInputRowModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.checked_Boolean = false;
        this.textStyle_Integer = null;
        this.marginRes_SpacingAttrRes = null;
        this.text_StringAttributeData = new StringAttributeData();
        this.onCheckedChangeListener_OnCheckedChangeListener = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, CheckboxInputRow object, final int position) {
        // Fails if a setter ran between the model being added to the controller and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CheckboxInputRow object, int position) {
        // The bound listener runs before the check, so a setter called from inside that listener
        // is caught as a change during bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CheckboxInputRow object) {
        // The user listener is notified before the base class handles the state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CheckboxInputRow object) {
        // Same ordering as the state callback: the user listener first, then the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always spans the full width. For example, in a 3-column grid it gets 3 spans
        // whatever its position.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        // Two models that differ only in which non-null listener they hold compare equal, because
        // listeners are checked only for presence. The assigned-attribute bits are not compared.
        if (this == o) return true;
        if (!(o instanceof CheckboxInputRowModel_)) return false;
        if (!super.equals(o)) return false;
        CheckboxInputRowModel_ that = (CheckboxInputRowModel_) o;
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
        if (checked_Boolean != that.checked_Boolean) {
            return false;
        }
        if (textStyle_Integer != null ? !textStyle_Integer.equals(that.textStyle_Integer) : that.textStyle_Integer != null) {
            return false;
        }
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
            return false;
        }
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
            return false;
        }
        if ((onCheckedChangeListener_OnCheckedChangeListener == null) != (that.onCheckedChangeListener_OnCheckedChangeListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Listeners add 1 or 0 for presence, attribute fields add their own hash
        // or 0 for null, and each step multiplies by 31.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (checked_Boolean ? 1 : 0);
        result = 31 * result + (textStyle_Integer != null ? textStyle_Integer.hashCode() : 0);
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onCheckedChangeListener_OnCheckedChangeListener == null ? 0 : 1);
        return result;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String toString() {
        // Lists the five attribute fields but none of the lifecycle listeners, then appends the
        // base class's string.
        return "CheckboxInputRowModel_{" +
                "checked_Boolean=" + checked_Boolean +
                ", textStyle_Integer=" + textStyle_Integer +
                ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
                ", text_StringAttributeData=" + text_StringAttributeData +
                ", onCheckedChangeListener_OnCheckedChangeListener=" + onCheckedChangeListener_OnCheckedChangeListener +
                "}" + super.toString();
    }
}
