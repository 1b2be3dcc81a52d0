package com.torririo.android.dwt.activity.content;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.ImagePagerActivity;
import com.torririo.utils.MediaUtils;
import com.torririo.utils.SDCardUtils;
import com.torririo.view.widget.SweetAlertDialog;

class NewsWebViewClient extends WebViewClient {
    final NewsWebContentActivity activity;

    NewsWebViewClient(NewsWebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url){
        super.onPageFinished(view, url);
        // refreshLayout and the other views are nulled in onDestroy, so each one is null-checked
        // before use.
        if ((this.activity.refreshState == 1) && (this.activity.refreshLayout != null))
            this.activity.refreshLayout.refreshFinish(0);

        // loadFailed keeps a load that hit an error from being reported as a success here.
        if ((this.activity.webView != null) && (this.activity.keepOutLayout != null) && (!activity.loadFailed)) {
            //发送JavaScript加载命令
            activity.scheduleScriptInjection();
            activity.keepOutLayout.cancelDialog(false, R.string.succeed);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
        super.onReceivedError(view,
                errorCode, description, failingUrl);
        this.activity.loadFailed = true;
        //当网页加载错误时置空WebView已加载的内容
        view.loadUrl("javascript:document.body.innerHTML=\"\"");
        if (this.activity.keepOutLayout != null) {
            this.activity.keepOutLayout.cancelDialog(true, R.string.error_fail);
        }
        if ((this.activity.refreshState == 1) && (this.activity.refreshLayout != null))
            this.activity.refreshLayout.refreshFinish(-1);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url){
        boolean b = false;
        // An empty url returns false, leaving it to the WebView.
        if (TextUtils.isEmpty(url)){
            return b;
        }
        if (url.startsWith("http://")){
            String fileFormat = SDCardUtils.getFileFormat(url);
            // Web pages go to an external viewer through ACTION_VIEW. Images open in the pager as
            // a one-image list with an empty host. Any other file type first asks for
            // confirmation.
            if (MediaUtils.isWebType(fileFormat)) {
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } else if (MediaUtils.isImgType(fileFormat)) {
                final String[] allImgs = {url};
                ImagePagerActivity.launch(activity, "", allImgs, 0);
            } else {
                SweetAlertDialog dialog = new SweetAlertDialog(activity);
                dialog.setTitleText("请选择操作");
                dialog.setConfirmText("打开");
                dialog.setCancelText("取消");
                dialog.setConfirmClickListener(new OpenFileClickListener(
                        this, url));
                dialog.show();
            }
            b = true;
        }
        return b;
    }
}
