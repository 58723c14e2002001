package com.zaldenia.wxylsx.qwsp.strategy

import com.blankj.utilcode.util.ThreadUtils
import kotlin.random.Random

class RedPacketChatStrategy(val taskCb: RedPacketStrategyCallback) {

    /**
     * Shared by all instances, so only one round chain runs per process.
     */
    companion object {
        var isRunning = false
    }

    /**
     * Set by stopTask when the owner's view goes; the chain's posted steps then end it.
     */
    private var isStopped = false

    fun startTask() {
        if (isRunning || isStopped) return
        isRunning = true
        executeNextTask()
    }

    private fun executeNextTask() {
        // Gives 1 to 4 ordinary steps per round.
        val count = Random.nextInt(1, 5)
        executeTasks(count, 0)
    }

    /**
     * Ends this chain for good and frees the process-wide flag for the next owner.
     */
    fun stopTask() {
        isStopped = true
        isRunning = false
    }

    private fun executeTasks(count: Int, currentCount: Int) {
        if (isStopped) return
        // Runs before every step, including the closing one.
        taskCb.checkRedPacketCallback()
        if (currentCount >= count) {
            // 延迟 1 秒
            val randomDelay = Random.nextInt(1, 2) * 1000
            taskCb.addItemCallback(1)
            ThreadUtils.getMainHandler().postDelayed({
                taskCompleted()
            }, randomDelay.toLong())
        } else {
            taskCb.addItemCallback(0)
            // Gives 1000 or 2000 ms between ordinary steps.
            val randomDelay = Random.nextInt(1, 3) * 1000
            ThreadUtils.getMainHandler().postDelayed({
                executeTasks(count, currentCount + 1)
            }, randomDelay.toLong())
        }
    }

    private fun taskCompleted() {
        // Clears the flag so the guard in startTask lets the next round begin at once.
        isRunning = false
        startTask()
    }
}
