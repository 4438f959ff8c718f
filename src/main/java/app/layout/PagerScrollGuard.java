/*
 * A guard that answers through canScroll whether the pager may scroll, deciding only from the
 * fake-drag state of the ViewPager2 ScrollEventAdapter it was built with.
 */
package app.layout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.ScrollEventAdapter;

/**
 * Keeps only the helper passed in; canScroll returns scrollHelper.isFakeDragging() unchanged.
 */
public final class PagerScrollGuard {

    public final ScrollEventAdapter scrollHelper;

    public PagerScrollGuard(ViewPager2 viewPager,
                            ScrollEventAdapter scrollHelper,
                            RecyclerView recyclerView) {
        this.scrollHelper = scrollHelper;
    }

    public boolean canScroll() {
        return scrollHelper.isFakeDragging();
    }

}
