/*
 * On any message, injects a script into the news page so that tapping an image opens the native
 * image preview. The script defines its helpers, then at once binds an onclick to each image in
 * document.images. A tap calls the imgPreview bridge with the page host, the list of image sources
 * and the tapped image's position in document.images.
 */
package com.torririo.android.dwt.activity.content;

import android.os.Handler;
import android.os.Message;

class InjectScriptHandler extends Handler {
    final NewsWebContentActivity activity;

    InjectScriptHandler(NewsWebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Guards against webView having been nulled in onDestroy. GetFileName returns the last
        // path segment of a src, and getImgs leaves out images whose last segment is loader.gif or
        // downloaddoc.png. The onclick handlers only run on a tap, by which time every helper in
        // the script is defined. Each successful load schedules this script again, so the handlers
        // are bound afresh on the new page.
        if (activity.webView != null) {
            //添加JavaScript实现预览功能
            activity.webView.loadUrl("javascript:" +
                      //查找元素在数组中的位置
                      "function indexOf(array,obj)"+
                      "{"+
                           "for(var i=0;i<array.length;i++)"+
                           "{"+
                               "if(array[i]==obj)"+
                               "return i;"+
                            "}"+
                           "return -1;"+
                       "};"+
                      //取文档的所有图片数组
                      "function getImgs()"+
                      "{"+
                           "var imgs=new Array();"+
                           "for(var i=0;i<document.images.length;i++)"+
                           "{"+
                               "var img=document.images[i];"+
                               "var imgUrl=img.getAttribute('src');"+
                               "var type=GetFileName(imgUrl);"+
                               "if(type != 'loader.gif' && type != 'downloaddoc.png') {"+
                               "imgs.push(imgUrl);"+
                               "}"+//平台其它系统码的网站小图片过滤
                           "};"+
                           "return imgs;"+
                      "};"+
                      //给元素绑定事件
                      "(function setImgs(){"+
                           "for(var i=0;i<document.images.length;i++)"+
                           "{"+
                             "var img=document.images[i];"+
                             "img.onclick=function(e)"+
                             "{"+
                               "window.imgPreview.onGetImgs(window.location.host,getImgs(),indexOf(document.images,e.target))"+
                             "};"+
                           "}"+
                      "}());"+
                      //取得文件名
                      "function GetFileName(filepath) {"+
                                  "if (filepath != \'\') {"+
                                       "var names = filepath.split('/');"+
                                       "return names[names.length - 1];"+
                                   "}"+
                        "}"
                      );
        }
    }
}
