/*
 * Describes a full-width banner built in code (not from a layout) for an Epoxy list, and lets
 * callers configure it through chained setters. Each setter stores its value and marks a bit in a
 * BitSet. bind then either pushes that value to the view or calls the view's no-argument default
 * setter. The diffing bind compares against the previous model and calls only the setters whose
 * values changed. The five image sources are mutually exclusive, as are the two swoop-arc
 * settings. Setting one of them clears the rest, so at most one bit of each group is set. Every
 * setter calls onMutation, so the base class can catch changes made after the model was added to a
 * controller. equals and hashCode compare listeners only by whether they are present.
 */
package life.league.genesis.commons.widget.banner;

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

import life.league.genesis.commons.widget.imagepager.ImageSource;
import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class NormalImageBannerModel_ extends EpoxyModel<NormalImageBanner> implements GeneratedModel<NormalImageBanner>, NormalImageBannerModelBuilder {
  /**
   * Index 0 is the margin, 1–5 the image sources, 7–8 the swoop arc, 10 the description, 11 the
   * action text, 12 the title and 13 the click listener. Only an index that is set makes bind use
   * the stored field. Otherwise it falls back to the view's default setter. containerBackground
   * and backgroundColor have no index, so they are always pushed.
   */
  private final BitSet assignedAttributes = new BitSet(14);
  /**
   * These four callbacks never reach the view. They are invoked from handlePostBind, unbind and
   * the visibility hooks. equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<NormalImageBannerModel_, NormalImageBanner> onModelBoundListener;
  private OnModelUnboundListener<NormalImageBannerModel_, NormalImageBanner> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<NormalImageBannerModel_, NormalImageBanner> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<NormalImageBannerModel_, NormalImageBanner> onModelVisibilityChangedListener;

  /**
   * Stays null until marginRes(...) is called. bind reads it only when bit 0 is set.
   */
  @NonNull
  private SpacingAttrRes marginRes;

  @Nullable
  private Drawable imageSrc;

  @DrawableRes
  private int imageResource;

  @NonNull
  private ImageSource externalImageSource;

  @NonNull
  private ImageSource externalImageSourceWithSkeletonEffect;

  @NonNull
  private String imageContentId;

  @DrawableRes
  private int containerBackground;

  private boolean showBottomSwoopArc;

  @DrawableRes
  private int bottomSwoopArc;

  private int backgroundColor;

  /**
   * Holds either a string resource (optionally with format args or a plural quantity) or a literal
   * CharSequence. It is resolved to text against the view's Context during bind.
   */
  private StringAttributeData descriptionText = new StringAttributeData();

  private StringAttributeData actionText = new StringAttributeData();

  private StringAttributeData titleText = new StringAttributeData();

  /**
   * Holds either a plain listener or a model click listener wrapped by onClick. Cleared on the
   * view in unbind.
   */
  @Nullable
  private View.OnClickListener onClickListener_OnClickListener;

  public NormalImageBannerModel_() {
    super();
    this.imageSrc = null;
    this.imageResource = 0;
    this.containerBackground = 0;
    this.showBottomSwoopArc = false;
    this.bottomSwoopArc = 0;
    this.backgroundColor = 0;
    this.onClickListener_OnClickListener = null;
  }

  @NonNull
  public NormalImageBannerModel_ marginRes(
      @NonNull SpacingAttrRes marginRes) {
    // The check runs before any state changes, so a rejected null leaves bit 0 and the old value
    // untouched.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    this.assignedAttributes.set(0);
    // Lets the base class flag a change made after this model was handed to a controller.
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return this.marginRes;
  }

  @NonNull
  public NormalImageBannerModel_ imageSrc(@Nullable Drawable imageSrc) {
    // Choosing the Drawable source sets bit 1, then clears bits 2–5 and resets their fields. For
    // example, imageResource(r) followed by imageSrc(d) leaves imageResource at 0 and bit 2 off,
    // so bind calls setImageSrc(d).
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    imageResource = 0;
    assignedAttributes.clear(3);
    externalImageSource = null;
    assignedAttributes.clear(4);
    externalImageSourceWithSkeletonEffect = null;
    assignedAttributes.clear(5);
    imageContentId = null;
    onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    return this.imageSrc;
  }

  @NonNull
  public NormalImageBannerModel_ imageResource(@DrawableRes int imageResource) {
    // Same exclusivity as imageSrc: bit 2 on, bits 1, 3, 4 and 5 off with their fields reset. The
    // last image setter called decides which source is bound.
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    imageSrc = null;
    assignedAttributes.clear(3);
    externalImageSource = null;
    assignedAttributes.clear(4);
    externalImageSourceWithSkeletonEffect = null;
    assignedAttributes.clear(5);
    imageContentId = null;
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  @DrawableRes
  public int imageResourceInt() {
    return this.imageResource;
  }

  @NonNull
  public NormalImageBannerModel_ externalImageSource(@NonNull ImageSource externalImageSource) {
    // Rejected before the other image bits are cleared, so a null argument keeps whichever source
    // was chosen before.
    if (externalImageSource == null) {
      throw new IllegalArgumentException("externalImageSource cannot be null");
    }
    assignedAttributes.set(3);
    assignedAttributes.clear(1);
    imageSrc = null;
    assignedAttributes.clear(2);
    imageResource = 0;
    assignedAttributes.clear(4);
    externalImageSourceWithSkeletonEffect = null;
    assignedAttributes.clear(5);
    imageContentId = null;
    onMutation();
    this.externalImageSource = externalImageSource;
    return this;
  }

  @NonNull
  public ImageSource externalImageSourceImageSource() {
    return this.externalImageSource;
  }

  @NonNull
  public NormalImageBannerModel_ externalImageSourceWithSkeletonEffect(
      @NonNull ImageSource externalImageSourceWithSkeletonEffect) {
    if (externalImageSourceWithSkeletonEffect == null) {
      throw new IllegalArgumentException("externalImageSourceWithSkeletonEffect cannot be null");
    }
    // Selects the skeleton-effect source as the single live image source, resetting bits 1, 2, 3
    // and 5.
    assignedAttributes.set(4);
    assignedAttributes.clear(1);
    imageSrc = null;
    assignedAttributes.clear(2);
    imageResource = 0;
    assignedAttributes.clear(3);
    externalImageSource = null;
    assignedAttributes.clear(5);
    imageContentId = null;
    onMutation();
    this.externalImageSourceWithSkeletonEffect = externalImageSourceWithSkeletonEffect;
    return this;
  }

  @NonNull
  public ImageSource externalImageSourceWithSkeletonEffectImageSource() {
    return this.externalImageSourceWithSkeletonEffect;
  }

  @NonNull
  public NormalImageBannerModel_ imageContentId(@NonNull String imageContentId) {
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    // A content id is the fifth image alternative. It clears bits 1–4 and their fields, so the
    // banner loads the image by this id alone.
    assignedAttributes.set(5);
    assignedAttributes.clear(1);
    imageSrc = null;
    assignedAttributes.clear(2);
    imageResource = 0;
    assignedAttributes.clear(3);
    externalImageSource = null;
    assignedAttributes.clear(4);
    externalImageSourceWithSkeletonEffect = null;
    onMutation();
    this.imageContentId = imageContentId;
    return this;
  }

  @NonNull
  public String imageContentIdString() {
    return this.imageContentId;
  }

  @NonNull
  public NormalImageBannerModel_ containerBackground(@DrawableRes int containerBackground) {
    // No bit is recorded, so bind always applies this value, passing 0 when it was never set.
    this.onMutation();
    this.containerBackground = containerBackground;
    return this;
  }

  @DrawableRes
  public int containerBackground() {
    return this.containerBackground;
  }

  @NonNull
  public NormalImageBannerModel_ showBottomSwoopArc(boolean showBottomSwoopArc) {
    // showBottomSwoopArc and bottomSwoopArc are alternatives. Bit 7 replaces bit 8 and resets the
    // arc drawable to 0, and bottomSwoopArc does the reverse with the flag.
    assignedAttributes.set(7);
    assignedAttributes.clear(8);
    bottomSwoopArc = 0;
    onMutation();
    this.showBottomSwoopArc = showBottomSwoopArc;
    return this;
  }

  public boolean showBottomSwoopArcBoolean() {
    return this.showBottomSwoopArc;
  }

  @NonNull
  public NormalImageBannerModel_ bottomSwoopArc(@DrawableRes int bottomSwoopArc) {
    assignedAttributes.set(8);
    assignedAttributes.clear(7);
    showBottomSwoopArc = false;
    onMutation();
    this.bottomSwoopArc = bottomSwoopArc;
    return this;
  }

  @DrawableRes
  public int bottomSwoopArcInt() {
    return this.bottomSwoopArc;
  }

  @NonNull
  public NormalImageBannerModel_ backgroundColor(int backgroundColor) {
    // Like containerBackground, this has no bit, so the view receives 0 on a full bind when it was
    // never set.
    this.onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  public int backgroundColor() {
    return this.backgroundColor;
  }

  @NonNull
  public NormalImageBannerModel_ descriptionText(@StringRes int stringRes) {
    // Every text setter calls onMutation before marking bit 10 and storing the value into the
    // shared StringAttributeData.
    onMutation();
    assignedAttributes.set(10);
    this.descriptionText.setValue(stringRes);
    return this;
  }

  @NonNull
  public NormalImageBannerModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @NonNull
  public NormalImageBannerModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    // The quantity picks the plural form only later, when bind resolves the text with the view's
    // Context.
    this.descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @NonNull
  public NormalImageBannerModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(10);
    // This check follows onMutation and the bit update, so a null argument throws with bit 10
    // already set while the previous text value stays stored.
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  /**
   * Resolves the stored resource or literal with the given Context. It is the same conversion bind
   * uses, so callers see the text the view would show.
   */
  public CharSequence getDescriptionText(Context context) {
    return this.descriptionText.toString(context);
  }

  @NonNull
  public NormalImageBannerModel_ actionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(11);
    this.actionText.setValue(stringRes);
    return this;
  }

  @NonNull
  public NormalImageBannerModel_ actionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.actionText.setValue(stringRes, formatArgs);
    return this;
  }

  @NonNull
  public NormalImageBannerModel_ actionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.actionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @NonNull
  public NormalImageBannerModel_ actionText(@NonNull CharSequence actionText) {
    onMutation();
    assignedAttributes.set(11);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText.setValue(actionText);
    return this;
  }

  public CharSequence getActionText(Context context) {
    return this.actionText.toString(context);
  }

  @NonNull
  public NormalImageBannerModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(12);
    this.titleText.setValue(stringRes);
    return this;
  }

  @NonNull
  public NormalImageBannerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.titleText.setValue(stringRes, formatArgs);
    return this;
  }

  @NonNull
  public NormalImageBannerModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.titleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @NonNull
  public NormalImageBannerModel_ titleText(@NonNull CharSequence titleText) {
    onMutation();
    assignedAttributes.set(12);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return this.titleText.toString(context);
  }

  @NonNull
  public NormalImageBannerModel_ onClick(@Nullable OnModelClickListener<NormalImageBannerModel_, NormalImageBanner> onModelClickListener_) {
    // Bit 13 is set even for a null listener. bind then passes null to the view instead of calling
    // the view's default setOnClick().
    assignedAttributes.set(13);
    onMutation();
    if (onModelClickListener_ == null) {
      onClickListener_OnClickListener = null;
    } else {
      // The wrapper turns a plain view click into a call on the model click listener, which
      // receives the model and view along with the click.
      onClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onModelClickListener_);
    }
    return this;
  }

  @NonNull
  public NormalImageBannerModel_ onClick(@Nullable View.OnClickListener onClick) {
    // Stores the listener as given. It shares bit 13 with the model-listener overload, so the last
    // call wins.
    assignedAttributes.set(13);
    onMutation();
    this.onClickListener_OnClickListener = onClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return this.onClickListener_OnClickListener;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registering the controller here is what lets the later validate calls detect changes made
    // after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NormalImageBanner object,
      final int position) {
    // Runs before bind and fails if any setter ran after addTo, using position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NormalImageBanner object, int position) {
    // The bound listener runs before the check, so a listener that mutates this model is caught by
    // the validation on the next line.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(NormalImageBanner object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the view's click listener so a recycled view does not keep calling this model's
    // listener.
    object.setOnClick(null);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view is created in buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NormalImageBanner buildView(ViewGroup parent) {
    NormalImageBanner view = new NormalImageBanner(parent.getContext());
    // Full parent width and content height. MarginLayoutParams is used so the view's layout params
    // can carry margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(NormalImageBanner object) {
    // Setters run in a fixed order: image, container background, background color, action, title,
    // margin, description, click, swoop arc. Within the image chain the first set bit wins. Since
    // the setters keep only one of bits 1–5 set, that is simply the chosen source.
    super.bind(object);
    if (assignedAttributes.get(1)) {
      object.setImageSrc(imageSrc);
    } else if (assignedAttributes.get(2)) {
      object.setImageResource(imageResource);
    } else if (assignedAttributes.get(3)) {
      object.setExternalImageSource(externalImageSource);
    } else if (assignedAttributes.get(4)) {
      object.setExternalImageSourceWithSkeletonEffect(externalImageSourceWithSkeletonEffect);
    } else if (assignedAttributes.get(5)) {
      object.setImageContentId(imageContentId);
    } else {
      // No image source was chosen, so the view's own default image setter runs.
      object.setImageSrc();
    }
    object.setContainerBackground(containerBackground);
    object.setBackgroundColor(backgroundColor);
    if (assignedAttributes.get(11)) {
      object.setActionText(actionText.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes.get(12)) {
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes.get(0)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(10)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(13)) {
      object.setOnClick(onClickListener_OnClickListener);
    } else {
      object.setOnClick();
    }
    // With neither swoop bit set, the field still holds its default false, so the flag setter is
    // called with false.
    if (assignedAttributes.get(7)) {
      object.showBottomSwoopArc(showBottomSwoopArc);
    } else if (assignedAttributes.get(8)) {
      object.setBottomSwoopArc(bottomSwoopArc);
    } else {
      object.showBottomSwoopArc(showBottomSwoopArc);
    }
  }

  @Override
  public void bind(NormalImageBanner object, EpoxyModel previousModel) {
    // Diffing needs the previous model's fields and bits. Any other model type gets a full bind
    // instead.
    if (!(previousModel instanceof NormalImageBannerModel_)) {
      bind(object);
      return;
    }
    NormalImageBannerModel_ that = (NormalImageBannerModel_) previousModel;
    // From here each attribute is pushed only when it differs from the previous model, or when it
    // was set here and not there.
    super.bind(object);
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        // The value is re-applied only when it differs. Because Drawable equality is identity,
        // only reusing the same instance skips the call.
        if (this.imageSrc != null ? !this.imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
          object.setImageSrc(this.imageSrc);
        }
      } else {
        object.setImageSrc(this.imageSrc);
      }
    } else if (assignedAttributes.get(2)) {
      // Compares the ints directly without checking the previous model's bit 2. For example, 5
      // against 7 re-applies the resource, and 5 against 5 does nothing.
      if (this.imageResource != that.imageResource) {
        object.setImageResource(imageResource);
      }
    } else if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (this.externalImageSource != null ? !this.externalImageSource.equals(that.externalImageSource) : that.externalImageSource != null) {
          object.setExternalImageSource(this.externalImageSource);
        }
      } else {
        object.setExternalImageSource(this.externalImageSource);
      }
    } else if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (this.externalImageSourceWithSkeletonEffect != null ? !this.externalImageSourceWithSkeletonEffect.equals(that.externalImageSourceWithSkeletonEffect) : that.externalImageSourceWithSkeletonEffect != null) {
          object.setExternalImageSourceWithSkeletonEffect(this.externalImageSourceWithSkeletonEffect);
        }
      } else {
        object.setExternalImageSourceWithSkeletonEffect(this.externalImageSourceWithSkeletonEffect);
      }
    } else if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (this.imageContentId != null ? !this.imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
          object.setImageContentId(this.imageContentId);
        }
      } else {
        object.setImageContentId(this.imageContentId);
      }
    } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2) || that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
        object.setImageSrc();
    }
    // These two fields have no bits, so plain value comparison decides, including 0 against a
    // non-zero value.
    if (this.containerBackground != that.containerBackground) {
        object.setContainerBackground(containerBackground);
    }
    if (this.backgroundColor != that.backgroundColor) {
        object.setBackgroundColor(backgroundColor);
    }
    if (assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        // StringAttributeData equality compares the stored resource, args or literal, not resolved
        // text. The text is resolved again only when those differ.
        if (this.actionText != null ? !this.actionText.equals(that.actionText) : that.actionText != null) {
          object.setActionText(this.actionText.toString(object.getContext()));
        }
      } else {
        object.setActionText(this.actionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(11)) {
        object.setActionText();
    }
    if (assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if (this.titleText != null ? !this.titleText.equals(that.titleText) : that.titleText != null) {
          object.setTitleText(this.titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(this.titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(12)) {
        object.setTitleText();
    }
    // Margin follows the usual three cases: changed value, newly set value, or newly unset, which
    // goes back to the view's default margin.
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if (this.marginRes != null ? !this.marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(this.marginRes);
        }
      } else {
        object.setMarginRes(this.marginRes);
      }
    } else if (that.assignedAttributes.get(0)) {
        object.setMarginRes();
    }
    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if (this.descriptionText != null ? !this.descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
          object.setDescriptionText(this.descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(this.descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
        object.setDescriptionText();
    }
    if (assignedAttributes.get(13)) {
      // Listeners are compared only by whether they are null, matching equals. A non-null listener
      // replacing another non-null one leaves the view's current listener in place.
      if (!that.assignedAttributes.get(13)
          || ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null))) {
        object.setOnClick(onClickListener_OnClickListener);
      }
    } else if (that.assignedAttributes.get(13)) {
        object.setOnClick();
    }
    // The swoop pair is diffed inside whichever of bits 7 and 8 is set here.
    if (assignedAttributes.get(7)) {
      if (this.showBottomSwoopArc != that.showBottomSwoopArc) {
        object.showBottomSwoopArc(showBottomSwoopArc);
      }
    } else if (assignedAttributes.get(8)) {
      if (this.bottomSwoopArc != that.bottomSwoopArc) {
        object.setBottomSwoopArc(bottomSwoopArc);
      }
    } else if (that.assignedAttributes.get(7) || that.assignedAttributes.get(8)) {
        object.showBottomSwoopArc(showBottomSwoopArc);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row in a grid, whatever totalSpanCount and position are.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns 0 instead of a layout id because no layout exists, which leaves Epoxy to assign the
    // view type.
    return 0;
  }

  @Override
  public NormalImageBannerModel_ id(long id) {
    // Each id overload delegates to the base class and returns this so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NormalImageBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NormalImageBannerModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, like getDefaultLayout, since the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NormalImageBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NormalImageBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NormalImageBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NormalImageBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NormalImageBannerModel_ reset() {
    // Returns the model to its constructed state: listeners, every bit and every field. The text
    // holders are replaced with new instances rather than cleared, and only then is the base class
    // reset.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.marginRes = null;
    this.imageSrc = null;
    this.imageResource = 0;
    this.externalImageSource = null;
    this.externalImageSourceWithSkeletonEffect = null;
    this.imageContentId = null;
    this.containerBackground = 0;
    this.showBottomSwoopArc = false;
    this.bottomSwoopArc = 0;
    this.backgroundColor = 0;
    this.descriptionText = new StringAttributeData();
    this.actionText = new StringAttributeData();
    this.titleText = new StringAttributeData();
    this.onClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public NormalImageBannerModel_ onBind(
      OnModelBoundListener<NormalImageBannerModel_, NormalImageBanner> onModelBoundListener) {
    // Listener setters also call onMutation, so attaching one after addTo is caught like any other
    // change.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public NormalImageBannerModel_ onUnbind(
      OnModelUnboundListener<NormalImageBannerModel_, NormalImageBanner> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public NormalImageBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NormalImageBannerModel_, NormalImageBanner> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public NormalImageBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NormalImageBannerModel_, NormalImageBanner> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int state, NormalImageBanner view) {
    // The model's listener is notified before the base class handling.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, state);
    }
    super.onVisibilityStateChanged(state, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, NormalImageBanner view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NormalImageBannerModel_)) {
      return false;
    }
    // The base class compares its own state first, so models with different ids are never equal.
    if (!super.equals(o)) {
      return false;
    }
    NormalImageBannerModel_ that = (NormalImageBannerModel_) o;
    // Presence-only comparison means two models built with fresh listener instances still compare
    // equal, so a diff does not treat them as changed.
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
    // Every field is compared regardless of its bit. Because the exclusive setters reset the
    // unused alternatives, two models that chose the same source end up with matching fields.
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    // Drawable does not override equals, so this is identity: the same Drawable instance must be
    // reused for two models to compare equal.
    if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
      return false;
    }
    if (imageResource != that.imageResource) {
      return false;
    }
    if (externalImageSource != null ? !externalImageSource.equals(that.externalImageSource) : that.externalImageSource != null) {
      return false;
    }
    if (externalImageSourceWithSkeletonEffect != null ? !externalImageSourceWithSkeletonEffect.equals(that.externalImageSourceWithSkeletonEffect) : that.externalImageSourceWithSkeletonEffect != null) {
      return false;
    }
    if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
      return false;
    }
    if (containerBackground != that.containerBackground) {
      return false;
    }
    if (showBottomSwoopArc != that.showBottomSwoopArc) {
      return false;
    }
    if (bottomSwoopArc != that.bottomSwoopArc) {
      return false;
    }
    if (backgroundColor != that.backgroundColor) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the usual 31 multiplier. Listeners add 1 or 0 by
    // presence, so equal models always hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
    result = 31 * result + imageResource;
    result = 31 * result + (externalImageSource != null ? externalImageSource.hashCode() : 0);
    result = 31 * result + (externalImageSourceWithSkeletonEffect != null ? externalImageSourceWithSkeletonEffect.hashCode() : 0);
    result = 31 * result + (imageContentId != null ? imageContentId.hashCode() : 0);
    result = 31 * result + containerBackground;
    result = 31 * result + (showBottomSwoopArc ? 1 : 0);
    result = 31 * result + bottomSwoopArc;
    result = 31 * result + backgroundColor;
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every field value, including unused alternatives at their reset values, followed by
    // the base class's string.
    return "NormalImageBannerModel_{"
        + "marginRes_SpacingAttrRes=" + marginRes
        + ", imageSrc_Drawable=" + imageSrc
        + ", imageResource_Int=" + imageResource
        + ", externalImageSource_ImageSource=" + externalImageSource
        + ", externalImageSourceWithSkeletonEffect_ImageSource=" + externalImageSourceWithSkeletonEffect
        + ", imageContentId_String=" + imageContentId
        + ", containerBackground_Int=" + containerBackground
        + ", showBottomSwoopArc_Boolean=" + showBottomSwoopArc
        + ", bottomSwoopArc_Int=" + bottomSwoopArc
        + ", backgroundColor_Int=" + backgroundColor
        + ", descriptionText_StringAttributeData=" + descriptionText
        + ", actionText_StringAttributeData=" + actionText
        + ", titleText_StringAttributeData=" + titleText
        + ", onClick_OnClickListener=" + onClickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
