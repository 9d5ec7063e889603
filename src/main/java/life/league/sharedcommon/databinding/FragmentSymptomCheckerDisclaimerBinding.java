/*
 * Connects the symptom-checker disclaimer layout to typed view fields. inflate creates the views
 * from the layout resource and hands the top view to bind. bind finds a close button, two linear
 * layouts, a compose view and a title by id, and stores them with the scroll-view root. It throws
 * on the first child it cannot find, so no binding exists with a missing view. The private
 * constructor leaves inflate and bind as the only entry points.
 */
package life.league.sharedcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.sharedcommon.ResourceIds;

public final class FragmentSymptomCheckerDisclaimerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ComposeView content;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView title;

  private FragmentSymptomCheckerDisclaimerBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout container, @NonNull ComposeView content,
      @NonNull LinearLayout headerContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.content = content;
    this.headerContainer = headerContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptomCheckerDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, giving a free-standing tree that the caller places
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptomCheckerDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own top view, which bind casts. Attaching
    // to the parent happens afterwards, only on request.
    View root = inflater.inflate(ResourceIds.layout.fragment_symptom_checker_disclaimer, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptomCheckerDisclaimerBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. Breaking out of the block
    // leaves id naming that view for the message below.
    missingId: {
      id = ResourceIds.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.id.content;
      ComposeView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSymptomCheckerDisclaimerBinding((NestedScrollView) rootView, closeButton,
          container, content, headerContainer, title);
    }
    // The numeric id is turned into its full resource name for the message. For example, if the
    // header container is absent, id still holds the value set just before that lookup, so the
    // message names header_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
