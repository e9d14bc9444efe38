/*
 * Shows the game activities fetched with getActivityList(1). The view is returned at once, and the
 * adapter is attached only when the request answers, so the list is empty until then. Each row
 * labels type 1 as "活动" and any other type as "福利", and shows the title and the start-to-end
 * range.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.binding.FragmentGamePlayTwoBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GameActivity

/** The current game's activities with their dates. */
class GameActivityFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGamePlayTwoBinding.inflate(inflater, container, false)
        RequestRepository.getActivityList(1) {
            binding.activityList.adapter = object : BaseQuickAdapter<GameActivity, BaseViewHolder>(R.layout.item_game_activity, data.list) {
                override fun convert(holder: BaseViewHolder, item: GameActivity) {
                    holder.setText(R.id.title, if (item.activityType == 1) "活动" else "福利")
                        .setText(R.id.actName, item.activityTitle)
                        .setText(R.id.actTime, "${item.startTime} 至 ${item.endTime}")
                }
            }
        }
        return binding.root
    }
}
