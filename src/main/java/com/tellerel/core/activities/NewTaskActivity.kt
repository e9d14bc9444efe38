/*
 * Lists tasks of one type and lets the user claim the rewards of finished ones. The title and type
 * come from the launching intent. load() requests the tasks and installs a new TaskAdapter. A
 * successful claim calls load() again, so each row's status and button label are read fresh from
 * the server.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityNewTaskBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.TaskBean

/** Tasks of the type in "status" (1 newcomer, 2 top-up, 3 daily) under "title"; a finished task's button claims its reward. */
class NewTaskActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNewTaskBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setTitle(intent.getStringExtra("title"))
        binding.taskRv.layoutManager = LinearLayoutManager(this)
        load()
    }

    private fun load() {
        // With no "status" extra, the request falls back to 1, the newcomer tasks.
        RequestRepository.getNewTask(this, intent.getIntExtra("status", 1)) {
            val adapter = TaskAdapter(data.list)
            binding.taskRv.adapter = adapter
            adapter.setEmptyView(R.layout.empty)
        }
    }

    /**
     * Declared inner so its click handler can pass the activity to the claim request and call the
     * activity's load().
     */
    inner class TaskAdapter(beans: ArrayList<TaskBean>) : BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_new_task, beans) {
        override fun convert(holder: BaseViewHolder, item: TaskBean) {
            Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.Img))
            // taskStatus: 0 not done yet, 1 done and its reward not claimed, 2 claimed.
            holder.setText(R.id.tv1, item.taskTitle).setText(R.id.tv2, item.taskContent)
                .setText(R.id.tv3, "+" + item.giveIntegral + "积分").setText(R.id.btn, arrayOf("去完成", "领取", "已领取")[item.taskStatus])
            // The button acts only in status 1. Taps on an unfinished or already-claimed task do
            // nothing.
            holder.getView<View>(R.id.btn).setOnClickListener {
                if (item.taskStatus == 1) RequestRepository.claimTaskReward(this@NewTaskActivity, item.id) { load() }
            }
        }
    }
}
