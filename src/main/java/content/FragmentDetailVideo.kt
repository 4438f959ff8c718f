package content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentDetailVideoBinding
import app.ui.base.BaseFragment
import app.viewmodel.FavoriteViewModel
import com.app.data.model.NMVideoModel
import com.google.android.material.chip.Chip
import com.like.LikeButton

/**
 * A video's page (type 8, arg "model"). The binding shows the poster, the name and the HTML
 * description; the info container plays, the action bar goes back, shares and toggles the
 * favourite.
 */
class FragmentDetailVideo : BaseFragment<FragmentDetailVideoBinding>() {

    private lateinit var video: NMVideoModel
    private lateinit var viewModel: FavoriteViewModel

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDetailVideoBinding =
        FragmentDetailVideoBinding.inflate(inflater)

    override fun onViewCreated() {
        val mainActivity = getMainActivity()
        video = BundleCompat.getParcelable(requireArguments(), "model", NMVideoModel::class.java)!!
        binding.setVideo(video)
        binding.setClickListener { mainActivity.selectLanguageAndPlay(video) }
        // The genres come as one text, e.g. "Action, Drama"
        video.genres?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach {
            binding.chipGroup.addView(Chip(mainActivity).apply { text = it })
        }

        viewModel = ViewModelProvider(this, mainActivity.viewModelFactory)[FavoriteViewModel::class.java]
        // The other screens showing this video follow the change
        viewModel.favoriteLiveData.observe(viewLifecycleOwner) { mainActivity.updateFragmentsWithVideo(it) }
        binding.actionBar.favoriteButton.setLiked(video.isFavorite)
        binding.actionBar.favoriteButton.setOnLikeListener(object : LikeButton.OnLikeListener {
            override fun liked(likeButton: LikeButton) = viewModel.setFavorite(video, true)

            override fun unLiked(likeButton: LikeButton) = viewModel.setFavorite(video, false)
        })
        binding.actionBar.shareButton.setOnClickListener { mainActivity.shareEntity(video) }
        binding.actionBar.backButton.setOnClickListener { navigateBack(mainActivity) }
    }
}
