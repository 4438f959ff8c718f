package app.ads.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.BaseAdapter
import app.base.BaseViewHolder
import app.databinding.SeriesItemBinding
import com.alnorex.tv.live1.R
import com.app.data.model.NMSeriesModel

/**
 * Series cards of a grid or a home section. The label is the image endpoint; a positive item
 * width fixes the card width in pixels.
 */
class SeriesAdapter @JvmOverloads constructor(
    context: Context,
    list: ArrayList<NMSeriesModel>?,
    private val imageEndpoint: String?,
    private val itemWidth: Int = 0,
) : BaseAdapter<NMSeriesModel>(context, list) {

    override fun getItemLayoutId(viewType: Int) = R.layout.item_series

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, binding: ViewDataBinding): BaseViewHolder =
        ContentViewHolder(binding, itemWidth)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items!![position]
        val binding = holder.binding as SeriesItemBinding
        binding.setSeries(item)
        binding.setLabel(imageEndpoint)
        binding.setListener(listener)
    }
}
