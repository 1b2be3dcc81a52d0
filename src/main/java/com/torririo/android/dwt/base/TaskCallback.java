package com.torririo.android.dwt.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>ClassName:TaskCallback.java</p>
 */
public interface TaskCallback {
    
    /**
     * Interface fields are static and final, so this one pool of 7 threads serves every
     * implementing page for the life of the process. An eighth task waits in the queue.
     */
    public ExecutorService threadPool = Executors.newFixedThreadPool(7);
    
    /**
     * 在UI线程中，后台任务开始执行前，执行此方法。分配资源等操作
     */
    public void preExecute();
    
    /**
     * 异步执行内容都在子线程中，一般是网络请求，或耗时操作，等相关操作
     * @param values 执行getData所需要的参数
     * @return Object
     */
    public Object getData(Object... values);
    
    /**
     * 在UI线程中，更新进度
     * @param values 用于更新Task进度
     */
    public void onUpdate(Object... values);
    
    /**
     * 在UI线程中，执行显示数据
     * @param result Object类型
     */
    public void showData(Object result);

}
