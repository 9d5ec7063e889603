/*
 * Binds the activity_assessment layout, a FrameLayout root holding a FragmentContainerView and a
 * ProgressBar, to typed fields. Both inflate overloads end in bind, which callers may also use
 * directly on an already inflated root. bind resolves each child by id and builds the holder only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first absent
 * id, and a root of another type fails the FrameLayout cast.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.health.HealthResources;

/**
 * Holds the View references of layout/activity_assessment.xml.
 */
public final class ActivityAssessmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView assessmentNavHostFragment;

  @NonNull
  public final ProgressBar loadingSpinner;

  private ActivityAssessmentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView assessmentNavHostFragment,
      @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.assessmentNavHostFragment = assessmentNavHostFragment;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is done
    // by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(HealthResources.layout.activity_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = HealthResources.id.assessment_nav_host_fragment;
      FragmentContainerView assessmentNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (assessmentNavHostFragment == null) {
        break missingId;
      }

      id = HealthResources.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      return new ActivityAssessmentBinding((FrameLayout) rootView, assessmentNavHostFragment,
          loadingSpinner);
    }
    // Reached only via a break, so id still holds the lookup that failed; getResourceName turns it
    // into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
