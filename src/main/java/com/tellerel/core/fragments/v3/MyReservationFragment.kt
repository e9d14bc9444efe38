/*
 * Lists the games the user has played and reloads them on every resume. Each answer from
 * getPlayedGames sets a vertical layout manager and a new CollectGameAdapter over the returned
 * list, with an empty view and a click that opens the game's detail by id.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R
import com.tellerel.core.binding.FragmentMyReservationGameBinding
import com.tellerel.core.game.BaseFragment
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.utils.AccountUtils

/** The "玩过的" tab of the me tab: the games the user has played; a row opens the game. */
class MyReservationFragment : BaseFragment() {
    private lateinit var binding: FragmentMyReservationGameBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept in a field because onResume fills the list later.
        binding = FragmentMyReservationGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        RequestRepository.getPlayedGames {
            binding.playGameRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val adapter = MyCollectGameFragment.CollectGameAdapter(R.layout.item_my_collent_game, data.list)
            binding.playGameRecyclerView.adapter = adapter
            adapter.setEmptyView(R.layout.empty)
            // The click indexes the same list that was handed to the adapter, so i matches the
            // tapped row.
            adapter.setOnItemClickListener { _, _, i -> AccountUtils.openGameDetail(requireContext(), data.list[i].id) }
        }
    }
}
