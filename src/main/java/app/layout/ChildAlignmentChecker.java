package app.layout;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Utility class to check the alignment of children in a LinearLayoutManager.
 */
public final class ChildAlignmentChecker {

    /**
     * Default margins for child views if they don't have specific margins.
     */
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        // Zero margins, so a child without margin params is measured by its own bounds alone.
        DEFAULT_MARGINS.setMargins(0, 0, 0, 0);
    }

    public LinearLayoutManager layoutManager;

    /**
     * Constructs a ChildAlignmentChecker with the specified LinearLayoutManager.
     * @param layoutManager the LinearLayoutManager for which the children alignment will be checked.
     */
    public ChildAlignmentChecker(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * True if this view or any descendant has a LayoutTransition that is changing layout. The
     * whole subtree is searched, and a view that is not a ViewGroup always gives false.
     */
    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            LayoutTransition lt = vg.getLayoutTransition();
            if ((lt != null) && (lt.isChangingLayout())) {
                return true;
            }

            for (int i = 0, n = vg.getChildCount(); i < n; i++) {
                View v = vg.getChildAt(i);
                if (isLayoutChanging(v)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks that the children, margins included, follow each other without gaps or overlaps
     * and cover at least the size of the first child.
     */
    public final boolean areChildrenContiguous() {
        final int childCount = layoutManager.getChildCount();
        // No children counts as contiguous.
        if (childCount == 0) {
            return true;
        }

        final boolean horizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;

        int[][] ranges = new int[childCount][2];
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            if (child == null) {
                throw new IllegalStateException("null view contained in the view hierarchy");
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                layoutParams = (ViewGroup.MarginLayoutParams) lp;
            } else {
                // Children whose params carry no margins fall back to zero margins.
                layoutParams = DEFAULT_MARGINS;
            }
            // Each range is start and end along the layout axis, widened by the margins. For
            // example, top 100, topMargin 8, bottom 300 and bottomMargin 8 give [92, 308].
            ranges[i][0] = (horizontal ? child.getLeft() - layoutParams.leftMargin : child.getTop() - layoutParams.topMargin);
            ranges[i][1] = (horizontal ? child.getRight() + layoutParams.rightMargin : child.getBottom() + layoutParams.bottomMargin);
        }

        // Sorting by start makes the check independent of the order getChildAt returns children
        // in.
        Arrays.sort(ranges, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                return lhs[0] - rhs[0];
            }
        });

        // Each range must end exactly where the next begins. [0, 100] then [100, 250] passes, but
        // [0, 100] then [110, 250] fails.
        for (int i = 1; i < childCount; i++) {
            if (ranges[i - 1][1] != ranges[i][0]) {
                return false;
            }
        }

        // The first range [-30, 70] gives a size of 100, so it must start at or before 0 and the
        // last range must end at 100 or later.
        final int viewsSize = ranges[0][1] - ranges[0][0];
        if (ranges[0][0] > 0 || ranges[childCount - 1][1] < viewsSize) {
            return false;
        }

        return true;
    }

    /**
     * Checks every child the layout manager holds, including all of its descendants.
     */
    public final boolean hasChildInTransition() {
        for (int i = 0, n = layoutManager.getChildCount(); i < n; i++) {
            View view = layoutManager.getChildAt(i);
            if (isLayoutChanging(view)) {
                return true;
            }
        }
        return false;
    }

    // A child is animating a layout change while the children are not laid out contiguously (or there is at most one).
    public boolean needsRelayout() {
        return !(areChildrenContiguous() && layoutManager.getChildCount() > 1) && hasChildInTransition();
    }
}
