package app.ui.channels

import androidx.recyclerview.widget.RecyclerView

/** A list of channel rows; ChannelViewHolder reports the tapped row here. */
abstract class ChannelAdapter : RecyclerView.Adapter<ChannelViewHolder>() {

    abstract fun onItemClicked(position: Int)
}
