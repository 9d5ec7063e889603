/*
 * Describes one DateInputRow for an Epoxy list and applies that description to a real view.
 * Builder-style setters store each value in a field and mark its slot in a sixteen-bit set. Later,
 * bind either pushes the assigned values onto the view or calls the view's no-argument setters.
 * The date and the default date each take either a Date or a long, and the two forms of each clear
 * one another. When a view last showed another model of this class, the two-argument bind pushes
 * only the attributes whose assignment or value changed. All setters belong before addTo, because
 * the pre-bind and post-bind checks reject later changes.
 */
package life.league.genesis.commons.widget.input;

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
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Epoxy model for {@link DateInputRow}. Each attribute that was assigned is tracked in a bit set so
 * that unassigned attributes fall back to the view's default setters when bound.
 */
public class DateInputRowModel_ extends EpoxyModel<DateInputRow> implements GeneratedModel<DateInputRow>, DateInputRowModelBuilder {
  /**
   * Invoked from handlePostBind after every bind; onBind sets it and reset clears it, and equals
   * and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<DateInputRowModel_, DateInputRow> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Invoked from unbind after the base class unbinds, and before the view's date listener is
   * cleared.
   */
  private OnModelUnboundListener<DateInputRowModel_, DateInputRow> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives visibility state changes ahead of the base class's own handling in
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<DateInputRowModel_, DateInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DateInputRowModel_, DateInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, indices 0 to 15: 0 and 1 date as Date or long, 2 minDate, 3 maxDate, 4
   * and 5 defaultDate as long or Date, 6 isInvalid, 7 marginRes, 8 caption, 9 placeholder, 10
   * help, 11 accessibility, 12 picker title, 13 picker message, 14 invalid text, 15 date-changed
   * listener. Only reset clears the whole set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(16);
  @Nullable
  private Date date_Date = null;
  /**
   * Holds 0 whenever date(Date) was the last date setter called, because that setter zeroes it.
   */
  private long date_Long = 0l;
  @Nullable
  private Date minDate_Date = null;
  @Nullable
  private Date maxDate_Date = null;
  /**
   * Holds 0 unless defaultDate(long) was the last default setter, since defaultDate(Date) and
   * reset both zero it; bind passes this value even when neither bit 4 nor bit 5 is set.
   */
  private long defaultDate_Long = 0l;
  @NonNull
  private Date defaultDate_Date;
  private boolean isInvalid_Boolean;
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Each text attribute keeps its value unresolved, as a string resource, a plural resource with
   * quantity, format arguments or a literal CharSequence. It becomes text only when resolved
   * against a Context, during bind or in the matching get accessor.
   */
  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();
  private StringAttributeData helpText_StringAttributeData = new StringAttributeData();
  private StringAttributeData accessibilityText_StringAttributeData = new StringAttributeData();
  /**
   * Title and message start from a null default string and their CharSequence setters accept null,
   * so their getters are nullable; the other five text attributes reject a null CharSequence.
   */
  private StringAttributeData datePickerTitle_StringAttributeData = new StringAttributeData((String) null);
  private StringAttributeData datePickerMessage_StringAttributeData = new StringAttributeData((String) null);
  private StringAttributeData invalidText_StringAttributeData = new StringAttributeData();
  @Nullable
  private Function1<? super Date, Unit> onDateChangedListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Runs after the base addTo so that addWithDebugValidation records the state the model had
    // when added, which handlePreBind and handlePostBind later check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * @param date_Date optional date with mutual exclusive {@link #date(long)}
   */
  public DateInputRowModel_ date(@Nullable Date date_Date) {
    // Setting bit 0 and clearing bit 1, while also zeroing the long, keeps at most one of the two
    // date bits set. A null Date still counts as assigned, so bind passes null to setDate(Date)
    // instead of calling setDate().
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.date_Long = 0;
    onMutation();
    this.date_Date = date_Date;
    return this;
  }

