/*
 * Binds one channel row: the row's first child is taken as its TextView, and a click on the row
 * reports the row's adapter position to the adapter.
 */
package app.ui.channels

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ChannelViewHolder(itemView: View, val adapter: ChannelAdapter) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val textView: TextView

    init {
        itemView.setOnClickListener(this)
        textView = (itemView as ViewGroup).getChildAt(0) as TextView
    }

    override fun onClick(view: View) {
        adapter.onItemClicked(adapterPosition)
    }
}
