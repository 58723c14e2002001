package com.zaldenia.wxylsx.qwsp.strategy

import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Tasks run on the main thread, because every post goes to a main-looper Handler. Each task id
 * keeps its own interval and timing.
 */
class CsjDJAdStrategy {
    private val handler = Handler(Looper.getMainLooper())
    private val taskMap: MutableMap<String, TaskInfo> = mutableMapOf()

    // 内部任务信息类
    inner class TaskInfo(
        val task: () -> Unit,
        val intervalMillis: Long // 每个任务独立的时间间隔
    ) {
        // Time of the last run. startTask sets it to the start time, so the first run waits a full
        // interval.
        var lastExecutionTime: Long = 0 // 上次实际执行时间
        var isRunning: Boolean = false // 任务是否正在运行

        // 每个任务都有一个独立的 Runnable
        val runnable: Runnable = Runnable {
            try {
                // 执行任务
                task()

                lastExecutionTime = System.currentTimeMillis()

                // Finds this task's id by scanning for this exact instance. If the id was replaced
                // through addOrUpdateTask while this ran, nothing matches and this chain stops
                // after logging.
                taskMap.entries.firstOrNull { it.value == this }?.let { entry ->
                    scheduleNext(entry.key)
                } ?: Log.e("CsjDJAdStrategy", "Task not found in taskMap, skipping scheduling.")
            } catch (e: Exception) {
                // A throwing task is logged and not rescheduled, so its loop ends here; it stops
                // running, so startTask or resumeTask can begin it again.
                isRunning = false
                Log.e("CsjDJAdStrategy", "Error while running task: ${e.message}", e)
            }
        }
    }


    /**
     * 添加或更新任务（支持动态修改任务内容和时间间隔）
     */
    fun addOrUpdateTask(taskId: String, task: () -> Unit, intervalMillis: Long) {
        // Replacing an entry cancels the old runnable; a running task goes on as the new one,
        // which waits a full interval. A new id begins stopped.
        taskMap.put(taskId, TaskInfo(task, intervalMillis))?.let { old -> // 添加新任务
            handler.removeCallbacks(old.runnable)
            if (old.isRunning) startTask(taskId)
        }
    }

    /**
     * 启动任务
     */
    fun startTask(taskId: String) {
        val taskInfo = taskMap[taskId] ?: return
        if (!taskInfo.isRunning) {
            taskInfo.isRunning = true
            taskInfo.lastExecutionTime = System.currentTimeMillis() // 记录启动时间
            scheduleNext(taskId) // 开始第一次执行
        }
    }

    /**
     * 暂停任务
     */
    fun pauseTask(taskId: String) {
        val taskInfo = taskMap[taskId] ?: return
        taskInfo.isRunning = false
        handler.removeCallbacks(taskInfo.runnable)
    }

    /**
     * 恢复任务
     */
    fun resumeTask(taskId: String) {
        val taskInfo = taskMap[taskId] ?: return
        if (!taskInfo.isRunning) {
            taskInfo.isRunning = true
            // Keeps the old lastExecutionTime, so only what is left of the interval is waited.
            scheduleNext(taskId) // 根据上次记录的时间重新调度
        }
    }

    /**
     * 移除任务
     */
    fun removeTask(taskId: String) {
        val taskInfo = taskMap[taskId] ?: return
        taskInfo.isRunning = false
        handler.removeCallbacks(taskInfo.runnable)
        taskMap.remove(taskId)
    }

    /**
     * 计划下次任务执行（可以根据动态时间间隔来调整）
     */
    private fun scheduleNext(taskId: String) {
        val taskInfo = taskMap[taskId] ?: return
        val delay = System.currentTimeMillis() - taskInfo.lastExecutionTime // 当前时间与上次执行时间的差值
        // Example: interval 5000 ms with the last run 2000 ms ago gives a 3000 ms delay. If 6000
        // ms have passed, it runs at once.
        val nextExecutionDelay = if (delay >= taskInfo.intervalMillis) 0L else taskInfo.intervalMillis - delay
        handler.postDelayed(taskInfo.runnable, nextExecutionDelay)
    }
}
