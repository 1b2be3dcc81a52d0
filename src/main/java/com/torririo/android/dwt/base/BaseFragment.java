/*
 * Base fragment that builds its view once through createView and returns that same view whenever
 * the view is re-created. It calls loadData on the first start and reloadData on every later
 * start. It runs background work as a BackTask on the shared pool with itself as callback.
 * onDestroy drops the cached view and cancels a still-running task.
 */
package com.torririo.android.dwt.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>ClassName:BaseFragment.java</p>
 * 
 */
public abstract class BaseFragment extends Fragment implements TaskCallback {
    
    private BackTask backTask;
    /**
     * Cleared on the first onStart; it belongs to the fragment instance, so it survives view
     * re-creation.
     */
    private boolean firstStart = true;
    private View rootView;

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
     * 子类必须重写此方法，返回子Fragment的自定义样式
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    protected abstract View createView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState);
    
    protected void cancelTask() {
        if (backTask != null) {
            backTask.cancel(false);
        }
    }
    
    /**
     * 启动Task线程池执行任务。然后再BackTask.doInBackground(Object... values)中，根据values参数，做出相应的操作
     * @param params
     */
    public void executeTask(Object... params) {
        // Replaces any earlier task reference, so cancelTask and publishUpdate act only on the
        // latest task.
        backTask = new BackTask(this);
        backTask.executeOnExecutor(threadPool, params);
    }
    
    /**
     * 更新Task进度
     * @param params
     */
    public void publishUpdate(Object... params) {
        if (backTask != null) {
            backTask.updateProgress(params);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Because the view is cached, a fragment whose view is destroyed and rebuilt, as on the
        // back stack, gets the same view tree without calling createView again.
        if (rootView == null) {
            rootView = createView(inflater, container, savedInstanceState);
        }
        return rootView;
    }
    
    @Override
    public void onDestroyView() {
        // Detaches the cached view from its old container so the next onCreateView can hand it
        // back without it still having a parent.
        super.onDestroyView();
        ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
    
    /**
     * 子类必须重写此方法，完成第一次加载
     */
    protected abstract void loadData();
    
    /**
     * 子类必须重写此方法，完成加载
     */
    protected abstract void reloadData();
    
    /**
     * 第一次启动时调用 {@link #loadData()}，之后每次启动调用 {@link #reloadData()}
     */
    @Override
    public void onStart() {
        super.onStart();
        if (firstStart) {
            firstStart = false;
            loadData();
        } else {
            reloadData();
        }
    }
    
    @Override
    public void onDestroy() {
        rootView = null;
        if (backTask != null) {
            if (!backTask.isCancelled()) {
                cancelTask();
            }
            backTask = null;
        }
        super.onDestroy();
    }
    
}
