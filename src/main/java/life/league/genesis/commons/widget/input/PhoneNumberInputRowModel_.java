/*
 * Describes one full-width phone number input row for an Epoxy list. Builder-style setters record
 * a country code, four text attributes, a click listener and lifecycle listeners, and bind pushes
 * them onto a PhoneNumberInputRow that is built in code. Each text attribute is held as
 * StringAttributeData, so it can be a literal, a string resource, a formatted resource or a
 * plural, and it is resolved against the view's context only at bind time. A BitSet marks which
 * text attributes were set, and unset ones make bind call the view's no-argument setter instead.
 * Epoxy diffs models with equals and hashCode, then calls the two-argument bind with the previous
 * model so that only changed values reach the view.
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

public class PhoneNumberInputRowModel_ extends EpoxyModel<PhoneNumberInputRow> implements PhoneNumberInputRowModelBuilder, GeneratedModel<PhoneNumberInputRow> {

  /**
   * Bits 1 to 4 mark that caption, help, placeholder and phone number text were explicitly set.
   * Bind reads them to choose between the stored value and the view's default setter. The country
   * code has no bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  private OnModelBoundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Not tracked in the BitSet, so a full bind always pushes it, using 0 when it was never set.
   */
  private int countryCode_Int = 0;
  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData helpText_StringAttributeData = new StringAttributeData();
  private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();
  private StringAttributeData phoneNumber_StringAttributeData = new StringAttributeData();
  /**
   * Holds either a caller's plain listener or a wrapped model click listener. Equality, hashing
   * and diff binding only look at whether it is null.
   */
  @Nullable
  private View.OnClickListener onClickListener_OnClickListener = null;

  /**
   * Runs before binding and checks, with Epoxy's debug validation, that the model's state still
   * matches what it was when added to the controller. The position is used for the error.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final PhoneNumberInputRow object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PhoneNumberInputRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Full bind with no previous model. The country code and click listener are always applied, even
   * when null or 0. Each text attribute is either resolved with the view's context or reset
   * through the view's no-argument setter, in the order phone number, caption, placeholder, help.
   */
  @Override
  public void bind(final PhoneNumberInputRow object) {
    super.bind(object);
    object.setCountryCode(countryCode_Int);
    object.setOnClickListener(onClickListener_OnClickListener);
    // For example, a model built with only phoneNumber("555") sets bit 4. The view gets "555"
    // here, while caption, placeholder and help fall to their no-argument setters.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPhoneNumber(phoneNumber_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPhoneNumber();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHelpText();
    }
  }

  /**
   * Diff bind: when the previous model for this view was also of this class, only the properties
   * that differ are pushed. Otherwise it falls back to the full bind.
   */
  @Override
  public void bind(final PhoneNumberInputRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PhoneNumberInputRowModel_)) {
      bind(object);
      return;
    }
    PhoneNumberInputRowModel_ that = (PhoneNumberInputRowModel_) previousModel;
    super.bind(object);
    if (countryCode_Int != that.countryCode_Int) {
      object.setCountryCode(countryCode_Int);
    }
    // Only a change between null and non-null is applied here, matching how equals compares the
    // listener. Replacing one non-null listener with another does not call setOnClickListener on
    // this path.
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      object.setOnClickListener(onClickListener_OnClickListener);
    }
    // There are four cases per text attribute. If both models set it, the value is pushed only
    // when the data differ. If only this one set it, the value is pushed. If only the previous one
    // set it, the view is reset to its default. If neither set it, nothing is called, because the
    // view already holds its default. For example, previous caption "A" and new caption "A" makes
    // no call, while a new model with no caption calls setCaptionText().
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (phoneNumber_StringAttributeData != null ? !phoneNumber_StringAttributeData.equals(that.phoneNumber_StringAttributeData) : that.phoneNumber_StringAttributeData != null) {
          object.setPhoneNumber(phoneNumber_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPhoneNumber(phoneNumber_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPhoneNumber();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
          object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPlaceholderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
          object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setHelpText();
    }
  }

  @Override
  public PhoneNumberInputRow buildView(ViewGroup parent) {
    PhoneNumberInputRow v = new PhoneNumberInputRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Each attribute and listener setter calls onMutation first, so Epoxy can flag changes made
   * after the model was added to a controller. Each returns this for chaining.
   */
  @Override
  public PhoneNumberInputRowModel_ countryCode(int countryCode) {
    onMutation();
    this.countryCode_Int = countryCode;
    return this;
  }

  public int countryCode() {
    return countryCode_Int;
  }

  @Override
  public PhoneNumberInputRowModel_ captionText(@NonNull CharSequence captionText) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    this.captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ captionText(@StringRes int captionTextStringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    this.captionText_StringAttributeData.setValue(captionTextStringRes);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ captionText(@StringRes int captionTextStringRes,
      Object... captionTextFormatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    this.captionText_StringAttributeData.setValue(captionTextStringRes, captionTextFormatArgs);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ captionTextQuantityRes(@PluralsRes int captionTextPluralRes,
      int quantity, Object... captionTextFormatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    this.captionText_StringAttributeData.setValue(captionTextPluralRes, quantity, captionTextFormatArgs);
    return this;
  }

  /**
   * Resolves the stored caption against the caller's context, the same way bind resolves it
   * against the view's context.
   */
  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  @Override
  public PhoneNumberInputRowModel_ helpText(@NonNull CharSequence helpText) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    if (helpText == null) {
      throw new IllegalArgumentException("helpText cannot be null");
    }
    this.helpText_StringAttributeData.setValue(helpText);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ helpText(@StringRes int helpTextStringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    this.helpText_StringAttributeData.setValue(helpTextStringRes);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ helpText(@StringRes int helpTextStringRes,
      Object... helpTextFormatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    this.helpText_StringAttributeData.setValue(helpTextStringRes, helpTextFormatArgs);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ helpTextQuantityRes(@PluralsRes int helpTextPluralRes,
      int quantity, Object... helpTextFormatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    this.helpText_StringAttributeData.setValue(helpTextPluralRes, quantity, helpTextFormatArgs);
    return this;
  }

  /**
   * Resolves the stored help text against the given context.
   */
  public CharSequence getHelpText(Context context) {
    return helpText_StringAttributeData.toString(context);
  }

  @Override
  public PhoneNumberInputRowModel_ placeholderText(@NonNull CharSequence placeholderText) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    if (placeholderText == null) {
      throw new IllegalArgumentException("placeholderText cannot be null");
    }
    this.placeholderText_StringAttributeData.setValue(placeholderText);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ placeholderText(@StringRes int placeholderTextStringRes,
      Object... placeholderTextFormatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    this.placeholderText_StringAttributeData.setValue(placeholderTextStringRes, placeholderTextFormatArgs);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ placeholderTextQuantityRes(
      @PluralsRes int placeholderTextPluralRes, int quantity, Object... placeholderTextFormatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    this.placeholderText_StringAttributeData.setValue(placeholderTextPluralRes, quantity, placeholderTextFormatArgs);
    return this;
  }

  /**
   * Resolves the stored placeholder against the given context.
   */
  public CharSequence getPlaceholderText(Context context) {
    return placeholderText_StringAttributeData.toString(context);
  }

  @Override
  public PhoneNumberInputRowModel_ phoneNumber(@NonNull CharSequence phoneNumber) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    if (phoneNumber == null) {
      throw new IllegalArgumentException("phoneNumber cannot be null");
    }
    this.phoneNumber_StringAttributeData.setValue(phoneNumber);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ phoneNumber(@StringRes int phoneNumberStringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    this.phoneNumber_StringAttributeData.setValue(phoneNumberStringRes);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ phoneNumber(@StringRes int phoneNumberStringRes,
      Object... phoneNumberFormatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    this.phoneNumber_StringAttributeData.setValue(phoneNumberStringRes, phoneNumberFormatArgs);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ phoneNumberQuantityRes(@PluralsRes int phoneNumberPluralRes,
      int quantity, Object... phoneNumberFormatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    this.phoneNumber_StringAttributeData.setValue(phoneNumberPluralRes, quantity, phoneNumberFormatArgs);
    return this;
  }

  /**
   * Resolves the stored phone number against the given context.
   */
  public CharSequence getPhoneNumber(Context context) {
    return phoneNumber_StringAttributeData.toString(context);
  }

  @Override
  public PhoneNumberInputRowModel_ onClickListener(
      @Nullable OnModelClickListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onClickListener_OnModelClickListener) {
    onMutation();
    if (onClickListener_OnModelClickListener == null) {
      this.onClickListener_OnClickListener = null;
    } else {
      this.onClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onClickListener_OnModelClickListener);
    }
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ onClickListener(@Nullable View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener_OnClickListener = onClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener onClickListener() {
    return onClickListener_OnClickListener;
  }

  /**
   * The view comes from buildView and not from a layout resource, so layout ids cannot be applied
   * here.
   */
  @Override
  public PhoneNumberInputRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returning 0 means no layout-based view type is given, which leaves the choice of view type to
   * Epoxy instead of a layout resource id.
   */
  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * The bound listener is called from handlePostBind after each bind. Only its presence counts in
   * equals.
   */
  @Override
  public PhoneNumberInputRowModel_ onBind(OnModelBoundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The unbound listener is called from unbind before the click listener is cleared.
   */
  @Override
  public PhoneNumberInputRowModel_ onUnbind(OnModelUnboundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The click listener is cleared after the unbound listener runs, so a recycled view does not
   * keep calling back for a model that no longer owns it.
   */
  @Override
  public void unbind(PhoneNumberInputRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClickListener(null);
  }

  /**
   * The model's listener is notified before the base class handles the change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, PhoneNumberInputRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PhoneNumberInputRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id overloads only delegate to EpoxyModel and narrow the return type so that chained calls
   * keep this model's setters.
   */
  @Override
  public PhoneNumberInputRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * When an override callback is given it takes precedence; otherwise getSpanSize below is used.
   */
  @Override
  public PhoneNumberInputRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns the full span count, so in a grid the row takes a whole line, for example 3 of 3
   * spans.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public PhoneNumberInputRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhoneNumberInputRowModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns the model to its initial state so it can be reused. The text holders are replaced with
   * new instances rather than cleared, and all assigned bits are dropped, so a following bind uses
   * the view defaults.
   */
  @Override
  public PhoneNumberInputRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    countryCode_Int = 0;
    captionText_StringAttributeData = new StringAttributeData();
    helpText_StringAttributeData = new StringAttributeData();
    placeholderText_StringAttributeData = new StringAttributeData();
    phoneNumber_StringAttributeData = new StringAttributeData();
    onClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * After the normal add, debug validation records the model's state, which handlePreBind and
   * handlePostBind later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "PhoneNumberInputRowModel_{"
        + "countryCode_Int=" + countryCode_Int
        + ", captionText_StringAttributeData=" + captionText_StringAttributeData
        + ", helpText_StringAttributeData=" + helpText_StringAttributeData
        + ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData
        + ", phoneNumber_StringAttributeData=" + phoneNumber_StringAttributeData
        + ", onClickListener_OnClickListener=" + onClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Epoxy uses this to decide whether a model changed and needs rebinding. All listeners are
   * compared only by null versus non-null, so two models that differ only in which non-null
   * listener instance they hold count as equal and are not rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhoneNumberInputRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhoneNumberInputRowModel_ that = (PhoneNumberInputRowModel_) o;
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
    if (countryCode_Int != that.countryCode_Int) {
      return false;
    }
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
      return false;
    }
    if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
      return false;
    }
    if (phoneNumber_StringAttributeData != null ? !phoneNumber_StringAttributeData.equals(that.phoneNumber_StringAttributeData) : that.phoneNumber_StringAttributeData != null) {
      return false;
    }
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each listener adds 1 or 0, and each other field adds its value or hash, using
   * the usual multiply-by-31 fold. For example, with a base hash of h and nothing else differing,
   * country code 44 contributes 31*r + 44 at its step, where r is the running result after the
   * four listener steps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + countryCode_Int;
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (phoneNumber_StringAttributeData != null ? phoneNumber_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

}
