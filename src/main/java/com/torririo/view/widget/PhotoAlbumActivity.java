/*
 * Lets the user pick images from the device's media store in a three-column grid and returns their
 * file paths. onCreate reads the extras, loads every image path newest first, and builds the grid;
 * the shared selected list drives both highlighting and the result. In single mode a tap returns
 * at once, while multi mode toggles picks and shows a done button that returns them.
 */
package com.torririo.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 相册选图：extras show_camera、max_select_count、select_count_mode(0单选 1多选)、default_result；
 * 结果 select_result 为所选图片路径
 */
public class PhotoAlbumActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

	private final ArrayList<String> images = new ArrayList<String>();
	private ArrayList<String> selected;
	private int maxCount;
	private boolean multi;
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Defaults when extras are absent: up to 9 picks in multi mode, starting from no
		// preselection.
		maxCount = intent.getIntExtra("max_select_count", 9);
		multi = intent.getIntExtra("select_count_mode", 1) == 1;
		selected = intent.getStringArrayListExtra("default_result");
		if (selected == null) {
			selected = new ArrayList<String>();
		}
		// The DATA column holds each image's file path, which is what is listed and returned.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				images.add(cursor.getString(0));
			}
			cursor.close();
		}
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, images) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				String path = images.get(position);
				// Each cell shows only the file name, e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg", and
				// is gray when selected.
				view.setText(Uri.parse(path).getLastPathSegment());
				view.setBackgroundColor(selected.contains(path) ? Color.LTGRAY : Color.TRANSPARENT);
				return view;
			}
		};
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
		layout.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		if (multi) {
			Button done = new Button(this);
			done.setText("完成");
			done.setOnClickListener(this);
			layout.addView(done);
		}
		setContentView(layout);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String path = images.get(position);
		if (!multi) {
			selected.clear();
			selected.add(path);
			onClick(view);
		} else if (selected.contains(path)) {
			selected.remove(path);
		} else if (selected.size() < maxCount) {
			selected.add(path);
		}
		// Redraws cells so the highlights follow the selection.
		adapter.notifyDataSetChanged();
	}

	/**
	 * 返回所选图片
	 */
	@Override
	public void onClick(View v) {
		Intent data = new Intent();
		data.putStringArrayListExtra("select_result", selected);
		setResult(RESULT_OK, data);
		finish();
	}
}
