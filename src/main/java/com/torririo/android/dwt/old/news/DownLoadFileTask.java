/*
 * Downloads the file behind the activity's current link into the cache directory unless a file of
 * that name is already there, then opens it. doInBackground always returns the target File whether
 * or not a download produced it, and onPostExecute decides by checking that the file exists. When
 * it is missing and the network is up, one retry runs.
 */
package com.torririo.android.dwt.old.news;

import android.os.AsyncTask;
import android.widget.Toast;

import com.torririo.utils.NetworkUtils;
import com.torririo.utils.SDCardUtils;

import java.io.File;

import org.json.JSONObject;

/**
 * @Description 针对网页中是下载文件链接的时候 该方法将处理连接及下载内容并以文件方式 打开打到用户界面
 */
class DownLoadFileTask extends AsyncTask<JSONObject, Object, Object> {
    final NewsReadActivity newsActivity;
    /**
     * Set only on the retry task, so at most one retry follows the first attempt.
     */
    private boolean retried;

    DownLoadFileTask(NewsReadActivity activity) {
        super();

        newsActivity = activity;
    }

    @Override
    protected Object doInBackground(JSONObject... params) {
        // The file name is the text after the last slash, e.g. .../docs/a.pdf gives a.pdf.
        String fileName = newsActivity.aUrl.substring
                (newsActivity.aUrl.lastIndexOf("/") + 1);
        // 判断是否有缓存目录，如果没有就新建
        if (!SDCardUtils.isFileExit(SDCardUtils.FILE_CACHE)) {
            File dir = new File(SDCardUtils.FILE_CACHE);
            dir.mkdir();
        }
        // 定义文件
        File outputFile = new File(SDCardUtils.FILE_CACHE + fileName);
        if (!outputFile.exists()) {
            SDCardUtils.downFile(newsActivity.aUrl);
        }
        return outputFile;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        File file = (File) result;
        if (!file.exists()) {
            if (!retried && NetworkUtils.isNetConnected(newsActivity
                    .getApplicationContext())) {
                DownLoadFileTask retryTask = new DownLoadFileTask(newsActivity);
                retryTask.retried = true;
                retryTask.execute();
            } else {
                Toast.makeText(newsActivity.getApplicationContext(),
                        "网络异常，无法打开文件！", Toast.LENGTH_LONG).show();
            }
        } else {
            SDCardUtils.openFileWithUrl(file, newsActivity
                    .getApplicationContext());
        }
    }
}
