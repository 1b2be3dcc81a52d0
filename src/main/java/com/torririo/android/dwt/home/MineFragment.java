/*
 * Builds the profile and settings screen. It shows the logged-in user's name, organisation and
 * photo, and routes each item's click to a screen, the cache-clearing confirmation or an update
 * check. The update check goes through executeTask: getData asks the server for update info, and
 * showData closes the checking dialog. It then either starts the update or reports that the
 * version is current. ClearCacheClickListener does the cache clearing, using the package-visible
 * timer, progress dialog, deleteOldFiles and clearCacheTables here.
 */
package com.torririo.android.dwt.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.activity.user.AboutActivity;
import com.torririo.android.dwt.activity.user.ForgetPasswordActivity;
import com.torririo.android.dwt.activity.user.UserInformationActivity;
import com.torririo.android.dwt.activity.user.bankcard.PartyDuesBankCardActivity;
import com.torririo.android.dwt.base.BaseFragment;
import com.torririo.android.dwt.client.XmlClient;
import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.CardTraceEntity;
import com.torririo.android.dwt.model.CommentEntity;
import com.torririo.android.dwt.model.DWGKNewsInfo;
import com.torririo.android.dwt.model.DocDetailEntity;
import com.torririo.android.dwt.model.Document;
import com.torririo.android.dwt.model.FileEntity;
import com.torririo.android.dwt.model.LoginUser;
import com.torririo.android.dwt.model.MessageInfo;
import com.torririo.android.dwt.model.MomentsEntity;
import com.torririo.android.dwt.model.OrganizInfo;
import com.torririo.android.dwt.model.PartyMemberEntity;
import com.torririo.android.dwt.model.PartyMemberInfo;
import com.torririo.android.dwt.model.PartyfeeEntity;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.torririo.android.dwt.model.SHYKNewsInfo;
import com.torririo.android.dwt.model.SoftUpdate;
import com.torririo.android.dwt.old.LoginActivity;
import com.torririo.utils.DisplayImageUtils;
import com.torririo.utils.NetworkUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.UpdateManagerUtil;
import com.torririo.view.widget.ItemView;
import com.torririo.view.widget.SweetAlertDialog;

import java.io.File;
import java.util.Timer;

public class MineFragment extends BaseFragment implements View.OnClickListener{
	/**
	 * onAttach sets this to the most recently attached instance.
	 */
	public static MineFragment instance;
	private RelativeLayout profileLayout;
	private ImageView avatarView;
	private TextView nameView;
	private TextView positionView;
	private ItemView updateItem;
	private ItemView clearDataItem;
	private ItemView aboutItem;
	private ItemView accountItem;
	private ItemView oldApkItem;
	private ItemView partyDuesCardItem;
	/**
	 * Holds whichever alert is current: the clear confirmation, the checking dialog or the result
	 * dialog. showData cancels it if it is still showing.
	 */
	private SweetAlertDialog dialog;
	/**
	 * ClearCacheClickListener creates a new timer on each confirmed clear.
	 */
	Timer clearTimer;
	/**
	 * Built in createView. The clear listener shows it and ClearCacheHandler dismisses it.
	 */
	ProgressDialog progressDialog;

