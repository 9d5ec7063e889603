/*
 * An Epoxy model that builds a Button view in code, stores the values to apply to it, and pushes
 * them onto the view when Epoxy binds it. Each setter records its attribute as a bit in a shared
 * BitSet, calls onMutation, and returns this so calls can be chained. Full bind applies every
 * assigned value and calls the view's no-argument setter for each unassigned one. Diff bind
 * against a previous model touches only what changed. equals and hashCode compare the stored
 * values, and for listeners only whether each one is present.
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

/**
 * Builds its view in code, so the layout-resource paths throw instead of inflating anything.
 */
public class ButtonModel_ extends EpoxyModel<Button> implements GeneratedModel<Button>, ButtonModelBuilder {
  /**
   * One bit per attribute, set when a setter runs: 0 imageSrc, 1 imageResource, 2 imageUrl, 3
   * trailingButtonImageUrl, 4 trailingButtonImageContentDescription, 5 loadingState, 6
   * drawableBackground, 7 buttonStyle, 8 marginRes, 9 heightInDp, 10 text, 11 onClick. bind reads
   * these bits, not the field values, to choose between the given value and the view's default.
   */
  private final BitSet assignedAttributes = new BitSet(12);

  /**
   * The four model listeners take no part in bind. equals and hashCode see only whether each one
   * is set, never which instance it is.
   */
  private OnModelBoundListener<ButtonModel_, Button> onModelBoundListener;

  private OnModelUnboundListener<ButtonModel_, Button> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ButtonModel_, Button> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ButtonModel_, Button> onModelVisibilityChangedListener;

  /**
   * imageSrc and the next four fields form one exclusive group. Setting any of them clears the
   * other four and their bits, so at most one of bits 0 to 4 is set at a time.
   */
  @Nullable
  private Drawable imageSrc = null;

  @DrawableRes
  private int imageResource = 0;

  @Nullable
  private String imageUrl = null;

  @Nullable
  private String trailingButtonImageUrl = null;

  @Nullable
  private String trailingButtonImageContentDescription = null;

  private boolean loadingState;

  @DrawableRes
  private int drawableBackground;

  private int buttonStyle;

  /**
   * The setter rejects null, but reset sets this back to null. Unless marginRes is called again,
   * bind uses the view's default margin.
   */
  @NonNull
  private SpacingAttrRes marginRes;

  private int heightInDp;

  /**
   * Holds literal text, a string resource with format args, or a plural resource. It is only
   * turned into a string, through the view's Context, at bind time.
   */
  private StringAttributeData text = new StringAttributeData();

  /**
   * Either a plain listener or a wrapped model click listener. Diffing and equality only check
   * whether it is null.
   */
  @Nullable
  private View.OnClickListener onClick = null;

  @Override
  public Button buildView(ViewGroup parent) {
    Button v = new Button(parent.getContext());
    // Full width, height sized to content. The params are MarginLayoutParams, so the view can
    // carry margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ButtonModel_ buttonStyle(int buttonStyle) {
    // Every setter marks its bit and calls onMutation before storing the value. Epoxy uses
    // onMutation to refuse changes to a model already added to a controller.
    this.assignedAttributes.set(7);
    this.onMutation();
    this.buttonStyle = buttonStyle;
    return this;
  }

  @DrawableRes
  public int drawableBackground() {
    return drawableBackground;
  }

  /**
   * Additional drawable background for the button.
   */
  @Override
  public ButtonModel_ drawableBackground(@DrawableRes int drawableBackground) {
    this.assignedAttributes.set(6);
    this.onMutation();
    this.drawableBackground = drawableBackground;
    return this;
  }

  @Override
  public void handlePostBind(Button object, int position) {
    // The listener runs first. A listener that changes the model then fails the validation that
    // follows, with the "changed during the bind call" message.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Button object, final int position) {
    // Fails if the model was changed after it was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public int heightInDp() {
    return heightInDp;
  }

  /**
   * The height of the button in dp.
   */
  @Override
  public ButtonModel_ heightInDp(int heightInDp) {
    this.assignedAttributes.set(9);
    this.onMutation();
    this.heightInDp = heightInDp;
    return this;
  }

