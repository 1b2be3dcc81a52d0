/*
 * Drives a TaskCallback through the AsyncTask lifecycle. preExecute runs on the UI thread, then
 * getData runs on a worker thread with the execute arguments, onUpdate runs for each published
 * progress batch, and showData receives getData's result on the UI thread.
 */
package com.torririo.android.dwt.base;

import android.os.AsyncTask;

/**
 * <p>ClassName:BackTask.java</p>
 * <p>Description: 线程控制处理</p>
 * 
 */
public class BackTask extends AsyncTask<Object, Object, Object> {
    
    private TaskCallback callback;
    
    public BackTask(TaskCallback callback) {
        this.callback = callback;
    }
    
    /**
     * 更新Task进度
     * @param value
     */
    public void updateProgress(Object...value) {
        // Meant to be called from getData on the worker thread; AsyncTask hands the values to
        // onProgressUpdate on the UI thread.
        publishProgress(value);
    }

    @Override
    protected Object doInBackground(Object... params) {
        Object object = null;
        if (callback != null) {
            object = callback.getData(params);
        }
        return object;
    }

    @Override
    protected void onPostExecute(Object result) {
        // AsyncTask skips this method for a cancelled task, so showData is not called after
        // cancel.
        super.onPostExecute(result);
        if (callback != null) {
            callback.showData(result);
        }
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) {
            callback.preExecute();
        }
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        if (callback != null) {
            callback.onUpdate(values);
        }
    }

}