	/**
	 * Walks the directory depth-first, deleting each file and folder modified before the cut-off,
	 * and returns how many deletions succeeded. A subfolder is emptied before its own delete is
	 * tried. For example, a folder holding two old files counts 3 when all succeed. Null or
	 * non-directory input returns 0.
	 */
	int deleteOldFiles(File file, long time) {
		int deleteNum = 0;

		if (null != file && file.isDirectory()) {
			try {
				File[] files = file.listFiles();
				for (File f : files) {
					if (f.isDirectory()) {
						deleteNum += deleteOldFiles(f, time);
					}
					if (f.lastModified() < time) {
						if (f.delete()) {
							deleteNum++;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return deleteNum;
	}

	/**
	 * Empties the cached table of each listed model class through the helper, ending with the
	 * message rows.
	 */
	void clearCacheTables(DatabaseHelper helper) {
		helper.ClearCatcheData(Document.class);
		helper.ClearCatcheData(PhoneDwzswdAnswerInfo.class);
		helper.ClearCatcheData(PartyfeeEntity.class);
		helper.ClearCatcheData(OrganizInfo.class);
		helper.ClearCatcheData(PartyMemberInfo.class);
		helper.ClearCatcheData(SHYKNewsInfo.class);
		helper.ClearCatcheData(DWGKNewsInfo.class);
		helper.ClearCatcheData(DocDetailEntity.class);
		helper.ClearCatcheData(CardTraceEntity.class);
		helper.ClearCatcheData(MomentsEntity.class);
		helper.ClearCatcheData(CommentEntity.class);
		helper.ClearCatcheData(FileEntity.class);
		helper.ClearCatcheData(PartyMemberEntity.class);
		helper.ClearCatcheData(PartyMemberEntity.class);
		helper.ClearCatcheData(MessageInfo.class);
	}

	/**
	 * The dues card item is not bound here; loadData gives it its listener.
	 */
	private void bindClickListeners() {
		profileLayout.setOnClickListener(this);
		updateItem.setOnClickListener(this);
		clearDataItem.setOnClickListener(this);
		aboutItem.setOnClickListener(this);
		accountItem.setOnClickListener(this);
		oldApkItem.setOnClickListener(this);
	}

	private void showClearCacheDialog(){
		dialog = new SweetAlertDialog(getActivity());
		dialog.setTitleText("清理缓存");
		dialog.setContentText("确定要清除缓存数据？");
		dialog.showCancelButton(true);
		// Confirming hands off to ClearCacheClickListener, with this fragment as its owner.
		dialog.setConfirmClickListener(new ClearCacheClickListener(this));
		dialog.show();
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mian_my, container, false);
		profileLayout = (RelativeLayout) view.findViewById(R.id.person_relativeLayout);
		avatarView = (ImageView) view.findViewById(R.id.person_pic);
		nameView = (TextView) view.findViewById(R.id.person_name);
		positionView = (TextView) view.findViewById(R.id.person_position);
		updateItem = (ItemView) view.findViewById(R.id.version_update);
		clearDataItem = (ItemView) view.findViewById(R.id.clean_data);
		aboutItem = (ItemView) view.findViewById(R.id.version_about);
		oldApkItem = (ItemView) view.findViewById(R.id.old_apk);
		accountItem = (ItemView) view.findViewById(R.id.account_and_security);
		partyDuesCardItem = (ItemView) view.findViewById(R.id.party_dues_card);
		// Built once per view so the clear listener can show it. It is cancelable, so the user can
		// close it before the handler does.
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("正在清除...");
		progressDialog.setCancelable(true);
		bindClickListeners();
		return view;
	}

	@Override
	protected void loadData() {
		partyDuesCardItem.setVisibility(View.VISIBLE);
		partyDuesCardItem.setOnClickListener(this);
		// A null portrait makes refreshUser fall back to the session's stored photo URL.
		refreshUser((String)null);
	}

	/**
	 * Does nothing when no user is logged in. A non-empty portrait overrides the stored photo URL.
	 */
	public void refreshUser(String portrait) {
		LoginUser loginUser = UserSession.getLoginUser();
		if (loginUser != null) {
			nameView.setText(loginUser.getTrueName());
			positionView.setText(loginUser.getOrgName());
			if (StringUtils.isEmpty(portrait)) {
				DisplayImageUtils.displayImageRecPhoto(loginUser.getHeadPhotoUrl(), avatarView);
			} else {
				DisplayImageUtils.displayImageRecPhoto(portrait, avatarView);
			}
		}
	}

	@Override
	protected void reloadData() {

	}

	@Override
	public Object getData(Object... params) {
		// Without a network connection it publishes -1 with a message and returns null, skipping
		// the server call.
		if(!NetworkUtils.isNetConnected(getActivity())){
			publishUpdate(-1,"无网络连接");
			return null;
		}
		SoftUpdate update = XmlClient.CheckSoftUpdate(getActivity());
		return update;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		instance = this;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.person_relativeLayout:
			intent = new Intent(getActivity(), UserInformationActivity.class);
			break;
		case R.id.account_and_security:
			intent = new Intent(getActivity(), ForgetPasswordActivity.class);
			break;
		case R.id.party_dues_card:
			intent = new Intent(getActivity(), PartyDuesBankCardActivity.class);
			break;
		case R.id.version_update:
			// The dialog is kept in the field so showData can cancel it once the check ends.
			dialog = new SweetAlertDialog(getActivity(), 5);
			dialog.setTitleText("正在检查新版本...");
			dialog.show();
			executeTask();
			break;
		case R.id.clean_data:
			showClearCacheDialog();
			break;
		case R.id.version_about:
			intent = new Intent(getActivity(), AboutActivity.class);
			break;
		case R.id.old_apk:
			// Opens the login screen with the admin_user flag set to true.
			intent = new Intent(getActivity(), LoginActivity.class);
			intent.putExtra("admin_user", true);
			break;
		}

		if(intent!=null)
			startActivity(intent);
	}

	@Override
	public void showData(Object o) {
		// Starts the automatic update only when the server reports an upgrade and a non-empty URL.
		// Any other case, including a null result, shows the up-to-date dialog.
		SoftUpdate update = (SoftUpdate) o;
		if(dialog!=null&&dialog.isShowing() ){
			dialog.cancel();
		}
		if(update!=null&&update.getIsUpgrade()&&!TextUtils.isEmpty(update.getAppUrl())){
			UpdateManagerUtil.appUpdateAuto(getActivity(), update.getVersionCode(), update.getAppUrl());
		}else{
			dialog = new SweetAlertDialog(getActivity(), 0);
			dialog.setTitleText("当前版本已是最新版本");
			dialog.show();
		}
	}
}
