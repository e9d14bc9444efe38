/*
 * Shows rebates grouped by kind. The outer list comes from getRebateList, and each of its rows
 * holds a name and its own inner list of that group's rebates. The outer adapter is attached when
 * the request answers, and each bound row gets a new RebateAdapter. Tapping a rebate opens
 * RebateDetailActivity with the rebate's id as "rebateId".
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.activities.RebateDetailActivity
import com.tellerel.core.binding.FragmentGamePlayBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GameRebateBeanItem
import com.tellerel.core.http.bean.Rebate
import com.tellerel.core.utils.IntentUtils

/** The current game's rebates, by kind; a rebate opens its detail. */
class RebateFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGamePlayBinding.inflate(inflater, container, false)
        RequestRepository.getRebateList {
            binding.rebateList.adapter = object : BaseQuickAdapter<GameRebateBeanItem, BaseViewHolder>(R.layout.item_rebate_list, data) {
                override fun convert(holder: BaseViewHolder, item: GameRebateBeanItem) {
                    holder.setText(R.id.title, item.rebateName)
                    // A new inner adapter on every bind replaces whatever a recycled row showed
                    // before.
                    holder.getView<RecyclerView>(R.id.reListRv).adapter = RebateAdapter(item.rebates)
                }
            }
        }
        return binding.root
    }

    class RebateAdapter(beans: ArrayList<Rebate>) : BaseQuickAdapter<Rebate, BaseViewHolder>(R.layout.item_rebate, beans) {
        init {
            // The listener is set once, in init, and reads data[i] at click time, so it follows
            // the adapter's current list.
            setOnItemClickListener { _, _, i ->
                IntentUtils.startActivity(context, RebateDetailActivity::class.java, "rebateId" to data[i].id)
            }
        }

        override fun convert(holder: BaseViewHolder, item: Rebate) {
            holder.setText(R.id.rebateName, item.rebateName).setText(R.id.awardContent, item.awardContent)
        }
    }
}
