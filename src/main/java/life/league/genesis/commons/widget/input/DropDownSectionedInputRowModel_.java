/*
 * Describes one full-width DropDownSectionedInputRow for an Epoxy list, holding its items, label,
 * margin and selection callback until Epoxy applies them to the view. Epoxy creates the view in
 * code with buildView, then either bind copies every value onto it, or the two-argument bind
 * pushes only what differs from the previous model. A bit set records which setters ran: addTo
 * uses it to require items and label, and bind uses it to choose between a stored value and the
 * view's no-argument default setter. Every setter calls onMutation before storing its value, so
 * Epoxy can catch changes made after the model was added to a controller.
 */
package life.league.genesis.commons.widget.input;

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

import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class DropDownSectionedInputRowModel_ extends EpoxyModel<DropDownSectionedInputRow>
    implements GeneratedModel<DropDownSectionedInputRow>, DropDownSectionedInputRowModelBuilder {
  /**
   * Called from handlePostBind after the view is bound; equals and hashCode look only at whether
   * it is null, so swapping one listener for another is not a model change.
   */
  private OnModelBoundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> boundListener;

  private OnModelUnboundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> unboundListener;

  private OnModelVisibilityStateChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> visibilityChangedListener;

  // Bits: 0 = items, 1 = label, 2 = marginRes, 3 = onSelectionChanged
  private final BitSet assignedAttributes = new BitSet(4);

  /**
   * Required: addTo throws unless items() was called, and reset puts it back to null until it is
   * set again.
   */
  @NonNull
  private List<? extends DropdownItem> items;

  @NonNull
  private String label;

  /**
   * Optional: when bit 2 is clear, bind calls the view's no-argument setMarginRes instead of
   * passing this field.
   */
  @NonNull
  private SpacingAttrRes marginRes;

  /**
   * Setting it, even to null, sets bit 3, so bind passes this value, null included, rather than
   * calling the view's no-argument setter.
   */
  @Nullable
  private Function1<? super DropdownItem, Unit> onSelectionChanged = null;

  @Override
  public DropDownSectionedInputRow buildView(ViewGroup parent) {
    // No layout resource is inflated; match-parent width with wrap-content height lets the row
    // fill the list's width and size itself to its content.
    DropDownSectionedInputRow v = new DropDownSectionedInputRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final DropDownSectionedInputRow object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener runs before this check, so a listener that edits this model triggers the
    // "changed during the bind call" error.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DropDownSectionedInputRow object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DropDownSectionedInputRowModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Method generated from {@link DropDownSectionedInputRow#setItems}.
   */
  @Override
  public DropDownSectionedInputRowModel_ items(@NonNull List<? extends DropdownItem> items) {
    // The explicit check rejects null from Java callers, where the @NonNull annotation alone would
    // let it through.
    if (items == null) {
      throw new IllegalArgumentException("items cannot be null");
    }

    assignedAttributes.set(0);
    onMutation();
    this.items = items;
    return this;
  }

  /**
   * Method generated from {@link DropDownSectionedInputRow#setLabel}.
   */
  @Override
  public DropDownSectionedInputRowModel_ label(@NonNull String label) {
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }

    assignedAttributes.set(1);
    onMutation();
    this.label = label;
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Epoxy's default layout path is never used here, because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Views created programmatically do not use layout resources, so this always throws.
   */
  @Override
  public DropDownSectionedInputRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Method generated from {@link DropDownSectionedInputRow#setMarginRes}.
   */
  @Override
  public DropDownSectionedInputRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }

    assignedAttributes.set(2);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ onBind(
      OnModelBoundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> listener) {
    // Listener setters also call onMutation, because whether a listener is present is part of
    // equals.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ onUnbind(
      OnModelUnboundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DropDownSectionedInputRow object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The model's own listener runs first, then the superclass handling for the same visibility
    // event.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DropDownSectionedInputRow object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Method generated from {@link DropDownSectionedInputRow#setOnSelectionChanged}.
   */
  @Override
  public DropDownSectionedInputRowModel_ onSelectionChanged(
      @Nullable Function1<? super DropdownItem, Unit> onSelectionChanged) {
    // No null check, unlike the other setters, because null is an allowed callback value.
    assignedAttributes.set(3);
    onMutation();
    this.onSelectionChanged = onSelectionChanged;
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ reset() {
    // Clears every listener, value and assignment bit, so addTo fails again until items and label
    // are set anew.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    assignedAttributes.clear();
    items = null;
    label = null;
    marginRes = null;
    onSelectionChanged = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(DropDownSectionedInputRow object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing the callback stops a recycled view from calling the callback of a model that is no
    // longer bound to it.
    object.setOnSelectionChanged(null);
  }

  @Override
  public void bind(DropDownSectionedInputRow object) {
    super.bind(object);
    if (assignedAttributes.get(3)) {
      object.setOnSelectionChanged(onSelectionChanged);
    } else {
      object.setOnSelectionChanged();
    }
    // Items and label are applied without a bit check because addTo has already required both.
    object.setItems(items);
    object.setLabel(label);
    if (assignedAttributes.get(2)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void bind(final DropDownSectionedInputRow object, EpoxyModel previousModel) {
    // With no previous model of this type to compare against, every value is applied in full.
    if (!(previousModel instanceof DropDownSectionedInputRowModel_)) {
      bind(object);
      return;
    }
    DropDownSectionedInputRowModel_ that = (DropDownSectionedInputRowModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(3)) {
      // The callback is re-applied only when its assignment or its null-ness differs. Example:
      // previous model held callback A and this one holds B, both non-null, so the view is not
      // updated here, which matches how equals compares it.
      if (!that.assignedAttributes.get(3) || (this.onSelectionChanged == null) != (that.onSelectionChanged == null)) {
        object.setOnSelectionChanged(onSelectionChanged);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setOnSelectionChanged();
    }
    // Items are compared with List.equals, so a new list with equal elements leaves the view
    // untouched.
    if (this.items != null ? !this.items.equals(that.items) : that.items != null) {
      object.setItems(items);
    }
    if (this.label != null ? !this.label.equals(that.label) : that.label != null) {
      object.setLabel(label);
    }
    if (assignedAttributes.get(2)) {
      // Same pattern for the margin: apply it if it newly became set or its value changed, and
      // restore the default if it was set before but not now.
      if (!that.assignedAttributes.get(2) || (this.marginRes != null ? !this.marginRes.equals(that.marginRes) : that.marginRes != null)) {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setMarginRes();
    }
  }

  @Override
  public DropDownSectionedInputRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... extraKeys) {
    super.id(key1, extraKeys);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-value checks run only after the model has been handed to the controller.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setItems");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DropDownSectionedInputRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DropDownSectionedInputRowModel_ that = (DropDownSectionedInputRowModel_) o;
    // Listeners and the selection callback count only as present or absent. Items, label and
    // marginRes are compared by value.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (this.items != null ? !this.items.equals(that.items) : that.items != null) {
      return false;
    }
    if (this.label != null ? !this.label.equals(that.label) : that.label != null) {
      return false;
    }
    if (this.marginRes != null ? !this.marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if ((onSelectionChanged == null) != (that.onSelectionChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, so hashCode agrees with the presence-only comparison in equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (items != null ? items.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (onSelectionChanged != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only value properties are printed. The listeners and callback are left out.
    return "DropDownSectionedInputRowModel_{"
        + "items_List=" + items
        + ", label_String=" + label
        + ", marginRes_SpacingAttrRes=" + marginRes
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid the row occupies a full line.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Gets the listener, if there is one.
   */
  @Nullable
  public Function1<? super DropdownItem, Unit> onSelectionChanged() {
    return onSelectionChanged;
  }

  /**
   * Gets the current value of this property on the model.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public List<? extends DropdownItem> items() {
    // Despite @NonNull, this returns null before items is set or after reset; label() and
    // marginRes() behave the same way.
    return items;
  }

  /**
   * Gets the current value of this property on the model.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String label() {
    return label;
  }

  /**
   * Gets the current value of this property on the model.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public DropDownSectionedInputRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
