/*
 * RecyclerView adapter that shows sender categories as title and subtitle rows. replaceCategories
 * swaps in the whole list and redraws every row. Each row shows the category name as its title and
 * a subtitle built from the category's sender count. Tapping a row passes its category to the
 * click function given to the constructor.
 */
package dk.torberel.app.presentation.ui.senders.components.categories;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.torberel.app.ViewIds;
import dk.torberel.app.domain.models.SenderCategory;
import dk.torberel.app.domain.models.Translation;
import dk.torberel.app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import no.torberel.activities.R;

@SuppressWarnings("all")
public final class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {
    /**
     * Stored as Function1<SenderCategory, Unit> through an unchecked cast of the wildcard
     * argument. A function that accepts a supertype of SenderCategory also accepts a
     * SenderCategory.
     */
    private final Function1<SenderCategory, Unit> itemClickListener;

    /**
     * Owned by the adapter. replaceCategories copies elements in, so later changes to the caller's
     * list are not seen.
     */
    private final List<SenderCategory> categories;

    public CategoriesAdapter(Function1<? super SenderCategory, Unit> onItemClick) {
        this.itemClickListener = (Function1)onItemClick;
        this.categories = new ArrayList<SenderCategory>();
    }

    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView only asks for positions below getItemCount, so get(position) stays within
        // the list's bounds.
        holder.bind(this.categories.get(position));
    }

    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses the shared title and subtitle layout, and viewType is ignored.
        View view = ActivityNavigator.inflate(parent, R.layout.viewholder_title_subtitle, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Clears the list, copies the new categories in, then redraws every row. An empty list leaves
     * the view empty.
     */
    public final void replaceCategories(List<SenderCategory> categoryList) {
        Intrinsics.checkNotNullParameter(categoryList, "categories");
        this.categories.clear();
        CollectionsKt.addAll(this.categories, categoryList);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.categories.size();
    }

    @SuppressWarnings("all")
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(SenderCategory category) {
            Intrinsics.checkNotNullParameter(category, "category");
            View view = this.itemView;
            TextView textView = (TextView)view.findViewById(ViewIds.titleTv);
            Intrinsics.checkNotNullExpressionValue(textView, "titleTv");
            textView.setText(category.getName());
            textView = (TextView)view.findViewById(ViewIds.subTv);
            Intrinsics.checkNotNullExpressionValue(textView, "subTv");
            // Puts the count first, then a space, then the translated label; for example, 12
            // senders gives "12 " followed by numberOfSenders.
            textView.setText(category.getNumberOfSenders() + " " + Translation.senderdetails.numberOfSenders);
            // Sets a new listener on every bind, so a recycled row reports the category it now
            // shows. A null listener makes a tap do nothing.
            view.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View clickedView) {
                    Function1 listener = CategoriesAdapter.this.itemClickListener;
                    if (listener != null)
                        listener.invoke(category);
                }
            });
        }
    }
}
