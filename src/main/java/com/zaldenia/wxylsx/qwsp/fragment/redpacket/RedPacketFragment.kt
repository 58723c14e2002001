/*
 * Shows a chat-like list of red-packet items that RedPacketChatStrategy feeds in through
 * addItemCallback and ages through checkRedPacketCallback. initView wires the RecyclerView and
 * creates the strategy, and initData submits the list and starts the strategy a second later.
 * Hiding the fragment pauses the feed and destroying the view stops it. A scroll listener tracks
 * whether the user has left the bottom, so new items auto-scroll only while the list sits at its
 * end.
 */
package com.zaldenia.wxylsx.qwsp.fragment.redpacket

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.hjq.toast.Toaster
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.adapter.redpacket.RedPacketRvAdapter
import com.zaldenia.wxylsx.qwsp.bean.RedPacketRvBean
import com.zaldenia.wxylsx.qwsp.config.RedPacketConfig
import com.zaldenia.wxylsx.qwsp.databinding.FragmentRedpacketBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpFragment
import com.zaldenia.wxylsx.qwsp.model.RedpacketModle
import com.zaldenia.wxylsx.qwsp.strategy.RedPacketChatStrategy
import com.zaldenia.wxylsx.qwsp.strategy.RedPacketStrategyCallback
import kotlin.random.Random

class RedPacketFragment : BaseMvpFragment<RedpacketModle?, FragmentRedpacketBinding>(), RedPacketStrategyCallback {
    /**
     * True while the user has scrolled away from the bottom; addData skips auto-scrolling then,
     * and reaching the bottom or hiding the fragment resets it.
     */
    var isRvScroll = false
    /**
     * Handed to the adapter in initData; addData and checkRedPacketCallback use its size and
     * indices as adapter positions, so it must stay the adapter's item list.
     */
    val list: MutableList<RedPacketRvBean> = ArrayList()
    val rvAdapter: RedPacketRvAdapter = RedPacketRvAdapter()
    /**
     * Created at the end of initView; onHiddenChanged and initData call it, so neither may run
     * before initView.
     */
    private lateinit var chatTask: RedPacketChatStrategy

    override fun detailMessageEvent(event: MessageEvent?) {}
    override fun onError(whichApi: String, e: Throwable?) {
        DialogUtils.dismissLoad(1000)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            RedPacketChatStrategy.isRunning = false
            chatTask.startTask()
        }else{
            RedPacketChatStrategy.isRunning=true
            // Clears every pending post on the main handler, including the delayed startTask from
            // initData if it has not fired yet.
            ThreadUtils.getMainHandler().removeCallbacksAndMessages(null)
            isRvScroll = false
            // The guard keeps the position from being -1 on an empty list.
            if (list.isNotEmpty()){
                binding.redPacketRv.scrollToPosition(list.size-1)
            }
        }
    }
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.redPacketRv)
        //rv相关处理
        val manager = LinearLayoutManager(context)
        binding.redPacketRv.layoutManager = manager
        rvAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInLeft)
        binding.redPacketRv.adapter = rvAdapter
        binding.redPacketRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val itemCount = layoutManager.itemCount
                val lastVisiblePosition: Int = layoutManager.findLastVisibleItemPosition()
                if (dx != 0 || dy != 0) {
                    //说明有滚动
                    isRvScroll = true
                }
                // No more content below plus the last visible index at the end, e.g. 9 with 10
                // items, means the user is back at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    if (lastVisiblePosition >= itemCount - 1) {//滑动已经到底部
                        isRvScroll = false
                    }
                }
            }
        })
        rvAdapter.addOnDebouncedChildClick(R.id.item_redPacketRl) { adapter, view, position ->
            if (rvAdapter.items[position].redPacketStatus == 0) {
                if (rvAdapter.items[position].isClicked) {
                    Toaster.showShort("红包已领取")
                    return@addOnDebouncedChildClick
                } else {
                    // The item is marked claimed only when DialogUtils.showPoint runs this block.
                    DialogUtils.showPoint(mAct) {
                        Toaster.showShort("领取红包")
                        rvAdapter.items[position].isClicked = true
                        rvAdapter.notifyItemChanged(position)
                    }
                }
            } else {
                Toaster.showShort("红包已失效")
            }
        }
         chatTask=RedPacketChatStrategy(this)
    }

    override fun onDestroyView() {
        // Stops the strategy before the view and its binding go away, since its callbacks touch
        // the RecyclerView.
        chatTask.stopTask()
        super.onDestroyView()
    }

    override fun initData() {
        rvAdapter.submitList(list)
       // A 1000 ms delay on the main thread; onHiddenChanged(true) cancels it if it is still
       // pending.
       ThreadUtils.runOnUiThreadDelayed({ chatTask.startTask() }, 1000)
    }
    fun addData(itemType:Int){
        rvAdapter.add(RedPacketConfig.getRvData(itemType))
        if (isRvScroll) return
        binding.redPacketRv.scrollToPosition(list.size - 1)
    }
    override fun getModel(): RedpacketModle {
        return RedpacketModle()
    }



    override fun onResponse(whichApi: String, t: Any?) {
    }

    override fun checkRedPacketCallback() {
        for ((index, bean) in list.withIndex()) {
            //生成3到6秒随机数
            val randomInt = Random.nextInt(3, 7) * 1000
            val currentTimeMillis = TimeUtils.getNowMills()
            val oldTimeMillis = list[index].timeMills
            val elapsedMillis = currentTimeMillis - oldTimeMillis
            // Only unclaimed type-1 items expire, and refreshed makes each one expire once. For
            // example, with timeMills 10000 and now 14500, elapsedMillis is 4500, which expires the
            // item only on a 3000 or 4000 draw.
            if (list[index].itemType == RedPacketConfig.ITEM_REDPACKET && !list[index].refreshed && !list[index].isClicked) {
                if (elapsedMillis >= randomInt) {
                    // Changes go through the adapter's item at the same index as list, then
                    // notifyItemChanged rebinds that row.
                    rvAdapter.getItem(index)?.redPacketContent="红包已失效"
                    rvAdapter.getItem(index)?.redPacketStatus=2
                    rvAdapter.getItem(index)?.refreshed=true
                    rvAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun addItemCallback(itemType: Int) {
            addData(itemType)
    }
}
