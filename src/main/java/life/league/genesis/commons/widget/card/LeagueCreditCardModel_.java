/*
 * Supplies an Epoxy model that builds a LeagueCreditCard view in code and pushes four attributes
 * onto it: margin spacing, amount text, accessibility text and a click listener. Each setter
 * records its attribute in a bit set. A full bind applies every assigned value and calls the
 * view's no-argument setter for each unassigned one, while the diffing bind touches only
 * attributes that differ from the previous model. Attribute and listener setters call onMutation,
 * and validation runs before and after binding, so a model changed after being added is reported.
 * equals and hashCode compare values but only the null-ness of listeners.
 */
package life.league.genesis.commons.widget.card;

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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class LeagueCreditCardModel_ extends EpoxyModel<LeagueCreditCard> implements GeneratedModel<LeagueCreditCard>, LeagueCreditCardModelBuilder {
  /**
   * Optional callbacks, run from handlePostBind, unbind and the two visibility hooks. equals and
   * hashCode see only whether each is null.
   */
  private OnModelBoundListener<LeagueCreditCardModel_, LeagueCreditCard> onModelBoundListener;

  private OnModelUnboundListener<LeagueCreditCardModel_, LeagueCreditCard> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<LeagueCreditCardModel_, LeagueCreditCard> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LeagueCreditCardModel_, LeagueCreditCard> onModelVisibilityChangedListener;

  /**
   * Bit 0 is marginRes, bit 1 creditCardAmount, bit 2 accessibilityDescription and bit 3 onClick.
   * Setters set the bits and only reset clears them. Bind reads them to choose between the stored
   * value and the view's default setter.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  /**
   * Null until marginRes is called and again after reset, despite the annotation. Bind reads it
   * only when bit 0 is set.
   */
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds a literal CharSequence, a string resource with optional format arguments, or a plurals
   * resource. It is resolved against the view's Context only at bind time.
   */
  private StringAttributeData creditCardAmount_StringAttributeData = new StringAttributeData();

  private StringAttributeData accessibilityDescription_StringAttributeData = new StringAttributeData();

  /**
   * Holds either a plain View.OnClickListener or a WrappedEpoxyModelClickListener built by the
   * OnModelClickListener overload.
   */
  @Nullable
  private View.OnClickListener onClick_OnClickListener = null;


  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then addWithDebugValidation, which works with the
    // validateStateHasNotChangedSinceAdded calls in the bind hooks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public LeagueCreditCard buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, so both layout-resource methods below throw.
    // It gets full-width, wrap-height MarginLayoutParams.
    LeagueCreditCard v = new LeagueCreditCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LeagueCreditCard object, int position) {
    // Runs before either bind, so a model mutated after being added to the controller is reported
    // before any value reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LeagueCreditCard object) {
    super.bind(object);
    if (assignedAttributes.get(1)) {
      object.setCreditCardAmount(creditCardAmount_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCreditCardAmount();
    }
    if (assignedAttributes.get(0)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(2)) {
      object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
    } else {
      object.setAccessibilityDescription();
    }
    if (assignedAttributes.get(3)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public void bind(LeagueCreditCard object, EpoxyModel previousModel) {
    if (!(previousModel instanceof LeagueCreditCardModel_)) {
      bind(object);
      return;
    }
    LeagueCreditCardModel_ that = (LeagueCreditCardModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        StringAttributeData creditCardAmount_StringAttributeData = this.creditCardAmount_StringAttributeData;
        // Compares StringAttributeData by equals, so a change of resource, format arguments or
        // literal text triggers a new resolved string.
        if (creditCardAmount_StringAttributeData != null ? !creditCardAmount_StringAttributeData.equals(that.creditCardAmount_StringAttributeData) : that.creditCardAmount_StringAttributeData != null) {
          object.setCreditCardAmount(creditCardAmount_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCreditCardAmount(creditCardAmount_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setCreditCardAmount();
    }
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        SpacingAttrRes marginRes_SpacingAttrRes = this.marginRes_SpacingAttrRes;
        // Same change test as the amount, applied to the SpacingAttrRes value.
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        StringAttributeData accessibilityDescription_StringAttributeData = this.accessibilityDescription_StringAttributeData;
        if (accessibilityDescription_StringAttributeData != null ? !accessibilityDescription_StringAttributeData.equals(that.accessibilityDescription_StringAttributeData) : that.accessibilityDescription_StringAttributeData != null) {
          object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setAccessibilityDescription();
    }
    if (assignedAttributes.get(3)) {
      // Listeners are compared by null-ness only, as in equals. Replacing one non-null listener
      // with another therefore makes no setOnClick call here.
      if (!that.assignedAttributes.get(3)
          || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setOnClick();
    }
  }

  @Override
  public void handlePostBind(LeagueCreditCard object, int position) {
    // The bound listener runs before the second validation. A listener that mutates this model is
    // reported as a change during bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(LeagueCreditCard object) {
    // The click listener is cleared so a recycled view does not keep a reference to this model's
    // listener or whatever it captures.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Always throws, because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public LeagueCreditCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because no layout resource is used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public LeagueCreditCardModel_ onBind(OnModelBoundListener<LeagueCreditCardModel_, LeagueCreditCard> listener) {
    // onMutation runs before each listener is stored, so the post-add validation also covers
    // listener changes.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  public LeagueCreditCardModel_ onUnbind(OnModelUnboundListener<LeagueCreditCardModel_, LeagueCreditCard> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  public LeagueCreditCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LeagueCreditCardModel_, LeagueCreditCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  public LeagueCreditCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LeagueCreditCardModel_, LeagueCreditCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LeagueCreditCardModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // The null check comes before the bit and onMutation. A rejected null leaves both the assigned
    // state and the stored value as they were.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @NonNull
  @SuppressWarnings("WeakerAccess")
  public SpacingAttrRes marginRes() {
    return this.marginRes_SpacingAttrRes;
  }

  @NonNull
  public LeagueCreditCardModel_ creditCardAmount(@NonNull CharSequence creditCardAmount) {
    // Here onMutation and bit 1 come before the null check. A null argument throws after the
    // attribute is already marked assigned, and the previous value stays stored.
    onMutation();
    assignedAttributes.set(1);
    if (creditCardAmount == null) {
      throw new IllegalArgumentException("creditCardAmount cannot be null");
    }
    this.creditCardAmount_StringAttributeData.setValue(creditCardAmount);
    return this;
  }

  /**
   * Stores only the resource id. Text is looked up from the view's Context when bound.
   */
  public LeagueCreditCardModel_ creditCardAmount(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    creditCardAmount_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Format arguments are kept and applied when the resource is resolved at bind time.
   */
  public LeagueCreditCardModel_ creditCardAmount(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    creditCardAmount_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity chooses the plural form at resolve time, and formatArgs fill its placeholders.
   */
  public LeagueCreditCardModel_ creditCardAmountQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    creditCardAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @SuppressWarnings({"unchecked", "WeakerAccess"})
  public CharSequence getCreditCardAmount(Context context) {
    return this.creditCardAmount_StringAttributeData.toString(context);
  }

  @NonNull
  public LeagueCreditCardModel_ accessibilityDescription(@NonNull CharSequence accessibilityDescription) {
    onMutation();
    assignedAttributes.set(2);
    if (accessibilityDescription == null) {
      throw new IllegalArgumentException("accessibilityDescription cannot be null");
    }
    this.accessibilityDescription_StringAttributeData.setValue(accessibilityDescription);
    return this;
  }

  public LeagueCreditCardModel_ accessibilityDescription(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    accessibilityDescription_StringAttributeData.setValue(stringRes);
    return this;
  }

  public LeagueCreditCardModel_ accessibilityDescription(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    accessibilityDescription_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public LeagueCreditCardModel_ accessibilityDescriptionQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    accessibilityDescription_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @SuppressWarnings({"unchecked", "WeakerAccess"})
  public CharSequence getAccessibilityDescription(Context context) {
    return this.accessibilityDescription_StringAttributeData.toString(context);
  }

  /**
   * A null listener still sets bit 3, so bind calls setOnClick(null) instead of the no-argument
   * setter. A non-null one is wrapped into a View.OnClickListener that relays clicks to the model
   * listener.
   */
  public LeagueCreditCardModel_ onClick(@Nullable OnModelClickListener<LeagueCreditCardModel_, LeagueCreditCard> listener) {
    assignedAttributes.set(3);
    onMutation();
    if (listener == null) {
      onClick_OnClickListener = null;
    } else {
      onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public LeagueCreditCardModel_ onClick(@Nullable View.OnClickListener listener) {
    assignedAttributes.set(3);
    onMutation();
    this.onClick_OnClickListener = listener;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return this.onClick_OnClickListener;
  }

  @Override
  public LeagueCreditCardModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    marginRes_SpacingAttrRes = null;
    creditCardAmount_StringAttributeData = new StringAttributeData();
    accessibilityDescription_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LeagueCreditCard object) {
    // The model's visibility listener runs before the base handling.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LeagueCreditCard object) {
    if (onModelVisibilityChangedListener != null) {
      // Receives the same visibility fractions and pixel sizes as the base call that follows.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }


  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the card fill a whole row in a grid layout.
    return spanCount;
  }

  @Override
  public LeagueCreditCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LeagueCreditCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LeagueCreditCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LeagueCreditCardModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LeagueCreditCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LeagueCreditCardModel_ that = (LeagueCreditCardModel_) o;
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
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (creditCardAmount_StringAttributeData != null ? !creditCardAmount_StringAttributeData.equals(that.creditCardAmount_StringAttributeData) : that.creditCardAmount_StringAttributeData != null) {
      return false;
    }
    if (accessibilityDescription_StringAttributeData != null ? !accessibilityDescription_StringAttributeData.equals(that.accessibilityDescription_StringAttributeData) : that.accessibilityDescription_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Listeners add 1 or 0 so the hash agrees with equals, which sees only null-ness. Value fields
    // add their own hashCode, or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (creditCardAmount_StringAttributeData != null ? creditCardAmount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accessibilityDescription_StringAttributeData != null ? accessibilityDescription_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four attributes and then the base description. The bound, unbound and visibility
    // listeners are left out.
    return "LeagueCreditCardModel_{"
        + "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", creditCardAmount_StringAttributeData=" + creditCardAmount_StringAttributeData
        + ", accessibilityDescription_StringAttributeData=" + accessibilityDescription_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }
}
