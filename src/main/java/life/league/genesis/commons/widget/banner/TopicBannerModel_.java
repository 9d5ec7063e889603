/*
 * Describes one full-width TopicBanner row in an Epoxy list. Callers chain setters to record the
 * card colour, an image source, four texts, a margin, a chevron flag and a click listener. The
 * controller then builds the view in code and binds those values onto it. A BitSet records which
 * attributes were assigned, so bind can tell a chosen value from an unset one and call the view's
 * no-argument setter for the unset ones. The three colour forms and the four image sources are
 * each mutually exclusive. equals and hashCode cover every value so diffing can skip unchanged
 * rows or rebind them only in part.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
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
import java.util.List;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class TopicBannerModel_ extends EpoxyModel<TopicBanner> implements GeneratedModel<TopicBanner>, TopicBannerModelBuilder {
  /**
   * Runs in handlePostBind after each bind. This and the other three model listeners below are
   * compared only by whether they are null, in both equals and hashCode.
   */
  private OnModelBoundListener<TopicBannerModel_, TopicBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TopicBannerModel_, TopicBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopicBannerModel_, TopicBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopicBannerModel_, TopicBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks assignment by index: 0 to 2 are the colour forms, 3 to 6 the image sources, 8 the
   * margin, 9 overline, 10 description, 11 action, 12 title and 13 the click listener.
   * chevronVisibility has no bit, and no code here touches index 7.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(14);

  /**
   * Packed ARGB value, read by bind only while bit 0 is set. It holds 0 both before assignment and
   * after a sibling colour form is chosen.
   */
  @ColorInt
  private int cardBackgroundColor;

  /**
   * Colour resource id, read by bind only while bit 1 is set. It is zeroed whenever the plain
   * colour or the attribute form is chosen.
   */
  @ColorRes
  private int cardBackgroundColorRes = 0;

  /**
   * Theme attribute id, read by bind only while bit 2 is set. It is zeroed whenever either other
   * colour form is chosen.
   */
  @AttrRes
  private int cardBackgroundColorAttr = 0;

  /**
   * Marked non-null, yet it is null until set and is nulled again when another image source is
   * chosen. It is read only while bit 3 is set.
   */
  @NonNull
  private List<String> imageContentIds;

  @NonNull
  private List<Integer> imageResources;

  @NonNull
  private List<String> imageUrls;

  @NonNull
  private List<? extends Image> images;

  /**
   * Has no assignment bit, so every full bind pushes this value, including the default false.
   */
  private boolean chevronVisibility = false;

  /**
   * Null until marginRes(...) is called. While bit 8 is clear, bind calls the view's
   * setMarginRes() instead.
   */
  @NonNull
  private SpacingAttrRes marginRes;

  /**
   * Holds whichever text form was set last (literal, string resource, formatted resource or
   * plural). bind resolves it against the view's context, so resources are looked up at bind time.
   */
  private StringAttributeData overlineText = new StringAttributeData();

  private StringAttributeData descriptionText = new StringAttributeData();

  private StringAttributeData actionText = new StringAttributeData();

  private StringAttributeData titleText = new StringAttributeData();

  /**
   * May be null even when bit 13 is set. An assigned null is bound as setOnClick(null), while an
   * unassigned listener is bound as setOnClick().
   */
  @Nullable
  private View.OnClickListener onClick = null;

  @ColorInt
  public int cardBackgroundColorInt() {
    return cardBackgroundColor;
  }

  /**
   * Chooses the plain-colour form and drops the other two. Example: after
   * cardBackgroundColorRes(r), calling cardBackgroundColor(0xFF000000) leaves only bit 0 set and
   * cardBackgroundColorRes at 0, so bind calls setCardBackgroundColor. Passing 0 still sets bit 0,
   * so bind applies 0 rather than the view default.
   */
  @Override
  public TopicBannerModel_ cardBackgroundColor(@ColorInt int cardBackgroundColor) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    cardBackgroundColorRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    cardBackgroundColorAttr = 0;
    onMutation();
    this.cardBackgroundColor = cardBackgroundColor;
    return this;
  }

  @ColorRes
  public int cardBackgroundColorResInt() {
    return cardBackgroundColorRes;
  }

  @Override
  public TopicBannerModel_ cardBackgroundColorRes(@ColorRes int cardBackgroundColorRes) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    cardBackgroundColor = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    cardBackgroundColorAttr = 0;
    onMutation();
    this.cardBackgroundColorRes = cardBackgroundColorRes;
    return this;
  }

  @AttrRes
  public int cardBackgroundColorAttrInt() {
    return cardBackgroundColorAttr;
  }

  @Override
  public TopicBannerModel_ cardBackgroundColorAttr(@AttrRes int cardBackgroundColorAttr) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    cardBackgroundColor = 0;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    cardBackgroundColorRes = 0;
    onMutation();
    this.cardBackgroundColorAttr = cardBackgroundColorAttr;
    return this;
  }

  @NonNull
  public List<String> imageContentIdsList() {
    return imageContentIds;
  }

  @Override
  public TopicBannerModel_ imageContentIds(@NonNull List<String> imageContentIds) {
    if (imageContentIds == null) {
      throw new IllegalArgumentException("imageContentIds cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    imageResources = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageUrls = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    images = null;
    onMutation();
    this.imageContentIds = imageContentIds;
    return this;
  }

  @NonNull
  public List<Integer> imageResourcesList() {
    return imageResources;
  }

  @Override
  public TopicBannerModel_ imageResources(@NonNull List<Integer> imageResources) {
    if (imageResources == null) {
      throw new IllegalArgumentException("imageResources cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageContentIds = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageUrls = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    images = null;
    onMutation();
    this.imageResources = imageResources;
    return this;
  }

  @NonNull
  public List<String> imageUrlsList() {
    return imageUrls;
  }

  @Override
  public TopicBannerModel_ imageUrls(@NonNull List<String> imageUrls) {
    if (imageUrls == null) {
      throw new IllegalArgumentException("imageUrls cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageContentIds = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    imageResources = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    images = null;
    onMutation();
    this.imageUrls = imageUrls;
    return this;
  }

  @NonNull
  public List<? extends Image> imagesList() {
    return images;
  }

  @Override
  public TopicBannerModel_ images(@NonNull List<? extends Image> images) {
    if (images == null) {
      throw new IllegalArgumentException("images cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageContentIds = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    imageResources = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    imageUrls = null;
    onMutation();
    this.images = images;
    return this;
  }

  public boolean chevronVisibility() {
    return chevronVisibility;
  }

  @Override
  public TopicBannerModel_ chevronVisibility(boolean chevronVisibility) {
    onMutation();
    this.chevronVisibility = chevronVisibility;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public TopicBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  /**
   * Resolves the stored text form with the given context, so resource-backed text is looked up on
   * every call.
   */
  public CharSequence getOverlineText(Context context) {
    return overlineText.toString(context);
  }

  @Override
  public TopicBannerModel_ overlineText(@NonNull CharSequence overlineText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (overlineText == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    this.overlineText.setValue(overlineText);
    return this;
  }

  @Override
  public TopicBannerModel_ overlineText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.overlineText.setValue(stringRes);
    return this;
  }

  @Override
  public TopicBannerModel_ overlineText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.overlineText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TopicBannerModel_ overlineTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.overlineText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  @Override
  public TopicBannerModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public TopicBannerModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.descriptionText.setValue(stringRes);
    return this;
  }

  @Override
  public TopicBannerModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TopicBannerModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getActionText(Context context) {
    return actionText.toString(context);
  }

  @Override
  public TopicBannerModel_ actionText(@NonNull CharSequence actionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText.setValue(actionText);
    return this;
  }

  @Override
  public TopicBannerModel_ actionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.actionText.setValue(stringRes);
    return this;
  }

  @Override
  public TopicBannerModel_ actionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.actionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TopicBannerModel_ actionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.actionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText.toString(context);
  }

  @Override
  public TopicBannerModel_ titleText(@NonNull CharSequence titleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  @Override
  public TopicBannerModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.titleText.setValue(stringRes);
    return this;
  }

  @Override
  public TopicBannerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.titleText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TopicBannerModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.titleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public TopicBannerModel_ onClick(@Nullable View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(13);
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public TopicBannerModel_ onClick(
      @Nullable OnModelClickListener<TopicBannerModel_, TopicBanner> listener) {
    assignedAttributes_epoxyGeneratedModel.set(13);
    onMutation();
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TopicBanner buildView(ViewGroup parent) {
    TopicBanner view = new TopicBanner(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(TopicBanner object) {
    super.bind(object);
    // The setters allow at most one of bits 3 to 6, so exactly one branch of this chain runs.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageContentIds(imageContentIds);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setImageResources(imageResources);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setImageUrls(imageUrls);
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setImages(images);
    } else {
      // No image source was assigned, so the view's no-argument content-id setter supplies its
      // default.
      object.setImageContentIds();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setActionText(actionText.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    // At most one of bits 0 to 2 can be set. If none is, setCardBackgroundColor() restores the
    // view's default.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setCardBackgroundColor(cardBackgroundColor);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setCardBackgroundColorRes(cardBackgroundColorRes);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setCardBackgroundColorAttr(cardBackgroundColorAttr);
    } else {
      object.setCardBackgroundColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    object.setChevronVisibility(chevronVisibility);
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOverlineText(overlineText.toString(object.getContext()));
    } else {
      object.setOverlineText();
    }
  }

  @Override
  public void bind(TopicBanner object, EpoxyModel previousModel) {
    // A different model type gives nothing to compare against, so a full bind runs instead.
    if (!(previousModel instanceof TopicBannerModel_)) {
      bind(object);
      return;
    }
    TopicBannerModel_ that = (TopicBannerModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (imageContentIds != null ? !imageContentIds.equals(that.imageContentIds) : that.imageContentIds != null) {
          object.setImageContentIds(imageContentIds);
        }
      } else {
        object.setImageContentIds(imageContentIds);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (imageResources != null ? !imageResources.equals(that.imageResources) : that.imageResources != null) {
          object.setImageResources(imageResources);
        }
      } else {
        object.setImageResources(imageResources);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (imageUrls != null ? !imageUrls.equals(that.imageUrls) : that.imageUrls != null) {
          object.setImageUrls(imageUrls);
        }
      } else {
        object.setImageUrls(imageUrls);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (images != null ? !images.equals(that.images) : that.images != null) {
          object.setImages(images);
        }
      } else {
        object.setImages(images);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5) || that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setImageContentIds();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
          object.setActionText(actionText.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setTitleText();
    }
    // Each colour branch compares only the stored int with the same field of the previous model.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (cardBackgroundColor != that.cardBackgroundColor) {
        object.setCardBackgroundColor(cardBackgroundColor);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (cardBackgroundColorRes != that.cardBackgroundColorRes) {
        object.setCardBackgroundColorRes(cardBackgroundColorRes);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (cardBackgroundColorAttr != that.cardBackgroundColorAttr) {
        object.setCardBackgroundColorAttr(cardBackgroundColorAttr);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setCardBackgroundColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setDescriptionText();
    }
    // The chevron has no bit, so only the boolean values are compared.
    if (chevronVisibility != that.chevronVisibility) {
      object.setChevronVisibility(chevronVisibility);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      // Listeners are compared by nullness alone, matching equals. The listener is re-set when it
      // was unassigned before or when one side is null and the other is not.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(13) || (onClick == null) != (that.onClick == null)) {
        object.setOnClick(onClick);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if (overlineText != null ? !overlineText.equals(that.overlineText) : that.overlineText != null) {
          object.setOverlineText(overlineText.toString(object.getContext()));
        }
      } else {
        object.setOverlineText(overlineText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOverlineText();
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller, then records its current state. handlePreBind and
    // handlePostBind later validate against that state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TopicBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopicBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicBannerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicBannerModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TopicBannerModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TopicBannerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TopicBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopicBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicBannerModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    cardBackgroundColor = 0;
    cardBackgroundColorRes = 0;
    cardBackgroundColorAttr = 0;
    imageContentIds = null;
    imageResources = null;
    imageUrls = null;
    images = null;
    chevronVisibility = false;
    marginRes = null;
    overlineText = new StringAttributeData();
    descriptionText = new StringAttributeData();
    actionText = new StringAttributeData();
    titleText = new StringAttributeData();
    onClick = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TopicBanner object) {
    // Notifies the unbind listener, then detaches the click listener so the recycled view keeps no
    // reference to it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicBanner object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicBanner object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopicBannerModel_ onBind(
      OnModelBoundListener<TopicBannerModel_, TopicBanner> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TopicBannerModel_ onUnbind(
      OnModelUnboundListener<TopicBannerModel_, TopicBanner> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public TopicBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicBannerModel_, TopicBanner> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public TopicBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicBannerModel_, TopicBanner> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TopicBanner object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TopicBanner object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public String toString() {
    return "TopicBannerModel_{"
        + "cardBackgroundColor_Int=" + cardBackgroundColor
        + ", cardBackgroundColorRes_Int=" + cardBackgroundColorRes
        + ", cardBackgroundColorAttr_Int=" + cardBackgroundColorAttr
        + ", imageContentIds_List=" + imageContentIds
        + ", imageResources_List=" + imageResources
        + ", imageUrls_List=" + imageUrls
        + ", images_List=" + images
        + ", chevronVisibility_Boolean=" + chevronVisibility
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", overlineText_StringAttributeData=" + overlineText
        + ", descriptionText_StringAttributeData=" + descriptionText
        + ", actionText_StringAttributeData=" + actionText
        + ", titleText_StringAttributeData=" + titleText
        + ", onClick_OnClickListener=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopicBannerModel_)) return false;
    if (!super.equals(o)) return false;
    TopicBannerModel_ that = (TopicBannerModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // All three colour ints are compared. The forms that are not in use are always zero, so only
    // the chosen form can differ.
    if (cardBackgroundColor != that.cardBackgroundColor) {
      return false;
    }
    if (cardBackgroundColorRes != that.cardBackgroundColorRes) {
      return false;
    }
    if (cardBackgroundColorAttr != that.cardBackgroundColorAttr) {
      return false;
    }
    if (imageContentIds != null ? !imageContentIds.equals(that.imageContentIds) : that.imageContentIds != null) {
      return false;
    }
    if (imageResources != null ? !imageResources.equals(that.imageResources) : that.imageResources != null) {
      return false;
    }
    if (imageUrls != null ? !imageUrls.equals(that.imageUrls) : that.imageUrls != null) {
      return false;
    }
    if (images != null ? !images.equals(that.images) : that.images != null) {
      return false;
    }
    if (chevronVisibility != that.chevronVisibility) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (overlineText != null ? !overlineText.equals(that.overlineText) : that.overlineText != null) {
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
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + cardBackgroundColor;
    result = 31 * result + cardBackgroundColorRes;
    result = 31 * result + cardBackgroundColorAttr;
    result = 31 * result + (imageContentIds != null ? imageContentIds.hashCode() : 0);
    result = 31 * result + (imageResources != null ? imageResources.hashCode() : 0);
    result = 31 * result + (imageUrls != null ? imageUrls.hashCode() : 0);
    result = 31 * result + (images != null ? images.hashCode() : 0);
    result = 31 * result + (chevronVisibility ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (overlineText != null ? overlineText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }
}
