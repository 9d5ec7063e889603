/*
 * An Epoxy model that builds a GenericEmptyState view in code and pushes an image, a title, a
 * description, a description text color and a margin onto it. Each setter records the attribute's
 * bit in assignedAttributes, calls onMutation and stores the value. A full bind applies every
 * assigned value and calls the view's no-argument setter for every unassigned one. The diffing
 * bind compares against the previous model and calls a setter only when a value or its assignment
 * changed. The three image setters exclude each other, and equals and hashCode check listeners
 * only for presence.
 */
package life.league.genesis.commons.widget.emptystate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Implements the builder interface so a controller can configure it fluently; every setter and id
 * overload returns this instance.
 */
public class GenericEmptyStateModel_ extends EpoxyModel<GenericEmptyState> implements GeneratedModel<GenericEmptyState>, GenericEmptyStateModelBuilder {
  // Bits: 0 imageSrc, 1 imageResourceId, 2 imageAttr (mutually exclusive), 3 descriptionTextColor,
  // 4 marginRes, 5 titleText, 6 descriptionText
  private final BitSet assignedAttributes = new BitSet(7);
  /**
   * Listeners are compared only for being null or not in equals and hashCode, so replacing one
   * non-null listener with another leaves two models equal.
   */
  private OnModelBoundListener<GenericEmptyStateModel_, GenericEmptyState> onModelBoundListener;
  private OnModelUnboundListener<GenericEmptyStateModel_, GenericEmptyState> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<GenericEmptyStateModel_, GenericEmptyState> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<GenericEmptyStateModel_, GenericEmptyState> onModelVisibilityChangedListener;
  /**
   * Bit 0, not nullness, decides whether this is applied, so an explicitly assigned null drawable
   * is still pushed to the view by bind.
   */
  @Nullable
  private Drawable imageSrc = null;

  /**
   * Stays 0 unless imageResourceId was the last image setter called; imageSrc and imageAttr zero
   * it.
   */
  @DrawableRes
  private int imageResourceId = 0;

  /**
   * Stays 0 unless imageAttr was the last image setter called; the other two image setters zero
   * it.
   */
  @AttrRes
  private int imageAttr = 0;

  /**
   * Has no default of its own beyond the int default 0; bind reads it only when bit 3 is set.
   */
  private int descriptionTextColor;

  /**
   * Starts out null until marginRes is called; bind reads it only when bit 4 is set, and reset
   * puts it back to null.
   */
  @NonNull
  private SpacingAttrRes marginRes;

  /**
   * Holds either a CharSequence or a string or plurals resource with format arguments, resolved to
   * text only when a Context is supplied at bind time.
   */
  private StringAttributeData titleText = new StringAttributeData();

