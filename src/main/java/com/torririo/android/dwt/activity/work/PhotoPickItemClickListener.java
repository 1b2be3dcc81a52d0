/*
 * Manages the single-image grid of WorkSendDWGKActivity, where imagePaths holds the chosen paths
 * plus an add_img placeholder. Tapping the placeholder opens PhotoAlbumActivity with request code
 * 2, preselecting the real images. Tapping an image removes it, puts the placeholder back if the
 * list becomes empty, and refreshes imageAdapter.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torririo.view.widget.PhotoAlbumActivity;

import java.util.ArrayList;

class PhotoPickItemClickListener implements AdapterView.OnItemClickListener {
    final WorkSendDWGKActivity activity;

    PhotoPickItemClickListener(WorkSendDWGKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The "add_img" placeholder opens the album; tapping a real image removes it
        if (((String) this.activity.imagePaths.get(i)).equals("add_img")) {
            Intent intent = new Intent(this.activity, PhotoAlbumActivity.class);
            intent.putExtra("show_camera", true);
            intent.putExtra("max_select_count", 1);
            intent.putExtra("select_count_mode", 1);
            if (this.activity.imagePaths != null && this.activity.imagePaths.size() > 0) {
                // Every path except the placeholder is passed as the default selection, so [a.jpg,
                // add_img] sends [a.jpg].
                ArrayList arrayList = new ArrayList();
                for (String str : this.activity.imagePaths) {
                    if (!str.equals("add_img")) {
                        arrayList.add(str);
                    }
                }
                intent.putExtra("default_result", arrayList);
            }
            // Request code 2 marks this pick when the result comes back to the activity.
            this.activity.startActivityForResult(intent, 2);
        } else {
            this.activity.imagePaths.remove(i);
            // Keeps the placeholder present so the grid always has a cell to tap for adding.
            if (this.activity.imagePaths.size() < 1) {
                this.activity.imagePaths.add("add_img");
            }
            this.activity.imageAdapter.notifyDataSetChanged();
        }
    }
}
