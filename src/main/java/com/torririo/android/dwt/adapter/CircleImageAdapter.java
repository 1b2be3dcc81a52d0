/*
 * Feeds FileEntity items to the nine-grid view and loads each file URL into its cell. Tapping a
 * cell opens ImagePagerActivity with the URLs of every image in that grid, starting at the tapped
 * index.
 */
package com.torririo.android.dwt.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torririo.android.dwt.activity.ImagePagerActivity;
import com.torririo.android.dwt.model.FileEntity;
import com.torririo.utils.DisplayImageUtils;

import java.util.ArrayList;
import java.util.List;

class CircleImageAdapter extends com.jaeger.ninegridimageview.NineGridImageViewAdapter<FileEntity> {
    final CircleAdapte adapter;

    CircleImageAdapter(CircleAdapte adapter) {
        this.adapter = adapter;
    }

    @Override
    protected ImageView generateImageView(Context context) {
        // Keeps the library's default cell view.
        return super.generateImageView(context);
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, FileEntity t) {
        DisplayImageUtils.displayImageRec(t.getFileUrl(), imageView);
    }

    @Override
    protected void onItemImageClick(Context context, int i, List<FileEntity> lists) {
        // URLs are copied in grid order, so index i points at the same image in the pager array.
        List<String> urlList = new ArrayList<>();
        for (FileEntity photo : lists) {
            String url = photo.getFileUrl();
            urlList.add(url);
        }
        ImagePagerActivity.launch(context, "", urlList.toArray(new String[urlList.size()]), i);
    }
}
