/*
 * View binding for a layout whose root is a LinearLayout holding a ComposeView and a ViewPager2.
 * inflate builds the layout, attaches it to the parent only on request and hands the root to bind,
 * which looks both children up by id before building the binding.
 */
package life.league.zendedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import life.league.zendedex.ZendeDexResources;

public final class ZendeDexDayPagerFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ViewPager2 pager;


    private ZendeDexDayPagerFragmentBinding(@NonNull LinearLayout rootView,
                                                 @NonNull ComposeView composeView, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZendeDexDayPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZendeDexDayPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the inflater doesn't attach; when attaching is
        // requested, addView below does it instead, which needs a non-null parent.
        View root = inflater.inflate(ZendeDexResources.layout.health_journey_day_pager_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZendeDexDayPagerFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in the order compose_view then pager, and id is reassigned before each
        // lookup, so when both are missing the error names compose_view.
        missingId:
        {
            id = ZendeDexResources.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ZendeDexResources.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a LinearLayout for the
            // cast.
            return new ZendeDexDayPagerFragmentBinding((LinearLayout) rootView, composeView, pager);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
