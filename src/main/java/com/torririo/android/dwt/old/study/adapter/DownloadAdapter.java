/*
 * Backs a list of download records supplied through setList, showing each record's title, percent
 * done and downloaded and total sizes. Rows that are not finished also show a progress bar and a
 * pause/resume button bound to the SmartDownloader that SmartDownloaderManager returns for the
 * record's path. The delete button asks for confirmation, then removes the saved file from the SD
 * card path built from the manager's root, drops the record from the manager and from this
 * adapter's list, and refreshes the list. The adapter never refreshes itself after setList; only a
 * delete triggers notifyDataSetChanged.
 */
package com.torririo.android.dwt.old.study.adapter;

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
import com.torririo.android.dwt.old.study.model.DownloadViewHolder;
import com.zenvatro.smart.download.impl.SmartDownloader;
import com.zenvatro.smart.download.impl.SmartDownloaderManager;
import com.zenvatro.smart.download.model.SmartDownload;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends BaseAdapter {
	/** 下载的资源集合 */
	private List<SmartDownload> list = new ArrayList<SmartDownload>();
	/**
	 * Shared singleton that supplies each row's loader and handles removal of deleted downloads.
	 */
	SmartDownloaderManager manager = SmartDownloaderManager.getInstance();
	Context context;

	public DownloadAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int index) {
		return list.get(index);
	}

	@Override
	public long getItemId(int index) {
		// Row ids are just positions, so they change when a row is removed.
		return index;
	}

	/**
	 * Uses integer division for the threshold, so MB is chosen only when size / 1024 exceeds 1024:
	 * 2097152 bytes gives 2048, shown as "2 MB", while 1048576 bytes gives exactly 1024 and is
	 * shown as "1024 KB".
	 */
	public String getKBorMB(int size) {
		String txt = "";
		try {
			if (size / 1024 > 1024) {
				txt = new DecimalFormat("###.##").format(size / 1024f / 1024f);
				txt += " MB";
			} else {
				txt = new DecimalFormat("###.##").format(size / 1024f);
				txt += " KB";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return txt;
	}

	@Override
	public View getView(int index, View view, ViewGroup viewGroup) {
		DownloadViewHolder holder;
		try {
			// A new row is inflated only when no recycled view is given; a recycled row reuses the
			// holder kept in its tag.
			if (view == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(R.layout.study_listview_download, null);
				holder = new DownloadViewHolder();
				// 资源标题
				holder.title = (TextView) view.findViewById(R.id.dl_title);
				// 资源下载进度
				holder.progress = (TextView) view.findViewById(R.id.dl_progress);
				holder.downSize = (TextView) view.findViewById(R.id.dl_downsize);
				// 进度条包裹容器
				holder.llProgress = (LinearLayout) view.findViewById(R.id.dl_ll_progress);
				// 进度条
				holder.pbProgress = (ProgressBar) view.findViewById(R.id.dl_progressbar);
				// 播放和暂停控制按钮
				holder.ibStatus = (ImageButton) view.findViewById(R.id.dl_operation);
				// 删除按钮
				holder.ibDelete = (ImageButton) view.findViewById(R.id.dl_delete);

				view.setTag(holder);
			} else {
				holder = (DownloadViewHolder) view.getTag();
			}

			final SmartDownload download = list.get(index);
			// 资源标题
			holder.title.setText(download.getTitle());

			// The position is scaled as a float before truncating, for example 512000 of 1024000
			// bytes gives 50.
			int progress = (int) ((float) download.getPos() / download.getSize() * 100);

			holder.progress.setText(progress + " %");

			// 显示已经下载多少KB或者MB大小，和总得大小
			holder.downSize.setText(getKBorMB(download.getPos()) + " / "
					+ getKBorMB(download.getSize()));

			// 如果完全下载完则隐藏相应进度条和控制按钮
			if (download.getPos() == download.getSize() && download.getPos() != 0) {
				holder.ibStatus.setVisibility(View.GONE);
				holder.llProgress.setVisibility(View.GONE);
			} else {
				holder.ibStatus.setVisibility(View.VISIBLE);
				holder.llProgress.setVisibility(View.VISIBLE);

				// 设置进度条进度
				holder.pbProgress.setProgress(download.getPos());
				holder.pbProgress.setMax(download.getSize());

				SmartDownloader loader = manager.getLoaderByPath(download.getPath());
				// 如果暂停按钮则显示播放图标，否则相反
				if (loader.isPause()) {
					holder.ibStatus.setBackgroundResource(R.drawable.btn_play_normal);
				} else {
					holder.ibStatus.setBackgroundResource(R.drawable.btn_pause_normal);
				}

				// The click listener below reads the loader back from this tag; completed rows
				// hide the button, so it is never tapped for them.
				holder.ibStatus.setTag(loader);
			}

			// Listeners are set again on every call because recycled rows must act on the record
			// at their current position.
			holder.ibDelete.setTag(download);

			// 播放/暂停按钮监听
			holder.ibStatus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					ImageButton btn = (ImageButton) view;
					SmartDownloader loader = (SmartDownloader) btn.getTag();
					if (loader.isPause()) {
						loader.resume();
						btn.setBackgroundResource(R.drawable.btn_pause_normal);
					} else {
						loader.pause();
						btn.setBackgroundResource(R.drawable.btn_play_normal);
					}

				}
			});

			// 删除按钮监听
			holder.ibDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						// The record is looked up in the manager at click time, and its sdpath and
						// file name are joined under the SD card root to find the file to delete.
						final SmartDownload sddown = manager.getSmartDownloadByPath(download.getPath());
						new AlertDialog.Builder(context)
								.setMessage("删除下载将会同时删除SD卡上保存的文件，是否继续？")
								.setNeutralButton("不删除", null)
								.setPositiveButton("删除", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialogInterface, int i) {
										try {
											String file = manager.getSDCardRoot()
													+ sddown.getSdpath() + File.separator
													+ sddown.getFile();
											System.out.println(file);
											File f = new File(file);
											if (f.exists()) // 判断文件是否存在
												f.delete(); // 删除文件
											// The record is dropped from the manager's active and
											// downloaded entries as well as from this adapter's
											// list before the list is redrawn.
											manager.remove(sddown.getPath());
											manager.delDownedByPath(sddown.getPath());
											removeSd(sddown.getPath());
											notifyDataSetChanged();
											Toast.makeText(context,
													"资源《" + download.getTitle() + "》已经删除成功！",
													Toast.LENGTH_LONG).show();
										} catch (Exception ex) {
											Toast.makeText(context, "删除失败！", Toast.LENGTH_LONG)
													.show();
										}
									}
								}).show();

					} catch (Exception ex) {
						ex.printStackTrace();
						Toast.makeText(context, "删除失败！", Toast.LENGTH_LONG).show();
					}
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return view;
	}

	/**
	 * Removes only the first record with a matching path; the break ends the for-each loop right
	 * after the removal, which would otherwise throw ConcurrentModificationException on the next
	 * step.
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
	 * Copies the entries into the adapter's own list, so the caller's list is not held; the caller
	 * must call notifyDataSetChanged to redraw.
	 */
	public void setList(List<SmartDownload> dlist) {
		this.list.clear();
		this.list.addAll(dlist);
	}
}
