/*
 * Works in two passes per layout. getItemOffsets reserves the divider's intrinsic size after each
 * item, and onDraw paints the same drawable into that reserved strip for each attached child,
 * using the child's edges.
 */
package com.alnorex.tv.live1.libs.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces items by the divider's size and draws it after each item: below it for
 * RecyclerView.VERTICAL (1), to its end for RecyclerView.HORIZONTAL (0).
 */
class DividerDecoration(private val orientation: Int, private val divider: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * Any orientation other than VERTICAL is treated as horizontal.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children get a divider. The bounds come from the child's left, top, right
        // and bottom, which leave out margins and translation.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.VERTICAL) {
                // For example, a child with bottom 300 and a 2 px divider gets bounds from 300 to
                // 302, the strip that getItemOffsets left free.
                divider.setBounds(child.left, child.bottom, child.right, child.bottom + divider.intrinsicHeight)
            } else {
                divider.setBounds(child.right, child.top, child.right + divider.intrinsicWidth, child.bottom)
            }
            // One drawable is re-bounded and drawn for each child in turn.
            divider.draw(c)
        }
    }
}
