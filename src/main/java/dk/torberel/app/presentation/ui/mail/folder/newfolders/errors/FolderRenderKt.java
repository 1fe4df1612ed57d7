/*
 * Draws a folder tree into an Epoxy controller as a flat run of FolderRowModel rows, each parent
 * followed by its whole subtree with depth rising one per level. It also provides search
 * highlighting for a TextView, colouring the first match of a query.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors;

import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyController;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.folder.FolderMode;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyModelHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import no.torberel.activities.R;

public final class FolderRenderKt {
    /**
     * Depth-first walk: each folder is added before its children, and recursion goes as deep as
     * the tree.
     */
    public static final void drawFoldersRecursive(EpoxyController qVar, List<Folder> list, User user, int i2, Folder folder, String str, Function1<? super Folder, Unit> lVar, FolderMode folderMode, List<Integer> list2) {
        int i3 = 0;
        for (Folder folder2 : list) {
            int i4 = i3 + 1;
            StringBuilder sb = new StringBuilder();
            sb.append("UserFolder");
            sb.append(folder2.getId());
            // The row id joins the folder id with depth times 17, so folder 5 at depth 2 gets the
            // id UserFolder534.
            sb.append(i2 * 17);
            String sb2 = sb.toString();
            // Every render rewrites the parent link, setting it to null for top-level folders.
            if (folder != null) {
                folder2.setParentFolder(folder);
            } else {
                folder2.setParentFolder(null);
            }
            // A row is marked selected when its folder id is in the selected-id list; the last
            // flag is true only for the first folder at the top level.
            EpoxyModelHelper.addModelWithId(qVar, sb2, new FolderRowModel(folder2, folderMode, false, list2.contains(Integer.valueOf(folder2.getId())), lVar, lVar, lVar, user, i2, str, false, (i3 != 0 || folder != null) ? false : true));
            // Children are drawn at depth plus one, with this folder as their parent and every
            // other argument passed through.
            if (!folder2.getFolders().isEmpty()) {
                drawFoldersRecursive(qVar, folder2.getFolders(), user, i2 + 1, folder2, str, lVar, folderMode, list2);
            }
            i3 = i4;
        }
    }

    /**
     * Mask bits stand for omitted arguments: 2 clears the user, 8 the parent, 16 the query and 128
     * makes the selected list empty, so mask 154 draws a top-level tree with none of them.
     */
    public static void drawFoldersRecursive$default(EpoxyController qVar, List list, User user, int i2, Folder folder, String str, Function1 lVar, FolderMode folderMode, List list2, int i3, Object obj) {
        drawFoldersRecursive(qVar, list, (i3 & 2) != 0 ? null : user, i2, (i3 & 8) != 0 ? null : folder, (i3 & 16) != 0 ? null : str, lVar, folderMode, (i3 & 128) != 0 ? CollectionsKt.emptyList() : list2);
    }

    public static final void highlightText(TextView textView, String str, Integer num) {
        // Marks the first case-insensitive match of str in the view's text
        if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
            // The text is copied into a SpannableString so a span can be attached and set back on
            // the view.
            SpannableString spannableString = new SpannableString(textView.getText());
            int index = kotlin.text.StringsKt.indexOf(spannableString, str, 0, true);
            // When nothing matches, the view keeps its original text.
            if (index != -1) {
                BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(num != null ? num.intValue() : ContextCompat.getColor(textView.getContext(), R.color.lightBlueGrey));
                // The span covers the query length from the match, so query box in the text Inbox
                // spans positions 2 to 5.
                int length = str.length() + index;
                spannableString.setSpan(backgroundColorSpan, index, length, 33);
                textView.setText(spannableString);
            }
        }
    }

    public static void highlightText$default(TextView textView, String str, Integer num, int i2, Object obj) {
        // Bit 2 drops the colour, so the lightBlueGrey resource colour is used.
        if ((i2 & 2) != 0) {
            num = null;
        }
        highlightText(textView, str, num);
    }
}
