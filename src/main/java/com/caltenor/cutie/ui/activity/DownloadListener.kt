package com.caltenor.cutie.ui.activity

import c.h.a.a_2
import c.h.a.q

/**
 * Every task reaching these callbacks must carry a DownloadActivity.ViewHolder as its tag. A null
 * task or any other tag throws. Each override runs the base behaviour before updating the row.
 */
class DownloadListener : q() {
    override fun a(
        task: a_2?,
        url: String?,
        isRange: Boolean,
        done: Int,
        total: Int
    ) {
        super.a(task, url, isRange, done, total)
        (task!!.tag as DownloadActivity.ViewHolder).showStarted()
    }

    override fun a(
        task: a_2?,
        cause: Throwable?,
        remainedRetryTimes: Int,
        done: Int
    ) {
        super.a(task, cause, remainedRetryTimes, done)
        (task!!.tag as DownloadActivity.ViewHolder).showError(cause, remainedRetryTimes)
    }

    override fun a(task: a_2?, e: Throwable?) {
        super.a(task, e)
        (task!!.tag as DownloadActivity.ViewHolder).showError(e, task.a())
    }

    override fun c(task: a_2?, path: Int, total: Int) {
        super.c(task, path, total)
        (task!!.tag as DownloadActivity.ViewHolder).showSuccess(path, total, task.a())
    }

    override fun b(task: a_2?, done: Int, total: Int) {
        super.b(task, done, total)
        (task!!.tag as DownloadActivity.ViewHolder).showPaused()
    }

    override fun b(task: a_2?) {
        super.b(task)
        (task!!.tag as DownloadActivity.ViewHolder).showWaiting(task)
    }

    override fun d(task: a_2?) {
        super.d(task)
        (task!!.tag as DownloadActivity.ViewHolder).showCompleted()
    }

    override fun a(task: a_2?, done: Int, total: Int) {
        super.a(task, done, total)
        (task!!.tag as DownloadActivity.ViewHolder).updateProgress(task.a())
    }
}
