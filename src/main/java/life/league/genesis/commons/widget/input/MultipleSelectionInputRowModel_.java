/*
 * Holds the settings for one full-width input row and applies them to a MultipleSelectionInputRow
 * inside an Epoxy list. Each chainable setter stores a value and marks its slot in a ten-bit
 * assignment set. bind then pushes only the marked values to the view and calls the view's
 * no-argument setters for the rest. bind with a previous model skips any slot whose value did not
 * change, and equals and hashCode treat listeners by null-ness only. addTo, handlePreBind and
 * handlePostBind together check that the model is not changed after it is handed to a controller.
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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Extends EpoxyModel, so the controller drives it through addTo, bind, unbind and the visibility
 * callbacks below. Every setter returns this typed as the concrete model, so calls can be chained
 * without casts.
 */
public class MultipleSelectionInputRowModel_ extends EpoxyModel<MultipleSelectionInputRow>
    implements GeneratedModel<MultipleSelectionInputRow>, MultipleSelectionInputRowModelBuilder {
  /**
   * Optional lifecycle callbacks. Each is invoked only when non-null. Each counts only by
   * null-ness in equals and hashCode.
   */
  private OnModelBoundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelBoundListener;
  private OnModelUnboundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onModelVisibilityChangedListener;
  /**
   * One bit per attribute: 0 showTooltipIcon, 1 marginRes, 2 questionText, 3 captionText, 4
   * helpText, 5 placeholderText, 6 textValue, 7 questionTextOnClick, 8 onClickTooltip, 9
   * onTextChanged. A set bit means the caller chose the value; a clear bit makes bind fall back to
   * the view's own default setter.
   */
  private final BitSet assignedAttributes = new BitSet(10);

  /**
   * Only reaches the view when bit 0 is set, so false here is not the same as never assigned.
   */
  private boolean showTooltipIcon;

  /**
   * Has no initial value, so it stays null until marginRes(...) is called or after reset. bind
   * reads it only when bit 1 is set.
   */
  @NonNull
  private SpacingAttrRes marginRes;

  /**
   * Each text slot is a StringAttributeData, which can hold plain text, a string resource with
   * format arguments, or a plurals resource. It is resolved to text only when a Context is
   * available at bind time.
   */
  @NonNull
  private StringAttributeData questionText = new StringAttributeData();

  @NonNull
  private StringAttributeData captionText = new StringAttributeData();

  @NonNull
  private StringAttributeData helpText = new StringAttributeData();

  @NonNull
  private StringAttributeData placeholderText = new StringAttributeData();

  @NonNull
  private StringAttributeData textValue = new StringAttributeData();

  /**
   * Holds either the caller's plain listener or a wrapped model click listener; both overloads of
   * questionTextOnClick write here.
   */
  @Nullable
  private View.OnClickListener questionTextOnClickListener = null;

  @Nullable
  private View.OnClickListener onClickTooltipListener = null;

  /**
   * Kotlin callback that takes the changed String and returns Unit. It is passed through to the
   * view untouched.
   */
  @Nullable
  private Function1<? super String, Unit> onTextChangedListener = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    // The base call registers the model with the controller first.
    super.addTo(epoxyController);
    // Records the model's state at the moment it is added, which handlePreBind and handlePostBind
    // later compare against.
    addWithDebugValidation(epoxyController);
  }

  /**
   * Sets bit 0 before onMutation, unlike the text setters, which call onMutation first. Either
   * order ends with the bit set and the value stored.
   */
  @Override
  public MultipleSelectionInputRowModel_ showTooltipIcon(boolean showTooltipIcon) {
    this.assignedAttributes.set(0);
    this.onMutation();
    this.showTooltipIcon = showTooltipIcon;
    return this;
  }

  public boolean showTooltipIcon() {
    return this.showTooltipIcon;
  }

  @Override
  public MultipleSelectionInputRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes.set(1);
    this.onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return this.marginRes;
  }

  /**
   * Stores only the resource id. The lookup waits until bind, when the view's Context resolves it.
   */
  @Override
  public MultipleSelectionInputRowModel_ questionText(@StringRes int stringRes) {
    this.onMutation();
    this.assignedAttributes.set(2);
    this.questionText.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ questionText(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes.set(2);
    this.questionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ questionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes.set(2);
    this.questionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ questionText(@NonNull CharSequence text) {
    this.onMutation();
    this.assignedAttributes.set(2);
    // The bit is already set and onMutation has already run when this null check throws.
    if (text == null) {
      throw new IllegalArgumentException("questionText cannot be null");
    }
    this.questionText.setValue(text);
    return this;
  }

  /**
   * Resolves whichever form was stored, resource or plain text, against the given Context. The
   * same conversion is used by bind.
   */
  public CharSequence getQuestionText(Context context) {
    return this.questionText.toString(context);
  }

  /**
   * Bit 3 follows the same pattern as questionText: each of the four overloads marks the slot and
   * replaces the stored value.
   */
  @Override
  public MultipleSelectionInputRowModel_ captionText(@StringRes int stringRes) {
    this.onMutation();
    this.assignedAttributes.set(3);
    this.captionText.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ captionText(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes.set(3);
    this.captionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ captionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes.set(3);
    this.captionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ captionText(@NonNull CharSequence text) {
    this.onMutation();
    this.assignedAttributes.set(3);
    if (text == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText.setValue(text);
    return this;
  }

  public CharSequence getCaptionText(Context context) {
    return this.captionText.toString(context);
  }

  /**
   * Bit 4. A later call with any overload replaces the earlier value, so only the last helpText
   * call counts.
   */
  @Override
  public MultipleSelectionInputRowModel_ helpText(@StringRes int stringRes) {
    this.onMutation();
    this.assignedAttributes.set(4);
    this.helpText.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ helpText(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes.set(4);
    this.helpText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ helpTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes.set(4);
    this.helpText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ helpText(@NonNull CharSequence text) {
    this.onMutation();
    this.assignedAttributes.set(4);
    if (text == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText.setValue(text);
    return this;
  }

  public CharSequence getHelpText(Context context) {
    return this.helpText.toString(context);
  }

  /**
   * Bit 5. Text shown by the view before the user gives an answer, by the name; the model only
   * stores and forwards it.
   */
  @Override
  public MultipleSelectionInputRowModel_ placeholderText(@StringRes int stringRes) {
    this.onMutation();
    this.assignedAttributes.set(5);
    this.placeholderText.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ placeholderText(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes.set(5);
    this.placeholderText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ placeholderTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes.set(5);
    this.placeholderText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ placeholderText(@NonNull CharSequence text) {
    this.onMutation();
    this.assignedAttributes.set(5);
    if (text == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText.setValue(text);
    return this;
  }

  public CharSequence getPlaceholderText(Context context) {
    return this.placeholderText.toString(context);
  }

  /**
   * Bit 6 holds the row's current text value. bind applies it before the other attributes.
   */
  @Override
  public MultipleSelectionInputRowModel_ textValue(@StringRes int stringRes) {
    this.onMutation();
    this.assignedAttributes.set(6);
    this.textValue.setValue(stringRes);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ textValue(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes.set(6);
    this.textValue.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ textValueQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes.set(6);
    this.textValue.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ textValue(@NonNull CharSequence text) {
    this.onMutation();
    this.assignedAttributes.set(6);
    if (text == null) {
      throw new IllegalArgumentException("textValue cannot be null");
    }
    this.textValue.setValue(text);
    return this;
  }

  public CharSequence getTextValue(Context context) {
    return this.textValue.toString(context);
  }

  @Override
  public MultipleSelectionInputRowModel_ questionTextOnClick(
      @Nullable OnModelClickListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> questionTextOnClickListener) {
    this.assignedAttributes.set(7);
    this.onMutation();
    if (questionTextOnClickListener == null) {
      this.questionTextOnClickListener = null;
    } else {
      // The wrapper is a new object on every call. Equality therefore cannot depend on listener
      // identity, and equals compares only null-ness.
      this.questionTextOnClickListener = new WrappedEpoxyModelClickListener<>(questionTextOnClickListener);
    }
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ questionTextOnClick(
      @Nullable View.OnClickListener questionTextOnClickListener) {
    this.assignedAttributes.set(7);
    this.onMutation();
    this.questionTextOnClickListener = questionTextOnClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener questionTextOnClick() {
    return this.questionTextOnClickListener;
  }

  @Override
  public MultipleSelectionInputRowModel_ onClickTooltip(
      @Nullable OnModelClickListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> onClickTooltipListener) {
    this.assignedAttributes.set(8);
    this.onMutation();
    if (onClickTooltipListener == null) {
      this.onClickTooltipListener = null;
    } else {
      this.onClickTooltipListener = new WrappedEpoxyModelClickListener<>(onClickTooltipListener);
    }
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ onClickTooltip(
      @Nullable View.OnClickListener onClickTooltipListener) {
    this.assignedAttributes.set(8);
    this.onMutation();
    this.onClickTooltipListener = onClickTooltipListener;
    return this;
  }

  @Nullable
  public View.OnClickListener onClickTooltip() {
    return this.onClickTooltipListener;
  }

  @Override
  public MultipleSelectionInputRowModel_ onTextChanged(
      @Nullable Function1<? super String, Unit> onTextChangedListener) {
    this.assignedAttributes.set(9);
    this.onMutation();
    this.onTextChangedListener = onTextChangedListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onTextChanged() {
    return this.onTextChangedListener;
  }

  /**
   * The view is always built in code by buildView, so asking for a layout resource throws.
   */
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
  public MultipleSelectionInputRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MultipleSelectionInputRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MultipleSelectionInputRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MultipleSelectionInputRow buildView(ViewGroup parent) {
    // The row is created from the parent's Context so it picks up the parent's theme.
    MultipleSelectionInputRow mMultipleSelectionInputRow = new MultipleSelectionInputRow(parent.getContext());
    // Full parent width and content height. MarginLayoutParams lets the view apply margins, such
    // as the value set through setMarginRes.
    mMultipleSelectionInputRow.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return mMultipleSelectionInputRow;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MultipleSelectionInputRow mMultipleSelectionInputRow,
      final int position) {
    // Throws with this message if the model's state differs from the state recorded in addTo, that
    // is, if a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MultipleSelectionInputRow mMultipleSelectionInputRow, int position) {
    // Read into a local before the null check and the call.
    OnModelBoundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener = onModelBoundListener;
    if (listener != null) {
      listener.onModelBound(this, mMultipleSelectionInputRow, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is reported as a change
    // during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public MultipleSelectionInputRowModel_ onBind(
      OnModelBoundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public MultipleSelectionInputRowModel_ onUnbind(
      OnModelUnboundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public MultipleSelectionInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public MultipleSelectionInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void unbind(MultipleSelectionInputRow mMultipleSelectionInputRow) {
    super.unbind(mMultipleSelectionInputRow);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, mMultipleSelectionInputRow);
    }
    // Clears the three listeners on the view so a recycled row does not keep this model's
    // callbacks. Text and other settings are left on the view until the next bind.
    mMultipleSelectionInputRow.setQuestionTextOnClick(null);
    mMultipleSelectionInputRow.setOnClickTooltip(null);
    mMultipleSelectionInputRow.setOnTextChanged(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull MultipleSelectionInputRow mMultipleSelectionInputRow) {
    // The caller's listener sees the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(
          this, mMultipleSelectionInputRow, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, mMultipleSelectionInputRow);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalVisibleHeight, int totalVisibleWidth,
      @NonNull MultipleSelectionInputRow mMultipleSelectionInputRow) {
    // Same order as the state callback: the listener first, then the base model.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(
          this, mMultipleSelectionInputRow, percentVisibleHeight, percentVisibleWidth,
          totalVisibleHeight, totalVisibleWidth
      );
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, mMultipleSelectionInputRow);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public MultipleSelectionInputRowModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Once the bits are clear, values like showTooltipIcon no longer reach the view even if set to
    // something non-default.
    assignedAttributes.clear();
    showTooltipIcon = false;

    marginRes = null;

    // New StringAttributeData objects replace the old ones instead of clearing them in place.
    questionText = new StringAttributeData();

    captionText = new StringAttributeData();

    helpText = new StringAttributeData();

    placeholderText = new StringAttributeData();

    textValue = new StringAttributeData();

    questionTextOnClickListener = null;

    onClickTooltipListener = null;

    onTextChangedListener = null;
    // The base reset runs last, after the listeners and attributes are cleared.
    super.reset();
    return this;
  }

  @Override
  public void bind(MultipleSelectionInputRow mMultipleSelectionInputRow) {
    super.bind(mMultipleSelectionInputRow);
    if (assignedAttributes.get(6)) {
      // Text is resolved with the row's own Context, so resource-based values follow the view's
      // configuration.
      mMultipleSelectionInputRow.setTextValue(textValue.toString(mMultipleSelectionInputRow.getContext()));
    }
    else {
      // The no-argument setter resets this attribute to whatever default the view defines.
      mMultipleSelectionInputRow.setTextValue();
    }
    if (assignedAttributes.get(3)) {
      mMultipleSelectionInputRow.setCaptionText(captionText.toString(mMultipleSelectionInputRow.getContext()));
    }
    else {
      mMultipleSelectionInputRow.setCaptionText();
    }
    // Bit 0 decides whether the stored boolean or the view's default tooltip state is applied.
    if (assignedAttributes.get(0)) {
      mMultipleSelectionInputRow.showTooltipIcon(showTooltipIcon);
    }
    else {
      mMultipleSelectionInputRow.showTooltipIcon();
    }
    if (assignedAttributes.get(9)) {
      // The callback is installed as given, including null when bit 9 was set with a null
      // argument.
      mMultipleSelectionInputRow.setOnTextChanged(onTextChangedListener);
    }
    else {
      mMultipleSelectionInputRow.setOnTextChanged();
    }
    if (assignedAttributes.get(1)) {
      mMultipleSelectionInputRow.setMarginRes(marginRes);
    }
    else {
      mMultipleSelectionInputRow.setMarginRes();
    }
    if (assignedAttributes.get(7)) {
      mMultipleSelectionInputRow.setQuestionTextOnClick(questionTextOnClickListener);
    }
    else {
      mMultipleSelectionInputRow.setQuestionTextOnClick();
    }
    if (assignedAttributes.get(8)) {
      mMultipleSelectionInputRow.setOnClickTooltip(onClickTooltipListener);
    }
    else {
      mMultipleSelectionInputRow.setOnClickTooltip();
    }
    if (assignedAttributes.get(2)) {
      mMultipleSelectionInputRow.setQuestionText(questionText.toString(mMultipleSelectionInputRow.getContext()));
    }
    else {
      mMultipleSelectionInputRow.setQuestionText();
    }
    if (assignedAttributes.get(5)) {
      mMultipleSelectionInputRow.setPlaceholderText(placeholderText.toString(mMultipleSelectionInputRow.getContext()));
    }
    else {
      mMultipleSelectionInputRow.setPlaceholderText();
    }
    if (assignedAttributes.get(4)) {
      mMultipleSelectionInputRow.setHelpText(helpText.toString(mMultipleSelectionInputRow.getContext()));
    }
    else {
      mMultipleSelectionInputRow.setHelpText();
    }
  }

  @Override
  public void bind(MultipleSelectionInputRow mMultipleSelectionInputRow, EpoxyModel previousModel) {
    if (!(previousModel instanceof MultipleSelectionInputRowModel_)) {
      bind(mMultipleSelectionInputRow);
      return;
    }
    MultipleSelectionInputRowModel_ that = (MultipleSelectionInputRowModel_) previousModel;
    // The base bind is called directly here because the full bind, which would also call it, is
    // skipped on this path.
    super.bind(mMultipleSelectionInputRow);
    // Each attribute has three cases. Set now and before: apply only if the value differs. Set
    // now, not before: apply. Not set now, set before: restore the default. Unset in both, nothing
    // is called.
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        // A field that is non-null is compared with equals. The other branch covers the case where
        // this field is null.
        if (textValue != null ? !textValue.equals(that.textValue) : that.textValue != null) {
          mMultipleSelectionInputRow.setTextValue(textValue.toString(mMultipleSelectionInputRow.getContext()));
        }
      }
      else {
        mMultipleSelectionInputRow.setTextValue(textValue.toString(mMultipleSelectionInputRow.getContext()));
      }
    }
    else {
      if (that.assignedAttributes.get(6)) {
        mMultipleSelectionInputRow.setTextValue();
      }
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (captionText != null ? !captionText.equals(that.captionText) : that.captionText != null) {
          mMultipleSelectionInputRow.setCaptionText(captionText.toString(mMultipleSelectionInputRow.getContext()));
        }
      }
      else {
        mMultipleSelectionInputRow.setCaptionText(captionText.toString(mMultipleSelectionInputRow.getContext()));
      }
    }
    else {
      if (that.assignedAttributes.get(3)) {
        mMultipleSelectionInputRow.setCaptionText();
      }
    }
    if (assignedAttributes.get(0)) {
      // Only the values are compared, not the previous assignment bit. For example, previous
      // unassigned with false and current assigned with false makes no call, so the view keeps
      // whatever state it already has.
      if (showTooltipIcon != that.showTooltipIcon) {
        mMultipleSelectionInputRow.showTooltipIcon(showTooltipIcon);
      }
    }
    else {
      if (that.assignedAttributes.get(0)) {
        mMultipleSelectionInputRow.showTooltipIcon();
      }
    }
    if (assignedAttributes.get(9)) {
      // Listeners are compared by null-ness only. Swapping one non-null callback for another
      // leaves the view's earlier callback in place, while null to non-null, non-null to null, or
      // a newly assigned bit rebinds.
      if (!that.assignedAttributes.get(9) || (onTextChangedListener == null) != (that.onTextChangedListener == null)) {
        mMultipleSelectionInputRow.setOnTextChanged(onTextChangedListener);
      }
    }
    else {
      if (that.assignedAttributes.get(9)) {
        mMultipleSelectionInputRow.setOnTextChanged();
      }
    }
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        // The margin is re-applied only when equals reports a different spacing value or the
        // previous model did not assign one.
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          mMultipleSelectionInputRow.setMarginRes(marginRes);
        }
      }
      else {
        mMultipleSelectionInputRow.setMarginRes(marginRes);
      }
    }
    else {
      if (that.assignedAttributes.get(1)) {
        mMultipleSelectionInputRow.setMarginRes();
      }
    }
    if (assignedAttributes.get(7)) {
      // Same null-ness rule as the text callback, for bit 7.
      if (!that.assignedAttributes.get(7) || (questionTextOnClickListener == null) != (that.questionTextOnClickListener == null)) {
        mMultipleSelectionInputRow.setQuestionTextOnClick(questionTextOnClickListener);
      }
    }
    else {
      if (that.assignedAttributes.get(7)) {
        mMultipleSelectionInputRow.setQuestionTextOnClick();
      }
    }
    if (assignedAttributes.get(8)) {
      // Same null-ness rule for bit 8, the tooltip click listener.
      if (!that.assignedAttributes.get(8) || (onClickTooltipListener == null) != (that.onClickTooltipListener == null)) {
        mMultipleSelectionInputRow.setOnClickTooltip(onClickTooltipListener);
      }
    }
    else {
      if (that.assignedAttributes.get(8)) {
        mMultipleSelectionInputRow.setOnClickTooltip();
      }
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        // For example, if both models hold the same resource id and arguments, equals holds and
        // the view's question text is not set again.
        if (questionText != null ? !questionText.equals(that.questionText) : that.questionText != null) {
          mMultipleSelectionInputRow.setQuestionText(questionText.toString(mMultipleSelectionInputRow.getContext()));
        }
      }
      else {
        mMultipleSelectionInputRow.setQuestionText(questionText.toString(mMultipleSelectionInputRow.getContext()));
      }
    }
    else {
      if (that.assignedAttributes.get(2)) {
        mMultipleSelectionInputRow.setQuestionText();
      }
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (placeholderText != null ? !placeholderText.equals(that.placeholderText) : that.placeholderText != null) {
          mMultipleSelectionInputRow.setPlaceholderText(placeholderText.toString(mMultipleSelectionInputRow.getContext()));
        }
      }
      else {
        mMultipleSelectionInputRow.setPlaceholderText(placeholderText.toString(mMultipleSelectionInputRow.getContext()));
      }
    }
    else {
      if (that.assignedAttributes.get(5)) {
        mMultipleSelectionInputRow.setPlaceholderText();
      }
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (helpText != null ? !helpText.equals(that.helpText) : that.helpText != null) {
          mMultipleSelectionInputRow.setHelpText(helpText.toString(mMultipleSelectionInputRow.getContext()));
        }
      }
      else {
        mMultipleSelectionInputRow.setHelpText(helpText.toString(mMultipleSelectionInputRow.getContext()));
      }
    }
    else {
      if (that.assignedAttributes.get(4)) {
        mMultipleSelectionInputRow.setHelpText();
      }
    }
  }

  @Override
  public String toString() {
    // Lists each attribute by name and type, then the base model's own text.
    return "MultipleSelectionInputRowModel_{"
        + "showTooltipIcon_Boolean=" + showTooltipIcon
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", questionText_StringAttributeData=" + questionText
        + ", captionText_StringAttributeData=" + captionText
        + ", helpText_StringAttributeData=" + helpText
        + ", placeholderText_StringAttributeData=" + placeholderText
        + ", textValue_StringAttributeData=" + textValue
        + ", questionTextOnClick_OnClickListener=" + questionTextOnClickListener
        + ", onClickTooltip_OnClickListener=" + onClickTooltipListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MultipleSelectionInputRowModel_)) {
      return false;
    }
    // The base equality check runs before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    MultipleSelectionInputRowModel_ that = (MultipleSelectionInputRowModel_) o;
    // Listeners count only as present or absent, since wrapped listeners are new objects on each
    // call and would otherwise never compare equal.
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
    // The assignment bits are not compared. Two models with the same values are equal even if one
    // assigned a value explicitly and the other left the default.
    if (showTooltipIcon != that.showTooltipIcon) {
      return false;
    }
    // The text and margin slots use value equality, so the same resource id and arguments compare
    // equal.
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (questionText != null ? !questionText.equals(that.questionText) : that.questionText != null) {
      return false;
    }
    if (captionText != null ? !captionText.equals(that.captionText) : that.captionText != null) {
      return false;
    }
    if (helpText != null ? !helpText.equals(that.helpText) : that.helpText != null) {
      return false;
    }
    if (placeholderText != null ? !placeholderText.equals(that.placeholderText) : that.placeholderText != null) {
      return false;
    }
    if (textValue != null ? !textValue.equals(that.textValue) : that.textValue != null) {
      return false;
    }
    // The three view listeners follow the same present-or-absent rule as the lifecycle listeners.
    if ((questionTextOnClickListener == null) != (that.questionTextOnClickListener == null)) {
      return false;
    }
    if ((onClickTooltipListener == null) != (that.onClickTooltipListener == null)) {
      return false;
    }
    if ((onTextChangedListener == null) != (that.onTextChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so models that are equal also hash the same.
    int result = super.hashCode();
    // Each listener adds 1 if present and 0 if absent, matching the null-ness rule in equals.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (showTooltipIcon ? 1 : 0);
    // Value fields use their own hashCode, so equal margins and texts contribute equal terms.
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (questionText != null ? questionText.hashCode() : 0);
    result = 31 * result + (captionText != null ? captionText.hashCode() : 0);
    result = 31 * result + (helpText != null ? helpText.hashCode() : 0);
    result = 31 * result + (placeholderText != null ? placeholderText.hashCode() : 0);
    result = 31 * result + (textValue != null ? textValue.hashCode() : 0);
    result = 31 * result + (questionTextOnClickListener != null ? 1 : 0);
    result = 31 * result + (onClickTooltipListener != null ? 1 : 0);
    result = 31 * result + (onTextChangedListener != null ? 1 : 0);
    return result;
  }
}
