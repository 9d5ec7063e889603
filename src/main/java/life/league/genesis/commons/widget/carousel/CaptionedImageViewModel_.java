/*
 * Holds the state of one captioned-image item in an Epoxy list and pushes it onto a
 * CaptionedImageView that it builds in code rather than from a layout. Setters record the image (a
 * Drawable or a content id, which replace each other), the caption, the click handler and
 * listeners. Each setter calls onMutation before writing and flips bits in
 * assignedAttributes_epoxyGeneratedModel, so bind can tell an unset value from a null one. Binding
 * either applies every property or, given the previous model, only the parts that differ. equals
 * and hashCode cover the same fields, and the pre- and post-bind hooks use that state to check
 * that the model was not changed after it was added.
 */
package life.league.genesis.commons.widget.carousel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class CaptionedImageViewModel_ extends EpoxyModel<CaptionedImageView> implements GeneratedModel<CaptionedImageView>, CaptionedImageViewModelBuilder {
  private OnModelBoundListener<CaptionedImageViewModel_, CaptionedImageView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CaptionedImageViewModel_, CaptionedImageView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CaptionedImageViewModel_, CaptionedImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CaptionedImageViewModel_, CaptionedImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 means imageSrc was set and bit 1 means imageContentId was set, and each of those setters
   * clears the other's bit. Bit 3 means an onClick form was called, even with null. The caption
   * has no bit because bind applies it every time.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  @Nullable
  private Drawable imageSrc_Drawable = null;

  @Nullable
  private String imageContentId_String = null;

  @Nullable
  private String caption_String = null;

  @Nullable
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public CaptionedImageView buildView(ViewGroup parent) {
    CaptionedImageView view = new CaptionedImageView(parent.getContext());
    // Width and height both wrap the content, and the params are MarginLayoutParams so margins can
    // still take effect.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  public CaptionedImageViewModel_ caption(@Nullable String caption) {
    // In every setter onMutation comes before the write, so the base model hears of the change
    // before the field holds the new value.
    onMutation();
    this.caption_String = caption;
    return this;
  }

  @Override
  public void handlePostBind(final CaptionedImageView object, int position) {
    // The bound listener runs before the check below, so a listener that alters the model during
    // bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CaptionedImageView object,
      final int position) {
    // Runs before any field reaches the view, catching changes made between adding the model to
    // the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CaptionedImageViewModel_ hide() {
    super.hide();
    return this;
  }

  public CaptionedImageViewModel_ imageContentId(@Nullable String imageContentId) {
    // Setting a content id discards any Drawable: bit 0 is cleared and the field nulled, so bind
    // takes the content-id branch. For example, imageSrc(d) followed by imageContentId("x") leaves
    // only bit 1 set and binds setImageContentId("x").
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  public CaptionedImageViewModel_ imageSrc(@Nullable Drawable imageSrc) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageContentId_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  @Override
  public CaptionedImageViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources cannot be used because buildView creates the view in code; getDefaultLayout
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public CaptionedImageViewModel_ onBind(
      OnModelBoundListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CaptionedImageViewModel_ onUnbind(
      OnModelUnboundListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CaptionedImageViewModel_ reset() {
    // Clears every listener, value and assigned bit before the base reset, so a reused model binds
    // the view's defaults as a new one would.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageSrc_Drawable = null;
    imageContentId_String = null;
    caption_String = null;
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CaptionedImageView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click listener stops a recycled view from firing this model's handler once it
    // shows another item.
    object.setOnClick(null);
  }

  @Override
  public void bind(CaptionedImageView object) {
    super.bind(object);
    // Image priority: the Drawable if bit 0 is set, else the content id if bit 1 is set, else the
    // view's no-argument setImageSrc default.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrcDrawable());
    }  else     if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageContentId(imageContentIdString());
    }  else {
      object.setImageSrc();
    }
    object.setCaption(caption());
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // When bit 3 is set, the stored listener is applied even if it is null. For example,
      // onClick((View.OnClickListener) null) binds setOnClick(null); with bit 3 unset, the view's
      // no-argument setOnClick default is used instead.
      object.setOnClick(onClick());
    } else {
      object.setOnClick();
    }
  }

  public CaptionedImageViewModel_ onClick(
      @Nullable OnModelClickListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    // Wrapping lets a model-aware listener be stored as a plain View.OnClickListener. Null is
    // stored as is, yet bit 3 stays set.
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CaptionedImageView object) {
    // The model's own listener is told first, and then the base class handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CaptionedImageView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CaptionedImageViewModel_ show() {
    super.show();
    return this;
  }

  public CaptionedImageViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item takes the whole row in a grid: with 3 spans in total it gets all 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Nullable
  public String caption() {
    return caption_String;
  }

  @Override
  public CaptionedImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public CaptionedImageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CaptionedImageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CaptionedImageViewModel_ onClick(@Nullable View.OnClickListener onClick) {
    // The plain listener is stored unwrapped, and like the model-aware form it marks bit 3.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  @SuppressWarnings({"unchecked", "unchecked"})
  public void bind(CaptionedImageView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every property is bound.
    if (!(previousModel instanceof CaptionedImageViewModel_)) {
      bind(object);
      return;
    }
    CaptionedImageViewModel_ that = (CaptionedImageViewModel_) previousModel;
    super.bind(object);
    // Image diff: when both models set the same kind of source, it is reapplied only if the value
    // differs by equals. When the kind of source changed, the new one is always applied.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (this.imageSrc_Drawable != null ? !this.imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          object.setImageSrc(imageSrcDrawable());
        }
      } else {
        object.setImageSrc(imageSrcDrawable());
      }
    }   else     if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (this.imageContentId_String != null ? !this.imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
          object.setImageContentId(imageContentIdString());
        }
      } else {
        object.setImageContentId(imageContentIdString());
      }
    }   else     if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageSrc();
    }
    // The caption is compared with null-safe equals, and an unchanged caption is not rebound.
    if (this.caption_String != null ? !this.caption_String.equals(that.caption_String) : that.caption_String != null) {
      object.setCaption(caption());
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Listeners are compared only by presence, so swapping one non-null click listener for
      // another leaves the view's listener as it was. This is the same way equals and hashCode
      // treat listeners.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || (this.onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick());
      }
    } else     if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      // A click handler was set before but not now, so the view goes back to its no-argument
      // default.
      object.setOnClick();
    }
  }

  public CaptionedImageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CaptionedImageViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public CaptionedImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public CaptionedImageViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public CaptionedImageViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  public CaptionedImageViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CaptionedImageViewModel_)) {
      return false;
    }
    // The base comparison runs first, and only then are this model's own fields checked.
    if (!super.equals(o)) {
      return false;
    }

    CaptionedImageViewModel_ that = (CaptionedImageViewModel_) o;

    // Listeners count only by whether they are set, so two models holding different non-null
    // listeners compare equal here.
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
    // The Drawable, content id and caption are compared by value with null-safe equals.
    if (this.imageSrc_Drawable != null ? !this.imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (this.imageContentId_String != null ? !this.imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (this.caption_String != null ? !this.caption_String.equals(that.caption_String) : that.caption_String != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals: each listener adds 1 when present, and each value field adds its own hash.
    // With only a bound listener set and base hash h, the result is 31^8·h + 31^7, wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (caption_String != null ? caption_String.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Nullable
  public String imageContentIdString() {
    return imageContentId_String;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public String toString() {
    // Lists the value fields and the click handler, then appends the base string. The other four
    // listeners are left out.
    return "CaptionedImageViewModel_{"
        + "imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageContentId_String=" + imageContentId_String
        + ", caption_String=" + caption_String
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }
}
