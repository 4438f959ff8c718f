package v4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.BaseFragment

/** The home pages, one fragment per tab in tab order. */
class HomePagerAdapter(activity: FragmentActivity, private val fragments: List<BaseFragment<*>>) : FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
