/*
 * Holds the settings for one DetailView row in an Epoxy list and applies them to the view when it
 * is bound. Each fluent setter runs the base mutation check, marks its attribute in a seven-bit
 * set and stores the value. The one-argument bind then calls the matching DetailView setter for
 * each marked attribute, or the no-argument default setter for each unmarked one. The two-argument
 * bind compares against the previously bound model and only touches attributes that changed or
 * became unset. The image drawable and the image content id exclude each other, and optional
 * listeners stored here are invoked from the bind, unbind and visibility callbacks.
 */
package life.league.genesis.commons.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class DetailViewModel_ extends EpoxyModel<DetailView> implements GeneratedModel<DetailView>, DetailViewModelBuilder {
  private OnModelBoundListener<DetailViewModel_, DetailView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DetailViewModel_, DetailView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailViewModel_, DetailView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DetailViewModel_, DetailView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit i records whether attribute i was set explicitly: 0 headerStyle, 1 descriptionHeaderStyle,
   * 2 imageSrc, 3 imageContentId, 4 marginRes, 5 headerText, 6 descriptionText. Both bind methods
   * read these bits, not the field values, to choose between a value setter and a default setter,
   * so a headerStyle explicitly set to 0 still counts as set.
   */
  private final BitSet assignedAttributes = new BitSet(7);
  private int headerStyle;
  private int descriptionHeaderStyle;
  @Nullable
  private Drawable imageSrc = null;
  @NonNull
  private String imageContentId;
  @NonNull
  private SpacingAttrRes marginRes;
  /**
   * Text attributes are held as StringAttributeData so that a literal CharSequence, a string
   * resource, a formatted resource or a plurals resource can be stored here and resolved against a
   * Context only at read or bind time.
   */
  private StringAttributeData headerText = new StringAttributeData();
  private StringAttributeData descriptionText = new StringAttributeData();

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Views are built in code by buildView rather than inflated, so any request for a layout
    // resource fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DetailView object,
      final int position) {
    // Fails with this message if the model's state differs from what it was when added to a
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DetailView object, int position) {
    // The bound listener runs first and the check then repeats, so a listener that changes the
    // model during the bind call is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DetailViewModel_ headerStyle(int headerStyle) {
    // The bit is set and the mutation check runs before the field is overwritten; the same pattern
    // is used by the other attribute setters.
    assignedAttributes.set(0);
    onMutation();
    this.headerStyle = headerStyle;
    return this;
  }

  public int headerStyle() {
    return headerStyle;
  }

  @Override
  public DetailViewModel_ descriptionHeaderStyle(int descriptionHeaderStyle) {
    assignedAttributes.set(1);
    onMutation();
    this.descriptionHeaderStyle = descriptionHeaderStyle;
    return this;
  }

  public int descriptionHeaderStyle() {
    return descriptionHeaderStyle;
  }

  @Override
  public DetailViewModel_ imageSrc(@Nullable Drawable imageSrc) {
    assignedAttributes.set(2);
    // Setting a drawable clears bit 3 and nulls the content id, so at most one image attribute is
    // ever marked and bind takes the drawable branch.
    assignedAttributes.clear(3);
    imageContentId = null;
    onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    return imageSrc;
  }

  @Override
  public DetailViewModel_ imageContentId(@NonNull String imageContentId) {
    // Null is rejected before any bit or field changes, so the model is left as it was when this
    // throws.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes.set(3);
    // Mirror of imageSrc: clears bit 2 and the drawable so that bind uses the content id instead.
    assignedAttributes.clear(2);
    imageSrc = null;
    onMutation();
    this.imageContentId = imageContentId;
    return this;
  }

  @NonNull
  public String imageContentIdString() {
    return imageContentId;
  }

  @Override
  public DetailViewModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // As with imageContentId, null is rejected before the bit is set or the mutation check runs.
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
    return marginRes;
  }

  @Override
  public DetailViewModel_ headerTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    // Shares bit 5 and the same holder with the headerText overloads; the plural form chosen for
    // quantity and the format args are resolved only when a Context is supplied by getHeaderText
    // or bind.
    onMutation();
    assignedAttributes.set(5);
    headerText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored header text, literal or resource, against the given Context on each call.
   */
  public CharSequence getHeaderText(Context context) {
    return headerText.toString(context);
  }

  @Override
  public DetailViewModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(6);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public DetailViewModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    this.descriptionText.setValue(stringRes);
    return this;
  }

  @Override
  public DetailViewModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DetailViewModel_ descriptionTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    descriptionText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public DetailViewModel_ headerText(@NonNull CharSequence headerText) {
    onMutation();
    assignedAttributes.set(5);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText.setValue(headerText);
    return this;
  }

  @Override
  public DetailViewModel_ headerText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    this.headerText.setValue(stringRes);
    return this;
  }

  @Override
  public DetailViewModel_ headerText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.headerText.setValue(stringRes, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  @Override
  public void unbind(DetailView object) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DetailViewModel_ onBind(
      OnModelBoundListener<DetailViewModel_, DetailView> listener) {
    // Listener setters also pass the mutation check, because whether a listener is present takes
    // part in equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DetailViewModel_ onUnbind(
      OnModelUnboundListener<DetailViewModel_, DetailView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DetailViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailViewModel_, DetailView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DetailViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailViewModel_, DetailView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DetailView object) {
    // The listener sees each visibility change before the base class handles it; the state
    // callback below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DetailView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DetailViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    headerStyle = 0;
    descriptionHeaderStyle = 0;
    imageSrc = null;
    imageContentId = null;
    marginRes = null;
    headerText = new StringAttributeData();
    descriptionText = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public void bind(DetailView object) {
    // Full bind with no earlier state to compare: every attribute gets either its stored value or
    // a default setter call, so nothing left on a recycled view survives.
    super.bind(object);
    if (assignedAttributes.get(2)) {
      object.setImageSrc(imageSrc);
    } else if (assignedAttributes.get(3)) {
      object.setImageContentId(imageContentId);
    } else {
      // Neither image bit is set, so the no-argument setter puts the view's default image back.
      object.setImageSrc();
    }
    if (assignedAttributes.get(0)) {
      object.setHeaderStyle(headerStyle);
    } else {
      object.setHeaderStyle();
    }
    if (assignedAttributes.get(1)) {
      object.setDescriptionHeaderStyle(descriptionHeaderStyle);
    } else {
      object.setDescriptionHeaderStyle();
    }
    if (assignedAttributes.get(4)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(6)) {
      // Text is resolved with the view's own Context at bind time, so resource strings follow that
      // context's configuration.
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(5)) {
      object.setHeaderText(headerText.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
  }

  @Override
  public void bind(DetailView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared field by field, so this falls back to
    // the full bind.
    if (!(previousModel instanceof DetailViewModel_)) {
      bind(object);
      return;
    }
    DetailViewModel_ that = (DetailViewModel_) previousModel;
    super.bind(object);
    // For each attribute: set now and set before with an equal value makes no call; set now but
    // not before, or with a different value, calls the value setter; unset now but set before
    // calls the default setter; unset in both makes no call.
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
          object.setImageSrc(imageSrc);
        }
      } else {
        object.setImageSrc(imageSrc);
      }
    } else if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
          object.setImageContentId(imageContentId);
        }
      } else {
        object.setImageContentId(imageContentId);
      }
    } else if (that.assignedAttributes.get(2) || that.assignedAttributes.get(3)) {
      object.setImageSrc();
    }
    // The two style ints are compared directly by value.
    if (assignedAttributes.get(0)) {
      if (headerStyle != that.headerStyle) {
        object.setHeaderStyle(headerStyle);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setHeaderStyle();
    }
    if (assignedAttributes.get(1)) {
      if (descriptionHeaderStyle != that.descriptionHeaderStyle) {
        object.setDescriptionHeaderStyle(descriptionHeaderStyle);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setDescriptionHeaderStyle();
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        // Text holders are compared with StringAttributeData.equals before any resolving, so the
        // resolved string is only rebuilt when the stored value differs.
        if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
          object.setHeaderText(headerText.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setHeaderText();
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base addTo, addWithDebugValidation is called so that the change checks in
    // handlePreBind and handlePostBind have state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DetailView buildView(ViewGroup parent) {
    // Built with the parent's Context; the row fills the parent's width and wraps its content's
    // height, and MarginLayoutParams let margins be set on it.
    DetailView view = new DetailView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public DetailViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DetailViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DetailViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DetailViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DetailViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DetailViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public DetailViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DetailViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public DetailViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources cannot be set because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof DetailViewModel_)) return false;
    if (!super.equals(o)) return false;
    DetailViewModel_ that = (DetailViewModel_) o;
    // Listeners count only by whether they are present, not by which listener instance is held, so
    // two models that differ only in their listener objects are equal.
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
    if (headerStyle != that.headerStyle) {
      return false;
    }
    if (descriptionHeaderStyle != that.descriptionHeaderStyle) {
      return false;
    }
    // Object attributes are compared with equals, with null matching only null.
    if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
      return false;
    }
    if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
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
    // Mirrors equals: each listener adds 1 if present and 0 if not. With base hash s and only a
    // bound listener, the four steps give s*923521 + 29791 before the attributes are folded in.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + headerStyle;
    result = 31 * result + descriptionHeaderStyle;
    result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
    result = 31 * result + (imageContentId != null ? imageContentId.hashCode() : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the seven attributes, then appends the base model's string; listeners are left out.
    return "DetailViewModel_{"
        + "headerStyle_Int=" + headerStyle
        + ", descriptionHeaderStyle_Int=" + descriptionHeaderStyle
        + ", imageSrc_Drawable=" + imageSrc
        + ", imageContentId_String=" + imageContentId
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", headerText_StringAttributeData=" + headerText
        + ", descriptionText_StringAttributeData=" + descriptionText
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the full span count, so the row spans the whole grid width at any position.
    return spanCount;
  }
}