  @Override
  public ButtonModel_ hide() {
    // Delegates to Epoxy and returns this typed as ButtonModel_ so chaining keeps the concrete
    // type. The show, id and spanSizeOverride overloads below do the same.
    super.hide();
    return this;
  }

  /**
   * The @DrawableRes resource to set to the main button icon.
   */
  @Override
  public ButtonModel_ imageResource(@DrawableRes int imageResource) {
    // Part of the exclusive image group. For example, imageUrl("a") followed by imageResource(5)
    // leaves bit 1 set, bit 2 clear and imageUrl null, so bind calls setImageResource(5).
    this.assignedAttributes.set(1);
    this.assignedAttributes.clear(0);
    this.imageSrc = null;
    this.assignedAttributes.clear(2);
    this.imageUrl = null;
    this.assignedAttributes.clear(3);
    this.trailingButtonImageUrl = null;
    this.assignedAttributes.clear(4);
    this.trailingButtonImageContentDescription = null;
    this.onMutation();
    this.imageResource = imageResource;
    return this;
  }

  @DrawableRes
  public int imageResourceInt() {
    return imageResource;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    return imageSrc;
  }

  /**
   * The drawable object to set to the main button icon.
   */
  @Override
  public ButtonModel_ imageSrc(@Nullable Drawable imageSrc) {
    // Same exclusive-group rule. Passing null still sets bit 0, so bind calls setImageSrc(null)
    // rather than the default setImageSrc().
    this.assignedAttributes.set(0);
    this.assignedAttributes.clear(1);
    this.imageResource = 0;
    this.assignedAttributes.clear(2);
    this.imageUrl = null;
    this.assignedAttributes.clear(3);
    this.trailingButtonImageUrl = null;
    this.assignedAttributes.clear(4);
    this.trailingButtonImageContentDescription = null;
    this.onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  @Nullable
  public String imageUrlString() {
    return imageUrl;
  }

  /**
   * The url string to set the main button image.
   */
  @Override
  public ButtonModel_ imageUrl(@Nullable String imageUrl) {
    // Clears the drawable, the resource (back to 0) and both trailing values, then stores the URL.
    // A null URL still counts as assigned.
    this.assignedAttributes.set(2);
    this.assignedAttributes.clear(0);
    this.imageSrc = null;
    this.assignedAttributes.clear(1);
    this.imageResource = 0;
    this.assignedAttributes.clear(3);
    this.trailingButtonImageUrl = null;
    this.assignedAttributes.clear(4);
    this.trailingButtonImageContentDescription = null;
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // There is no layout resource for this model because buildView creates the Button directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ButtonModel_ layout(@LayoutRes int layoutRes) {
    // Any attempt to set a layout throws, which keeps the model on the programmatic buildView
    // path.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public boolean loadingState() {
    return loadingState;
  }

  /**
   * Sets the component to a loading state.
   */
  @Override
  public ButtonModel_ loadingState(boolean loadingState) {
    // Bit 5 tells bind to call setLoadingState(value). Without it the view's own default is used,
    // even though the field starts false.
    this.assignedAttributes.set(5);
    this.onMutation();
    this.loadingState = loadingState;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * Component's margin
   */
  @Override
  public ButtonModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Checked before the bit is set or onMutation runs, so a rejected call leaves the model
    // unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes.set(8);
    this.onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @Override
  public ButtonModel_ onBind(OnModelBoundListener<ButtonModel_, Button> listener) {
    // Listener presence feeds equals and hashCode, so changing it counts as a mutation as well.
    this.onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public ButtonModel_ onUnbind(OnModelUnboundListener<ButtonModel_, Button> listener) {
    this.onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public ButtonModel_ reset() {
    // Returns the model to its unassigned state. All bits are cleared, so a later bind uses every
    // view default. text gets a fresh StringAttributeData instead of being emptied in place.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    this.imageSrc = null;
    this.imageResource = 0;
    this.imageUrl = null;
    this.trailingButtonImageUrl = null;
    this.trailingButtonImageContentDescription = null;
    this.loadingState = false;
    this.drawableBackground = 0;
    this.buttonStyle = 0;
    this.marginRes = null;
    this.heightInDp = 0;
    this.text = new StringAttributeData();
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public ButtonModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args) {
    // Unlike the plain setters, onMutation runs before the bit is set. The value is resolved with
    // the quantity and args only at bind time.
    this.onMutation();
    this.assignedAttributes.set(10);
    this.text.setValue(pluralRes, quantity, args);
    return this;
  }

  @Nullable
  public String trailingButtonImageContentDescriptionString() {
    return trailingButtonImageContentDescription;
  }

  /**
   * Sets the content description of the image inside the trailing button.
   */
  @Override
  public ButtonModel_ trailingButtonImageContentDescription(
      @Nullable String trailingButtonImageContentDescription) {
    // Belongs to the same exclusive group as the image fields. Setting it also clears
    // trailingButtonImageUrl and bit 3.
    this.assignedAttributes.set(4);
    this.assignedAttributes.clear(0);
    this.imageSrc = null;
    this.assignedAttributes.clear(1);
    this.imageResource = 0;
    this.assignedAttributes.clear(2);
    this.imageUrl = null;
    this.assignedAttributes.clear(3);
    this.trailingButtonImageUrl = null;
    this.onMutation();
    this.trailingButtonImageContentDescription = trailingButtonImageContentDescription;
    return this;
  }

  @Nullable
  public String trailingButtonImageUrlString() {
    return trailingButtonImageUrl;
  }

  /**
   * The url string of the trailing button image.
   */
  @Override
  public ButtonModel_ trailingButtonImageUrl(@Nullable String trailingButtonImageUrl) {
    // Clears the main image fields and the trailing content description, so only the trailing URL
    // survives.
    this.assignedAttributes.set(3);
    this.assignedAttributes.clear(0);
    this.imageSrc = null;
    this.assignedAttributes.clear(1);
    this.imageResource = 0;
    this.assignedAttributes.clear(2);
    this.imageUrl = null;
    this.assignedAttributes.clear(4);
    this.trailingButtonImageContentDescription = null;
    this.onMutation();
    this.trailingButtonImageUrl = trailingButtonImageUrl;
    return this;
  }

  @Override
  public void unbind(Button object) {
    // The unbound listener runs after Epoxy's own unbind.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Drops the click listener so a recycled view keeps no handler from this model.
    object.setOnClick(null);
  }

  @Override
  public void bind(Button object) {
    // Full bind with no previous model. Each attribute gets either its stored value or the view's
    // no-argument default.
    super.bind(object);
    // Because of the exclusive group only one branch can match. The checks run in bit order 0 to
    // 4.
    if (assignedAttributes.get(0)) {
      object.setImageSrc(imageSrc);
    } else if (assignedAttributes.get(1)) {
      object.setImageResource(imageResource);
    } else if (assignedAttributes.get(2)) {
      object.setImageUrl(imageUrl);
    } else if (assignedAttributes.get(3)) {
      object.setTrailingButtonImageUrl(trailingButtonImageUrl);
    } else if (assignedAttributes.get(4)) {
      object.setTrailingButtonImageContentDescription(trailingButtonImageContentDescription);
    } else {
      // No image-group bit is set, so the view falls back to its default image.
      object.setImageSrc();
    }
    if (assignedAttributes.get(7)) {
      object.setButtonStyle(buttonStyle);
    } else {
      object.setButtonStyle();
    }
    if (assignedAttributes.get(6)) {
      object.setDrawableBackground(drawableBackground);
    } else {
      object.setDrawableBackground();
    }
    if (assignedAttributes.get(8)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(11)) {
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes.get(5)) {
      object.setLoadingState(loadingState);
    } else {
      object.setLoadingState();
    }
    if (assignedAttributes.get(9)) {
      object.setHeightInDp(heightInDp);
    } else {
      object.setHeightInDp();
    }
    if (assignedAttributes.get(10)) {
      // Text is resolved here, so string and plural resources follow the view's current Context
      // configuration.
      object.setText(text.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  @Override
  public ButtonModel_ onClick(@Nullable View.OnClickListener onClick) {
    // Bit 11 marks onClick as assigned even when the listener is null. bind then passes null on
    // instead of using the view's default.
    assignedAttributes.set(11);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ButtonModel_ onClick(@Nullable OnModelClickListener<ButtonModel_, Button> listener) {
    assignedAttributes.set(11);
    onMutation();
    if (listener == null) {
      onClick = null;
    } else {
      // Wraps the model-aware listener so the view receives a plain View.OnClickListener. A null
      // listener stays null.
      onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Button object) {
    // The custom listener is told first, then Epoxy's base handling runs.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Button object) {
    // Same order as onVisibilityChanged: the custom listener first, then the superclass.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ButtonModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ButtonModel_ text(@NonNull CharSequence text) {
    this.onMutation();
    this.assignedAttributes.set(10);
    // The bit is set and onMutation has already run before null is rejected.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  /**
   * Resolves text the same way bind does, so callers see the string the view would show.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public ButtonModel_ text(@StringRes int stringRes) {
    this.onMutation();
    this.assignedAttributes.set(10);
    // The resource is stored unresolved. Equality compares the StringAttributeData, not the final
    // string.
    text.setValue(stringRes);
    return this;
  }

  @Override
  public ButtonModel_ text(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes.set(10);
    text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ButtonModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ButtonModel_, Button> listener) {
    this.onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ButtonModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ButtonModel_, Button> listener) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ButtonModel_ id(long id) {
    // Only narrows the return type. The id itself is handled by EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public ButtonModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ButtonModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ButtonModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ButtonModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ButtonModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public void bind(Button object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so a full bind is done.
    if (!(previousModel instanceof ButtonModel_)) {
      bind(object);
      return;
    }
    ButtonModel_ that = (ButtonModel_) previousModel;
    // Calls EpoxyModel.bind directly to avoid this class's full bind, which would set every
    // attribute.
    super.bind(object);
    // When both models set the same image field, the setter runs only if the values differ. When
    // the previous model used another field or none, the new value is always applied.
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if (!(imageSrc != null ? imageSrc.equals(that.imageSrc) : that.imageSrc == null)) {
          object.setImageSrc(imageSrc);
        }
      } else {
        object.setImageSrc(imageSrc);
      }
    } else if (assignedAttributes.get(1)) {
      int imageResource = this.imageResource;
      // Compares raw ints without checking the previous bit. For example, 5 against 3 calls
      // setImageResource(5), and 5 against 5 does nothing.
      if (imageResource != that.imageResource) {
        object.setImageResource(imageResource);
      }
    } else if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (!(imageUrl != null ? imageUrl.equals(that.imageUrl) : that.imageUrl == null)) {
          object.setImageUrl(imageUrl);
        }
      } else {
        object.setImageUrl(imageUrl);
      }
    } else if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (!(trailingButtonImageUrl != null ? trailingButtonImageUrl.equals(that.trailingButtonImageUrl) : that.trailingButtonImageUrl == null)) {
          object.setTrailingButtonImageUrl(trailingButtonImageUrl);
        }
      } else {
        object.setTrailingButtonImageUrl(trailingButtonImageUrl);
      }
    } else if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (!(trailingButtonImageContentDescription != null ? trailingButtonImageContentDescription.equals(that.trailingButtonImageContentDescription) : that.trailingButtonImageContentDescription == null)) {
          object.setTrailingButtonImageContentDescription(trailingButtonImageContentDescription);
        }
      } else {
        object.setTrailingButtonImageContentDescription(trailingButtonImageContentDescription);
      }
    } else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1) || that.assignedAttributes.get(2) || that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
      // This model sets no image field but the previous one did, so the view goes back to its
      // default image. If neither set one, nothing is called.
      object.setImageSrc();
    }
    // The pattern from here on: if assigned here, push only on a change; if assigned only in the
    // previous model, restore the default; if in neither, leave the view alone.
    if (assignedAttributes.get(7)) {
      int buttonStyle = this.buttonStyle;
      if (buttonStyle != that.buttonStyle) {
        object.setButtonStyle(buttonStyle);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setButtonStyle();
    }
    if (assignedAttributes.get(6)) {
      int drawableBackground = this.drawableBackground;
      if (drawableBackground != that.drawableBackground) {
        object.setDrawableBackground(drawableBackground);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setDrawableBackground();
    }
    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if (!(marginRes != null ? marginRes.equals(that.marginRes) : that.marginRes == null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setMarginRes();
    }
    // Only nullness is compared, so swapping one non-null listener for another does not call
    // setOnClick here.
    if (assignedAttributes.get(11)) {
      if (!that.assignedAttributes.get(11)
        || ((this.onClick == null) != (that.onClick == null))) {
        object.setOnClick(onClick);
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setOnClick();
    }
    if (assignedAttributes.get(5)) {
      boolean loadingState = this.loadingState;
      if (loadingState != that.loadingState) {
        object.setLoadingState(loadingState);
      }
    } else if (that.assignedAttributes.get(5)) {
      object.setLoadingState();
    }
    if (assignedAttributes.get(9)) {
      int heightInDp = this.heightInDp;
      if (heightInDp != that.heightInDp) {
        object.setHeightInDp(heightInDp);
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setHeightInDp();
    }
    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        // Compares the stored StringAttributeData. The string is resolved only when a change is
        // found.
        if (!(text != null ? text.equals(that.text) : that.text == null)) {
          object.setText(text.toString(object.getContext()));
        }
      } else {
        object.setText(text.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setText();
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller, then registers it for Epoxy's debug validation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Compares the fields, not the assigned bits. For example, a model that set imageResource(0)
    // equals one that never set an image, as far as these fields go.
    if (this == o) {
      return true;
    }
    if (!(o instanceof ButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ButtonModel_ that = (ButtonModel_) o;
    // Listeners count only by presence, so two models with different non-null bound listeners
    // still compare equal.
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
    if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
      return false;
    }
    if (imageResource != that.imageResource) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (trailingButtonImageUrl != null ? !trailingButtonImageUrl.equals(that.trailingButtonImageUrl) : that.trailingButtonImageUrl != null) {
      return false;
    }
    if (trailingButtonImageContentDescription != null ? !trailingButtonImageContentDescription.equals(that.trailingButtonImageContentDescription) : that.trailingButtonImageContentDescription != null) {
      return false;
    }
    if (loadingState != that.loadingState) {
      return false;
    }
    if (drawableBackground != that.drawableBackground) {
      return false;
    }
    if (buttonStyle != that.buttonStyle) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (heightInDp != that.heightInDp) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    // The click listener is compared by nullness only, which matches what diff bind checks.
    return (onClick == null) == (that.onClick == null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column of a grid, for example 3 of 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Zero instead of a layout id, since getDefaultLayout throws for this model.
    return 0;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier chain over the same fields as equals. Listeners add 1 or 0 for
    // presence, so a change of listener instance leaves the hash unchanged.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
    result = 31 * result + (imageResource);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (trailingButtonImageUrl != null ? trailingButtonImageUrl.hashCode() : 0);
    result = 31 * result + (trailingButtonImageContentDescription != null ? trailingButtonImageContentDescription.hashCode() : 0);
    result = 31 * result + (loadingState ? 1 : 0);
    result = 31 * result + (drawableBackground);
    result = 31 * result + (buttonStyle);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (heightInDp);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (onClick == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists every value field with its type suffix, then the superclass's string. Listeners other
    // than onClick are left out.
    return "ButtonModel_{"
        + "imageSrc_Drawable=" + imageSrc
        + ", imageResource_Int=" + imageResource
        + ", imageUrl_String=" + imageUrl
        + ", trailingButtonImageUrl_String=" + trailingButtonImageUrl
        + ", trailingButtonImageContentDescription_String=" + trailingButtonImageContentDescription
        + ", loadingState_Boolean=" + loadingState
        + ", drawableBackground_Int=" + drawableBackground
        + ", buttonStyle_Int=" + buttonStyle
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", heightInDp_Int=" + heightInDp
        + ", text_StringAttributeData=" + text
        + ", onClick_OnClickListener=" + onClick
        + "}"
        + super.toString();
  }
}
