/*
 * Gives activities no-op TaskCallback defaults and one BackTask slot. doInBack starts a new task
 * on the shared thread pool with this activity as its callback, performUpdate forwards progress to
 * that task, and onDestroy cancels a still-running task and drops the reference. Subclasses
 * override getData and showData to do the actual work.
 */
package com.torririo.android.dwt.base;

import android.app.Activity;

/**
 * <p>ClassName:BaseActivity.java</p>
 * 
 */
public class BaseActivity extends Activity implements TaskCallback {
    
    private BackTask backTask;

    /* (non-Javadoc)
     * @see com.torririo.android.dwt.base.TaskCallback#preExecute()
     */
    @Override
    public void preExecute() {
        
    }

    /* (non-Javadoc)
     * @see com.torririo.android.dwt.base.TaskCallback#getData(java.lang.Object[])
     */
    @Override
    public Object getData(Object... values) {
        return null;
    }

    /* (non-Javadoc)
     * @see com.torririo.android.dwt.base.TaskCallback#onUpdate(java.lang.Object[])
     */
    @Override
    public void onUpdate(Object... values) {
        
    }

    /* (non-Javadoc)
     * @see com.torririo.android.dwt.base.TaskCallback#showData(java.lang.Object)
     */
    @Override
    public void showData(Object result) {
        
    }
    
    /**
     * 启动Task线程池执行任务
     * @param params Object[] 如果没有参数可为null
     */
    public void doInBack(Object... params) {
        // Each call replaces the field, so performUpdate and stopTask reach only the most recently
        // started task; earlier tasks are not cancelled here.
        backTask = new BackTask(this);
        backTask.executeOnExecutor(threadPool, params);
    }
    
    /**
     * 更新Task进度
     * @param params
     */
    public void performUpdate(Object... params) {
        if (backTask != null) {
            backTask.updateProgress(params);
        }
    }
    
    /**
     * 停止线程
     */
    public void stopTask() {
        // Requires doInBack to have run first, because backTask is used without a null check.
        backTask.cancel(false);
    }

    @Override
    protected void onDestroy() {
        
        /**
         * 当线程还未被取消时，停止线程
         */
        if (backTask != null) {
            if (!backTask.isCancelled()) {
                stopTask();
            }
            backTask = null;
        }
        
        super.onDestroy();
    }
    
}
