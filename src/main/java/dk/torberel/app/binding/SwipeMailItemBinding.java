/*
 * Binds a list row layout whose root is a SwipeLayout, giving typed access to its checkbox,
 * images, action containers, text views and dividers. bind resolves sixteen ids in a fixed order
 * and takes the root itself as the swipe layout. It throws naming the first id it cannot find.
 * Every public field is final and set once in the constructor. clipIv and topDividerV must be
 * present but get no field.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daimajia.swipe.SwipeLayout;

import no.torberel.activities.R;

public final class SwipeMailItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageButton checkboxIb;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final LinearLayout deleteAction;

  @NonNull
  public final LinearLayout moveAction;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View dividerV;

  @NonNull
  public final ImageView leftActionIcon;

  @NonNull
  public final TextView leftActionTv;

  @NonNull
  public final LinearLayout leftContainer;

  /**
   * mainSwipeLayout is the same object that getRoot() returns, not a child found by id.
   */
  @NonNull
  public final SwipeLayout mainSwipeLayout;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * Found under the rootLl id and typed LinearLayout; it is not what getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView urgentTv;

  /**
   * The parameters follow the lookup order in bind; clip and topDivider are accepted in that order
   * but are not assigned to fields.
   */
  private SwipeMailItemBinding(@NonNull SwipeLayout rootView, @NonNull ImageButton checkbox,
      @NonNull ImageView circle, @NonNull ImageView clip, @NonNull LinearLayout deleteAction,
      @NonNull LinearLayout moveAction, @NonNull TextView date, @NonNull View divider,
      @NonNull ImageView leftActionIcon, @NonNull TextView leftActionText,
      @NonNull LinearLayout leftContainer, @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout rightContainer, @NonNull LinearLayout rootLayout,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull View topDivider,
      @NonNull TextView urgentText) {
    this.rootView = rootView;
    this.checkboxIb = checkbox;
    this.circleIv = circle;
    this.deleteAction = deleteAction;
    this.moveAction = moveAction;
    this.dateTv = date;
    this.dividerV = divider;
    this.leftActionIcon = leftActionIcon;
    this.leftActionTv = leftActionText;
    this.leftContainer = leftContainer;
    this.mainSwipeLayout = swipeLayout;
    this.rightContainer = rightContainer;
    this.rootLayout = rootLayout;
    this.subTitleTv = subTitle;
    this.titleTv = title;
    this.urgentTv = urgentText;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeMailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups run in this order, and the first null breaks out with id naming that view. A row
    // layout missing both dateTv and urgentTv therefore reports dateTv, so reordering these steps
    // changes which id the error names.
    missingId: {
      id = R.id.checkboxIb;
      ImageButton checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.circleIv;
      ImageView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.clipIv;
      ImageView clip = rootView.findViewById(id);
      if (clip == null) {
        break missingId;
      }

      id = R.id.containerDeleteAction;
      LinearLayout deleteAction = rootView.findViewById(id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.containerMoveAction;
      LinearLayout moveAction = rootView.findViewById(id);
      if (moveAction == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftActionIv;
      ImageView leftActionIcon = rootView.findViewById(id);
      if (leftActionIcon == null) {
        break missingId;
      }

      id = R.id.leftActionTv;
      TextView leftActionText = rootView.findViewById(id);
      if (leftActionText == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = rootView.findViewById(id);
      if (leftContainer == null) {
        break missingId;
      }

      // The swipe layout is the root itself and is cast without a lookup. A root of another class
      // throws ClassCastException here, before rightContainer and the later ids are checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.rightContainer;
      LinearLayout rightContainer = rootView.findViewById(id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rootLl;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // topDividerV must exist for the bind to succeed, although the binding exposes only
      // dividerV.
      id = R.id.topDividerV;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.urgentTv;
      TextView urgentText = rootView.findViewById(id);
      if (urgentText == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as swipeLayout, so getRoot() and
      // mainSwipeLayout are the same object.
      return new SwipeMailItemBinding((SwipeLayout) rootView, checkbox, circle, clip, deleteAction,
          moveAction, date, divider, leftActionIcon, leftActionText, leftContainer, swipeLayout,
          rightContainer, rootLayout, subTitle, title, topDivider, urgentText);
    }
    // Reached only after a break. getResourceName renders the failing id as package:id/entry, so
    // the message ends in id/clipIv when clipIv was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
