/*
 * FragmentActivity counterpart of BaseActivity. It supplies no-op TaskCallback methods for
 * subclasses to override. In onDestroy it cancels the held BackTask if it is not already
 * cancelled, then drops the reference.
 */
package com.torririo.android.dwt.base;

import android.support.v4.app.FragmentActivity;

/**
 * <p>ClassName:BaseSupportFragmentActivity.java</p>
 * 
 */
public class BaseSupportFragmentActivity extends FragmentActivity implements
        TaskCallback {
    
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
     * 停止线程
     */
    public void cancelTask() {
        // cancel(false) does not interrupt a getData already running; AsyncTask then skips
        // onPostExecute, so showData is not called. Requires backTask to be non-null.
        backTask.cancel(false);
    }

    @Override
    protected void onDestroy() {
        
        /**
         * 当线程还未被取消时，停止线程
         */
        if (backTask != null) {
            if (!backTask.isCancelled()) {
                cancelTask();
            }
            backTask = null;
        }
        
        super.onDestroy();
    }

}
