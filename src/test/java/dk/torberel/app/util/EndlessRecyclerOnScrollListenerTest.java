/*
 * Tests when EndlessRecyclerOnScrollListener asks for another page. Manager overrides item count
 * and last visible position, so the listener's decisions rest only on the two fields the test
 * sets. With 20 items, position 10 asks for nothing and position 16 asks once, even over two
 * scrolls. Once the count grows to 40, position 36 asks again, and this second request carries
 * page 2.
 */
package dk.torberel.app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndlessRecyclerOnScrollListenerTest {

    /** A layout manager whose item count and last visible position the test sets. */
    private static final class Manager extends LinearLayoutManager {
        int count;
        int lastVisible;

        Manager() {
            // LinearLayoutManager needs a Context, and the test application supplies one.
            super(ApplicationProvider.getApplicationContext());
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return lastVisible;
        }
    }

    @Test
    public void loadsTheNextPageNearTheEndOnceUntilMoreItemsArrive() {
        Manager manager = new Manager();
        final List<Integer> pages = new ArrayList<>();
        EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pages.add(page);
            }
        };
        // The view is not given the manager; the positions the listener reads come from the
        // manager passed to its constructor.
        RecyclerView view = new RecyclerView(ApplicationProvider.getApplicationContext());

        manager.count = 20;
        manager.lastVisible = 10;
        listener.onScrolled(view, 0, 10);
        assertEquals(0, pages.size());

        manager.lastVisible = 16;
        listener.onScrolled(view, 0, 10);
        // Repeating the scroll without new items must not ask again.
        listener.onScrolled(view, 0, 10);
        assertEquals(1, pages.size());

        manager.count = 40;
        manager.lastVisible = 36;
        listener.onScrolled(view, 0, 10);
        listener.onScrolled(view, 0, 10);
        assertEquals(2, pages.size());
        assertEquals(Integer.valueOf(2), pages.get(1));
    }
}
