/*
 * Binds a CoordinatorLayout screen that has a list in an EpoxyRecyclerView, a SwipeRefreshLayout,
 * two text views and a ConstraintLayout. Two included sections are wrapped in their own bindings,
 * ShimmerMailListBinding and EmptyStateBinding. bind walks eight IDs in order and turns each
 * include into its nested binding as soon as that view is found. A missing view stops the walk
 * with a NullPointerException naming its ID. An exception from a nested bind propagates unchanged.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

public final class MailContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyMailHeader;

  @NonNull
  public final TextView emptyMailSubHeader;

  @NonNull
  public final ConstraintLayout emptyMailsLayout;

  /**
   * The list view whose ID is R.id.mailContentRv, found beneath the root.
   */
  @NonNull
  public final EpoxyRecyclerView mailContentRecycler;

  /**
   * A child found by R.id.refreshSrl, not the CoordinatorLayout root, so it and getRoot() are
   * different views.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A nested binding for the view under R.id.shimmerLayout. The included section's children are
   * reached through its fields.
   */
  @NonNull
  public final ShimmerMailListBinding shimmer;

  private MailContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyMailHeader, @NonNull TextView emptyMailSubHeader,
      @NonNull ConstraintLayout emptyMailsLayout, @NonNull LinearLayout mailContentLayout,
      @NonNull EpoxyRecyclerView mailContentRecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShimmerMailListBinding shimmer, @NonNull EmptyStateBinding unverfiedUser) {
    this.rootView = rootView;
    this.emptyMailHeader = emptyMailHeader;
    this.emptyMailSubHeader = emptyMailSubHeader;
    this.emptyMailsLayout = emptyMailsLayout;
    this.mailContentRecycler = mailContentRecycler;
    this.refreshLayout = refreshLayout;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // The order here sets which ID is reported when several are missing: the text views first,
    // then the layouts and list, then the two includes.
    missingId: {
      id = R.id.emptyMailHeader;
      TextView emptyMailHeader = rootView.findViewById(id);
      if (emptyMailHeader == null) {
        break missingId;
      }

      id = R.id.emptyMailSubHeader;
      TextView emptyMailSubHeader = rootView.findViewById(id);
      if (emptyMailSubHeader == null) {
        break missingId;
      }

      id = R.id.emptyMailsCl;
      ConstraintLayout emptyMailsLayout = rootView.findViewById(id);
      if (emptyMailsLayout == null) {
        break missingId;
      }

      id = R.id.mailContentLL;
      LinearLayout mailContentLayout = rootView.findViewById(id);
      if (mailContentLayout == null) {
        break missingId;
      }

      id = R.id.mailContentRv;
      EpoxyRecyclerView mailContentRecycler = rootView.findViewById(id);
      if (mailContentRecycler == null) {
        break missingId;
      }

      id = R.id.refreshSrl;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }
      // This is built right after its view is found. An exception from ShimmerMailListBinding.bind
      // therefore ends this bind before the R.id.unverfiedUser lookup runs.
      ShimmerMailListBinding binding_shimmer = ShimmerMailListBinding.bind(shimmer);

      id = R.id.unverfiedUser;
      View unverfiedUser = rootView.findViewById(id);
      if (unverfiedUser == null) {
        break missingId;
      }
      // EmptyStateBinding.bind runs on the view under R.id.unverfiedUser. Any failure inside it
      // propagates out of this bind.
      EmptyStateBinding binding_unverfiedUser = EmptyStateBinding.bind(unverfiedUser);

      // The CoordinatorLayout cast runs last, after all eight lookups and both nested binds have
      // succeeded.
      return new MailContentBinding((CoordinatorLayout) rootView, emptyMailHeader, emptyMailSubHeader, emptyMailsLayout, mailContentLayout, mailContentRecycler, refreshLayout, binding_shimmer, binding_unverfiedUser);
    }
    // Only plain lookups break here. id names the first view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
