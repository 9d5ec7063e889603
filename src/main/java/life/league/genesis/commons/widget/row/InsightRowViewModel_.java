/*
 * Describes one full-width InsightRowView row for an Epoxy list. Setters record deleteButtonState,
 * unit, unitContentDescription, value, time, day and two click listeners, and each setter marks
 * its own slot in an eight-bit BitSet. At bind time, each marked slot pushes its stored value into
 * the view, and each unmarked slot calls the view's no-argument setter. When a previous model of
 * this class is given, bind(view, previousModel) touches only the properties whose value or marked
 * state differs. Text is held as StringAttributeData, so literal text, string resources and
 * plurals are resolved against the view's Context only when bound.
 */
package life.league.genesis.commons.widget.row;

import android.content.Context;
import android.view.View;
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Once added to a controller, the model is expected to stay fixed: every setter calls onMutation,
 * and the pre-bind and post-bind hooks check that the state still matches what it was at addTo.
 */
public class InsightRowViewModel_ extends EpoxyModel<InsightRowView> implements GeneratedModel<InsightRowView>, InsightRowViewModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; any of them
   * may be null, and only whether each is null or set counts in equals and hashCode.
   */
  private OnModelBoundListener<InsightRowViewModel_, InsightRowView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InsightRowViewModel_, InsightRowView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InsightRowViewModel_, InsightRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InsightRowViewModel_, InsightRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit i is set once the matching setter runs: 0 deleteButtonState, 1 unit, 2
   * unitContentDescription, 3 value, 4 time, 5 day, 6 onClick, 7 onDeleteClick. The bits are left
   * out of equals and hashCode, and reset clears all of them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  /**
   * Defaults to false; bind sends it to the view only when bit 0 is set.
   */
  private boolean deleteButtonState_Boolean;

  /**
   * Holds either literal text or a resource id with format arguments, and becomes a CharSequence
   * only through toString(Context).
   */
  private StringAttributeData unit_StringAttributeData = new StringAttributeData();

  private StringAttributeData unitContentDescription_StringAttributeData = new StringAttributeData();

  private StringAttributeData value_StringAttributeData = new StringAttributeData();

  private StringAttributeData time_StringAttributeData = new StringAttributeData();

  private StringAttributeData day_StringAttributeData = new StringAttributeData();

  /**
   * Null is a legal assigned value: with bit 6 set, bind passes null to setOnClick, while an unset
   * bit calls the no-argument setOnClick instead.
   */
  @Nullable
  private View.OnClickListener onClick_OnClickListener = null;

  @Nullable
  private View.OnClickListener onDeleteClick_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add runs first; validateStateHasNotChangedSinceAdded later compares the model
    // against the state it had at this point.
    addWithDebugValidation(controller);
  }

  /**
   * Layout resources are unsupported; the view is created programmatically.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InsightRowView buildView(ViewGroup parent) {
    // Builds a fresh view per holder in code from the parent's Context; the width fills the parent
    // and the height wraps the row content.
    InsightRowView v_epoxyGeneratedModel = new InsightRowView(parent.getContext());
    v_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v_epoxyGeneratedModel;
  }

  @Override
  public int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource to take one from.
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final InsightRowView view, final int position) {
    // Fails the bind if any setter ran after addTo, and puts the adapter position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final InsightRowView view, int position) {
    // The bound listener runs before the second check, so a listener that changes this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(InsightRowView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Passing explicit nulls to both click setters keeps a recycled view from calling the handlers
    // of the row it showed before; this differs from the no-argument setters that bind uses for
    // unassigned listeners.
    view.setOnClick(null);
    view.setOnDeleteClick(null);
  }

  @Override
  public InsightRowViewModel_ deleteButtonState(boolean deleteButtonState) {
    // deleteButtonState and the click setters mark their bit before onMutation, while the text
    // setters call onMutation first; either way, a change made after addTo reaches onMutation.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.deleteButtonState_Boolean = deleteButtonState;
    return this;
  }

  /**
   * Reads false both when the flag was never set and when it was set to false; bit 0 tells the two
   * cases apart.
   */
  public boolean deleteButtonState() {
    return deleteButtonState_Boolean;
  }

  @Override
  public InsightRowViewModel_ unit(@NonNull CharSequence unit) {
    // On a null argument, onMutation and the bit 1 mark have already run when the
    // IllegalArgumentException is thrown, and the earlier unit text stays stored.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (unit == null) {
      throw new IllegalArgumentException("unit cannot be null");
    }
    this.unit_StringAttributeData.setValue(unit);
    return this;
  }

  /**
   * Resolves the stored text with the given Context, including a string or plural resource stored
   * through the int overloads.
   */
  public CharSequence getUnit(Context context) {
    return unit_StringAttributeData.toString(context);
  }

  @Override
  public InsightRowViewModel_ unitContentDescription(@NonNull CharSequence unitContentDescription) {
    // Uses bit 2; the same null rule as unit applies.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (unitContentDescription == null) {
      throw new IllegalArgumentException("unitContentDescription cannot be null");
    }
    this.unitContentDescription_StringAttributeData.setValue(unitContentDescription);
    return this;
  }

  public CharSequence getUnitContentDescription(Context context) {
    return unitContentDescription_StringAttributeData.toString(context);
  }

  @Override
  public InsightRowViewModel_ value(@NonNull CharSequence value) {
    // Uses bit 3; the same null rule as unit applies.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (value == null) {
      throw new IllegalArgumentException("value cannot be null");
    }
    this.value_StringAttributeData.setValue(value);
    return this;
  }

  public CharSequence getValue(Context context) {
    return value_StringAttributeData.toString(context);
  }

  @Override
  public InsightRowViewModel_ time(@NonNull CharSequence time) {
    // Uses bit 4; the same null rule as unit applies.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (time == null) {
      throw new IllegalArgumentException("time cannot be null");
    }
    this.time_StringAttributeData.setValue(time);
    return this;
  }

  public CharSequence getTime(Context context) {
    return time_StringAttributeData.toString(context);
  }

  @Override
  public InsightRowViewModel_ day(@NonNull CharSequence day) {
    // Uses bit 5; the same null rule as unit applies.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (day == null) {
      throw new IllegalArgumentException("day cannot be null");
    }
    this.day_StringAttributeData.setValue(day);
    return this;
  }

  public CharSequence getDay(Context context) {
    return day_StringAttributeData.toString(context);
  }

  @Override
  public InsightRowViewModel_ onClick(@Nullable View.OnClickListener onClick) {
    // Passing null still marks bit 6, so bind hands null to setOnClick rather than calling the
    // no-argument form.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public InsightRowViewModel_ onDeleteClick(@Nullable View.OnClickListener onDeleteClick) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.onDeleteClick_OnClickListener = onDeleteClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onDeleteClick() {
    return onDeleteClick_OnClickListener;
  }

  @Override
  public InsightRowViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InsightRowViewModel_, InsightRowView> onVisibilityStateChanged) {
    // The visibility listeners take no bit; they are read only in the two visibility callbacks
    // below.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public InsightRowViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InsightRowViewModel_, InsightRowView> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InsightRowView view) {
    // Calls the model's own listener first, then the base class handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InsightRowView view) {
    // Forwards all four visibility measures unchanged to the listener before the base class sees
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void bind(InsightRowView view) {
    super.bind(view);
    // Example: a model given only the unit "kg" has only bit 1 set, so setUnit receives "kg" and
    // the seven other properties go through their no-argument setters.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      view.setUnitContentDescription(unitContentDescription_StringAttributeData.toString(view.getContext()));
    } else  {
      view.setUnitContentDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      view.setOnDeleteClick(onDeleteClick_OnClickListener);
    } else  {
      view.setOnDeleteClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      view.setUnit(unit_StringAttributeData.toString(view.getContext()));
    } else  {
      view.setUnit();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.setValue(value_StringAttributeData.toString(view.getContext()));
    } else  {
      view.setValue();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setDeleteButtonState(deleteButtonState_Boolean);
    } else  {
      view.setDeleteButtonState();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      view.setDay(day_StringAttributeData.toString(view.getContext()));
    } else  {
      view.setDay();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      view.setOnClick(onClick_OnClickListener);
    } else  {
      view.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      view.setTime(time_StringAttributeData.toString(view.getContext()));
    } else  {
      view.setTime();
    }
  }

  @Override
  public void bind(InsightRowView view, EpoxyModel previousModel) {
    // A previous model of another class, or null, gives nothing to compare with, so the full bind
    // runs instead.
    if (!(previousModel instanceof InsightRowViewModel_)) {
      bind(view);
      return;
    }
    InsightRowViewModel_ that = (InsightRowViewModel_) previousModel;
    // Unlike the full bind, a property is left alone when both models set it to equal values or
    // both leave it unset.
    super.bind(view);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // Each text property has three cases. If it is set in both models and unequal, the text is
        // sent again. If it is set only here, it is sent. If it was set only in the previous
        // model, the no-argument setter runs. The null branch of the test is never taken, because
        // these fields always hold an instance.
        if (unitContentDescription_StringAttributeData != null ? !this.unitContentDescription_StringAttributeData.equals(that.unitContentDescription_StringAttributeData) : that.unitContentDescription_StringAttributeData != null) {
          view.setUnitContentDescription(unitContentDescription_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setUnitContentDescription(unitContentDescription_StringAttributeData.toString(view.getContext()));
      }
    } else  if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      view.setUnitContentDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Listeners are compared only by whether they are null: if both models hold different
      // non-null listeners, setOnDeleteClick is not called and the view keeps the listener it
      // already had.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(7) || ((this.onDeleteClick_OnClickListener == null) != (that.onDeleteClick_OnClickListener == null))) {
        view.setOnDeleteClick(onDeleteClick_OnClickListener);
      }
    } else  if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      view.setOnDeleteClick();
    }
    // The same three cases apply to unit with bit 1; for example, previous "kg" and current "lb"
    // re-send, and previous "kg" and current "kg" skip the call.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (unit_StringAttributeData != null ? !this.unit_StringAttributeData.equals(that.unit_StringAttributeData) : that.unit_StringAttributeData != null) {
          view.setUnit(unit_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setUnit(unit_StringAttributeData.toString(view.getContext()));
      }
    } else  if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      view.setUnit();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (value_StringAttributeData != null ? !this.value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
          view.setValue(value_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setValue(value_StringAttributeData.toString(view.getContext()));
      }
    } else  if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.setValue();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Only the flag values are compared here. Example: the previous model left bit 0 unset, so
      // its flag was false and the view got setDeleteButtonState(); this model sets false. The
      // values match, so no call is made and the view stays as the no-argument setter left it.
      if (this.deleteButtonState_Boolean != that.deleteButtonState_Boolean) {
        view.setDeleteButtonState(deleteButtonState_Boolean);
      }
    } else  if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setDeleteButtonState();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (day_StringAttributeData != null ? !this.day_StringAttributeData.equals(that.day_StringAttributeData) : that.day_StringAttributeData != null) {
          view.setDay(day_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setDay(day_StringAttributeData.toString(view.getContext()));
      }
    } else  if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      view.setDay();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Uses the same null-versus-set test as the delete listener, on bit 6.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6) || ((this.onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        view.setOnClick(onClick_OnClickListener);
      }
    } else  if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      view.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Time is compared last, with bit 4 and the same three cases as the other text properties.
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (time_StringAttributeData != null ? !this.time_StringAttributeData.equals(that.time_StringAttributeData) : that.time_StringAttributeData != null) {
          view.setTime(time_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setTime(time_StringAttributeData.toString(view.getContext()));
      }
    } else  if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      view.setTime();
    }
  }

  @Override
  public InsightRowViewModel_ reset() {
    // Returns every property to its starting state: listeners null, all bits clear, flag false and
    // new empty StringAttributeData objects. The base class resets its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    deleteButtonState_Boolean = false;
    unit_StringAttributeData = new StringAttributeData();
    unitContentDescription_StringAttributeData = new StringAttributeData();
    value_StringAttributeData = new StringAttributeData();
    time_StringAttributeData = new StringAttributeData();
    day_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    onDeleteClick_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * These overrides only narrow the return type so that calls chain on this class.
   */
  @Override
  public InsightRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InsightRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InsightRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InsightRowViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so the row takes the full width of a grid; with totalSpanCount 4
    // it returns 4 whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InsightRowViewModel_)) {
      return false;
    }
    // The base model state must match first; after that, every property of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    InsightRowViewModel_ that = (InsightRowViewModel_) o;
    // Listeners count only as null or set, so two models that differ only in which non-null
    // handler they hold are equal and are not treated as changed.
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
    if (deleteButtonState_Boolean != that.deleteButtonState_Boolean) {
      return false;
    }
    // Text properties are equal when StringAttributeData.equals says so; the assigned bits are not
    // compared.
    if (unit_StringAttributeData != null ? !unit_StringAttributeData.equals(that.unit_StringAttributeData) : that.unit_StringAttributeData != null) {
      return false;
    }
    if (unitContentDescription_StringAttributeData != null ? !unitContentDescription_StringAttributeData.equals(that.unitContentDescription_StringAttributeData) : that.unitContentDescription_StringAttributeData != null) {
      return false;
    }
    if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
      return false;
    }
    if (time_StringAttributeData != null ? !time_StringAttributeData.equals(that.time_StringAttributeData) : that.time_StringAttributeData != null) {
      return false;
    }
    if (day_StringAttributeData != null ? !day_StringAttributeData.equals(that.day_StringAttributeData) : that.day_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    if ((onDeleteClick_OnClickListener == null) != (that.onDeleteClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener adds 1 or 0, and each text
    // property adds its own hash. Example: with super.hashCode() of 0 and only the bound listener
    // set, the first step gives 31 * 0 + 1 = 1, and each later step multiplies by 31 before
    // adding.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (deleteButtonState_Boolean ? 1 : 0);
    result = 31 * result + (unit_StringAttributeData != null ? unit_StringAttributeData.hashCode() : 0);
    result = 31 * result + (unitContentDescription_StringAttributeData != null ? unitContentDescription_StringAttributeData.hashCode() : 0);
    result = 31 * result + (value_StringAttributeData != null ? value_StringAttributeData.hashCode() : 0);
    result = 31 * result + (time_StringAttributeData != null ? time_StringAttributeData.hashCode() : 0);
    result = 31 * result + (day_StringAttributeData != null ? day_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onDeleteClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the eight properties followed by the base model's string; the bits and the four
    // lifecycle listeners are not printed.
    return "InsightRowViewModel_{"
        + "deleteButtonState_Boolean=" + deleteButtonState_Boolean
        + ", unit_StringAttributeData=" + unit_StringAttributeData
        + ", unitContentDescription_StringAttributeData=" + unitContentDescription_StringAttributeData
        + ", value_StringAttributeData=" + value_StringAttributeData
        + ", time_StringAttributeData=" + time_StringAttributeData
        + ", day_StringAttributeData=" + day_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + ", onDeleteClick_OnClickListener=" + onDeleteClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public InsightRowViewModel_ unit(@StringRes int unitStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.unit_StringAttributeData.setValue(unitStringRes);
    return this;
  }

  @Override
  public InsightRowViewModel_ unit(@StringRes int unitStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.unit_StringAttributeData.setValue(unitStringRes, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ unitQuantityRes(@PluralsRes int unitPluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.unit_StringAttributeData.setValue(unitPluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ unitContentDescription(@StringRes int unitContentDescriptionStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.unitContentDescription_StringAttributeData.setValue(unitContentDescriptionStringRes);
    return this;
  }

  @Override
  public InsightRowViewModel_ unitContentDescription(
      @StringRes int unitContentDescriptionStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.unitContentDescription_StringAttributeData.setValue(unitContentDescriptionStringRes, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ unitContentDescriptionQuantityRes(
      @PluralsRes int unitContentDescriptionPluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.unitContentDescription_StringAttributeData.setValue(unitContentDescriptionPluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ value(@StringRes int valueStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.value_StringAttributeData.setValue(valueStringRes);
    return this;
  }

  @Override
  public InsightRowViewModel_ value(@StringRes int valueStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.value_StringAttributeData.setValue(valueStringRes, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ valueQuantityRes(@PluralsRes int valuePluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.value_StringAttributeData.setValue(valuePluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ time(@StringRes int timeStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.time_StringAttributeData.setValue(timeStringRes);
    return this;
  }

  @Override
  public InsightRowViewModel_ time(@StringRes int timeStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.time_StringAttributeData.setValue(timeStringRes, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ timeQuantityRes(@PluralsRes int timePluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.time_StringAttributeData.setValue(timePluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ day(@StringRes int dayStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.day_StringAttributeData.setValue(dayStringRes);
    return this;
  }

  @Override
  public InsightRowViewModel_ day(@StringRes int dayStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.day_StringAttributeData.setValue(dayStringRes, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ dayQuantityRes(@PluralsRes int dayPluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.day_StringAttributeData.setValue(dayPluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InsightRowViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InsightRowViewModel_ id(@Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public InsightRowViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InsightRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InsightRowViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InsightRowViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is built in buildView and never inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InsightRowViewModel_ onBind(OnModelBoundListener<InsightRowViewModel_, InsightRowView> listener) {
    // onBind and onUnbind take no bit; their listeners are read only in handlePostBind and unbind.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InsightRowViewModel_ onUnbind(OnModelUnboundListener<InsightRowViewModel_, InsightRowView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InsightRowViewModel_ onClick(@Nullable OnModelClickListener<InsightRowViewModel_, InsightRowView> listener) {
    // Wraps a model-aware listener as a View.OnClickListener. A null listener stores null but
    // still marks bit 6, so bind passes null to setOnClick.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      // A new wrapper is built on every call; since equals checks only nullness, two models with
      // different wrappers still compare equal.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public InsightRowViewModel_ onDeleteClick(@Nullable OnModelClickListener<InsightRowViewModel_, InsightRowView> listener) {
    // Follows the same rules as onClick above, using bit 7 and setOnDeleteClick.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (listener == null) {
      this.onDeleteClick_OnClickListener = null;
    } else {
      this.onDeleteClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }
}
