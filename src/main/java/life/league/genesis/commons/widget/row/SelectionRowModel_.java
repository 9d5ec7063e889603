/*
 * Builds a SelectionRow view in code for an Epoxy list and pushes four attributes into it:
 * selection state, margin spacing, label text and a selection-change callback. Each attribute
 * setter marks a bit in assignedAttributes and calls onMutation before storing the value. bind
 * applies each assigned value and calls the view's no-argument setter for each unassigned one. The
 * two-model bind compares against the previously bound model and calls only the setters whose
 * value or assignment changed. equals and hashCode compare attribute values but only whether each
 * listener is null, and the lifecycle hooks forward to the optional bound, unbound and visibility
 * listeners.
 */
package life.league.genesis.commons.widget.row;

import android.content.Context;
import android.view.ViewGroup;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class SelectionRowModel_ extends EpoxyModel<SelectionRow> implements GeneratedModel<SelectionRow>, SelectionRowModelBuilder {

    private OnModelBoundListener<SelectionRowModel_, SelectionRow> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<SelectionRowModel_, SelectionRow> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<SelectionRowModel_, SelectionRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<SelectionRowModel_, SelectionRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 0 is isSelected, bit 1 is marginRes, bit 2 is labelText and bit 3 is
     * onSelectionStatusChangedListener; a clear bit makes bind fall back to the view's no-argument
     * setter for that attribute.
     */
    private final BitSet assignedAttributes = new BitSet(4);
    private boolean isSelected;
    private SpacingAttrRes marginRes;
    /**
     * Holds either a literal CharSequence or a string or plurals resource with arguments; it is
     * turned into text only at bind time, using the view's Context.
     */
    private StringAttributeData labelText = new StringAttributeData();
    @Nullable
    private Function1<? super Boolean, Unit> onSelectionStatusChangedListener;

    public SelectionRowModel_() {
        super();
        // The listener starts as null, but bit 3 stays clear, so bind uses the view's default
        // until the setter is called.
        onSelectionStatusChangedListener = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller and records its state, so that the later
        // validateStateHasNotChangedSinceAdded checks can detect changes made after adding.
        addWithDebugValidation(controller);
    }


    @Override
    public SelectionRow buildView(ViewGroup parent) {
        // The view is created directly from the parent's Context, with full parent width and
        // content height, so no layout resource is involved.
        SelectionRow v = new SelectionRow(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SelectionRow object, final int position) {
        // Fails the bind if the model's state changed after it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final SelectionRow object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // The bound listener runs before this check, so a listener that mutates the model during
        // binding is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(SelectionRow object) {
        super.bind(object);
        // Attributes are applied in a fixed order: selection, label, margin, then listener. The
        // label is resolved against the view's own Context.
        if (assignedAttributes.get(0)) {
            object.setIsSelected(isSelected);
        } else {
            object.setIsSelected();
        }
        if (assignedAttributes.get(2)) {
            object.setLabelText(labelText.toString(object.getContext()));
        } else {
            object.setLabelText();
        }
        if (assignedAttributes.get(1)) {
            object.setMarginRes(marginRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes.get(3)) {
            object.setOnSelectionStatusChangedListener(onSelectionStatusChangedListener);
        } else {
            object.setOnSelectionStatusChangedListener();
        }
    }

    @Override
    public void bind(SelectionRow object, EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed field by field, so a full bind is done
        // instead.
        if (!(previousModel instanceof SelectionRowModel_)) {
            bind(object);
            return;
        }
        SelectionRowModel_ that = (SelectionRowModel_) previousModel;
        super.bind(object);
        if (assignedAttributes.get(0)) {
            // The view is updated only when the value differs. If the attribute was assigned
            // before but not now, the view's default is restored; if it is unassigned on both
            // models, nothing is called.
            if (isSelected != that.isSelected) {
                object.setIsSelected(isSelected);
            }
        } else if (that.assignedAttributes.get(0)) {
            object.setIsSelected();
        }
        if (assignedAttributes.get(2)) {
            if (that.assignedAttributes.get(2)) {
                // For example, if the previous model had labelText("A") and this one has
                // labelText("A"), no call is made; with "B" the new text is resolved and set.
                if (labelText != null ? !labelText.equals(that.labelText) : that.labelText != null) {
                    object.setLabelText(labelText.toString(object.getContext()));
                }
            } else {
                object.setLabelText(labelText.toString(object.getContext()));
            }
        } else if (that.assignedAttributes.get(2)) {
            object.setLabelText();
        }
        if (assignedAttributes.get(1)) {
            if (that.assignedAttributes.get(1)) {
                if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
                    object.setMarginRes(marginRes);
                }
            } else {
                object.setMarginRes(marginRes);
            }
        } else if (that.assignedAttributes.get(1)) {
            object.setMarginRes();
        }
        if (assignedAttributes.get(3)) {
            // Only null-ness is compared, as in equals, so swapping one non-null listener for a
            // different non-null one makes no call here.
            if (!that.assignedAttributes.get(3) || (onSelectionStatusChangedListener == null) != (that.onSelectionStatusChangedListener == null)) {
                object.setOnSelectionStatusChangedListener(onSelectionStatusChangedListener);
            }
        } else if (that.assignedAttributes.get(3)) {
            object.setOnSelectionStatusChangedListener();
        }
    }

    @Override
    public void unbind(SelectionRow object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the view's callback so that a recycled view no longer calls this model's
        // listener.
        object.setOnSelectionStatusChangedListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelectionRow object) {
        // The model-level listener is notified before the base class handles the visibility
        // change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SelectionRow object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SelectionRowModel_ isSelected(boolean isSelected) {
        // Every attribute setter follows the same pattern: mark the attribute as assigned, let
        // onMutation check that the model may still change, then store the value.
        assignedAttributes.set(0);
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @NonNull
    public SpacingAttrRes marginRes() {
        return marginRes;
    }

    /**
     * Resolves the label again against the given Context on every call, since resources are stored
     * unresolved.
     */
    public CharSequence getLabelText(Context context) {
        return labelText.toString(context);
    }

    @Nullable
    public Function1<? super Boolean, Unit> onSelectionStatusChangedListener() {
        return onSelectionStatusChangedListener;
    }

    @Override
    public SelectionRowModel_ onSelectionStatusChangedListener(@Nullable Function1<? super Boolean, Unit> onSelectionStatusChangedListener) {
        assignedAttributes.set(3);
        onMutation();
        this.onSelectionStatusChangedListener = onSelectionStatusChangedListener;
        return this;
    }

    @Override
    public SelectionRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
        // The null check comes before onMutation and the bit, so a rejected null leaves the model
        // untouched.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes.set(1);
        onMutation();
        this.marginRes = marginRes;
        return this;
    }

    @Override
    public SelectionRowModel_ labelText(@NonNull CharSequence labelText) {
        onMutation();
        assignedAttributes.set(2);
        if (labelText == null) {
            throw new IllegalArgumentException("labelText cannot be null");
        }
        this.labelText.setValue(labelText);
        return this;
    }

    @Override
    public SelectionRowModel_ labelText(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(2);
        // Only the resource id and arguments are stored; formatting happens when bind resolves the
        // text.
        this.labelText.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public SelectionRowModel_ labelText(@StringRes int stringRes) {
        onMutation();
        assignedAttributes.set(2);
        this.labelText.setValue(stringRes);
        return this;
    }

    @Override
    public SelectionRowModel_ labelTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(2);
        // The plural form is chosen from quantity when the text is resolved, not at this call.
        this.labelText.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public SelectionRowModel_ onBind(OnModelBoundListener<SelectionRowModel_, SelectionRow> onViewBoundListener) {
        onMutation();
        // Lifecycle listeners have no assigned bit; they take part in equals and hashCode only
        // through whether they are null.
        onModelBoundListener_epoxyGeneratedModel = onViewBoundListener;
        return this;
    }

    @Override
    public SelectionRowModel_ onUnbind(OnModelUnboundListener<SelectionRowModel_, SelectionRow> onViewUnboundListener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = onViewUnboundListener;
        return this;
    }

    @Override
    public SelectionRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectionRowModel_, SelectionRow> onVisibilityStateChangedListener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public SelectionRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SelectionRowModel_, SelectionRow> onVisibilityChangedListener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
        return this;
    }

    @Override
    public SelectionRowModel_ layout(@LayoutRes int layoutRes) {
        // The view comes from buildView, so a layout resource cannot be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SelectionRowModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelectionRowModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SelectionRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SelectionRowModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SelectionRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SelectionRowModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SelectionRowModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SelectionRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SelectionRowModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SelectionRowModel_ reset() {
        // Resets every attribute and listener and clears all assigned bits, so the next bind falls
        // back to view defaults. labelText gets a fresh holder rather than a cleared one.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        isSelected = false;
        marginRes = null;
        labelText = new StringAttributeData();
        onSelectionStatusChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public SelectionRowModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always spans the whole grid: with 3 total spans, it returns 3 whatever the
        // position or item count.
        int defaultSpanSize = totalSpanCount;
        return defaultSpanSize;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public String toString() {
        // Listeners are left out because they are compared only by null-ness.
        return "SelectionRowModel_{" +
                "isSelected_Boolean=" + isSelected +
                ", marginRes_SpacingAttrRes=" + marginRes +
                ", labelText_StringAttributeData=" + (labelText) +
                "}" + super.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectionRowModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SelectionRowModel_ that = (SelectionRowModel_) o;
        // Listeners count only by null-ness, so models built with fresh lambda instances on each
        // pass still compare equal.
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
        if (isSelected != that.isSelected) {
            return false;
        }
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
            return false;
        }
        if (labelText != null ? !labelText.equals(that.labelText) : that.labelText != null) {
            return false;
        }
        if ((onSelectionStatusChangedListener == null) != (that.onSelectionStatusChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener contributes 1 or 0. For example, a set bound listener
        // makes this step 31 × the previous result + 1.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (isSelected ? 1 : 0);
        result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
        result = 31 * result + (labelText != null ? labelText.hashCode() : 0);
        result = 31 * result + (onSelectionStatusChangedListener != null ? 1 : 0);
        return result;
    }
}
