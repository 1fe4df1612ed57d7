/*
 * Wraps a layout with a ConstraintLayout root holding one TextView, channelCategoryTitleTv, which
 * bind finds in a root the caller has already inflated.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import no.torberel.activities.R;

public final class ChannelCategoryTitleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelCategoryTitle;

  private ChannelCategoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView channelCategoryTitle) {
    this.rootView = rootView;
    this.channelCategoryTitle = channelCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelCategoryTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With one required view, the block either returns a binding or breaks with id set to
    // channelCategoryTitleTv, which then names the missing view in the thrown message. The root
    // must be a ConstraintLayout for the cast in the return.
    missingId: {
      id = R.id.channelCategoryTitleTv;
      TextView channelCategoryTitle = rootView.findViewById(id);
      if (channelCategoryTitle == null) {
        break missingId;
      }

      return new ChannelCategoryTitleBinding((ConstraintLayout) rootView, channelCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
