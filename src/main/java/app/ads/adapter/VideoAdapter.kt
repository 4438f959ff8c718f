package app.ads.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.BaseAdapter
import app.base.BaseViewHolder
import app.databinding.VideoItemBinding
import app.usecase.VideoCallback
import com.alnorex.tv.live1.R
import com.app.data.model.NMVideoModel

/**
 * Video cards of a grid or a home section. The label is the image endpoint; a positive item width
 * fixes the card width in pixels.
 */
class VideoAdapter @JvmOverloads constructor(
    context: Context,
    list: ArrayList<NMVideoModel>?,
    rootView: View? = null,
    private val imageEndpoint: String? = null,
    private val itemWidth: Int = 0,
) : BaseAdapter<NMVideoModel>(context, list) {

    private var videoCallback: VideoCallback? = null

    /** Hears the heart on a card: the model and the favourite state asked for. */
    fun setListener(callback: VideoCallback?) {
        videoCallback = callback
    }

    override fun getItemLayoutId(viewType: Int) = R.layout.item_video

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, binding: ViewDataBinding): BaseViewHolder =
        VideoViewHolder(binding, itemWidth)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items!![position]
        val binding = holder.binding as VideoItemBinding
        binding.setVideo(item)
        binding.setLabel(imageEndpoint)
        binding.setListener(listener)
        // The binding leaves the heart alone: it toggles the favourite of the bound video
        binding.favoriteIcon.setOnClickListener {
            binding.video?.let { video -> videoCallback?.onVideoChanged(video, !video.isFavorite) }
        }
    }
}
