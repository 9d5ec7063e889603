/*
 * Describes one full-width ActionButton row for an Epoxy list and builds that button in code. Each
 * fluent setter stores a value and sets a bit in a BitSet, so binding can tell an explicitly set
 * attribute from one that should fall back to the view's own default. The three image setters are
 * mutually exclusive, and each one clears the other two. bind(view) pushes every attribute, while
 * bind(view, previousModel) pushes only those that differ from the previous model. equals and
 * hashCode compare value fields but only the null-ness of listeners, and Epoxy uses them when
 * diffing models.
 */
package life.league.genesis.commons.widget.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class ActionButtonModel_ extends EpoxyModel<ActionButton> implements GeneratedModel<ActionButton>, ActionButtonModelBuilder {
  private OnModelBoundListener<ActionButtonModel_, ActionButton> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ActionButtonModel_, ActionButton> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Marks which attributes were explicitly set: bit 0 imageSrc, 1 imageResourceId, 2
   * imageContentId, 3 marginRes, 4 text, 5 onClick. Bits 0 to 2 are kept mutually exclusive by the
   * image setters, and bind reads them to choose between a stored value and a view default.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
  @Nullable
  private Drawable imageSrc_Drawable;

  /**
   * Holds 0 whenever another image source is chosen or the model is reset, so the previous model's
   * id can be compared directly in bind(view, previousModel).
   */
  private int imageResourceId_Int;

  @NonNull
  private String imageContentId_String;

  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds a plain CharSequence, a string resource with format arguments, or a plural resource with
   * quantity. The text is resolved against a Context only at bind time or in getText.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  @Nullable
  private View.OnClickListener onClick_OnClickListener;

  /**
   * Sets the margin of the button from a spacing resource.
   */
  public ActionButtonModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // The null check runs before bit 3 is set, so a rejected call leaves the model unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    // onMutation lets Epoxy reject changes made after the model has been added to a controller, so
    // every setter calls it before storing the new value.
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  /**
   * Gets the current value of {@link #marginRes(SpacingAttrRes)}
   */
  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Sets the text to display for the button.
   */
  public ActionButtonModel_ text(@NonNull CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    text_StringAttributeData.setValue(text);
    return this;
  }

  /**
   * Resolves the stored text with the given Context, which is needed for the resource and plural
   * variants. A Context is needed even when a plain CharSequence was stored.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  /**
   * Sets the text to display for the button.
   */
  public ActionButtonModel_ text(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Stores only the resource id; lookup waits until bind provides the view's Context.
    text_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Sets the text to display for the button.
   */
  public ActionButtonModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The format arguments are kept with the resource id and applied when the text is resolved,
    // for example a resource holding "%d items" with argument 3 resolves to "3 items".
    text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Sets the text to display for the button.
   */
  public ActionButtonModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The quantity picks the plural form, and formatArgs fill it in. For example, quantity 1 and
    // quantity 5 can select different plural strings.
    text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Click listener for click events on the button
   */
  public ActionButtonModel_ onClick(@Nullable OnModelClickListener<ActionButtonModel_, ActionButton> onClick) {
    // Bit 5 is set even when null is passed, so bind applies the null and clears the click
    // listener instead of using the view's default setOnClick().
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to a plain View.OnClickListener so the view
      // can hold it directly.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  /**
   * Click listener for click events on the button
   */
  public ActionButtonModel_ onClick(@Nullable View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  /**
   * Gets the current value of {@link #onClick(OnModelClickListener)}
   */
  @Nullable
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  /**
   * Sets the image to display for the button. You can specify either a drawable or
   * drawable resource to use.
   */
  public ActionButtonModel_ imageSrc(@Nullable Drawable imageSrc) {
    // Choosing a drawable clears bits 1 and 2 and zeroes their fields. For example,
    // imageResourceId(5) followed by imageSrc(d) leaves only bit 0 set and the resource id at 0.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResourceId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageContentId_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  /**
   * Gets the current value of {@link #imageSrc(Drawable)}
   */
  @Nullable
  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  /**
   * Sets the image to display for the button. You can specify either a drawable or
   * drawable resource to use.
   */
  public ActionButtonModel_ imageResourceId(@DrawableRes int imageResourceId) {
    // A resource id replaces any drawable or content id, clearing bits 0 and 2 and nulling those
    // fields.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageContentId_String = null;
    onMutation();
    this.imageResourceId_Int = imageResourceId;
    return this;
  }

  /**
   * Gets the current value of {@link #imageResourceId(int)}
   */
  @DrawableRes
  public int imageResourceIdInt() {
    return imageResourceId_Int;
  }

  /**
   * Sets the image to display for the button from a content id string.
   */
  public ActionButtonModel_ imageContentId(@NonNull String imageContentId) {
    // Rejects null before touching any bits, so the current image choice stays intact on failure.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    // A content id replaces any drawable or resource id, clearing bits 0 and 1 and resetting those
    // fields.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResourceId_Int = 0;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  /**
   * Gets the current value of {@link #imageContentId(String)}
   */
  @NonNull
  public String imageContentIdString() {
    return imageContentId_String;
  }

  @Override
  @NonNull
  public ActionButtonModel_ id(long id) {
    // Each id overload delegates to the base model and returns this typed as ActionButtonModel_ so
    // chained calls keep access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  @NonNull
  public ActionButtonModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @NonNull
  public ActionButtonModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @NonNull
  public ActionButtonModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @NonNull
  public ActionButtonModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  @NonNull
  public ActionButtonModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view comes from buildView rather than a layout resource, so asking for a layout id is an
    // error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Returns a fixed view type, because no layout id exists to derive one from.
    return 0;
  }

  @Override
  public ActionButtonModel_ layout(@LayoutRes int arg0) {
    // Setting a layout is rejected for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @NonNull
  public ActionButtonModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback sizeCallback
      ) {
    // Delegates to the base model and returns this, keeping the chain typed.
    super.spanSizeOverride(sizeCallback);
    return this;
  }

  @Override
  public ActionButtonModel_ onBind(
      OnModelBoundListener<ActionButtonModel_, ActionButton> listener) {
    onMutation();
    // Stored listeners are run by handlePostBind, unbind and the visibility callbacks below.
    // equals sees only whether each one is set.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionButtonModel_ onUnbind(
      OnModelUnboundListener<ActionButtonModel_, ActionButton> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base class adds the model, the debug validation step tracks it so later mutations
    // can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final ActionButton view, int position) {
    // The bound listener runs after the view is bound. The check after it throws if the listener
    // changed this model during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ActionButton object,
      final int position) {
    // Fails if any setter changed the model between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActionButton view) {
    // The user listener runs before the base handling, for both visibility callbacks.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActionButton view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ActionButtonModel_ reset() {
    // Clears every listener, value and assigned bit so the model can be refilled from scratch. The
    // text holder is replaced with a new one rather than cleared in place.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageSrc_Drawable = null;
    imageResourceId_Int = 0;
    imageContentId_String = null;
    marginRes_SpacingAttrRes = null;
    text_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ActionButtonModel_ show() {
    // The show and hide overloads only re-type the base result for chaining.
    super.show();
    return this;
  }

  @Override
  public ActionButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid the button occupies a full row, for example 3 of 3
    // spans.
    return totalSpanCount;
  }

  @Override
  public void unbind(ActionButton view) {
    // The unbound listener runs after the base unbind. The click listener is then removed so a
    // recycled view does not keep this model's callback.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setOnClick(null);
  }

  @Override
  public void bind(ActionButton view) {
    super.bind(view);
    // Image precedence follows the bits: drawable, then resource id, then content id. If none was
    // set, the view's default setImageSrc() is used.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      view.setImageResourceId(imageResourceId_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      view.setImageContentId(imageContentId_String);
    } else {
      view.setImageSrc();
    }
    // An unset margin falls back to the view's no-argument default.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      view.setMarginRes();
    }
    // When bit 5 is set, a null listener is applied as-is. Only an untouched bit falls back to the
    // default setOnClick().
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      view.setOnClick(onClick_OnClickListener);
    } else {
      view.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Text is resolved with the view's Context because it may be a resource or plural.
      view.setText(text_StringAttributeData.toString(view.getContext()));
    } else {
      view.setText();
    }
  }

  @Override
  public void bind(ActionButton view, EpoxyModel previousModel) {
    // Without a previous ActionButtonModel_ to compare against, every attribute is pushed through
    // the full bind.
    if (!(previousModel instanceof ActionButtonModel_)) {
      bind(view);
      return;
    }
    ActionButtonModel_ that = (ActionButtonModel_) previousModel;
    super.bind(view);
    // The drawable is pushed only when it differs by equals from the previous model's or when the
    // previous model had not set a drawable.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          view.setImageSrc(imageSrc_Drawable);
        }
      } else {
        view.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // The id is compared directly with the previous model's, whose id stays 0 unless its bit 1
      // was set.
      if (imageResourceId_Int != that.imageResourceId_Int) {
        view.setImageResourceId(imageResourceId_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // A content id is applied when the previous model used another source or held a different
      // string.
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
          view.setImageContentId(imageContentId_String);
        }
      } else {
        view.setImageContentId(imageContentId_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      view.setImageSrc();
    }
    // Margin follows the same pattern: apply when changed or newly set, and restore the default
    // when the previous model set it and this one does not.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          view.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        view.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Click listeners are compared only by null-ness. Replacing one non-null listener with
      // another does not call setOnClick here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        view.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      view.setOnClick();
    }
    // Text is re-resolved and pushed only when the stored text data differs or was not set before.
    // When it is dropped, the view's default is restored.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
          view.setText(text_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setText(text_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      view.setText();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ActionButtonModel_)) {
      return false;
    }
    // The base comparison covers the model's own fields, for example its id, before the attributes
    // here are checked.
    if (!super.equals(o)) {
      return false;
    }
    ActionButtonModel_ that = (ActionButtonModel_) o;
    // All four lifecycle listeners are compared only by whether they are set, so models with
    // different non-null listeners still count as equal.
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
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    // Image fields are compared directly. The image setters clear unused sources, so models that
    // chose different sources differ here.
    if (imageResourceId_Int != that.imageResourceId_Int) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    // The click listener is also compared only by null-ness, matching how bind(view,
    // previousModel) decides whether to reapply it.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash follows equals, adding 1 or 0 for each listener instead of its own hash, so equal
    // models always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResourceId_Int;
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values and the click listener, but not the four lifecycle listeners, and
    // appends the base model's description.
    return "ActionButtonModel_{" +
        "imageSrc_Drawable=" + imageSrc_Drawable +
        ", imageResourceId_Int=" + imageResourceId_Int +
        ", imageContentId_String=" + imageContentId_String +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public ActionButton buildView(ViewGroup parent) {
    // Creates the button in code with the parent's Context. It fills the parent's width and wraps
    // its content height, using MarginLayoutParams so the view can hold margin values.
    ActionButton instance = new ActionButton(parent.getContext());
    instance.setLayoutParams(new ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return instance;
  }
}
