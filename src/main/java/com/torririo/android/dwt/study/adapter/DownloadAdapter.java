/*
 * Backs a list of downloads: each row shows a SmartDownload's title, percent done, downloaded and
 * total size, a pause/resume button and a delete button. Rows are built once with a
 * DownloadViewHolder kept in the view tag and refilled when reused. The pause button carries the
 * SmartDownloader that the shared SmartDownloaderManager returns for the row's path, and a click
 * toggles it. Delete asks first, then removes the file under the manager's SD card root, drops the
 * entry from the manager and from this adapter's own list, and redraws. setList replaces the rows
 * without notifying the view.
 */
package com.torririo.android.dwt.study.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.study.model.DownloadViewHolder;
import com.zenvatro.smart.download.impl.SmartDownloader;
import com.zenvatro.smart.download.impl.SmartDownloaderManager;
import com.zenvatro.smart.download.model.SmartDownload;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends BaseAdapter {
	/**
	 * The adapter's own list; setList copies entries into it, so the caller's list object is not
	 * held.
	 */
	private List<SmartDownload> list = new ArrayList<SmartDownload>();
	private Context context;

	SmartDownloaderManager manager = SmartDownloaderManager.getInstance();

	public DownloadAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
		try {
			DownloadViewHolder holder;
			if (convertView == null) {
				LayoutInflater vi = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi
						.inflate(R.layout.study_listview_download, null);
				holder = new DownloadViewHolder();

				holder.title = (TextView) convertView
						.findViewById(R.id.dl_title);
				holder.progress = (TextView) convertView
						.findViewById(R.id.dl_progress);
				holder.downSize = (TextView) convertView
						.findViewById(R.id.dl_downsize);
				holder.llProgress = (LinearLayout) convertView
						.findViewById(R.id.dl_ll_progress);
				holder.pbProgress = (ProgressBar) convertView
						.findViewById(R.id.dl_progressbar);
				holder.ibStatus = (ImageButton) convertView
						.findViewById(R.id.dl_operation);
				holder.ibDelete = (ImageButton) convertView
						.findViewById(R.id.dl_delete);
				convertView.setTag(holder);
			} else {
				holder = (DownloadViewHolder) convertView.getTag();
			}
			final SmartDownload sd = list.get(position);
			holder.title.setText(sd.getTitle());

			// Float division: pos 512 of size 2048 gives 0.25, shown as 25 %. With pos and size
			// both 0 the result is NaN, which the int cast turns into 0 %.
			float result = ((float) sd.getPos() / sd.getSize());
			int percent = (int) (100 * result);

			holder.progress.setText(percent + " %");
			holder.downSize.setText(getKBorMB(sd.getPos()) + " / "
					+ getKBorMB(sd.getSize()));

			// A row counts as finished only when pos equals size and is non-zero, so an empty
			// 0-of-0 entry still shows its progress and button.
			if (sd.getPos() == sd.getSize() && sd.getPos() != 0) {
				holder.ibStatus.setVisibility(View.GONE);
				holder.llProgress.setVisibility(View.GONE);
			} else {
				holder.ibStatus.setVisibility(View.VISIBLE);
				holder.llProgress.setVisibility(View.VISIBLE);
				holder.pbProgress.setProgress(sd.getPos());
				holder.pbProgress.setMax(sd.getSize());

				// The loader goes into the button's tag so the click handler works on the loader
				// of the row the view now shows.
				SmartDownloader loader = manager.getLoaderByPath(sd.getPath());
				if (loader.isPause()) {
					holder.ibStatus
							.setBackgroundResource(R.drawable.btn_play_normal);
				} else {
					holder.ibStatus
							.setBackgroundResource(R.drawable.btn_pause_normal);
				}
				holder.ibStatus.setTag(loader);
			}
			holder.ibDelete.setTag(sd);
			// The handler reads the loader from the tag rather than capturing it, so a reused view
			// follows its current row.
			holder.ibStatus.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ImageButton ib = (ImageButton) v;
					SmartDownloader loader = (SmartDownloader) ib.getTag();
					// A paused loader is resumed and gets the pause icon; a running one is paused
					// and gets the play icon.
					if (loader.isPause()) {
						loader.resume();
						ib.setBackgroundResource(R.drawable.btn_pause_normal);
					} else {
						loader.pause();
						ib.setBackgroundResource(R.drawable.btn_play_normal);
					}
				}
			});
			holder.ibDelete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// The entry is looked up again in the manager to get its SD path and file
						// name for building the file path.
						final SmartDownload sd1 = manager
								.getSmartDownloadByPath(sd.getPath());
						// 提示框
						new AlertDialog.Builder(context)
								.setMessage("删除下载将会同时删除SD卡上保存的文件，是否继续？")
								.setNeutralButton("不删除", null)
								.setPositiveButton("删除",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												try {
													// File path is the manager's SD card root, then the
													// entry's sdpath, a separator and the file name.
													String fileName = manager
															.getSDCardRoot()
															+ sd1.getSdpath()
															+ File.separator
															+ sd1.getFile();
													System.out.println(fileName);
													File file = new File(
															fileName);
													if (file.exists())
														file.delete();

													// Order is file first, then the manager's records,
													// then this adapter's list and a redraw; any
													// exception on the way shows the failure toast.
													manager.remove(sd1
															.getPath());
													manager.delDownedByPath(sd1
															.getPath());

													removeSd(sd1.getPath());
													notifyDataSetChanged();

													Toast.makeText(
															context,
															"资源《"
																	+ sd.getTitle()
																	+ "》已经删除成功！",
															Toast.LENGTH_LONG)
															.show();
												} catch (Exception e) {
													Toast.makeText(context,
															"删除失败！",
															Toast.LENGTH_LONG)
															.show();
												}
											}
										}).show();
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(context, "删除失败！", Toast.LENGTH_LONG).show();
					}
				}
			});
		} catch (Exception e) {
			// Any exception while filling the row is printed, and the view is returned as far as
			// it was filled.
			e.printStackTrace();
		}
		return convertView;

	}

	/**
	 * Callers must call notifyDataSetChanged afterwards; this method does not.
	 */
	public void setList(List<SmartDownload> list) {
		this.list.clear();
		this.list.addAll(list);
	}

	/**
	 * Removes only the first entry with the path; the break ends the for-each right after the
	 * removal, before the iterator runs again on the changed list.
	 */
	void removeSd(String path) {
		for (SmartDownload sd : list) {
			if (path.equals(sd.getPath())) {
				list.remove(sd);
				break;
			}
		}
	}

	/**
	 * Whole kilobytes must exceed 1024 for MB: 1,048,576 bytes gives 1024, shown as "1024 KB",
	 * while 2,097,152 gives "2 MB" and 1536 bytes "1.5 KB". The pattern keeps at most two decimals
	 * and drops trailing zeros.
	 */
	public String getKBorMB(int size) {
		String res = "";
		try {
			if ((size / 1024) > 1024) {
				res = new DecimalFormat("###.##").format((size / 1024f) / 1024f);
				res += " MB";
			} else {
				res = new DecimalFormat("###.##").format(size / 1024f);
				res += " KB";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
}
