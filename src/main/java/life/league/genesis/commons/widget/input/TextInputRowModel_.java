/*
 * Describes one TextInputRow for an Epoxy list: chained setters store attribute values, and bind
 * copies them onto a row view built in code. Each attribute setter marks its slot in
 * assignedAttributes and calls onMutation, so Epoxy can detect changes made after the model was
 * added to a controller. A full bind pushes every assigned value, and for each unassigned
 * attribute it calls the view's no-argument overload instead. The bind overload that takes the
 * previous model skips any attribute whose stored value and assigned state match that model.
 * equals and hashCode compare stored values, but only the null or non-null state of callbacks, and
 * reset returns every field and slot to its starting state.
 */
package life.league.genesis.commons.widget.input;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A [com.airbnb.epoxy.EpoxyModel] for the [TextInputRow] for use in [com.airbnb.epoxy.EpoxyController]s.
 */
public class TextInputRowModel_ extends EpoxyModel<TextInputRow> implements GeneratedModel<TextInputRow>, TextInputRowModelBuilder {
  /**
   * Called from handlePostBind once the view holds this model's values; in equals and hashCode
   * only its presence counts, never its identity.
   */
  private OnModelBoundListener<TextInputRowModel_, TextInputRow> onModelBound;
  /**
   * Called from unbind after the base class has unbound the view; set through onUnbind, which
   * calls onMutation but marks no attribute slot.
   */
  private OnModelUnboundListener<TextInputRowModel_, TextInputRow> onModelUnbound;
  /**
   * Receives visibility state changes before the base class handles them; only its presence takes
   * part in equals and hashCode.
   */
  private OnModelVisibilityStateChangedListener<TextInputRowModel_, TextInputRow> onModelVisibilityStateChanged;
  /**
   * Receives visible size and percentage updates before the base class sees them; only null or
   * non-null matters to equality.
   */
  private OnModelVisibilityChangedListener<TextInputRowModel_, TextInputRow> onModelVisibilityChanged;
  /**
   * One bit per view attribute, numbered 0 to 15: tooltipIcon 0, textEnabled 1, isInvalid 2,
   * inputType 3, captionTextColor 4, isPassword 5, marginRes 6, captionText 7, helpText 8,
   * accessibilityText 9, placeholderText 10, textValue 11, invalidText 12, onTextChanged 13,
   * onClickTooltip 14, onClick 15. A set bit means some setter ran, so bind pushes the stored
   * value; a clear bit makes bind call the view's no-argument overload. The bits are not part of
   * equals or hashCode.
   */
  private final BitSet assignedAttributes = new BitSet(16);
  /**
   * False here is also what an unassigned model holds; only bit 0 tells an explicit
   * tooltipIcon(false) apart from never calling the setter.
   */
  private boolean tooltipIcon;
  private boolean textEnabled;
  private boolean isInvalid;
  /**
   * Zero is both the starting value and a legal assigned value; bit 3 decides whether bind calls
   * setInputType(inputType) or setInputType().
   */
  private int inputType;
  /**
   * Null can be assigned on purpose: with bit 4 set, bind passes null to setCaptionTextColor,
   * which is a different call from the unassigned setCaptionTextColor().
   */
  @Nullable
  @AttrRes
  private Integer captionTextColor = null;
  private boolean isPassword;
  /**
   * Holds null until marginRes(...) runs and again after reset, despite the annotation; bind reads
   * it only when bit 6 is set, and the setter rejects null.
   */
  @NonNull
  private SpacingAttrRes marginRes;
  /**
   * Each text attribute keeps the request as given (a char sequence, a string resource, a
   * formatted resource or a plural resource) and resolves it only when a Context is supplied, so
   * equality compares the stored request and not the resolved text.
   */
  private StringAttributeData captionText = new StringAttributeData();
  private StringAttributeData helpText = new StringAttributeData();
  private StringAttributeData accessibilityText = new StringAttributeData();
  private StringAttributeData placeholderText = new StringAttributeData();
  private StringAttributeData textValue = new StringAttributeData();
  private StringAttributeData invalidText = new StringAttributeData();
  @Nullable
  private Function1<? super String, Unit> onTextChanged = null;
  @Nullable
  private View.OnClickListener onClickTooltip = null;
  @Nullable
  private View.OnClickListener onClick = null;

