/*
 * Binds the fragment_assesment_builder layout, a ConstraintLayout root holding a loading
 * FrameLayout and a ProgressBar. The inflate overloads inflate the layout and call bind, which can
 * also wrap an existing root. bind finds the two children by id and returns the holder only when
 * both exist; otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.health.HealthResources;

/**
 * Holds the View references of layout/fragment_assesment_builder.xml.
 */
public final class FragmentAssesmentBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Refers to the root view itself, so it is the same ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private FragmentAssesmentBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingFrame, @NonNull ProgressBar loadingSpinner,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.loadingFrame = loadingFrame;
    this.loadingSpinner = loadingSpinner;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssesmentBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssesmentBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only shapes layout parameters; the addView below attaches the root
    // and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(HealthResources.layout.fragment_assesment_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssesmentBuilderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = HealthResources.id.loading_frame;
      FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = HealthResources.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Cast after both lookups, so a missing child is reported before a root of the wrong type
      // raises ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new FragmentAssesmentBuilderBinding((ConstraintLayout) rootView, loadingFrame,
          loadingSpinner, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
