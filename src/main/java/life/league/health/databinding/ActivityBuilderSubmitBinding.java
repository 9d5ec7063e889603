/*
 * Binds the activity_builder_submit layout, whose LinearLayout root holds a ProgressBar and two
 * TextViews. The inflate overloads and direct callers all go through bind, which builds the holder
 * only after the spinner, title and secondary description have each been found by id. If any
 * lookup finds nothing, bind throws a NullPointerException with that id's resource name instead of
 * returning a partly filled binding.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.health.HealthResources;

/**
 * Holds the View references of layout/activity_builder_submit.xml.
 */
public final class ActivityBuilderSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a child view; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView loadingTitle;

  @NonNull
  public final TextView secondaryDescription;

  private ActivityBuilderSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull ProgressBar loadingSpinner,
      @NonNull TextView loadingTitle, @NonNull TextView secondaryDescription) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingSpinner = loadingSpinner;
    this.loadingTitle = loadingTitle;
    this.secondaryDescription = secondaryDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it provide layout parameters; the addView below
    // attaches and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(HealthResources.layout.activity_builder_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // The root serves as loadingLayout, so this cast runs before any lookup and throws
      // ClassCastException for a non-LinearLayout root. id is still unset here, so no break may
      // come before the next assignment to it.
      LinearLayout loadingLayout = (LinearLayout) rootView;

      id = HealthResources.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = HealthResources.id.loading_title;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = HealthResources.id.secondary_description;
      TextView secondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      return new ActivityBuilderSubmitBinding((LinearLayout) rootView, loadingLayout, loadingSpinner,
          loadingTitle, secondaryDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
