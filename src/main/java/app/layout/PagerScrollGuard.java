package app.layout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.c_2;

/**
 * Keeps only the helper passed in; canScroll returns scrollHelper.i() unchanged.
 */
public final class PagerScrollGuard {

    public final c_2 scrollHelper;

    public PagerScrollGuard(ViewPager2 viewPager,
                            c_2 scrollHelper,
                            RecyclerView recyclerView) {
        this.scrollHelper = scrollHelper;
    }

    public boolean canScroll() {
        return scrollHelper.i();
    }

}
