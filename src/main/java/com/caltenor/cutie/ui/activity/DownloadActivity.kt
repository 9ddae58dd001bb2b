/*
 * Downloads a file from the "url" extra into the app's external files folder and names it after
 * the URL's last path segment, or update.apk if there is none. The task's tag is a ViewHolder
 * bound to this activity's title, progress bar and counter. The download starts in onCreate, so
 * each new instance of the activity starts its own task.
 */
package com.caltenor.cutie.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.caltenor.cutie.R
import com.caltenor.cutie.base.BaseActivity
import com.caltenor.cutie.presenter.BasePresenter
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

/**
 * Downloads the new version of the app from the update record's address with FileDownloader and
 * shows its progress. DownloadListener reports to the ViewHolder that is the task's tag.
 */
class DownloadActivity : BaseActivity<BasePresenter<*>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download)
        val url = intent.getStringExtra("url")
        // For example, a URL ending in /files/app.apk saves as app.apk.
        val name = Uri.parse(url).lastPathSegment ?: "update.apk"
        FileDownloader.getImpl().create(url)
            .setPath(File(getExternalFilesDir(null), name).path)
            .setTag(ViewHolder(this))
            .setListener(DownloadListener())
            .start()
    }

    /**
     * Finds its views when it is built, so it must be created after setContentView.
     */
    class ViewHolder(private val activity: DownloadActivity) {
        private val title: TextView = activity.findViewById(R.id.download_title)
        private val progress: ProgressBar = activity.findViewById(R.id.download_progress)
        private val number: TextView = activity.findViewById(R.id.download_number)

        fun showStarted() {
            title.setText(R.string.start_download_connected)
        }

        fun showError(cause: Throwable?, count: Int) {
            title.text = activity.getString(R.string.start_download_error, cause?.message)
        }

        fun showProgress(soFar: Int, total: Int, speed: Int) {
            // max is set before progress, so the bar is measured against this total; for example,
            // 512 of 2048 fills a quarter.
            progress.max = total
            progress.progress = soFar
            // The counter is rewritten first, and then updateProgress appends the speed, giving
            // for example "512 / 2048  30 KB/s".
            number.text = "$soFar / $total"
            updateProgress(speed)
        }

        fun showPaused() {
            title.setText(R.string.start_download_paused)
        }

        fun showWaiting(task: BaseDownloadTask?) {
            title.setText(R.string.start_download_waiting)
        }

        fun showCompleted() {
            title.setText(R.string.start_download_completed)
            // Filling the bar to max covers a finish whose last progress report was below the
            // total.
            progress.progress = progress.max
        }

        fun updateProgress(speed: Int) {
            // This appends instead of setting the text, so it depends on showProgress having just
            // rewritten the counter; otherwise speeds would pile up.
            number.append("  $speed KB/s")
        }
    }

    companion object {
        /**
         * timeout is the connection timeout the caller asks for; FileDownloader's timeouts are
         * set once for the app in MyApp.
         */
        fun start(context: Context, url: String?, timeout: Int) {
            context.startActivity(Intent(context, DownloadActivity::class.java).putExtra("url", url))
        }
    }
}