  @Override
  public DateInputRowModel_ id(long id) {
    // Each id overload delegates to the base model and returns this type so that chained calls
    // keep access to this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public DateInputRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DateInputRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Returns null both when no Date was assigned and when null was assigned; the assigned bits are
   * not exposed, so callers cannot tell these apart here.
   */
  @Nullable
  public Date dateDate() {
    return date_Date;
  }

  /**
   * @param date_Long optional date with mutual exclusive {@link #date(Date)}
   */
  public DateInputRowModel_ date(long date_Long) {
    // Mirror of date(Date): bit 1 set, bit 0 cleared and the Date field nulled, so bind chooses
    // setDate(long).
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.date_Date = null;
    onMutation();
    this.date_Long = date_Long;
    return this;
  }

  @Override
  public DateInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DateInputRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DateInputRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Returns 0 when the date was never set, was set as a Date, or after reset.
   */
  public long dateLong() {
    return date_Long;
  }

  /**
   * @param minDate_Date min range for the input form
   */
  public DateInputRowModel_ minDate(@Nullable Date minDate_Date) {
    // A null minimum still counts as assigned through bit 2, so bind calls setMinDate(null) rather
    // than the no-argument setMinDate().
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.minDate_Date = minDate_Date;
    return this;
  }

  @Nullable
  public Date minDate() {
    return minDate_Date;
  }

  /**
   * @param maxDate_Date max range for the input form (Date)
   */
  public DateInputRowModel_ maxDate(@Nullable Date maxDate_Date) {
    // As with minDate, null counts as assigned through bit 3 and reaches setMaxDate(Date) in bind.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.maxDate_Date = maxDate_Date;
    return this;
  }

  @Nullable
  public Date maxDate() {
    return maxDate_Date;
  }

  /**
   * @param defaultDate_Long default date (with mutual exclusive from {@link #defaultDate(Date)})
   */
  public DateInputRowModel_ defaultDate(long defaultDate_Long) {
    // Example: after defaultDate(someDate) then defaultDate(5L), bit 5 is cleared, bit 4 set and
    // the Date field nulled, so bind calls setDefaultDate(5L).
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.defaultDate_Date = null;
    onMutation();
    this.defaultDate_Long = defaultDate_Long;
    return this;
  }

  public long defaultDateLong() {
    return defaultDate_Long;
  }

  /**
   * @param defaultDate_Date default date (with mutual exclusive from {@link #defaultDate(long)})
   */
  public DateInputRowModel_ defaultDate(@NonNull Date defaultDate_Date) {
    // The null check comes before any state change, so a rejected call leaves the bits and both
    // default fields as they were.
    if (defaultDate_Date == null) {
      throw new IllegalArgumentException("defaultDate cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.defaultDate_Long = 0l;
    onMutation();
    this.defaultDate_Date = defaultDate_Date;
    return this;
  }

  @NonNull
  public Date defaultDateDate() {
    return defaultDate_Date;
  }

  /**
   * @param isInvalid_Boolean a flag to highlight the input form as invalid
   */
  public DateInputRowModel_ isInvalid(boolean isInvalid_Boolean) {
    // An explicit false still sets bit 6, so bind calls isInvalid(false) instead of the view's
    // no-argument isInvalid().
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.isInvalid_Boolean = isInvalid_Boolean;
    return this;
  }

  public boolean isInvalid() {
    return isInvalid_Boolean;
  }

  /**
   * @param marginRes_SpacingAttrRes margin spacing from the input form component
   */
  public DateInputRowModel_ marginRes(@NonNull SpacingAttrRes marginRes_SpacingAttrRes) {
    // Null is rejected before the bit or the field changes.
    if (marginRes_SpacingAttrRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes_SpacingAttrRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * @param captionTextStringRes text to display as caption
   */
  public DateInputRowModel_ captionText(@StringRes int captionTextStringRes) {
    // Only the resource id is stored here; it is turned into text at bind time with the view's
    // Context.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.captionText_StringAttributeData.setValue(captionTextStringRes);
    return this;
  }

  /**
   * @param captionTextStringRes text to display as caption
   * @param captionTextFormatArgs formatArgs to captionTextStringRes
   */
  public DateInputRowModel_ captionText(@StringRes int captionTextStringRes,
      Object... captionTextFormatArgs) {
    // The format arguments are kept next to the id and applied when the text is resolved, not at
    // this call.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.captionText_StringAttributeData.setValue(captionTextStringRes, captionTextFormatArgs);
    return this;
  }

  /**
   * @param captionTextPluralRes text to display as caption
   */
  public DateInputRowModel_ captionTextQuantityRes(@PluralsRes int captionTextPluralRes,
      int quantity, Object... captionTextFormatArgs) {
    // The quantity is kept for resolution time, when the plural resource chooses its form for the
    // current locale, for example one form for 1 and another for 3.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.captionText_StringAttributeData.setValue(captionTextPluralRes, quantity, captionTextFormatArgs);
    return this;
  }

  /**
   * The mutation hook and bit 8 run before the null check, so a null argument throws
   * IllegalArgumentException with the bit already set while the stored caption keeps its earlier
   * value. The other required text setters below follow the same order.
   */
  public DateInputRowModel_ captionText(@NonNull CharSequence captionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  /**
   * Resolves with the caller's Context, which may differ from the view's Context that bind uses.
   */
  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  /**
   * @param placeholderTextStringRes placeholder text to display
   */
  public DateInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes) {
    onMutation();
    // Bit 9 makes bind push the resolved placeholder; without it bind calls setPlaceholderText().
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes);
    return this;
  }

  /**
   * @param placeholderTextStringRes placeholder text to display
   * @param placeholderTextFormatArgs formatArgs to placeholderTextStringRes
   */
  public DateInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes,
      Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes, placeholderTextFormatArgs);
    return this;
  }

  /**
   * @param placeholderTextPluralRes placeholder text to display
   */
  public DateInputRowModel_ placeholderTextQuantityRes(@PluralsRes int placeholderTextPluralRes,
      int quantity, Object... placeholderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.placeholderText_StringAttributeData.setValue(placeholderTextPluralRes, quantity, placeholderTextFormatArgs);
    return this;
  }

  /**
   * Rejects null after marking bit 9, like captionText(CharSequence).
   */
  public DateInputRowModel_ placeholderText(@NonNull CharSequence placeholderText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  /**
   * Resolves the stored placeholder against the given Context on every call; nothing is cached.
   */
  public CharSequence getPlaceholderText(Context context) {
    return placeholderText_StringAttributeData.toString(context);
  }

  /**
   * @param helpTextStringRes help text
   */
  public DateInputRowModel_ helpText(@StringRes int helpTextStringRes) {
    onMutation();
    // Bit 10 selects between setHelpText(CharSequence) and setHelpText() during bind.
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.helpText_StringAttributeData.setValue(helpTextStringRes);
    return this;
  }

  /**
   * @param helpTextStringRes help text
   * @param helpTextFormatArgs formatArgs to helpTextStringRes
   */
  public DateInputRowModel_ helpText(@StringRes int helpTextStringRes, Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.helpText_StringAttributeData.setValue(helpTextStringRes, helpTextFormatArgs);
    return this;
  }

  /**
   * @param helpTextPluralRes help text
   */
  public DateInputRowModel_ helpTextQuantityRes(@PluralsRes int helpTextPluralRes, int quantity,
      Object... helpTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.helpText_StringAttributeData.setValue(helpTextPluralRes, quantity, helpTextFormatArgs);
    return this;
  }

  /**
   * Same null handling as the other required text setters: the bit and mutation hook come first,
   * then the exception.
   */
  public DateInputRowModel_ helpText(@NonNull CharSequence helpText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText_StringAttributeData.setValue(helpText);
    return this;
  }

  public CharSequence getHelpText(Context context) {
    return helpText_StringAttributeData.toString(context);
  }

  /**
   * @param accessibilityTextStringRes accessibility text
   */
  public DateInputRowModel_ accessibilityText(@StringRes int accessibilityTextStringRes) {
    onMutation();
    // Bit 11 controls whether bind pushes this text or restores the view's default through
    // setAccessibilityText().
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.accessibilityText_StringAttributeData.setValue(accessibilityTextStringRes);
    return this;
  }

  /**
   * @param accessibilityTextStringRes accessibility text
   * @param accessibilityTextFormatArgs formatArgs to accessibilityTextStringRes
   */
  public DateInputRowModel_ accessibilityText(@StringRes int accessibilityTextStringRes,
      Object... accessibilityTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.accessibilityText_StringAttributeData.setValue(accessibilityTextStringRes, accessibilityTextFormatArgs);
    return this;
  }

  /**
   * @param accessibilityTextPluralRes accessibility text
   */
  public DateInputRowModel_ accessibilityTextQuantityRes(@PluralsRes int accessibilityTextPluralRes,
      int quantity, Object... accessibilityTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.accessibilityText_StringAttributeData.setValue(accessibilityTextPluralRes, quantity, accessibilityTextFormatArgs);
    return this;
  }

  /**
   * Null is rejected after bit 11 is set, as for the caption.
   */
  public DateInputRowModel_ accessibilityText(@NonNull CharSequence accessibilityText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (accessibilityText == null) {
      throw new IllegalArgumentException("accessibilityText cannot be null");
    }
    this.accessibilityText_StringAttributeData.setValue(accessibilityText);
    return this;
  }

  public CharSequence getAccessibilityText(Context context) {
    return accessibilityText_StringAttributeData.toString(context);
  }

  /**
   * @param datePickerTitleStringRes date picker title
   */
  public DateInputRowModel_ datePickerTitle(@StringRes int datePickerTitleStringRes) {
    onMutation();
    // Bit 12 marks the title as assigned even though its stored default is already null.
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.datePickerTitle_StringAttributeData.setValue(datePickerTitleStringRes);
    return this;
  }

  /**
   * @param datePickerTitleStringRes date picker title
   * @param datePickerTitleFormatArgs formatArgs to datePickerTitleStringRes
   */
  public DateInputRowModel_ datePickerTitle(@StringRes int datePickerTitleStringRes,
      Object... datePickerTitleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.datePickerTitle_StringAttributeData.setValue(datePickerTitleStringRes, datePickerTitleFormatArgs);
    return this;
  }

  /**
   * @param datePickerTitlePluralRes date picker title
   */
  public DateInputRowModel_ datePickerTitleQuantityRes(@PluralsRes int datePickerTitlePluralRes,
      int quantity, Object... datePickerTitleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.datePickerTitle_StringAttributeData.setValue(datePickerTitlePluralRes, quantity, datePickerTitleFormatArgs);
    return this;
  }

  /**
   * No null check: null is stored, bit 12 is set, and bind passes the resolved value to
   * setDatePickerTitle(CharSequence) rather than calling setDatePickerTitle().
   */
  public DateInputRowModel_ datePickerTitle(@Nullable CharSequence datePickerTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.datePickerTitle_StringAttributeData.setValue(datePickerTitle);
    return this;
  }

  @Nullable
  public CharSequence getDatePickerTitle(Context context) {
    return datePickerTitle_StringAttributeData.toString(context);
  }

  /**
   * @param datePickerMessageStringRes date picker message
   */
  public DateInputRowModel_ datePickerMessage(@StringRes int datePickerMessageStringRes) {
    onMutation();
    // Bit 13 marks the picker message as assigned for bind.
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.datePickerMessage_StringAttributeData.setValue(datePickerMessageStringRes);
    return this;
  }

  /**
   * @param datePickerMessageStringRes date picker message
   * @param datePickerMessageFormatArgs formatArgs to datePickerMessageStringRes
   */
  public DateInputRowModel_ datePickerMessage(@StringRes int datePickerMessageStringRes,
      Object... datePickerMessageFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.datePickerMessage_StringAttributeData.setValue(datePickerMessageStringRes, datePickerMessageFormatArgs);
    return this;
  }

  /**
   * @param datePickerMessagePluralRes date picker message
   */
  public DateInputRowModel_ datePickerMessageQuantityRes(@PluralsRes int datePickerMessagePluralRes,
      int quantity, Object... datePickerMessageFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.datePickerMessage_StringAttributeData.setValue(datePickerMessagePluralRes, quantity, datePickerMessageFormatArgs);
    return this;
  }

  /**
   * Like the title setter, null is accepted and still counts as assigned.
   */
  public DateInputRowModel_ datePickerMessage(@Nullable CharSequence datePickerMessage) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.datePickerMessage_StringAttributeData.setValue(datePickerMessage);
    return this;
  }

  @Nullable
  public CharSequence getDatePickerMessage(Context context) {
    return datePickerMessage_StringAttributeData.toString(context);
  }

  /**
   * @param invalidTextStringRes text to display if field is invalid
   */
  public DateInputRowModel_ invalidText(@StringRes int invalidTextStringRes) {
    onMutation();
    // Bit 14 decides whether bind pushes this text or calls setInvalidText().
    assignedAttributes_epoxyGeneratedModel.set(14);
    this.invalidText_StringAttributeData.setValue(invalidTextStringRes);
    return this;
  }

  /**
   * @param invalidTextStringRes text to display if field is invalid
   * @param invalidTextFormatArgs formatArgs to invalidTextStringRes
   */
  public DateInputRowModel_ invalidText(@StringRes int invalidTextStringRes,
      Object... invalidTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    this.invalidText_StringAttributeData.setValue(invalidTextStringRes, invalidTextFormatArgs);
    return this;
  }

  /**
   * @param invalidTextPluralRes text to display if field is invalid
   */
  public DateInputRowModel_ invalidTextQuantityRes(@PluralsRes int invalidTextPluralRes,
      int quantity, Object... invalidTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    this.invalidText_StringAttributeData.setValue(invalidTextPluralRes, quantity, invalidTextFormatArgs);
    return this;
  }

  /**
   * Rejects null after bit 14 is already set.
   */
  public DateInputRowModel_ invalidText(@NonNull CharSequence invalidText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    if (invalidText == null) {
      throw new IllegalArgumentException("invalidText cannot be null");
    }
    this.invalidText_StringAttributeData.setValue(invalidText);
    return this;
  }

  public CharSequence getInvalidText(Context context) {
    return invalidText_StringAttributeData.toString(context);
  }

  /**
   * @param onDateChangedListener_Function1 listener called when the date changes
   */
  public DateInputRowModel_ onDateChangedListener(@Nullable Function1<? super Date, Unit> onDateChangedListener_Function1) {
    // Null counts as assigned through bit 15, so bind passes null to setOnDateChangedListener
    // rather than calling the no-argument form.
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    this.onDateChangedListener_Function1 = onDateChangedListener_Function1;
    return this;
  }

  @Nullable
  public Function1<? super Date, Unit> onDateChangedListener() {
    return onDateChangedListener_Function1;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DateInputRow dataBindingHolder,
      final int position) {
    // Fails with this message if the model's state differs from what was recorded in addTo, so any
    // setter called between adding and binding is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DateInputRow object, int position) {
    // The user's bound listener runs before the state check, so a listener that changes this model
    // triggers the "during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public DateInputRowModel_ onBind(
      OnModelBoundListener<DateInputRowModel_, DateInputRow> listener) {
    // Only whether this listener is null takes part in equals and hashCode, so replacing one
    // non-null listener with another does not change equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DateInputRow object) {
    // After the base unbind and the user's unbound listener, the view's date listener is set to
    // null so the recycled view stops calling this model's function.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnDateChangedListener(null);
  }

  public DateInputRowModel_ onUnbind(
      OnModelUnboundListener<DateInputRowModel_, DateInputRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * show, show(boolean) and hide change the base model's visibility flag and return this type for
   * chaining.
   */
  public DateInputRowModel_ show() {
    super.show();
    return this;
  }

  public DateInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public DateInputRowModel_ hide() {
    super.hide();
    return this;
  }

  public DateInputRowModel_ onVisibilityStateChanged(
      @Nullable OnModelVisibilityStateChangedListener<DateInputRowModel_, DateInputRow> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  public DateInputRowModel_ onVisibilityChanged(
      @Nullable OnModelVisibilityChangedListener<DateInputRowModel_, DateInputRow> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DateInputRow object) {
    // The user listener sees the new state first, then the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DateInputRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
          // Forwards all four measurements unchanged, then lets the base class handle the same
          // values.
          onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DateInputRowModel_ reset() {
    // Clears every listener, every bit and every field back to its initial value, then the base
    // state. Title and message get fresh StringAttributeData with a null default to match their
    // initializers, so a new attribute needs a matching line here.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    date_Date = null;
    date_Long = 0l;
    minDate_Date = null;
    maxDate_Date = null;
    defaultDate_Long = 0l;
    defaultDate_Date = null;
    isInvalid_Boolean = false;
    marginRes_SpacingAttrRes = null;
    captionText_StringAttributeData = new StringAttributeData();
    placeholderText_StringAttributeData = new StringAttributeData();
    helpText_StringAttributeData = new StringAttributeData();
    accessibilityText_StringAttributeData = new StringAttributeData();
    datePickerTitle_StringAttributeData = new StringAttributeData((String) null);
    datePickerMessage_StringAttributeData = new StringAttributeData((String) null);
    invalidText_StringAttributeData = new StringAttributeData();
    onDateChangedListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public DateInputRowModel_ layout(@LayoutRes int layoutRes) {
    // This model's view is created in code by buildView, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public DateInputRow buildView(ViewGroup parent) {
    // Creates a new row on each call with the parent's Context and margin-capable layout params
    // that fill the parent's width and wrap the content's height.
    DateInputRow dateInputRow = new DateInputRow(parent.getContext());
    dateInputRow.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return dateInputRow;
  }

  @Override
  public void bind(final DateInputRow object) {
    // Every attribute pair or single attribute gets exactly one setter call: the assigned value or
    // the view's default. A reused view therefore keeps no value from the model it showed before.
    super.bind(object);
    // Unassigned attributes are reset to the view's defaults.
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setOnDateChangedListener(onDateChangedListener_Function1);
    } else {
      object.setOnDateChangedListener();
    }
    // Unlike the other attributes, the unassigned case has no no-argument setter: it passes
    // defaultDate_Long, which is 0 here because only defaultDate(long) sets it and that also sets
    // bit 4.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setDefaultDate(defaultDate_Long);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDefaultDate(defaultDate_Date);
    } else {
      object.setDefaultDate(defaultDate_Long);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      // Text is resolved on each full bind with the view's own Context.
      object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setInvalidText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.isInvalid(isInvalid_Boolean);
    } else {
      object.isInvalid();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMaxDate(maxDate_Date);
    } else {
      object.setMaxDate();
    }
    // Bits 0 and 1 are never both set because each date setter clears the other, so the order of
    // these checks only matters for the fallback, which calls setDate() when neither is set.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setDate(date_Date);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setDate(date_Long);
    } else {
      object.setDate();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setAccessibilityText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setDatePickerMessage(datePickerMessage_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDatePickerMessage();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setDatePickerTitle(datePickerTitle_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDatePickerTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // The minimum date is applied last, after the maximum and the current date have been set.
      object.setMinDate(minDate_Date);
    } else {
      object.setMinDate();
    }
  }

  @Override
  public void bind(final DateInputRow object, EpoxyModel<?> previousModel) {
    // A previous model of another class, or null since instanceof fails on null, leads to a full
    // bind of every attribute.
    if (!(previousModel instanceof DateInputRowModel_)) {
      bind(object);
      return;
    }
    DateInputRowModel_ that = (DateInputRowModel_) previousModel;
    super.bind(object);
    // Only the null or non-null state of the two functions is compared, as in equals. When both
    // models assigned non-null functions, no call is made here.
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(15)
          || (this.onDateChangedListener_Function1 == null) != (that.onDateChangedListener_Function1 == null)) {
        object.setOnDateChangedListener(onDateChangedListener_Function1);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setOnDateChangedListener();
    }
    // The long form is compared by value. The Date form is compared with equals only when the
    // previous model also used a Date, and otherwise it is pushed. When neither form is assigned
    // now but one was before, the long field (0 in that case) is pushed.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (defaultDate_Long != that.defaultDate_Long) {
        object.setDefaultDate(defaultDate_Long);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (defaultDate_Date != null ? !defaultDate_Date.equals(that.defaultDate_Date) : that.defaultDate_Date != null) {
          object.setDefaultDate(defaultDate_Date);
        }
      } else {
        object.setDefaultDate(defaultDate_Date);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDefaultDate(defaultDate_Long);
    }
    // Pattern used for each remaining attribute. Both assigned and different: push. Only this
    // model assigned: push. Only the previous one assigned: restore the view default. Neither
    // assigned: no call, since the last bind already set the default. For example, previous
    // caption "A" and current caption "B" pushes "B", while two models with unset captions make no
    // call.
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
        if (invalidText_StringAttributeData != null ? !invalidText_StringAttributeData.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null) {
          object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setInvalidText(invalidText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
      object.setInvalidText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // The boolean is compared directly with the previous model's field; a view default restored
      // earlier is not consulted.
      if (isInvalid_Boolean != that.isInvalid_Boolean) {
        object.isInvalid(isInvalid_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.isInvalid();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
          object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
          object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setHelpText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (maxDate_Date != null ? !maxDate_Date.equals(that.maxDate_Date) : that.maxDate_Date != null) {
          object.setMaxDate(maxDate_Date);
        }
      } else {
        object.setMaxDate(maxDate_Date);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMaxDate();
    }
    // The date pair follows the default-date scheme. A Date is compared with equals when the
    // previous model also had a Date and is pushed otherwise; a long is compared by value; when
    // neither is assigned now but one was before, setDate() restores the default.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (date_Date != null ? !date_Date.equals(that.date_Date) : that.date_Date != null) {
          object.setDate(date_Date);
        }
      } else {
        object.setDate(date_Date);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (date_Long != that.date_Long) {
        object.setDate(date_Long);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setDate();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        if (accessibilityText_StringAttributeData != null ? !accessibilityText_StringAttributeData.equals(that.accessibilityText_StringAttributeData) : that.accessibilityText_StringAttributeData != null) {
          object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setAccessibilityText(accessibilityText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setAccessibilityText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
        if (datePickerMessage_StringAttributeData != null ? !datePickerMessage_StringAttributeData.equals(that.datePickerMessage_StringAttributeData) : that.datePickerMessage_StringAttributeData != null) {
          object.setDatePickerMessage(datePickerMessage_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDatePickerMessage(datePickerMessage_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setDatePickerMessage();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        if (datePickerTitle_StringAttributeData != null ? !datePickerTitle_StringAttributeData.equals(that.datePickerTitle_StringAttributeData) : that.datePickerTitle_StringAttributeData != null) {
          object.setDatePickerTitle(datePickerTitle_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDatePickerTitle(datePickerTitle_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setDatePickerTitle();
    }
    // As in the full bind, the minimum date is handled last.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (minDate_Date != null ? !minDate_Date.equals(that.minDate_Date) : that.minDate_Date != null) {
          object.setMinDate(minDate_Date);
        }
      } else {
        object.setMinDate(minDate_Date);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMinDate();
    }
  }

  @Override
  public DateInputRowModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to the base model and returns this type so chained calls can continue.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans every column of a grid: with a total of 4 spans it returns 4 whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    // Identity, class and base-model checks come first so that the field comparisons below can
    // cast safely.
    if (o == this) {
      return true;
    }
    if (!(o instanceof DateInputRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DateInputRowModel_ that = (DateInputRowModel_) o;
    // The four model listeners count only as present or absent, so two models differing only in
    // which non-null callback they hold compare equal.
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
    // Both forms of the date and of the default date are compared, each Date null-safely with
    // equals. The assigned-attribute bits themselves are not part of this comparison.
    if (date_Date != null ? !date_Date.equals(that.date_Date) : that.date_Date != null) {
      return false;
    }
    if (date_Long != that.date_Long) {
      return false;
    }
    if (minDate_Date != null ? !minDate_Date.equals(that.minDate_Date) : that.minDate_Date != null) {
      return false;
    }
    if (maxDate_Date != null ? !maxDate_Date.equals(that.maxDate_Date) : that.maxDate_Date != null) {
      return false;
    }
    if (defaultDate_Long != that.defaultDate_Long) {
      return false;
    }
    if (defaultDate_Date != null ? !defaultDate_Date.equals(that.defaultDate_Date) : that.defaultDate_Date != null) {
      return false;
    }
    if (isInvalid_Boolean != that.isInvalid_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
      return false;
    }
    if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
      return false;
    }
    if (accessibilityText_StringAttributeData != null ? !accessibilityText_StringAttributeData.equals(that.accessibilityText_StringAttributeData) : that.accessibilityText_StringAttributeData != null) {
      return false;
    }
    if (datePickerTitle_StringAttributeData != null ? !datePickerTitle_StringAttributeData.equals(that.datePickerTitle_StringAttributeData) : that.datePickerTitle_StringAttributeData != null) {
      return false;
    }
    if (datePickerMessage_StringAttributeData != null ? !datePickerMessage_StringAttributeData.equals(that.datePickerMessage_StringAttributeData) : that.datePickerMessage_StringAttributeData != null) {
      return false;
    }
    if (invalidText_StringAttributeData != null ? !invalidText_StringAttributeData.equals(that.invalidText_StringAttributeData) : that.invalidText_StringAttributeData != null) {
      return false;
    }
    // The date-changed function is compared by nullness only, matching the diffing bind.
    if ((onDateChangedListener_Function1 == null) != (that.onDateChangedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields as equals, in the same order, with listeners as 1 or 0. Models that
    // compare equal therefore hash equal, which the state checks and diffing rely on.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date_Date != null ? date_Date.hashCode() : 0);
    // A long is folded into an int by XOR with its upper half: 0x0000000100000002 shifted right by
    // 32 gives 1, the XOR gives 0x0000000100000003, and the cast keeps 3.
    result = 31 * result + (int) (date_Long ^ (date_Long >>> 32));
    result = 31 * result + (minDate_Date != null ? minDate_Date.hashCode() : 0);
    result = 31 * result + (maxDate_Date != null ? maxDate_Date.hashCode() : 0);
    result = 31 * result + (int) (defaultDate_Long ^ (defaultDate_Long >>> 32));
    result = 31 * result + (defaultDate_Date != null ? defaultDate_Date.hashCode() : 0);
    result = 31 * result + (isInvalid_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accessibilityText_StringAttributeData != null ? accessibilityText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (datePickerTitle_StringAttributeData != null ? datePickerTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (datePickerMessage_StringAttributeData != null ? datePickerMessage_StringAttributeData.hashCode() : 0);
    result = 31 * result + (invalidText_StringAttributeData != null ? invalidText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onDateChangedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every value field but no listener, followed by the base model's own text.
    return "DateInputRowModel_{" +
        "date_Date=" + date_Date +
        ", date_Long=" + date_Long +
        ", minDate_Date=" + minDate_Date +
        ", maxDate_Date=" + maxDate_Date +
        ", defaultDate_Long=" + defaultDate_Long +
        ", defaultDate_Date=" + defaultDate_Date +
        ", isInvalid_Boolean=" + isInvalid_Boolean +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", captionText_StringAttributeData=" + captionText_StringAttributeData +
        ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData +
        ", helpText_StringAttributeData=" + helpText_StringAttributeData +
        ", accessibilityText_StringAttributeData=" + accessibilityText_StringAttributeData +
        ", datePickerTitle_StringAttributeData=" + datePickerTitle_StringAttributeData +
        ", datePickerMessage_StringAttributeData=" + datePickerMessage_StringAttributeData +
        ", invalidText_StringAttributeData=" + invalidText_StringAttributeData +
        "}" + super.toString();
  }
}
