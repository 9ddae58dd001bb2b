package io.agora.openlive;

import android.app.Application;

import io.agora.openlive.model.WorkerThread;

/**
 * Owns the RTC worker thread of the process: started on demand, kept until deInitWorkerThread.
 */
public class AGApplication extends Application {

    private WorkerThread mWorkerThread;

    /**
     * Starts the worker thread once and waits until its engine is ready.
     */
    public synchronized void initWorkerThread() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();
            mWorkerThread.waitForReady();
        }
    }

    public synchronized WorkerThread getWorkerThread() {
        return mWorkerThread;
    }

    public synchronized void deInitWorkerThread() {
        if (mWorkerThread == null) {
            return;
        }
        mWorkerThread.exit();
        try {
            mWorkerThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        mWorkerThread = null;
    }
}
