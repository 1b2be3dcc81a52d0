/*
 * Displays a web page whose title and url come from the launch extras. It adds pull-down refresh,
 * a progress bar, and a cover layout that shows loading and error states and can be tapped to
 * retry. NewsWebViewClient and ProgressChromeClient report back through the package-visible fields
 * here. loadFailed and refreshState tell the client how to finish a load, and a successful load
 * schedules InjectScriptHandler to add image tap handlers. Those handlers call the
 * JavascriptInterface registered as imgPreview, which opens the image pager.
 */
package com.torririo.android.dwt.activity.content;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.ImagePagerActivity;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.utils.NetworkUtils;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.KeepOutFrameLayout.OnKeepOutClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.github.PullToRefreshLayout.OnRefreshListener;
import com.torririo.view.widget.pullableview.PullableWebView;

/**
 * 网页内容查看界面
 */
public class NewsWebContentActivity extends BaseBackActionBarActivity implements OnKeepOutClickListener, OnRefreshListener {

    ProgressBar progressBar;
    PullToRefreshLayout refreshLayout;
    PullableWebView webView;
    KeepOutFrameLayout keepOutLayout;

    private String url;
    /**
     * Set by the client's error callback and cleared only on a cover-tap retry. While it is true,
     * a finished load does not close the cover as a success.
     */
    boolean loadFailed;
    /**
     * 0 for the first load or a retry, 1 for a pull-down refresh. The client ends the refresh
     * animation only when it is 1.
     */
    int refreshState = 0;

    @SuppressLint("HandlerLeak")
    Handler hideHandler = new HideProgressHandler(this);

    @SuppressLint("HandlerLeak")
    private Handler injectHandler = new InjectScriptHandler(this);

    //通知加载JavaScript
    final void scheduleScriptInjection(){
        // Message code 1 is the one removed in onDestroy. The script binds only to images present
        // after the 4000 ms delay, so images added later get no handler.
        injectHandler.sendEmptyMessageDelayed(1, 4000L);
    }

    /**
     * 供网页脚本调用的图片预览接口
     */
    public class JavascriptInterface {
        final NewsWebContentActivity activity;

        public JavascriptInterface(NewsWebContentActivity activity){
            this.activity = activity;
        }
        /**
         * The annotation exposes this method to page scripts. The injected script calls it as
         * window.imgPreview.onGetImgs with the host, the image sources and the tapped index.
         */
        @android.webkit.JavascriptInterface
        public void onGetImgs(String host, String[] allImgs, int clickedIndex){
            //Start图片预览
            ImagePagerActivity.launch(activity, host, allImgs, clickedIndex);
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_web_content);
        progressBar = (ProgressBar) findViewById(R.id.content_pb);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_to_refresh_lyt);
        webView = (PullableWebView) findViewById(R.id.publlable_wv);
        keepOutLayout = (KeepOutFrameLayout) findViewById(R.id.keep_out_frame_lyt);

        String title = "";
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, title stays empty and url stays null.
            title = bundle.getString("title");
            url = bundle.getString("url");
        }

        initActionBar(title);

        refreshLayout.setOnRefreshListener(this);
        webView.setPullUp(false);

        keepOutLayout.setOnKeepOutClickListener(this);
        WebSettings settings = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        settings.setJavaScriptEnabled(true);

        if (NetworkUtils.isNetConnected(this)) {
            //CacheMode						说明
            //LOAD_CACHE_ONLY		 不适用网络，只读取本地缓存数据
            //LOAD_DEFAULT(默认)		 根据cache-control决定是否从网络上取数据
            //LOAD_CACHE_ELSE_NETWORK	只要本地有，无论是否过期都使用缓存
            //LOAD_NO_CACHE			不使用缓存，只从网络获取数据
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);

        // Registered before loadUrl so that imgPreview exists on the page the injected script
        // later runs in.
        webView.addJavascriptInterface(new JavascriptInterface(this), "imgPreview");
        webView.setWebViewClient(new NewsWebViewClient(this));
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.loadUrl(url);
        // The cover stays up until the client's onPageFinished or onReceivedError closes it.
        keepOutLayout.showDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
        //释放资源
        injectHandler.removeMessages(1);
        injectHandler = null;
        actionBar = null;
        progressBar = null;
        refreshLayout = null;
        webView = null;
        keepOutLayout = null;
        url = null;
    }

    @Override
    public void onKeepOutClickListener() {
        // A retry counts as a first load, so no refresh animation is ended. loadFailed is cleared
        // so that a successful load can close the cover.
        refreshState = 0;
        loadFailed = false;
        keepOutLayout.showDialog();
        webView.loadUrl(url);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Unlike a retry, this leaves loadFailed unchanged and shows no cover. The cache mode is
        // picked again from the current connection state.
        refreshState = 1;
        if (NetworkUtils.isNetConnected(this)) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.loadUrl(url);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }
}
