/*
 * Describes one full-width urgent banner row for an Epoxy list. Chained setters record title,
 * description, action text, margin, body background, title icon and click callback, and mark each
 * one in a bit set; bind then copies them onto an UrgentBanner view. The view is built in code
 * with match-parent width, so both layout-resource methods throw. When Epoxy rebinds a recycled
 * view and has the prior model, the two-argument bind pushes only the properties that differ. Each
 * attribute and listener setter calls onMutation before changing state, and the model is checked
 * for changes between being added and being bound, so set every value before adding the model.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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

public class UrgentBannerModel_ extends EpoxyModel<UrgentBanner> implements GeneratedModel<UrgentBanner>, UrgentBannerModelBuilder {
  /**
   * One bit per attribute that has been set: 0 body background, 1 title drawable, 2 margin, 3
   * description, 4 action text, 5 title, 6 click listener. Bind reads these bits to choose between
   * the stored value and the view's no-argument setter, so a field left at its default is not
   * pushed as if it had been chosen.
   */
  private final BitSet assignedAttributes = new BitSet(7);
  /**
   * Optional lifecycle callbacks. Equals and hashCode count only whether each one is set, not
   * which object it is.
   */
  private OnModelBoundListener<UrgentBannerModel_, UrgentBanner> onModelBoundListener;
  private OnModelUnboundListener<UrgentBannerModel_, UrgentBanner> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<UrgentBannerModel_, UrgentBanner> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<UrgentBannerModel_, UrgentBanner> onModelVisibilityChangedListener;
  @DrawableRes
  private int bodyBackground;
  @DrawableRes
  private int titleDrawableStart;
  @NonNull
  private SpacingAttrRes marginRes;
  @NonNull
  private StringAttributeData descriptionText = new StringAttributeData();
  @NonNull
  private StringAttributeData actionText = new StringAttributeData();
  @NonNull
  private StringAttributeData titleText = new StringAttributeData();
  @Nullable
  private View.OnClickListener onClickListener = null;

  /**
   * Button Action Text
   */
  @Override
  public UrgentBannerModel_ actionText(@NonNull CharSequence text) {
    // All overloads for a text attribute write into the same StringAttributeData and set the same
    // bit, so the last call wins. A null CharSequence is rejected with IllegalArgumentException.
    onMutation();
    assignedAttributes.set(4);
    if (text == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText.setValue(text);
    return this;
  }

  /**
   * Button Action Text
   */
  @Override
  public UrgentBannerModel_ actionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    actionText.setValue(stringRes);
    return this;
  }

  /**
   * Button Action Text
   */
  @Override
  public UrgentBannerModel_ actionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    actionText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Button Action Text
   */
  @Override
  public UrgentBannerModel_ actionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    // For example, actionTextQuantityRes(pluralRes, 3, 3) stores the plurals resource, the
    // quantity 3 that picks the plural form, and the format argument 3. These are resolved later
    // against the view's Context.
    onMutation();
    assignedAttributes.set(4);
    this.actionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Add a drawable to the body background.
   */
  @Override
  public UrgentBannerModel_ bodyBackground(@DrawableRes int bodyBackground) {
    // Drawable ids are stored as given. A value of 0 is not treated as unset, because only the bit
    // decides whether bind applies the value.
    assignedAttributes.set(0);
    onMutation();
    this.bodyBackground = bodyBackground;
    return this;
  }

  /**
   * Description Text
   */
  @Override
  public UrgentBannerModel_ descriptionText(@NonNull CharSequence text) {
    onMutation();
    assignedAttributes.set(3);
    if (text == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(text);
    return this;
  }

  /**
   * Description Text
   */
  @Override
  public UrgentBannerModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    descriptionText.setValue(stringRes);
    return this;
  }

  /**
   * Description Text
   */
  @Override
  public UrgentBannerModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Description Text
   */
  @Override
  public UrgentBannerModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public UrgentBannerModel_ layout(@LayoutRes int layoutRes) {
    // The banner view is constructed directly in buildView, so there is no layout resource to swap
    // in.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Set the margin.
   */
  @Override
  public UrgentBannerModel_ marginRes(@NonNull SpacingAttrRes res) {
    // Here the null check comes before any state change, so a rejected call leaves both the bit
    // and the model untouched.
    if (res == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.marginRes = res;
    return this;
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public UrgentBannerModel_ onBind(
      OnModelBoundListener<UrgentBannerModel_, UrgentBanner> listener) {
    // Passing null clears the listener. The bound listener runs from handlePostBind, after all
    // view properties have been applied.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public UrgentBannerModel_ onUnbind(
      OnModelUnboundListener<UrgentBannerModel_, UrgentBanner> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  @Override
  public UrgentBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UrgentBannerModel_, UrgentBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  @Override
  public UrgentBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UrgentBannerModel_, UrgentBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public UrgentBannerModel_ reset() {
    // Returns the model to its freshly constructed state so it can be reused. Listeners and the
    // click callback are cleared, all bits are cleared, drawables go back to 0 and the margin to
    // null. Each text attribute is replaced with a new empty StringAttributeData rather than
    // mutated, and then the base class resets its own state.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    bodyBackground = 0;
    titleDrawableStart = 0;
    marginRes = null;
    descriptionText = new StringAttributeData();
    actionText = new StringAttributeData();
    titleText = new StringAttributeData();
    onClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Add drawable to the start of the title text.
   */
  @Override
  public UrgentBannerModel_ titleDrawableStart(@DrawableRes int titleDrawableStart) {
    assignedAttributes.set(1);
    onMutation();
    this.titleDrawableStart = titleDrawableStart;
    return this;
  }

  /**
   * Title Text
   */
  @Override
  public UrgentBannerModel_ titleText(@NonNull CharSequence text) {
    onMutation();
    assignedAttributes.set(5);
    if (text == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(text);
    return this;
  }

  /**
   * Title Text
   */
  @Override
  public UrgentBannerModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    titleText.setValue(stringRes);
    return this;
  }

  /**
   * Title Text
   */
  @Override
  public UrgentBannerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    titleText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Title Text
   */
  @Override
  public UrgentBannerModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.titleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(UrgentBanner object) {
    // The unbound listener runs after the base class unbinds. The click listener is then removed
    // from the view so that a recycled banner does not keep this model's callback.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public void bind(UrgentBanner object) {
    // A full bind touches all seven properties. Each assigned attribute is pushed with its stored
    // value, and each unassigned one gets the view's no-argument setter. Text is resolved against
    // the view's own Context.
    super.bind(object);
    if (assignedAttributes.get(4)) {
      object.setActionText(actionText.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes.get(5)) {
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes.get(2)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    // This checks bit 6 rather than whether onClickListener is non-null. An explicit onClick(null)
    // therefore pushes null to the view, while never calling onClick uses the no-argument setter.
    if (assignedAttributes.get(6)) {
      object.setOnClick(onClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes.get(0)) {
      object.setBodyBackground(bodyBackground);
    } else {
      object.setBodyBackground();
    }
    if (assignedAttributes.get(1)) {
      object.setTitleDrawableStart(titleDrawableStart);
    } else {
      object.setTitleDrawableStart();
    }
  }

  /**
   * Click callback for the item.
   */
  @Override
  public UrgentBannerModel_ onClick(
      @Nullable OnModelClickListener<UrgentBannerModel_, UrgentBanner> listener) {
    // A model-aware listener is wrapped so the view receives a plain View.OnClickListener. Null
    // stays null instead of being wrapped, and in both cases bit 6 records that the click was set
    // explicitly.
    assignedAttributes.set(6);
    onMutation();
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Click callback for the item.
   */
  @Override
  public UrgentBannerModel_ onClick(@Nullable View.OnClickListener listener) {
    assignedAttributes.set(6);
    onMutation();
    this.onClickListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UrgentBanner object) {
    // The model's listener is notified before the base class handles the visibility change. The
    // visibility-state method below uses the same order.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UrgentBanner object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Add a drawable to the body background.
   */
  @DrawableRes
  public int bodyBackground() {
    return bodyBackground;
  }

  @Override
  public UrgentBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UrgentBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UrgentBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UrgentBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Description Text
   */
  public CharSequence getDescriptionText(Context context) {
    // Resolves the text on every call using the given Context. If no value was assigned, it
    // resolves the empty StringAttributeData.
    return descriptionText.toString(context);
  }

  /**
   * Button Action Text
   */
  public CharSequence getActionText(Context context) {
    return actionText.toString(context);
  }

  /**
   * Title Text
   */
  public CharSequence getTitleText(Context context) {
    return titleText.toString(context);
  }

  /**
   * Click callback for the item.
   */
  @Nullable
  public View.OnClickListener onClick() {
    return onClickListener;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public UrgentBanner buildView(ViewGroup parent) {
    // MarginLayoutParams allow the banner to take margins from its parent. The width fills the
    // parent and the height wraps the content.
    UrgentBanner v = new UrgentBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Add a drawable to the start of the title text.
   */
  @DrawableRes
  public int titleDrawableStart() {
    return titleDrawableStart;
  }

  /**
   * Set the margin.
   */
  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public UrgentBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UrgentBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UrgentBannerModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UrgentBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UrgentBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public UrgentBannerModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, UrgentBanner object, final int position) {
    // Before any property is applied, this checks that the model's state is unchanged since it was
    // added to the controller, and throws if a setter ran after that point.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UrgentBanner object, int position) {
    // After the view is bound, the bound listener receives the adapter position. The same check
    // then runs again, so a change to the model made during the bind is caught.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(UrgentBanner object, EpoxyModel previousModel) {
    // A previous model of another type has no comparable fields, so a full bind is done instead of
    // a diff.
    if (!(previousModel instanceof UrgentBannerModel_)) {
      bind(object);
      return;
    }
    UrgentBannerModel_ that = (UrgentBannerModel_) previousModel;
    super.bind(object);
    // Each attribute falls into one of four cases. If it is set on both models and differs, the
    // new value is pushed; if set on both and equal, it is skipped. If set only on this model, it
    // is pushed; if set only on the previous model, the no-argument setter is called. If neither
    // model set it, nothing is called. For example, a new title with unchanged action text pushes
    // only setTitleText.
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if ((this.actionText != null) ? !this.actionText.equals(that.actionText) : that.actionText != null) {
          object.setActionText(actionText.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setActionText();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((this.titleText != null) ? !this.titleText.equals(that.titleText) : that.titleText != null) {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setTitleText();
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if ((this.marginRes != null) ? !this.marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if ((this.descriptionText != null) ? !this.descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(6)) {
      // Listeners are compared only by whether each is null, matching equals and hashCode. The
      // callback is pushed when the previous model never set one, or when one side is null and the
      // other is not.
      if (!that.assignedAttributes.get(6) || ((this.onClickListener == null) != (that.onClickListener == null))) {
        object.setOnClick(onClickListener);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setOnClick();
    }
    if (assignedAttributes.get(0)) {
      // Drawable ids are compared directly against the previous model's field, without checking
      // its bit. For example, 5 against a previous 3 pushes 5, while equal values skip the call.
      if (bodyBackground != that.bodyBackground) {
        object.setBodyBackground(bodyBackground);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setBodyBackground();
    }
    if (assignedAttributes.get(1)) {
      if (titleDrawableStart != that.titleDrawableStart) {
        object.setTitleDrawableStart(titleDrawableStart);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setTitleDrawableStart();
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the banner take a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // No layout id exists for this programmatically built view, since layout and getDefaultLayout
    // both throw.
    return 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller for the state checks run in handlePreBind and
    // handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsWherePossible"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UrgentBannerModel_)) return false;
    if (!super.equals(o)) return false;
    UrgentBannerModel_ that = (UrgentBannerModel_) o;
    // Listeners are compared by presence only and text attributes through
    // StringAttributeData.equals. Two models with different click callbacks but the same values
    // therefore count as equal, and Epoxy's diff will not rebind for that difference alone.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (bodyBackground != that.bodyBackground) return false;
    if (titleDrawableStart != that.titleDrawableStart) return false;
    if ((marginRes != null) ? !marginRes.equals(that.marginRes) : that.marginRes != null) return false;
    if ((descriptionText != null) ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) return false;
    if ((actionText != null) ? !actionText.equals(that.actionText) : that.actionText != null) return false;
    if ((titleText != null) ? !titleText.equals(that.titleText) : that.titleText != null) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field's contribution, where a listener adds 1
    // if present and 0 if not. For example, a base hash of 7 with only the bound listener set
    // gives 7*31+1 = 218 after this line.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + bodyBackground;
    result = 31 * result + titleDrawableStart;
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists each attribute field with its type in the key, then appends the base model's string.
    // The four lifecycle listeners are left out.
    return "UrgentBannerModel_{"
        + "bodyBackground_Int=" + bodyBackground
        + ", titleDrawableStart_Int=" + titleDrawableStart
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", descriptionText_StringAttributeData=" + descriptionText
        + ", actionText_StringAttributeData=" + actionText
        + ", titleText_StringAttributeData=" + titleText
        + ", onClick_OnClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
