/*
 * RecyclerView adapter that shows sender groups as title and subtitle rows. replaceGroups swaps in
 * the whole list and redraws every row. Each row shows the group name as its title and a
 * translated yes, no or blank subtitle from the group's registered flag. Tapping a row passes that
 * row's group to the click function given to the constructor.
 */
package dk.torberel.app.presentation.ui.senders.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.torberel.app.ViewIds;
import dk.torberel.app.domain.models.Translation;
import dk.torberel.app.domain.models.sender.SenderGroup;
import dk.torberel.app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import no.torberel.activities.R;

@SuppressWarnings("all")
public final class SenderGroupsAdapter extends RecyclerView.Adapter<SenderGroupsAdapter.SenderGroupViewHolder> {
    /**
     * Stored as Function1<SenderGroup, Unit> through an unchecked cast of the constructor's
     * wildcard argument. The cast works because a function that accepts a supertype of SenderGroup
     * also accepts a SenderGroup.
     */
    private final Function1<SenderGroup, Unit> itemClickListener;

    /**
     * Owned by the adapter. replaceGroups copies elements in, so later changes to a caller's list
     * do not show until replaceGroups runs again.
     */
    private final List<SenderGroup> groups;

    public SenderGroupsAdapter(Function1<? super SenderGroup, Unit> onItemClick) {
        this.itemClickListener = (Function1)onItemClick;
        this.groups = new ArrayList<SenderGroup>();
    }

    public void onBindViewHolder(SenderGroupViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView only asks for positions below getItemCount, so get(position) stays within
        // the list's bounds.
        holder.bind(this.groups.get(position));
    }

    public SenderGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses the same layout, which must contain titleTv and subTv, and viewType is
        // ignored.
        View view = ActivityNavigator.inflate(parent, R.layout.viewholder_title_subtitle, false);
        return new SenderGroupViewHolder(view);
    }

    /**
     * Clears the list, copies the new groups in, then redraws every row with notifyDataSetChanged.
     * An empty list leaves the view empty.
     */
    public final void replaceGroups(List<SenderGroup> groupList) {
        Intrinsics.checkNotNullParameter(groupList, "groupList");
        this.groups.clear();
        CollectionsKt.addAll(this.groups, groupList);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.groups.size();
    }

    @SuppressWarnings("all")
    public final class SenderGroupViewHolder extends RecyclerView.ViewHolder {
        public SenderGroupViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(SenderGroup group) {
            Intrinsics.checkNotNullParameter(group, "group");
            View view = this.itemView;
            TextView textView = (TextView)view.findViewById(ViewIds.titleTv);
            Intrinsics.checkNotNullExpressionValue(textView, "titleTv");
            textView.setText(group.getName());
            textView = (TextView)view.findViewById(ViewIds.subTv);
            Intrinsics.checkNotNullExpressionValue(textView, "subTv");
            Boolean bool = group.getRegistered();
            // Handles all three states of the nullable flag with null-safe checks. FALSE gives
            // registeredTypeNo, TRUE gives registeredTypeYes, and null gives an empty subtitle.
            String str = Intrinsics.areEqual(bool, Boolean.FALSE) ? Translation.senderdetails.registeredTypeNo : (Intrinsics.areEqual(bool, Boolean.TRUE) ? Translation.senderdetails.registeredTypeYes : "");
            textView.setText(str);
            // Sets a new listener on every bind and replaces the previous one, so a recycled row
            // reports the group it now shows and not an earlier one.
            view.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View clickedView) {
                    Function1 listener = SenderGroupsAdapter.this.itemClickListener;
                    // If the listener is null, a tap does nothing.
                    if (listener != null)
                        listener.invoke(group);
                }
            });
        }
    }
}