  @Override
  public TextInputRow buildView(ViewGroup parent) {
    TextInputRow v  = new TextInputRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Tooltip icon visibility
   */
  @NonNull
  @Override
  public TextInputRowModel_ tooltipIcon(boolean tooltipIcon) {
    // Marking the bit before storing means tooltipIcon(false) still makes bind call
    // setTooltipIcon(false) explicitly rather than the default overload.
    assignedAttributes.set(0);
    onMutation();
    this.tooltipIcon = tooltipIcon;
    return this;
  }

  public boolean tooltipIcon() {
    return tooltipIcon;
  }

  /**
   * Text value editing availability
   */
  @NonNull
  @Override
  public TextInputRowModel_ textEnabled(boolean textEnabled) {
    // Bit 1; bind calls setTextEnabled(textEnabled) when set and setTextEnabled() otherwise.
    assignedAttributes.set(1);
    onMutation();
    this.textEnabled = textEnabled;
    return this;
  }

  public boolean textEnabled() {
    return textEnabled;
  }

  /**
   * Marks the UI as invalid
   */
  @NonNull
  @Override
  public TextInputRowModel_ isInvalid(boolean isInvalid) {
    // Bit 2; on the view this is pushed through isInvalid(boolean), a setter despite its name, and
    // it is bound separately from invalidText.
    assignedAttributes.set(2);
    onMutation();
    this.isInvalid = isInvalid;
    return this;
  }

  public boolean isInvalid() {
    return isInvalid;
  }

  @NonNull
  @Override
  public TextInputRowModel_ inputType(int inputType) {
    // Stored and passed on unchanged; this model does not check the value against any range.
    assignedAttributes.set(3);
    onMutation();
    this.inputType = inputType;
    return this;
  }

  public int inputType() {
    return inputType;
  }

  /**
   * Caption text color
   */
  @NonNull
  @Override
  public TextInputRowModel_ captionTextColor(@Nullable @AttrRes Integer captionTextColor) {
    // Compared with Integer.equals in both equals and the diff bind, so two boxed values of the
    // same int count as unchanged.
    assignedAttributes.set(4);
    onMutation();
    this.captionTextColor = captionTextColor;
    return this;
  }

  @Nullable
  @AttrRes
  public Integer captionTextColor() {
    return captionTextColor;
  }

  /**
   * Input visibility representation mode
   */
  @NonNull
  @Override
  public TextInputRowModel_ isPassword(boolean isPassword) {
    // Bit 5; it is the first attribute applied in both bind overloads.
    assignedAttributes.set(5);
    onMutation();
    this.isPassword = isPassword;
    return this;
  }

  public boolean isPassword() {
    return isPassword;
  }

  /**
   * A resource of a spacing attribute to be applied as a margin to the TextInputRow.
   */
  @NonNull
  @Override
  public TextInputRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Unlike the text setters, the null check runs before the bit is set and before onMutation.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(6);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * Caption text
   */
  @NonNull
  @Override
  public TextInputRowModel_ captionText(@NonNull CharSequence captionText) {
    // All four captionText overloads write into the same StringAttributeData and set bit 7, so the
    // last call wins whatever its form.
    onMutation();
    assignedAttributes.set(7);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText.setValue(captionText);
    return this;
  }

  @Override
  public TextInputRowModel_ captionText(@StringRes int captionTextRes) {
    // Stores the resource id only; it is resolved later by getCaptionText or bind, which supply a
    // Context.
    onMutation();
    assignedAttributes.set(7);
    this.captionText.setValue(captionTextRes);
    return this;
  }

  @Override
  public TextInputRowModel_ captionText(@StringRes int captionTextRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.captionText.setValue(captionTextRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ captionTextQuantityRes(@PluralsRes int captionTextPluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.captionText.setValue(captionTextPluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getCaptionText(Context context) {
    // Resolves against the caller's Context; bind does the same with the view's own Context.
    return this.captionText.toString(context);
  }

  /**
   * Help text of the input
   */
  @NonNull
  @Override
  public TextInputRowModel_ helpText(@NonNull CharSequence helpText) {
    // Shares the pattern of the caption setters, with bit 8; bind resolves the text with the
    // view's Context and passes it to setHelpText.
    onMutation();
    assignedAttributes.set(8);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText.setValue(helpText);
    return this;
  }

  @Override
  public TextInputRowModel_ helpText(@StringRes int helpTextRes) {
    onMutation();
    assignedAttributes.set(8);
    this.helpText.setValue(helpTextRes);
    return this;
  }

  @Override
  public TextInputRowModel_ helpText(@StringRes int helpTextRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.helpText.setValue(helpTextRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ helpTextQuantityRes(@PluralsRes int helpTextPluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.helpText.setValue(helpTextPluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHelpText(Context context) {
    return this.helpText.toString(context);
  }

  /**
   * String that describes the contents of the input
   */
  @NonNull
  @Override
  public TextInputRowModel_ accessibilityText(@NonNull CharSequence accessibilityText) {
    onMutation();
    // Bit 9; the resolved text goes to the view's setAccessibilityText, which both bind overloads
    // handle after the caption colour.
    assignedAttributes.set(9);
    if (accessibilityText == null) {
      throw new IllegalArgumentException("accessibilityText cannot be null");
    }
    this.accessibilityText.setValue(accessibilityText);
    return this;
  }

  @Override
  public TextInputRowModel_ accessibilityText(@StringRes int accessibilityTextRes) {
    onMutation();
    assignedAttributes.set(9);
    this.accessibilityText.setValue(accessibilityTextRes);
    return this;
  }

  @Override
  public TextInputRowModel_ accessibilityText(@StringRes int accessibilityTextRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.accessibilityText.setValue(accessibilityTextRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ accessibilityTextQuantityRes(@PluralsRes int accessibilityTextPluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.accessibilityText.setValue(accessibilityTextPluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccessibilityText(Context context) {
    return this.accessibilityText.toString(context);
  }

  /**
   * String that describes the placeholder of the input
   */
  @NonNull
  @Override
  public TextInputRowModel_ placeholderText(@NonNull CharSequence placeholderText) {
    onMutation();
    // Bit 10; the diff bind pushes it only when the stored request differs from the previous
    // model's or the bit was newly set.
    assignedAttributes.set(10);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText.setValue(placeholderText);
    return this;
  }

  @Override
  public TextInputRowModel_ placeholderText(@StringRes int placeholderTextRes) {
    onMutation();
    assignedAttributes.set(10);
    this.placeholderText.setValue(placeholderTextRes);
    return this;
  }

  @Override
  public TextInputRowModel_ placeholderText(@StringRes int placeholderTextRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.placeholderText.setValue(placeholderTextRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ placeholderTextQuantityRes(@PluralsRes int placeholderTextPluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.placeholderText.setValue(placeholderTextPluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    return this.placeholderText.toString(context);
  }

  /**
   * String that describes the current value to be displayed of this input.
   */
  @NonNull
  @Override
  public TextInputRowModel_ textValue(@NonNull CharSequence textValue) {
    // The diff bind compares stored values, not the view's current text, so giving the same
    // textValue to successive models does not push it to the view again.
    onMutation();
    assignedAttributes.set(11);
    if (textValue == null) {
      throw new IllegalArgumentException("textValue cannot be null");
    }
    this.textValue.setValue(textValue);
    return this;
  }

  @Override
  public TextInputRowModel_ textValue(@StringRes int textValueRes) {
    onMutation();
    assignedAttributes.set(11);
    // A string resource id lands in the same StringAttributeData as the CharSequence overload; for
    // example, textValue("abc") followed by textValue(id) keeps only the resource request.
    this.textValue.setValue(textValueRes);
    return this;
  }

  @Override
  public TextInputRowModel_ textValue(@StringRes int textValueRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.textValue.setValue(textValueRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ textValueQuantityRes(@PluralsRes int textValuePluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.textValue.setValue(textValuePluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTextValue(Context context) {
    return this.textValue.toString(context);
  }

  /**
   * String to display when the UI is set to invalid
   */
  @NonNull
  @Override
  public TextInputRowModel_ invalidText(@NonNull CharSequence invalidText) {
    onMutation();
    // Bit 12; this text is bound independently of isInvalid, so a model can carry invalidText
    // while isInvalid stays false.
    assignedAttributes.set(12);
    if (invalidText == null) {
      throw new IllegalArgumentException("invalidText cannot be null");
    }
    this.invalidText.setValue(invalidText);
    return this;
  }

  @Override
  public TextInputRowModel_ invalidText(@StringRes int invalidTextRes) {
    onMutation();
    assignedAttributes.set(12);
    this.invalidText.setValue(invalidTextRes);
    return this;
  }

  @Override
  public TextInputRowModel_ invalidText(@StringRes int invalidTextRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.invalidText.setValue(invalidTextRes, formatArgs);
    return this;
  }

  @Override
  public TextInputRowModel_ invalidTextQuantityRes(@PluralsRes int invalidTextPluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.invalidText.setValue(invalidTextPluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getInvalidText(Context context) {
    return this.invalidText.toString(context);
  }

  /**
   * Listens to the text changes on input.
   */
  @NonNull
  @Override
  public TextInputRowModel_ onTextChanged(@Nullable Function1<? super String, Unit> onTextChanged) {
    // Passing null explicitly sets bit 13, so bind calls setOnTextChanged(null) rather than the
    // no-argument setOnTextChanged().
    assignedAttributes.set(13);
    onMutation();
    this.onTextChanged = onTextChanged;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onTextChanged() {
    return onTextChanged;
  }

  /**
   * Triggered when the tooltip icon is clicked
   */
  @NonNull
  @Override
  public TextInputRowModel_ onClickTooltip(@Nullable OnModelClickListener<TextInputRowModel_, TextInputRow> onClickTooltip) {
    // The model-aware listener is wrapped in WrappedEpoxyModelClickListener so that both overloads
    // store a plain View.OnClickListener; null clears the field without wrapping.
    assignedAttributes.set(14);
    onMutation();
    if (onClickTooltip == null) {
      this.onClickTooltip = null;
    } else {
      this.onClickTooltip = new WrappedEpoxyModelClickListener<>(onClickTooltip);
    }
    return this;
  }

  @NonNull
  @Override
  public TextInputRowModel_ onClickTooltip(@Nullable View.OnClickListener onClickTooltip) {
    // A plain listener is stored as given and shares bit 14 with the model-aware overload.
    assignedAttributes.set(14);
    onMutation();
    this.onClickTooltip = onClickTooltip;
    return this;
  }

  @Nullable
  public View.OnClickListener onClickTooltip() {
    return onClickTooltip;
  }

  /**
   * Triggered when the [TextInputRow] is clicked
   */
  @NonNull
  @Override
  public TextInputRowModel_ onClick(@Nullable OnModelClickListener<TextInputRowModel_, TextInputRow> onClick) {
    // Same wrapping as onClickTooltip, but for clicks on the whole row; uses bit 15.
    assignedAttributes.set(15);
    onMutation();
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @NonNull
  @Override
  public TextInputRowModel_ onClick(@Nullable View.OnClickListener onClick) {
    assignedAttributes.set(15);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextInputRow object, final int position) {
    // Runs before bind and compares the model with the state captured when it was added, so any
    // setter called after addTo fails here with the position given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextInputRow object, int position) {
    // The bound listener runs after the attributes are applied; the check that follows then also
    // catches any setter called from inside that listener.
    if (onModelBound != null) {
      onModelBound.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextInputRowModel_ onBind(OnModelBoundListener<TextInputRowModel_, TextInputRow> listener) {
    // Marks no attribute bit because the listener is not a view attribute; its presence still
    // feeds equals and hashCode, hence onMutation.
    onMutation();
    this.onModelBound = listener;
    return this;
  }

  @Override
  public TextInputRowModel_ onUnbind(OnModelUnboundListener<TextInputRowModel_, TextInputRow> listener) {
    onMutation();
    this.onModelUnbound = listener;
    return this;
  }

  @Override
  public TextInputRowModel_ layout(@LayoutRes int layoutRes) {
    // The view comes only from buildView, so layout resources are rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TextInputRowModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type, so calls can be
    // chained; ids must stay stable across rebuilds for diffing to match models.
    super.id(id);
    return this;
  }

  @Override
  public TextInputRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextInputRowModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TextInputRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextInputRowModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TextInputRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextInputRowModel_ show() {
    // The show and hide overloads delegate to the base class and return this model for chaining.
    super.show();
    return this;
  }

  @Override
  public TextInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextInputRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextInputRowModel_ reset() {
    // Restores every field to its declared starting value, including fresh StringAttributeData
    // instances, and clears all bits, so the next bind uses the view's no-argument overloads
    // everywhere; super.reset runs last.
    onModelBound = null;
    onModelUnbound = null;
    onModelVisibilityStateChanged = null;
    onModelVisibilityChanged = null;
    assignedAttributes.clear();
    tooltipIcon = false;
    textEnabled = false;
    isInvalid = false;
    inputType = 0;
    captionTextColor = null;
    isPassword = false;
    marginRes = null;
    captionText = new StringAttributeData();
    helpText = new StringAttributeData();
    accessibilityText = new StringAttributeData();
    placeholderText = new StringAttributeData();
    textValue = new StringAttributeData();
    invalidText = new StringAttributeData();
    onTextChanged = null;
    onClickTooltip = null;
    onClick = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TextInputRow object) {
    // After the optional unbound listener runs, the three callbacks on the view are set to null,
    // so the view no longer holds this model's callbacks; other attributes stay as they are until
    // the next bind overwrites them.
    super.unbind(object);
    if (onModelUnbound != null) {
      onModelUnbound.onModelUnbound(this, object);
    }
    object.setOnTextChanged(null);
    object.setOnClickTooltip(null);
    object.setOnClick(null);
  }

  @Override
  public void bind(TextInputRow object) {
    // Applies all sixteen attributes in a fixed order that differs from bit order, from isPassword
    // first to inputType last: a set bit pushes the stored value, with text resolved against the
    // view's Context, and a clear bit calls the no-argument overload.
    super.bind(object);
    if (assignedAttributes.get(5)) {
      object.setIsPassword(isPassword);
    } else {
      object.setIsPassword();
    }
    if (assignedAttributes.get(11)) {
      // Resolution happens here, at bind time, so a resource request is turned into text with the
      // Context of the view being bound.
      object.setTextValue(textValue.toString(object.getContext()));
    } else {
      object.setTextValue();
    }
    if (assignedAttributes.get(1)) {
      object.setTextEnabled(textEnabled);
    } else {
      object.setTextEnabled();
    }
    if (assignedAttributes.get(12)) {
      object.setInvalidText(invalidText.toString(object.getContext()));
    } else {
      object.setInvalidText();
    }
    if (assignedAttributes.get(6)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(14)) {
      object.setOnClickTooltip(onClickTooltip);
    } else {
      object.setOnClickTooltip();
    }
    if (assignedAttributes.get(2)) {
      object.isInvalid(isInvalid);
    } else {
      object.isInvalid();
    }
    if (assignedAttributes.get(10)) {
      object.setPlaceholderText(placeholderText.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes.get(15)) {
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes.get(8)) {
      object.setHelpText(helpText.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
    if (assignedAttributes.get(0)) {
      object.setTooltipIcon(tooltipIcon);
    } else {
      object.setTooltipIcon();
    }
    if (assignedAttributes.get(7)) {
      object.setCaptionText(captionText.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes.get(4)) {
      object.setCaptionTextColor(captionTextColor);
    } else {
      object.setCaptionTextColor();
    }
    if (assignedAttributes.get(9)) {
      object.setAccessibilityText(accessibilityText.toString(object.getContext()));
    } else {
      object.setAccessibilityText();
    }
    if (assignedAttributes.get(13)) {
      object.setOnTextChanged(onTextChanged);
    } else {
      object.setOnTextChanged();
    }
    if (assignedAttributes.get(3)) {
      object.setInputType(inputType);
    } else {
      object.setInputType();
    }
  }

  @Override
  public void bind(TextInputRow object, EpoxyModel previousModel) {
    // Any previous model of another class gets a full bind, since there are no values to compare
    // against.
    if (!(previousModel instanceof TextInputRowModel_)) {
      bind(object);
      return;
    }
    TextInputRowModel_ that = (TextInputRowModel_) previousModel;
    // Each attribute falls into one of four cases. Set in both models: call only if the values
    // differ. Set only now: always call. Set only before: call the no-argument overload. Set in
    // neither: leave the view alone. For example, previous helpText "A" and none now gives
    // setHelpText(); "A" in both gives no call.
    super.bind(object);
    if (this.assignedAttributes.get(5)) {
      if (this.isPassword != that.isPassword) {
        object.setIsPassword(isPassword);
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setIsPassword();
    }
    if (this.assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        // Compares stored requests, so two different resource ids that resolve to the same words
        // still count as a change and are pushed.
        if ((this.textValue != null) ? !this.textValue.equals(that.textValue) : that.textValue != null) {
          object.setTextValue(textValue.toString(object.getContext()));
        }
      } else {
        object.setTextValue(textValue.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setTextValue();
    }
    if (this.assignedAttributes.get(1)) {
      if (this.textEnabled != that.textEnabled) {
        object.setTextEnabled(textEnabled);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setTextEnabled();
    }
    if (this.assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if ((this.invalidText != null) ? !this.invalidText.equals(that.invalidText) : that.invalidText != null) {
          object.setInvalidText(invalidText.toString(object.getContext()));
        }
      } else {
        object.setInvalidText(invalidText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setInvalidText();
    }
    if (this.assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        // SpacingAttrRes is compared with its own equals; an equal instance means no call to
        // setMarginRes.
        if ((this.marginRes != null) ? !this.marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setMarginRes();
    }
    if (this.assignedAttributes.get(14)) {
      // Callbacks are compared only by whether they are null, matching equals and hashCode; the
      // value is pushed only when the bit is newly set or that null state flips.
      if (!that.assignedAttributes.get(14) || ((onClickTooltip == null) != (that.onClickTooltip == null))) {
        object.setOnClickTooltip(onClickTooltip);
      }
    } else if (that.assignedAttributes.get(14)) {
      object.setOnClickTooltip();
    }
    if (this.assignedAttributes.get(2)) {
      if (this.isInvalid != that.isInvalid) {
        object.isInvalid(isInvalid);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.isInvalid();
    }
    if (this.assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if ((this.placeholderText != null) ? !this.placeholderText.equals(that.placeholderText) : that.placeholderText != null) {
          object.setPlaceholderText(placeholderText.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setPlaceholderText();
    }
    if (this.assignedAttributes.get(15)) {
      if (!that.assignedAttributes.get(15) || ((onClick == null) != (that.onClick == null))) {
        object.setOnClick(onClick);
      }
    } else if (that.assignedAttributes.get(15)) {
      object.setOnClick();
    }
    if (this.assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if ((this.helpText != null) ? !this.helpText.equals(that.helpText) : that.helpText != null) {
          object.setHelpText(helpText.toString(object.getContext()));
        }
      } else {
        object.setHelpText(helpText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setHelpText();
    }
    if (this.assignedAttributes.get(0)) {
      if (this.tooltipIcon != that.tooltipIcon) {
        object.setTooltipIcon(tooltipIcon);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setTooltipIcon();
    }
    if (this.assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if ((this.captionText != null) ? !this.captionText.equals(that.captionText) : that.captionText != null) {
          object.setCaptionText(captionText.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setCaptionText();
    }
    if (this.assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        // A null captionTextColor in both models counts as equal, so no call is made.
        if ((this.captionTextColor != null) ? !this.captionTextColor.equals(that.captionTextColor) : that.captionTextColor != null) {
          object.setCaptionTextColor(captionTextColor);
        }
      } else {
        object.setCaptionTextColor(captionTextColor);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setCaptionTextColor();
    }
    if (this.assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if ((this.accessibilityText != null) ? !this.accessibilityText.equals(
            that.accessibilityText) : that.accessibilityText != null) {
          object.setAccessibilityText(accessibilityText.toString(object.getContext()));
        }
      } else {
        object.setAccessibilityText(accessibilityText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setAccessibilityText();
    }
    if (this.assignedAttributes.get(13)) {
      // Same presence-only comparison as the click listeners, applied to the text change callback.
      if (!that.assignedAttributes.get(13) || ((onTextChanged == null) != (that.onTextChanged == null))) {
        object.setOnTextChanged(onTextChanged);
      }
    } else if (that.assignedAttributes.get(13)) {
      object.setOnTextChanged();
    }
    if (this.assignedAttributes.get(3)) {
      if (this.inputType != that.inputType) {
        // A plain int comparison: 1 before and 1 now makes no call, 1 before and 2 now calls
        // setInputType(2).
        object.setInputType(inputType);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setInputType();
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base class adds the model, addWithDebugValidation records the state that
    // handlePreBind and handlePostBind later check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TextInputRowModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always claims every span, so in a grid the row occupies a full line whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (!(o instanceof TextInputRowModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    TextInputRowModel_ that = (TextInputRowModel_) o;
    if ((onModelBound == null) != (that.onModelBound == null)) {
      return false;
    }
    if ((onModelUnbound == null) != (that.onModelUnbound == null)) {
      return false;
    }
    if ((onModelVisibilityStateChanged == null) != (that.onModelVisibilityStateChanged == null)) {
      return false;
    }
    if ((onModelVisibilityChanged == null) != (that.onModelVisibilityChanged == null)) {
      return false;
    }
    if (tooltipIcon != that.tooltipIcon) {
      return false;
    }
    if (textEnabled != that.textEnabled) {
      return false;
    }
    if (isInvalid != that.isInvalid) {
      return false;
    }
    if (inputType != that.inputType) {
      return false;
    }
    if ((captionTextColor != null) ? !captionTextColor.equals(that.captionTextColor) : that.captionTextColor != null) {
      return false;
    }
    if (isPassword != that.isPassword) {
      return false;
    }
    if ((marginRes != null) ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if ((captionText != null) ? !captionText.equals(that.captionText) : that.captionText != null) {
      return false;
    }
    if ((helpText != null) ? !helpText.equals(that.helpText) : that.helpText != null) {
      return false;
    }
    if ((accessibilityText != null) ? !accessibilityText.equals(that.accessibilityText) : that.accessibilityText != null) {
      return false;
    }
    if ((placeholderText != null) ? !placeholderText.equals(that.placeholderText) : that.placeholderText != null) {
      return false;
    }
    if ((textValue != null) ? !textValue.equals(that.textValue) : that.textValue != null) {
      return false;
    }
    if ((invalidText != null) ? !invalidText.equals(that.invalidText) : that.invalidText != null) {
      return false;
    }
    if ((onTextChanged == null) != (that.onTextChanged == null)) {
      return false;
    }
    if ((onClickTooltip == null) != (that.onClickTooltip == null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same fields as equals in the same order, multiplying by 31 at each step; callbacks
    // contribute 1 or 0. For example, with inputType 3 that step adds 3 before later steps
    // multiply it further.
    int result = super.hashCode();
    result = 31 * result + (onModelBound != null ? 1 : 0);
    result = 31 * result + (onModelUnbound != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChanged != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChanged != null ? 1 : 0);
    result = 31 * result + (tooltipIcon ? 1 : 0);
    result = 31 * result + (textEnabled ? 1 : 0);
    result = 31 * result + (isInvalid ? 1 : 0);
    result = 31 * result + inputType;
    result = 31 * result + (captionTextColor != null ? captionTextColor.hashCode() : 0);
    result = 31 * result + (isPassword ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (captionText != null ? captionText.hashCode() : 0);
    result = 31 * result + (helpText != null ? helpText.hashCode() : 0);
    result = 31 * result + (accessibilityText != null ? accessibilityText.hashCode() : 0);
    result = 31 * result + (placeholderText != null ? placeholderText.hashCode() : 0);
    result = 31 * result + (textValue != null ? textValue.hashCode() : 0);
    result = 31 * result + (invalidText != null ? invalidText.hashCode() : 0);
    result = 31 * result + (onTextChanged != null ? 1 : 0);
    result = 31 * result + (onClickTooltip != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values and the two click listeners; onTextChanged and the bound, unbound
    // and visibility listeners are left out.
    return "TextInputRowModel_{"
        + "tooltipIcon_Boolean=" + tooltipIcon
        + ", textEnabled_Boolean=" + textEnabled
        + ", isInvalid_Boolean=" + isInvalid
        + ", inputType_Int=" + inputType
        + ", captionTextColor_Integer=" + captionTextColor
        + ", isPassword_Boolean=" + isPassword
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", captionText_StringAttributeData=" + captionText
        + ", helpText_StringAttributeData=" + helpText
        + ", accessibilityText_StringAttributeData=" + accessibilityText
        + ", placeholderText_StringAttributeData=" + placeholderText
        + ", textValue_StringAttributeData=" + textValue
        + ", invalidText_StringAttributeData=" + invalidText
        + ", onClickTooltip_OnClickListener=" + onClickTooltip
        + ", onClick_OnClickListener=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    // Returns a fixed zero because there is no layout resource from which to derive a view type.
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextInputRow view) {
    // This model's listener runs before the base class handles the state change.
    if (onModelVisibilityStateChanged != null) {
      onModelVisibilityStateChanged.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, TextInputRow view) {
    // Forwards the visible percentages and pixel sizes to the listener first, then to the base
    // class.
    if (onModelVisibilityChanged != null) {
      onModelVisibilityChanged.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public TextInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextInputRowModel_, TextInputRow> onVisibilityChanged) {
    // Like onBind, marks no attribute bit, but calls onMutation because the listener's presence
    // changes equals and hashCode.
    onMutation();
    this.onModelVisibilityChanged = onVisibilityChanged;
    return this;
  }

  @Override
  public TextInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextInputRowModel_, TextInputRow> onVisibilityStateChanged) {
    // Same pattern as the visibility listener setter above, for state changes rather than size
    // changes.
    onMutation();
    this.onModelVisibilityStateChanged = onVisibilityStateChanged;
    return this;
  }
}
