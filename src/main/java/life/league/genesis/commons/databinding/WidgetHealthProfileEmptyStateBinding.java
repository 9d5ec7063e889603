/*
 * Turns the health-profile empty-state layout into a set of typed references to its views. Both
 * inflate overloads build the view tree from the layout resource and then hand it to bind. Callers
 * that already have an inflated tree can call bind directly. bind finds ten required child views
 * by ID and passes them, together with the ConstraintLayout root, to the private constructor. The
 * instance keeps no state of its own beyond these references, so every field points at a live view
 * in the tree it was built from.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.button.Button;

public final class WidgetHealthProfileEmptyStateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so a root that is not a
   * ConstraintLayout fails with a ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buildHealthProfile;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView earnPoints;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView link;

  @NonNull
  public final Group pointsGroup;

  @NonNull
  public final ImageView pointsStar;

  @NonNull
  public final TextView reasonHeader;

  @NonNull
  public final TextView timeLength;

  /**
   * Only bind calls this constructor, and only once all ten lookups have returned non-null views,
   * so every public field of an instance is non-null.
   */
  private WidgetHealthProfileEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buildHealthProfile, @NonNull Barrier buttonBarrier,
      @NonNull ImageView clock, @NonNull TextView earnPoints, @NonNull TextView header,
      @NonNull TextView link, @NonNull Group pointsGroup, @NonNull ImageView pointsStar,
      @NonNull TextView reasonHeader, @NonNull TextView timeLength) {
    this.rootView = rootView;
    this.buildHealthProfile = buildHealthProfile;
    this.buttonBarrier = buttonBarrier;
    this.clock = clock;
    this.earnPoints = earnPoints;
    this.header = header;
    this.link = link;
    this.pointsGroup = pointsGroup;
    this.pointsStar = pointsStar;
    this.reasonHeader = reasonHeader;
    this.timeLength = timeLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container
   * and the tree is left detached.
   */
  @NonNull
  public static WidgetHealthProfileEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHealthProfileEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root's layout attributes are resolved against it. Because
    // attachToRoot is false, the returned view is the layout root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(ResourceIds.layout.widget_health_profile_empty_state, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHealthProfileEmptyStateBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and control leaves the block, id
    // therefore names the first missing view in lookup order. For example, if both header and link
    // are absent, header is the one reported.
    int id;
    // Every break skips the return at the end of the block and lands on the error path below. The
    // error path is reached only through a break.
    missingId: {
      id = ResourceIds.id.build_health_profile;
      Button buildHealthProfile = ViewBindings.findChildViewById(rootView, id);
      if (buildHealthProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = ResourceIds.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = ResourceIds.id.earn_points;
      TextView earnPoints = ViewBindings.findChildViewById(rootView, id);
      if (earnPoints == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = ResourceIds.id.points_group;
      Group pointsGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.points_star;
      ImageView pointsStar = ViewBindings.findChildViewById(rootView, id);
      if (pointsStar == null) {
        break missingId;
      }

      id = ResourceIds.id.reason_header;
      TextView reasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (reasonHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.time_length;
      TextView timeLength = ViewBindings.findChildViewById(rootView, id);
      if (timeLength == null) {
        break missingId;
      }

      // The cast runs after all ten lookups, so a missing child is reported before a wrong root
      // type could be detected.
      return new WidgetHealthProfileEmptyStateBinding((ConstraintLayout) rootView, buildHealthProfile,
          buttonBarrier, clock, earnPoints, header, link, pointsGroup, pointsStar, reasonHeader,
          timeLength);
    }
    // getResourceName converts the numeric ID into a readable resource name of the form
    // package:id/entry. With header missing, the message therefore ends in the header entry name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