  private StringAttributeData descriptionText = new StringAttributeData();

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view comes from buildView instead of a layout resource, which is also why layout(int)
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The bound listener runs first, then the check confirms neither bind nor the listener changed
   * the model's state since it was added to the controller.
   */
  @Override
  public void handlePostBind(final GenericEmptyState object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericEmptyState object,
      final int position) {
    // Catches changes made after addTo but before the view was bound, reporting them with the
    // position being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(GenericEmptyState object) {
    // Base unbind runs before the unbound listener sees the view.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(GenericEmptyState object) {
    super.bind(object);
    // Tested in bit order 0, 1, 2, but the image setters clear each other's bits, so at most one
    // is set; with none set the no-argument setter puts the view's image back to its default.
    if (assignedAttributes.get(0)) {
      object.setImageSrc(imageSrc);
    } else if (assignedAttributes.get(1)) {
      object.setImageResourceId(imageResourceId);
    } else if (assignedAttributes.get(2)) {
      object.setImageAttr(imageAttr);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes.get(5)) {
      // Text is resolved with the view's own context, so string and plurals resources and their
      // format arguments are turned into text here, not when set.
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    // Every attribute gets a call on a full bind, so a recycled view never keeps a value from a
    // model bound before.
    if (assignedAttributes.get(3)) {
      object.setDescriptionTextColor(descriptionTextColor);
    } else {
      object.setDescriptionTextColor();
    }
    if (assignedAttributes.get(4)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(6)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
  }

  /**
   * Used when Epoxy rebinds a view that showed another model. If the previous model is a different
   * class nothing can be compared and a full bind runs. Otherwise each attribute is touched only
   * if it changed: for example, previous title assigned as "A" and this title unassigned means bit
   * 5 is clear here but set there, so setTitleText() resets it; when neither assigned a title,
   * nothing is called.
   */
  @Override
  public void bind(GenericEmptyState object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GenericEmptyStateModel_)) {
      bind(object);
      return;
    }
    GenericEmptyStateModel_ that = (GenericEmptyStateModel_) previousModel;
    super.bind(object);
    // When the previous model had no drawable assigned, this one is applied without comparing,
    // since the view may be showing a resource or attribute image.
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
          object.setImageSrc(imageSrc);
        }
      } else  {
        object.setImageSrc(imageSrc);
      }
    } else if (assignedAttributes.get(1)) {
      // Applied only when the raw id differs from the previous model's field.
      if (imageResourceId != that.imageResourceId) {
        object.setImageResourceId(imageResourceId);
      }
    } else if (assignedAttributes.get(2)) {
      if (imageAttr != that.imageAttr) {
        object.setImageAttr(imageAttr);
      }
    } else if (that.assignedAttributes.get(0)||that.assignedAttributes.get(1)||that.assignedAttributes.get(2)) {
      object.setImageSrc();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        // Compares the stored text holders, not the resolved strings, so equal resources with
        // equal arguments skip the update.
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      } else  {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setTitleText();
    }
    // The color has no null case, so it is compared directly whenever this model assigned it.
    if (assignedAttributes.get(3)) {
      if (descriptionTextColor != that.descriptionTextColor) {
        object.setDescriptionTextColor(descriptionTextColor);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setDescriptionTextColor();
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        // Null-safe comparison; with both models assigning a margin the value is not null in
        // either, given the setter's null check.
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else  {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        // Same pattern as the title: compare holders, resolve text only if they differ or the
        // previous model left it unassigned.
        if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else  {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setDescriptionText();
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added so the pre-bind and post-bind
    // validations can detect later mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public GenericEmptyState buildView(ViewGroup parent) {
   GenericEmptyState view = new GenericEmptyState(parent.getContext());
   // Fills the parent in both directions.
   view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
   return view;
  }

  @Override
  public GenericEmptyStateModel_ onBind(
      OnModelBoundListener<GenericEmptyStateModel_, GenericEmptyState> listener) {
    // onMutation runs before the field changes so a model already added to a controller is
    // rejected before any state changes.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public GenericEmptyStateModel_ onUnbind(
      OnModelUnboundListener<GenericEmptyStateModel_, GenericEmptyState> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public GenericEmptyStateModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericEmptyStateModel_, GenericEmptyState> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public GenericEmptyStateModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericEmptyStateModel_, GenericEmptyState> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericEmptyState object) {
    if (onModelVisibilityChangedListener != null) {
      // The user listener sees the visibility values before the base class handles them.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericEmptyState object) {
    if (onModelVisibilityStateChangedListener != null) {
      // As with visibility changes, the listener is called before the base class.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Setting one image source clears the other two: for example imageResourceId(r) after
   * imageSrc(d) clears bit 0, nulls imageSrc, sets bit 1, and bind then takes the resource-id
   * branch.
   */
  public GenericEmptyStateModel_ imageSrc(@Nullable Drawable imageSrc) {
    assignedAttributes.set(0);
    assignedAttributes.clear(1);
    imageResourceId = 0;
    assignedAttributes.clear(2);
    imageAttr = 0;
    onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    return this.imageSrc;
  }

  public GenericEmptyStateModel_ imageResourceId(@DrawableRes int imageResourceId) {
    assignedAttributes.set(1);
    assignedAttributes.clear(0);
    imageSrc = null;
    assignedAttributes.clear(2);
    imageAttr = 0;
    onMutation();
    this.imageResourceId = imageResourceId;
    return this;
  }

  @DrawableRes
  public int imageResourceIdInt() {
    return this.imageResourceId;
  }

  public GenericEmptyStateModel_ imageAttr(@AttrRes int imageAttr) {
    assignedAttributes.set(2);
    assignedAttributes.clear(0);
    imageSrc = null;
    assignedAttributes.clear(1);
    imageResourceId = 0;
    onMutation();
    this.imageAttr = imageAttr;
    return this;
  }

  @AttrRes
  public int imageAttrInt() {
    return this.imageAttr;
  }

  /**
   * Any int is stored and passed to the view unchanged.
   */
  public GenericEmptyStateModel_ descriptionTextColor(int descriptionTextColor) {
    assignedAttributes.set(3);
    onMutation();
    this.descriptionTextColor = descriptionTextColor;
    return this;
  }

  public int descriptionTextColor() {
    return this.descriptionTextColor;
  }

  @NonNull
  public GenericEmptyStateModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Rejects null with IllegalArgumentException before the bit or field changes.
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

  /**
   * A null text throws IllegalArgumentException after onMutation has run and bit 5 has been set.
   */
  public GenericEmptyStateModel_ titleText(@NonNull CharSequence titleText) {
    onMutation();
    assignedAttributes.set(5);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  /**
   * Resolves with the caller's context, so the result can differ from what the view shows if the
   * contexts' resources differ.
   */
  public CharSequence getTitleText(Context context) {
    return this.titleText.toString(context);
  }

  /**
   * Format arguments are stored with the resource id and applied only when the text is resolved.
   */
  public GenericEmptyStateModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.titleText.setValue(stringRes, formatArgs);
    return this;
  }

  public GenericEmptyStateModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    this.titleText.setValue(stringRes);
    return this;
  }

  /**
   * The quantity picks the plural form and the format arguments fill it, both at resolution time.
   */
  public GenericEmptyStateModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.titleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Mirrors the title setters but writes bit 6 and the description holder.
   */
  public GenericEmptyStateModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(6);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return this.descriptionText.toString(context);
  }

  public GenericEmptyStateModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  public GenericEmptyStateModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    this.descriptionText.setValue(stringRes);
    return this;
  }

  public GenericEmptyStateModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Always throws, since this model has no layout resource to choose.
   */
  public GenericEmptyStateModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean equals(Object o) {
    // Compares every stored value regardless of which bits are set, plus the base class's state;
    // Epoxy uses this to decide whether a model changed between builds.
    if (o == this) return true;
    if (!(o instanceof GenericEmptyStateModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericEmptyStateModel_ that = (GenericEmptyStateModel_) o;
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
    // Drawables are compared with their own equals, which for most drawables is identity.
    if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
      return false;
    }
    if (imageResourceId != that.imageResourceId) {
      return false;
    }
    if (imageAttr != that.imageAttr) {
      return false;
    }
    if (descriptionTextColor != that.descriptionTextColor) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence contributes 1 or 0, matching equals: two models differing only in which
    // bound listener they hold hash the same.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
    result = 31 * result + imageResourceId;
    result = 31 * result + imageAttr;
    result = 31 * result + descriptionTextColor;
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes every attribute value followed by the base class's description.
    return "GenericEmptyStateModel_{"
        + "imageSrc_Drawable=" + imageSrc
        + ", imageResourceId_Int=" + imageResourceId
        + ", imageAttr_Int=" + imageAttr
        + ", descriptionTextColor_Int=" + descriptionTextColor
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", titleText_StringAttributeData=" + titleText
        + ", descriptionText_StringAttributeData=" + descriptionText
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid of 3 spans this model takes all 3 and sits on its
    // own row.
    return totalSpanCount;
  }

  /**
   * The id overloads only delegate to the base class and narrow the return type so calls chain.
   */
  @Override
  public GenericEmptyStateModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericEmptyStateModel_ id(@Nullable Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public GenericEmptyStateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericEmptyStateModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericEmptyStateModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenericEmptyStateModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getViewType() {
    // Returns a fixed value in place of a layout id, since no layout resource exists.
    return 0;
  }

  /**
   * Visibility helpers delegate to the base class and return this model for chaining.
   */
  @Override
  public GenericEmptyStateModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericEmptyStateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericEmptyStateModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericEmptyStateModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericEmptyStateModel_ reset() {
    // Returns the model to its constructed state: listeners and bits cleared, values zeroed or
    // nulled, and the text holders replaced with fresh empty instances before the base reset runs.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    imageSrc = null;
    imageResourceId = 0;
    imageAttr = 0;
    descriptionTextColor = 0;
    marginRes = null;
    titleText = new StringAttributeData();
    descriptionText = new StringAttributeData();
    super.reset();
    return this;
  }
}
