/*
 * Binds a swipeable list row with a SwipeLayout root. The row holds left and right action
 * containers, a main content area with text, image and checkbox views, divider lines and an upload
 * frame. bind() runs nineteen lookups in a fixed order and stops at the first missing ID, throwing
 * a NullPointerException that names it. Eighteen public fields are kept. leftActionIv and
 * showContainerLl must exist but are not stored, and the root itself is exposed twice, through
 * getRoot() and as rootFrameLayout.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;

import no.torberel.activities.R;

public final class SwipeListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Field names drop the ID suffixes: bottomFullLine comes from bottomFullLinerV, checkbox from
   * checkboxIb, clip from clipIv, date from dateTv, divider from dividerV, header from headerTv,
   * image from imageIv, subHeader from subHeaderTv and topFullLine from topFullLineV.
   */
  @NonNull
  public final View bottomFullLine;

  @NonNull
  public final ImageButton checkbox;

  @NonNull
  public final ImageView clip;

  @NonNull
  public final LinearLayout containerDeleteAction;

  @NonNull
  public final LinearLayout containerMoveAction;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView leftActionTv;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout mainContainerView;

  /**
   * rootFrameLayout is not a child: it is the root cast to SwipeLayout, the same object getRoot()
   * returns.
   */
  @NonNull
  public final SwipeLayout rootFrameLayout;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final View topFullLine;

  @NonNull
  public final FrameLayout uploadFl;

  @NonNull
  public final TextView urgentTv;

  /**
   * Takes twenty-one views. leftActionIv and showContainerLl are accepted but not assigned, so
   * they serve only as presence checks in bind().
   */
  private SwipeListItemBinding(@NonNull SwipeLayout rootView, @NonNull View bottomFullLine,
      @NonNull ImageButton checkbox, @NonNull ImageView clip,
      @NonNull LinearLayout containerDeleteAction, @NonNull LinearLayout containerMoveAction,
      @NonNull TextView date, @NonNull View divider, @NonNull TextView header,
      @NonNull ImageView image, @NonNull ImageView leftActionIv, @NonNull TextView leftActionTv,
      @NonNull LinearLayout leftContainer, @NonNull LinearLayout mainContainerView,
      @NonNull SwipeLayout rootFrameLayout, @NonNull LinearLayout rightContainer,
      @NonNull LinearLayout showContainerLl, @NonNull TextView subHeader,
      @NonNull View topFullLine, @NonNull FrameLayout uploadFl, @NonNull TextView urgentTv) {
    this.rootView = rootView;
    this.bottomFullLine = bottomFullLine;
    this.checkbox = checkbox;
    this.clip = clip;
    this.containerDeleteAction = containerDeleteAction;
    this.containerMoveAction = containerMoveAction;
    this.date = date;
    this.divider = divider;
    this.header = header;
    this.image = image;
    this.leftActionTv = leftActionTv;
    this.leftContainer = leftContainer;
    this.mainContainerView = mainContainerView;
    this.rootFrameLayout = rootFrameLayout;
    this.rightContainer = rightContainer;
    this.subHeader = subHeader;
    this.topFullLine = topFullLine;
    this.uploadFl = uploadFl;
    this.urgentTv = urgentTv;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomFullLinerV;
      View bottomFullLine = rootView.findViewById(R.id.bottomFullLinerV);
      if (bottomFullLine == null) {
        break missingId;
      }

      id = R.id.checkboxIb;
      ImageButton checkbox = rootView.findViewById(R.id.checkboxIb);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clipIv;
      ImageView clip = rootView.findViewById(R.id.clipIv);
      if (clip == null) {
        break missingId;
      }

      id = R.id.containerDeleteAction;
      LinearLayout containerDeleteAction = rootView.findViewById(R.id.containerDeleteAction);
      if (containerDeleteAction == null) {
        break missingId;
      }

      id = R.id.containerMoveAction;
      LinearLayout containerMoveAction = rootView.findViewById(R.id.containerMoveAction);
      if (containerMoveAction == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView date = rootView.findViewById(R.id.dateTv);
      if (date == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View divider = rootView.findViewById(R.id.dividerV);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView header = rootView.findViewById(R.id.headerTv);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView image = rootView.findViewById(R.id.imageIv);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftActionIv;
      ImageView leftActionIv = rootView.findViewById(R.id.leftActionIv);
      if (leftActionIv == null) {
        break missingId;
      }

      id = R.id.leftActionTv;
      TextView leftActionTv = rootView.findViewById(R.id.leftActionTv);
      if (leftActionTv == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = rootView.findViewById(R.id.leftContainer);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.mainContainerView;
      LinearLayout mainContainerView = rootView.findViewById(R.id.mainContainerView);
      if (mainContainerView == null) {
        break missingId;
      }

      // The cast sits between the mainContainerView and rightContainer lookups. A root that is not
      // a SwipeLayout therefore passes the first thirteen checks and then throws
      // ClassCastException here, before rightContainer and the later IDs are tried. No id is
      // assigned for this step.
      SwipeLayout rootFrameLayout = (SwipeLayout) rootView;

      id = R.id.rightContainer;
      LinearLayout rightContainer = rootView.findViewById(R.id.rightContainer);
      if (rightContainer == null) {
        break missingId;
      }

      // showContainerLl must be present, but its view is not kept by the constructor.
      id = R.id.showContainerLl;
      LinearLayout showContainerLl = rootView.findViewById(R.id.showContainerLl);
      if (showContainerLl == null) {
        break missingId;
      }

      id = R.id.subHeaderTv;
      TextView subHeader = rootView.findViewById(R.id.subHeaderTv);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.topFullLineV;
      View topFullLine = rootView.findViewById(R.id.topFullLineV);
      if (topFullLine == null) {
        break missingId;
      }

      id = R.id.uploadFl;
      FrameLayout uploadFl = rootView.findViewById(R.id.uploadFl);
      if (uploadFl == null) {
        break missingId;
      }

      id = R.id.urgentTv;
      TextView urgentTv = rootView.findViewById(R.id.urgentTv);
      if (urgentTv == null) {
        break missingId;
      }

      // The root cast repeated here cannot fail, since the same cast already succeeded above;
      // rootView and rootFrameLayout both end up as that object.
      return new SwipeListItemBinding((SwipeLayout) rootView, bottomFullLine, checkbox, clip,
          containerDeleteAction, containerMoveAction, date, divider, header, image, leftActionIv,
          leftActionTv, leftContainer, mainContainerView, rootFrameLayout, rightContainer,
          showContainerLl, subHeader, topFullLine, uploadFl, urgentTv);
    }
    // Example: if a row lacks urgentTv, all eighteen earlier lookups succeed, id holds
    // R.id.urgentTv, and the message names that resource. Because lookups stop at the first gap, a
    // row missing several IDs reports only the earliest one in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
