/*
 * Binds the question container layout: a FrameLayout root holding a header background view, a
 * header text, a ShadowScrollView, and LinearLayouts and texts for the description, link and
 * scrolled content. Callers get a binding by inflating, with or without a parent, or by binding an
 * existing root. All paths converge on bind, which checks seven ids in order and stops at the
 * first that cannot be found. Once built, the binding only holds references and changes nothing in
 * the views.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.ShadowScrollView;

/**
 * Binds widget_question_container; every view in it is required.
 */
public final class WidgetQuestionContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so a view of any class under header_background satisfies the lookup.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView header;

  /**
   * The lookup assigns whatever view has the scrollview id to this ShadowScrollView field, so a
   * view of another class there throws ClassCastException.
   */
  @NonNull
  public final ShadowScrollView scrollview;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout scollContent;

  private WidgetQuestionContainerBinding(@NonNull FrameLayout rootView, @NonNull View headerBackground, @NonNull TextView header, @NonNull ShadowScrollView scrollview, @NonNull LinearLayout layout, @NonNull TextView description, @NonNull TextView link, @NonNull LinearLayout scollContent) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.header = header;
    this.scrollview = scrollview;
    this.layout = layout;
    this.description = description;
    this.link = link;
    this.scollContent = scollContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQuestionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuestionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only. The root is attached by addView below,
    // and only if attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.widget_question_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuestionContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the id that failed.
    missingId: {
      id = ResourceIds.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.id.scrollview;
      ShadowScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = ResourceIds.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = ResourceIds.id.scoll_content;
      LinearLayout scollContent = ViewBindings.findChildViewById(rootView, id);
      if (scollContent == null) {
        break missingId;
      }

      // The FrameLayout cast on rootView is the only check on the root's class, and it throws
      // ClassCastException for any other root.
      return new WidgetQuestionContainerBinding((FrameLayout) rootView, headerBackground, header, scrollview, layout, description, link, scollContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
