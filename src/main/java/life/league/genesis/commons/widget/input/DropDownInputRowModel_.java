/*
 * Holds the settings for one DropDownInputRow item in an Epoxy list and copies them onto the view
 * when the list binds it. Chained setters store each value, mark its slot in a bit set and call
 * onMutation first, so all values belong before the model is added to a controller; after that,
 * the model's hash is checked again before and after each bind. The one-argument bind sends every
 * assigned attribute to the view and calls the view's no-argument setter for each unassigned one.
 * The two-argument bind compares against the model bound before and touches only attributes whose
 * state differs. equals and hashCode cover every attribute but compare listeners and callbacks
 * only by whether they are null.
 */
package life.league.genesis.commons.widget.input;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.DropDown;
import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Epoxy compares instances through equals and hashCode to decide whether a row must be rebound, so
 * every attribute that affects the view has to be part of both.
 */
public class DropDownInputRowModel_ extends EpoxyModel<DropDownInputRow> implements GeneratedModel<DropDownInputRow>, DropDownInputRowModelBuilder {
  /**
   * One bit per attribute, 13 in all, set by its setter and read by both bind methods: 0 options,
   * 1 showTooltipIcon, 2 dropDownClickable, 3 isInvalid, 4 marginRes, 5 placeholderText, 6
   * helpText, 7 captionText, 8 selectedValue, 9 questionText, 10 invalidText, 11
   * onSelectionChanged, 12 questionTextOnClick. A clear bit makes bind call the view's no-argument
   * setter instead of passing the stored field, so an unassigned false is not the same as an
   * assigned false.
   */
  private final BitSet assignedAttributes = new BitSet(13);

  /**
   * The four lifecycle listeners are optional; equals and hashCode look only at whether each is
   * null, so swapping one non-null listener for another does not make the model count as changed.
   */
  private OnModelBoundListener<DropDownInputRowModel_, DropDownInputRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DropDownInputRowModel_, DropDownInputRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DropDownInputRowModel_, DropDownInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DropDownInputRowModel_, DropDownInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Stays null until options is called and is set back to null by reset; bind hands it to the view
   * only when bit 0 shows it was assigned.
   */
  @NonNull
  private DropDownInputRow.Options options;
  private boolean showTooltipIcon;
  private boolean dropDownClickable;
  private boolean isInvalid;
  @NonNull
  private SpacingAttrRes marginRes;
  /**
   * Each text attribute holds a literal CharSequence, a string resource with optional format
   * arguments, or a plural resource with a quantity, and is turned into text only when a Context
   * is given.
   */
  private StringAttributeData placeholderText = new StringAttributeData();
  private StringAttributeData helpText = new StringAttributeData();
  private StringAttributeData captionText = new StringAttributeData();
  /**
   * Unlike the other text fields this one starts from an explicit null CharSequence, which fits
   * its setter accepting null and its getter being marked nullable.
   */
  private StringAttributeData selectedValue = new StringAttributeData((CharSequence) null);
  private StringAttributeData questionText = new StringAttributeData();
  private StringAttributeData invalidText = new StringAttributeData();
  @Nullable
  private Function1<? super DropDown.Option, Unit> onSelectionChanged = null;
  /**
   * Holds either the listener passed in directly or a WrappedEpoxyModelClickListener built around
   * a model-aware listener; both questionTextOnClick overloads write here.
   */
  @Nullable
  private View.OnClickListener questionTextOnClickListener = null;

