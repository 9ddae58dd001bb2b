/*
 * Turns download-library callbacks into updates on the row that owns each task. The listener keeps
 * no state. Each callback reads the task's tag as a DownloadActivity.ViewHolder and passes on the
 * relevant figures, so every task given this listener must have such a tag set.
 */
package com.caltenor.cutie.ui.activity

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener

class DownloadListener : FileDownloadSampleListener() {
    override fun connected(
        task: BaseDownloadTask?,
        url: String?,
        isRange: Boolean,
        done: Int,
        total: Int
    ) {
        // A null task or a tag of another type throws in this method and in each callback below.
        super.connected(task, url, isRange, done, total)
        (task!!.tag as DownloadActivity.ViewHolder).showStarted()
    }

    override fun retry(
        task: BaseDownloadTask?,
        cause: Throwable?,
        remainedRetryTimes: Int,
        done: Int
    ) {
        super.retry(task, cause, remainedRetryTimes, done)
        (task!!.tag as DownloadActivity.ViewHolder).showError(cause, remainedRetryTimes)
    }

    override fun error(task: BaseDownloadTask?, e: Throwable?) {
        // The second argument passed is the task's current speed, taken from the task itself.
        super.error(task, e)
        (task!!.tag as DownloadActivity.ViewHolder).showError(e, task.speed)
    }

    /**
     * soFar and total are passed through as they are, together with the speed read from the task
     * at this moment.
     */
    override fun progress(task: BaseDownloadTask?, soFar: Int, total: Int) {
        super.progress(task, soFar, total)
        (task!!.tag as DownloadActivity.ViewHolder).showProgress(soFar, total, task.speed)
    }

    override fun paused(task: BaseDownloadTask?, done: Int, total: Int) {
        super.paused(task, done, total)
        (task!!.tag as DownloadActivity.ViewHolder).showPaused()
    }

    /**
     * The whole task is passed, so the holder can read any of its fields.
     */
    override fun warn(task: BaseDownloadTask?) {
        super.warn(task)
        (task!!.tag as DownloadActivity.ViewHolder).showWaiting(task)
    }

    override fun completed(task: BaseDownloadTask?) {
        super.completed(task)
        (task!!.tag as DownloadActivity.ViewHolder).showCompleted()
    }

    /**
     * Only the speed is passed on; the done and total counts reported here are not used.
     */
    override fun pending(task: BaseDownloadTask?, done: Int, total: Int) {
        super.pending(task, done, total)
        (task!!.tag as DownloadActivity.ViewHolder).updateProgress(task.speed)
    }
}
