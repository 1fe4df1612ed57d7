/*
 * Wraps the inflated fragment_mail_overview tree in typed fields, including a nested
 * ShimmerMailListBinding for the included shimmer layout. bind looks up six children in order and
 * stops at the first one missing to name it. For the shimmer child it also binds the nested layout
 * before building this binding around the CoordinatorLayout root.
 */
package dk.torberel.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import dk.torberel.app.binding.ShimmerMailListBinding;
import no.torberel.activities.R;

/**
 * View binding of fragment_mail_overview.
 */
public final class FragmentMailOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyMailHeader;

  @NonNull
  public final TextView emptyMailSubHeader;

  @NonNull
  public final ConstraintLayout emptyMailsCl;

  @NonNull
  public final EpoxyRecyclerView mailContentRv;

  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  /**
   * This is a binding of its own, not a View, made by handing the found shimmerLayout view to
   * ShimmerMailListBinding.bind.
   */
  @NonNull
  public final ShimmerMailListBinding shimmerLayout;

  private FragmentMailOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyMailHeader, @NonNull TextView emptyMailSubHeader,
      @NonNull ConstraintLayout emptyMailsCl, @NonNull EpoxyRecyclerView mailContentRv,
      @NonNull SwipeRefreshLayout refreshSrl, @NonNull ShimmerMailListBinding shimmerLayout) {
    this.rootView = rootView;
    this.emptyMailHeader = emptyMailHeader;
    this.emptyMailSubHeader = emptyMailSubHeader;
    this.emptyMailsCl = emptyMailsCl;
    this.mailContentRv = mailContentRv;
    this.refreshSrl = refreshSrl;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's root, and a CoordinatorLayout. The lookups search it and its
   * descendants.
   */
  @NonNull
  public static FragmentMailOverviewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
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
      ConstraintLayout emptyMailsCl = rootView.findViewById(id);
      if (emptyMailsCl == null) {
        break missingId;
      }

      id = R.id.mailContentRv;
      EpoxyRecyclerView mailContentRv = rootView.findViewById(id);
      if (mailContentRv == null) {
        break missingId;
      }

      id = R.id.refreshSrl;
      SwipeRefreshLayout refreshSrl = rootView.findViewById(id);
      if (refreshSrl == null) {
        break missingId;
      }

      // Only the existence of the view is checked here; its type is left to the nested bind.
      id = R.id.shimmerLayout;
      View shimmerLayoutView = rootView.findViewById(id);
      if (shimmerLayoutView == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates unchanged, because it is not caught. It
      // then bypasses this method's missing-view message.
      ShimmerMailListBinding shimmerLayout = ShimmerMailListBinding.bind(shimmerLayoutView);

      // The root cast is the only type check on rootView; a root of another type throws
      // ClassCastException.
      return new FragmentMailOverviewBinding((CoordinatorLayout) rootView, emptyMailHeader,
          emptyMailSubHeader, emptyMailsCl, mailContentRv, refreshSrl, shimmerLayout);
    }
    // Reached only by break, so id is the first lookup that returned null. If mailContentRv is
    // absent, the message names mailContentRv, even when refreshSrl is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