  public DropDownInputRowModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DropDownInputRow buildView(ViewGroup parent) {
    // The view is built in code rather than inflated: full width of the parent and only as tall as
    // its content, with margin-capable layout params.
    DropDownInputRow dropDownInputRow = new DropDownInputRow(parent.getContext());
    dropDownInputRow.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return dropDownInputRow;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DropDownInputRow dataBindingHolder, final int position) {
    // Throws if the model's hash no longer matches the one recorded when it was added, which
    // catches a setter called between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DropDownInputRow object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // the bind is caught by the validation just below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DropDownInputRowModel_ onBind(
      OnModelBoundListener<DropDownInputRowModel_, DropDownInputRow> listener) {
    // onMutation comes first so a model that is already added cannot have a listener swapped in
    // without the change being checked.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DropDownInputRowModel_ onUnbind(
      OnModelUnboundListener<DropDownInputRowModel_, DropDownInputRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DropDownInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropDownInputRowModel_, DropDownInputRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DropDownInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropDownInputRowModel_, DropDownInputRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DropDownInputRow object) {
    // The model's own listener is told first, then the base class handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DropDownInputRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DropDownInputRowModel_ options(@NonNull DropDownInputRow.Options options) {
    // The null check runs before the bit and field are touched, so a rejected call leaves the
    // model exactly as it was.
    if (options == null) {
      throw new IllegalArgumentException("options cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.options = options;
    return this;
  }

  /**
   * Returns null when options was never set or after reset.
   */
  @NonNull
  public DropDownInputRow.Options options() {
    return this.options;
  }

  @Override
  public DropDownInputRowModel_ showTooltipIcon(boolean showTooltipIcon) {
    // Setting false still marks bit 1, so bind calls showTooltipIcon(false) on the view rather
    // than its no-argument overload.
    assignedAttributes.set(1);
    onMutation();
    this.showTooltipIcon = showTooltipIcon;
    return this;
  }

  public boolean showTooltipIcon() {
    return this.showTooltipIcon;
  }

  @Override
  public DropDownInputRowModel_ dropDownClickable(boolean dropDownClickable) {
    assignedAttributes.set(2);
    onMutation();
    this.dropDownClickable = dropDownClickable;
    return this;
  }

  public boolean dropDownClickable() {
    return this.dropDownClickable;
  }

  @Override
  public DropDownInputRowModel_ isInvalid(boolean isInvalid) {
    assignedAttributes.set(3);
    onMutation();
    this.isInvalid = isInvalid;
    return this;
  }

  public boolean isInvalid() {
    return this.isInvalid;
  }

  @Override
  public DropDownInputRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(4);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return this.marginRes;
  }

  @Override
  public DropDownInputRowModel_ placeholderText(@NonNull CharSequence placeholderText) {
    onMutation();
    assignedAttributes.set(5);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText.setValue(placeholderText);
    return this;
  }

  @Override
  public DropDownInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes) {
    onMutation();
    assignedAttributes.set(5);
    this.placeholderText.setValue(placeholderTextStringRes);
    return this;
  }

  @Override
  public DropDownInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes,
      Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.placeholderText.setValue(placeholderTextStringRes, placeholderTextFormatArgs);
    return this;
  }

  @Override
  public DropDownInputRowModel_ placeholderTextQuantityRes(@PluralsRes int placeholderTextPluralRes,
      int placeholderTextQuantity, Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.placeholderText.setValue(placeholderTextPluralRes, placeholderTextQuantity, placeholderTextFormatArgs);
    return this;
  }

  /**
   * Resolves the stored value with the given Context on every call; nothing is cached.
   */
  public CharSequence getPlaceholderText(Context context) {
    return this.placeholderText.toString(context);
  }

  @Override
  public DropDownInputRowModel_ helpText(@NonNull CharSequence helpText) {
    onMutation();
    assignedAttributes.set(6);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText.setValue(helpText);
    return this;
  }

  @Override
  public DropDownInputRowModel_ helpText(@StringRes int helpTextStringRes) {
    onMutation();
    assignedAttributes.set(6);
    this.helpText.setValue(helpTextStringRes);
    return this;
  }

  @Override
  public DropDownInputRowModel_ helpText(@StringRes int helpTextStringRes,
      Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.helpText.setValue(helpTextStringRes, helpTextFormatArgs);
    return this;
  }

  @Override
  public DropDownInputRowModel_ helpTextQuantityRes(@PluralsRes int helpTextPluralRes,
      int helpTextQuantity, Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.helpText.setValue(helpTextPluralRes, helpTextQuantity, helpTextFormatArgs);
    return this;
  }

  public CharSequence getHelpText(Context context) {
    return this.helpText.toString(context);
  }

  @Override
  public DropDownInputRowModel_ captionText(@NonNull CharSequence captionText) {
    onMutation();
    assignedAttributes.set(7);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText.setValue(captionText);
    return this;
  }

  @Override
  public DropDownInputRowModel_ captionText(@StringRes int captionTextStringRes) {
    onMutation();
    assignedAttributes.set(7);
    this.captionText.setValue(captionTextStringRes);
    return this;
  }

  @Override
  public DropDownInputRowModel_ captionText(@StringRes int captionTextStringRes,
      Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.captionText.setValue(captionTextStringRes, captionTextFormatArgs);
    return this;
  }

  @Override
  public DropDownInputRowModel_ captionTextQuantityRes(@PluralsRes int captionTextPluralRes,
      int captionTextQuantity, Object... captionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.captionText.setValue(captionTextPluralRes, captionTextQuantity, captionTextFormatArgs);
    return this;
  }

  public CharSequence getCaptionText(Context context) {
    return this.captionText.toString(context);
  }

  @Override
  public DropDownInputRowModel_ selectedValue(@Nullable CharSequence selectedValue) {
    onMutation();
    assignedAttributes.set(8);
    this.selectedValue.setValue(selectedValue);
    return this;
  }

  @Override
  public DropDownInputRowModel_ selectedValue(@StringRes int selectedValueStringRes) {
    onMutation();
    assignedAttributes.set(8);
    this.selectedValue.setValue(selectedValueStringRes);
    return this;
  }

  @Override
  public DropDownInputRowModel_ selectedValue(@StringRes int selectedValueStringRes,
      Object... selectedValueFormatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.selectedValue.setValue(selectedValueStringRes, selectedValueFormatArgs);
    return this;
  }

  @Override
  public DropDownInputRowModel_ selectedValueQuantityRes(@PluralsRes int selectedValuePluralRes,
      int selectedValueQuantity, Object... selectedValueFormatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.selectedValue.setValue(selectedValuePluralRes, selectedValueQuantity, selectedValueFormatArgs);
    return this;
  }

  @Nullable
  public CharSequence getSelectedValue(Context context) {
    return this.selectedValue.toString(context);
  }

  @Override
  public DropDownInputRowModel_ questionText(@NonNull CharSequence questionText) {
    onMutation();
    assignedAttributes.set(9);
    if (questionText == null) {
      throw new IllegalArgumentException("questionText cannot be null");
    }
    this.questionText.setValue(questionText);
    return this;
  }

  @Override
  public DropDownInputRowModel_ questionText(@StringRes int questionTextStringRes) {
    onMutation();
    assignedAttributes.set(9);
    this.questionText.setValue(questionTextStringRes);
    return this;
  }

  @Override
  public DropDownInputRowModel_ questionText(@StringRes int questionTextStringRes,
      Object... questionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.questionText.setValue(questionTextStringRes, questionTextFormatArgs);
    return this;
  }

  @Override
  public DropDownInputRowModel_ questionTextQuantityRes(@PluralsRes int questionTextPluralRes,
      int questionTextQuantity, Object... questionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.questionText.setValue(questionTextPluralRes, questionTextQuantity, questionTextFormatArgs);
    return this;
  }

  public CharSequence getQuestionText(Context context) {
    return this.questionText.toString(context);
  }

  @Override
  public DropDownInputRowModel_ invalidText(@NonNull CharSequence invalidText) {
    onMutation();
    assignedAttributes.set(10);
    if (invalidText == null) {
      throw new IllegalArgumentException("invalidText cannot be null");
    }
    this.invalidText.setValue(invalidText);
    return this;
  }

  @Override
  public DropDownInputRowModel_ invalidText(@StringRes int invalidTextStringRes) {
    onMutation();
    assignedAttributes.set(10);
    this.invalidText.setValue(invalidTextStringRes);
    return this;
  }

  @Override
  public DropDownInputRowModel_ invalidText(@StringRes int invalidTextStringRes,
      Object... invalidTextFormatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.invalidText.setValue(invalidTextStringRes, invalidTextFormatArgs);
    return this;
  }

  @Override
  public DropDownInputRowModel_ invalidTextQuantityRes(@PluralsRes int invalidTextPluralRes,
      int invalidTextQuantity, Object... invalidTextFormatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.invalidText.setValue(invalidTextPluralRes, invalidTextQuantity, invalidTextFormatArgs);
    return this;
  }

  public CharSequence getInvalidText(Context context) {
    return this.invalidText.toString(context);
  }

  @Override
  public DropDownInputRowModel_ onSelectionChanged(
      @Nullable Function1<? super DropDown.Option, Unit> onSelectionChanged) {
    // Null is accepted and still marks bit 11, so bind hands null to the view rather than calling
    // setOnSelectionChanged with no arguments.
    assignedAttributes.set(11);
    onMutation();
    this.onSelectionChanged = onSelectionChanged;
    return this;
  }

  @Nullable
  public Function1<? super DropDown.Option, Unit> onSelectionChanged() {
    return this.onSelectionChanged;
  }

  @Override
  public DropDownInputRowModel_ questionTextOnClick(
      @Nullable OnModelClickListener<DropDownInputRowModel_, DropDownInputRow> onClickListener) {
    // A model-aware listener is wrapped so the view sees a plain click listener; null clears the
    // field but still marks bit 12 as assigned.
    assignedAttributes.set(12);
    onMutation();
    if (onClickListener == null) {
      this.questionTextOnClickListener = null;
    } else {
      this.questionTextOnClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public DropDownInputRowModel_ questionTextOnClick(
      @Nullable View.OnClickListener onClickListener) {
    // Shares bit 12 and the field with the overload above, so whichever is called last decides the
    // listener.
    assignedAttributes.set(12);
    onMutation();
    this.questionTextOnClickListener = onClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener questionTextOnClick() {
    return this.questionTextOnClickListener;
  }

  @Override
  public void unbind(DropDownInputRow object) {
    // Both callbacks are cleared on the view after the unbound listener runs, so a recycled row no
    // longer holds this model's callbacks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnSelectionChanged(null);
    object.setQuestionTextOnClick(null);
  }

  @Override
  public void bind(final DropDownInputRow object) {
    // Attributes are applied in a fixed order that the diffing bind below repeats, so a full bind
    // and a diffed bind hand the view values in the same sequence.
    super.bind(object);
    if (assignedAttributes.get(11)) {
      // The callback is passed even when it is null, because bit 11 records that null was chosen
      // on purpose.
      object.setOnSelectionChanged(onSelectionChanged);
    } else {
      object.setOnSelectionChanged();
    }
    if (assignedAttributes.get(2)) {
      object.setDropDownClickable(dropDownClickable);
    } else {
      object.setDropDownClickable();
    }
    if (assignedAttributes.get(10)) {
      // Text is resolved with the view's own Context, so resource-based values follow that view's
      // configuration.
      object.setInvalidText(invalidText.toString(object.getContext()));
    } else {
      object.setInvalidText();
    }
    if (assignedAttributes.get(4)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      object.isInvalid(isInvalid);
    } else {
      object.isInvalid();
    }
    if (assignedAttributes.get(5)) {
      object.setPlaceholderText(placeholderText.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes.get(9)) {
      object.setQuestionText(questionText.toString(object.getContext()));
    } else {
      object.setQuestionText();
    }
    if (assignedAttributes.get(6)) {
      object.setHelpText(helpText.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
    if (assignedAttributes.get(8)) {
      object.setSelectedValue(selectedValue.toString(object.getContext()));
    } else {
      object.setSelectedValue();
    }
    if (assignedAttributes.get(7)) {
      object.setCaptionText(captionText.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes.get(1)) {
      object.showTooltipIcon(showTooltipIcon);
    } else {
      object.showTooltipIcon();
    }
    if (assignedAttributes.get(0)) {
      object.setOptions(options);
    } else {
      object.setOptions();
    }
    if (assignedAttributes.get(12)) {
      object.setQuestionTextOnClick(questionTextOnClickListener);
    } else {
      object.setQuestionTextOnClick();
    }
  }

  @Override
  public void bind(final DropDownInputRow object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // applied in full.
    if (!(previousModel instanceof DropDownInputRowModel_)) {
      bind(object);
      return;
    }
    DropDownInputRowModel_ that = (DropDownInputRowModel_) previousModel;
    // The base bind runs before the diff, as in the one-argument bind.
    super.bind(object);
    if (assignedAttributes.get(11)) {
      // Callbacks are compared only by nullness: if both models assigned a non-null callback,
      // nothing is sent and the view keeps the one it got earlier; only a switch between null and
      // non-null, or a previous model that never assigned it, pushes the new one.
      if (!that.assignedAttributes.get(11) || !((onSelectionChanged == null) == (that.onSelectionChanged == null))) {
        object.setOnSelectionChanged(onSelectionChanged);
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setOnSelectionChanged();
    }
    if (assignedAttributes.get(2)) {
      // Booleans compare directly: previous isInvalid true and now false ends in isInvalid(false);
      // if only the previous model assigned it, the no-argument setter runs.
      if (dropDownClickable != that.dropDownClickable) {
        object.setDropDownClickable(dropDownClickable);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setDropDownClickable();
    }
    // Each text attribute has four cases: both assigned and equal does nothing, both assigned but
    // different resends, only this model assigned sends, only the previous model assigned calls
    // the no-argument setter. For example, if the previous row had invalid text and this one never
    // set it, setInvalidText() runs.
    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if (invalidText != null ? !invalidText.equals(that.invalidText) : that.invalidText != null) {
          object.setInvalidText(invalidText.toString(object.getContext()));
        }
      } else {
        object.setInvalidText(invalidText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setInvalidText();
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        // SpacingAttrRes equality decides whether the margin is reapplied.
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      if (isInvalid != that.isInvalid) {
        object.isInvalid(isInvalid);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.isInvalid();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        // Values are compared as stored, before any resource is resolved, so the view gets new
        // text only when the StringAttributeData objects differ.
        if (placeholderText != null ? !placeholderText.equals(that.placeholderText) : that.placeholderText != null) {
          object.setPlaceholderText(placeholderText.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setPlaceholderText();
    }
    if (assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if (questionText != null ? !questionText.equals(that.questionText) : that.questionText != null) {
          object.setQuestionText(questionText.toString(object.getContext()));
        }
      } else {
        object.setQuestionText(questionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setQuestionText();
    }
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        if (helpText != null ? !helpText.equals(that.helpText) : that.helpText != null) {
          object.setHelpText(helpText.toString(object.getContext()));
        }
      } else {
        object.setHelpText(helpText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setHelpText();
    }
    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if (selectedValue != null ? !selectedValue.equals(that.selectedValue) : that.selectedValue != null) {
          object.setSelectedValue(selectedValue.toString(object.getContext()));
        }
      } else {
        object.setSelectedValue(selectedValue.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setSelectedValue();
    }
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if (captionText != null ? !captionText.equals(that.captionText) : that.captionText != null) {
          object.setCaptionText(captionText.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setCaptionText();
    }
    if (assignedAttributes.get(1)) {
      if (showTooltipIcon != that.showTooltipIcon) {
        object.showTooltipIcon(showTooltipIcon);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.showTooltipIcon();
    }
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        // Options equality alone decides whether the view receives the list again, so an Options
        // value that compares equal is not resent even if it is a different instance.
        if (options != null ? !options.equals(that.options) : that.options != null) {
          object.setOptions(options);
        }
      } else {
        object.setOptions(options);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setOptions();
    }
    if (assignedAttributes.get(12)) {
      // Same nullness-only rule as the selection callback above.
      if (!that.assignedAttributes.get(12) || !((questionTextOnClickListener == null) == (that.questionTextOnClickListener == null))) {
        object.setQuestionTextOnClick(questionTextOnClickListener);
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setQuestionTextOnClick();
    }
  }

  /**
   * The override and the methods below delegate to EpoxyModel and return this type so calls keep
   * chaining.
   */
  @Override
  public DropDownInputRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view is built in code, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public DropDownInputRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    options = null;
    showTooltipIcon = false;
    dropDownClickable = false;
    isInvalid = false;
    marginRes = null;
    placeholderText = new StringAttributeData();
    helpText = new StringAttributeData();
    captionText = new StringAttributeData();
    selectedValue = new StringAttributeData((CharSequence) null);
    questionText = new StringAttributeData();
    invalidText = new StringAttributeData();
    onSelectionChanged = null;
    questionTextOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public DropDownInputRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DropDownInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropDownInputRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DropDownInputRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DropDownInputRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropDownInputRowModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DropDownInputRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DropDownInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropDownInputRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropDownInputRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DropDownInputRowModel_)) return false;
    // The base class check runs first, so two models differing in base state are unequal before
    // any field here is looked at.
    if (!super.equals(o)) return false;
    DropDownInputRowModel_ that = (DropDownInputRowModel_) o;
    // Listeners count only by presence, matching hashCode, so equal models can still carry
    // different listener instances.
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
    if (options != null ? !options.equals(that.options) : that.options != null) {
      return false;
    }
    if (showTooltipIcon != that.showTooltipIcon) {
      return false;
    }
    if (dropDownClickable != that.dropDownClickable) {
      return false;
    }
    if (isInvalid != that.isInvalid) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    // Text attributes are compared as stored values, not as the text they resolve to.
    if (placeholderText != null ? !placeholderText.equals(that.placeholderText) : that.placeholderText != null) {
      return false;
    }
    if (helpText != null ? !helpText.equals(that.helpText) : that.helpText != null) {
      return false;
    }
    if (captionText != null ? !captionText.equals(that.captionText) : that.captionText != null) {
      return false;
    }
    if (selectedValue != null ? !selectedValue.equals(that.selectedValue) : that.selectedValue != null) {
      return false;
    }
    if (questionText != null ? !questionText.equals(that.questionText) : that.questionText != null) {
      return false;
    }
    if (invalidText != null ? !invalidText.equals(that.invalidText) : that.invalidText != null) {
      return false;
    }
    // Callbacks compare by nullness only, matching the diffing bind and hashCode.
    if ((onSelectionChanged == null) != (that.onSelectionChanged == null)) {
      return false;
    }
    return (questionTextOnClickListener == null) == (that.questionTextOnClickListener == null);
  }

  @Override
  public int hashCode() {
    // Follows equals field for field, so equal models hash alike; listeners and callbacks add 1 or
    // 0 by presence. Eleven multiply steps follow the showTooltipIcon term, so flipping it from
    // false to true adds 31 to the power 11 to the result, wrapping on int overflow. This hash is
    // what the checks in handlePreBind and handlePostBind compare.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (options != null ? options.hashCode() : 0);
    result = 31 * result + (showTooltipIcon ? 1 : 0);
    result = 31 * result + (dropDownClickable ? 1 : 0);
    result = 31 * result + (isInvalid ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (placeholderText != null ? placeholderText.hashCode() : 0);
    result = 31 * result + (helpText != null ? helpText.hashCode() : 0);
    result = 31 * result + (captionText != null ? captionText.hashCode() : 0);
    result = 31 * result + (selectedValue != null ? selectedValue.hashCode() : 0);
    result = 31 * result + (questionText != null ? questionText.hashCode() : 0);
    result = 31 * result + (invalidText != null ? invalidText.hashCode() : 0);
    result = 31 * result + (onSelectionChanged != null ? 1 : 0);
    result = 31 * result + (questionTextOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values with their types for logging, followed by the base class's own
    // text.
    return "DropDownInputRowModel_{"
        + "options_Options=" + options
        + ", showTooltipIcon_Boolean=" + showTooltipIcon
        + ", dropDownClickable_Boolean=" + dropDownClickable
        + ", isInvalid_Boolean=" + isInvalid
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", placeholderText_StringAttributeData=" + placeholderText
        + ", helpText_StringAttributeData=" + helpText
        + ", captionText_StringAttributeData=" + captionText
        + ", selectedValue_StringAttributeData=" + selectedValue
        + ", questionText_StringAttributeData=" + questionText
        + ", invalidText_StringAttributeData=" + invalidText
        + ", questionTextOnClick_OnClickListener=" + questionTextOnClickListener
        + "}"
        + super.toString();
  }
}
