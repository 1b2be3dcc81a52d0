/*
 * Shows and edits the signed-in member's profile. onCreate displays the record cached in
 * MemberUserDAO at once, then doInBack(100) fetches fresh data from JsonClient into the DAO, and
 * showData re-reads and redisplays it. Changing the avatar chains activity results:
 * PhotoAlbumActivity (request 11) returns one image path, cropPhoto sends it to the system crop
 * action (request 12), which writes a 180 by 180 image to photoFile, and doInBack(110) resizes and
 * uploads it, updates the stored user JSON and the DAO, and reports the result for onUpdate. The
 * exit button asks for confirmation and hands the confirm click to ClearCacheClickListener.
 */
package com.torririo.android.dwt.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.android.dwt.client.IClient;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.db.dao.MemberUserDAO;
import com.torririo.android.dwt.home.ImageCache;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.utils.BimpUtils;
import com.torririo.utils.DisplayImageUtils;
import com.torririo.utils.SDCardUtils;
import com.torririo.utils.SPUtils;
import com.torririo.utils.ScreenUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.PhotoAlbumActivity;
import com.torririo.view.widget.SweetAlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息
 */
public class UserInformationActivity extends BaseBackActionBarActivity
		implements View.OnClickListener {
	
	/** 个人信息类 */
	private MemberUserEntity user;

	/** 用户信息DAO */
	private MemberUserDAO userDao;

	/** 头像 */
	private ImageView photoView;

	/** 姓名 */
	private TextView nameView;

	/** 入党日期 */
	private TextView joinPartyDateView;

	/** 所属支部 */
	private TextView orgView;

	/** 手机号码 */
	private TextView phoneView;

	/** 到期时间 */
	private TextView jndfTimeView;

	/** 出生日期 */
	private TextView birthdayView;

	/** 政治面貌 */
	private TextView politicalFaceView;

	/** 退出登录 */
	private Button exitButton;

	private SweetAlertDialog progressDialog;

	@Override
	public Object getData(Object... params) {
		// Request code: 100 refreshes the profile data, and 110 uploads a new avatar whose file
		// path is in params[1].
		int what = (Integer) params[0];
		// 获取数据并保存到数据库
		if (what == 100) {
			String memberGUID = UserSession.getCurrentUser().getPartyMemberGUID();
			MemberUserEntity user = JsonClient.getUserInfo(memberGUID);
			if (user != null) {
				// Only the DAO is updated here; showData then queries it, so the screen shows the
				// saved record.
				userDao.saveOrUpdate(user);
			}
		}
		if (what == 110) {
			String path = (String) params[1];
			int code = -1;
			String stateInfo = "失败";
			try {
				// The image is scaled against the screen size, then converted to a string by
				// BimpUtils for the upload call.
				bitmap = BimpUtils.revitionImageSize(path,
						ScreenUtils.getScreenWidth(this),
						ScreenUtils.getScreenHeight(this));
				String result = JsonClient.getPicUpload(BimpUtils
						.bitmapToString(bitmap));
				if (!StringUtils.isEmpty(result)) {
					JSONObject object = new JSONObject(result);
					code = object.getInt("StateCode");
					stateInfo = object.getString("StateInfo");
					if (code == 200) {
						String url = object.getString("HeadPhotoUrl");
						String userInfo = (String) SPUtils.getUSP(this,
								"user_info", "");
						// 给个人信息的JSON添加图片URL
						JSONObject userInfoObject = new JSONObject(userInfo);
						userInfoObject.put("HeadPhotoUrl", url);
						// 保存个人信息到SharedPreferences中
						SPUtils.putUSP(this, "user_info",
								userInfoObject.toString());
						// The in-memory user gets the URL too, since onUpdate reads it from there
						// to redraw photoView.
						user.setHeadPhotoUrl(url);
						/** 保存用户信息到数据数 */
						userDao.saveOrUpdate(user);
					}
				}
				// The code and message passed here have the shape onUpdate reads, values[0] an
				// Integer code and values[1] the text; on an empty reply they stay -1 and 失败.
				performUpdate(code, stateInfo);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				// The bitmap is recycled whether or not the upload succeeded, after its string
				// form was sent or an exception was thrown.
				if (bitmap != null) {
					bitmap.recycle();
				}
			}
		}
		return what;
	}

	@Override
	public void onUpdate(Object... values) {
		int code = (Integer) values[0];
		if (code == 200) {
			DisplayImageUtils.displayImageOval(user.getHeadPhotoUrl(),
					photoView);
			ImageCache.update(user.getHeadPhotoUrl());
		} else {
			T.showShort(this, (String) values[1]);
		}
	}

	@Override
	public void showData(Object data) {
		int what = (Integer) data;
		// Only the refresh request redisplays the fields; request 110 updates the avatar in
		// onUpdate instead.
		if (what == 100) {
			List<MemberUserEntity> users = userDao.queryByProperty(
					"PartyMemberGUID", UserSession.getCurrentUser().getPartyMemberGUID());
			if (users != null && users.size() > 0) {
				user = users.get(0);
				DisplayImageUtils.displayImageOval(user.getHeadPhotoUrl(),
						photoView);
				nameView.setText(user.getTrueName());
				joinPartyDateView.setText(user.getJoinPartyDate());
				orgView.setText(user.getOrgName());
				phoneView.setText(user.getMobile());
				jndfTimeView.setText(user.getWSJFEndTime());
				birthdayView.setText(user.getBirthDate());
				politicalFaceView.setText(user.getPoliticalFace());
			}
		}

		if (progressDialog != null) {
			progressDialog.cancel();
		}

		// Runs after either request, so the cropped photo file is removed after each use.
		SDCardUtils.deleteFileWithPath(photoFile.getAbsolutePath());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.user_exit:
			showLogoutDialog();
			break;
		case R.id.user_pic:
			Intent intent = new Intent(this, PhotoAlbumActivity.class);
			// Asks the album screen to offer the camera and to return at most one image, with
			// select_count_mode 0.
			intent.putExtra("show_camera", true);
			intent.putExtra("max_select_count", 1);
			intent.putExtra("select_count_mode", 0);
			startActivityForResult(intent, 11);
			break;
		default:
			break;
		}
	}

	/** 显示注销对话框 */
	private void showLogoutDialog() {
		progressDialog = new SweetAlertDialog(this);
		progressDialog.setTitleText("退出登录");
		progressDialog.setContentText("确定要退出登录吗？");
		progressDialog.showCancelButton(true);
		progressDialog.setConfirmClickListener(new ClearCacheClickListener(
				this));
		progressDialog.show();
	}

	private Bitmap bitmap = null;

	private File photoFile;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// Requests 10 and 11 both lead to cropPhoto, whose result comes back as 12; any result
			// other than RESULT_OK is ignored.
			switch (requestCode) {
			case 10:
				cropPhoto(data.getData());
				break;
			case 11:
				List<String> list = data
						.getStringArrayListExtra("select_result");
				if (list != null && list.size() > 0) {
					// Only the first selected path is used.
					String picPath = list.get(0);
					File picFile = new File(picPath);
					Uri uri = Uri.fromFile(picFile);
					cropPhoto(uri);
				}
				break;
			case 12:
				progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
				progressDialog.setTitleText("正在提交，请稍候...");
				progressDialog.show();
				// The crop wrote its output to photoFile, so that path is passed to getData as
				// params[1].
				doInBack(110, photoFile.getAbsolutePath());
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Starts the system crop action with a 1:1 aspect ratio and a 180 by 180 output written to
	 * photoFile, returning as request 12.
	 */
	public void cropPhoto(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("output", Uri.fromFile(photoFile));
		intent.putExtra("crop", true);
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 180);
		intent.putExtra("outputY", 180);
		startActivityForResult(intent, 12);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_message);
		super.initActionBar("个人中心");
		// 头像
		photoView = (ImageView) findViewById(R.id.user_pic);
		// 姓名
		nameView = (TextView) findViewById(R.id.user_name);
		// 入党时间
		joinPartyDateView = (TextView) findViewById(R.id.user_join_party_date);
		// 党支部
		orgView = (TextView) findViewById(R.id.user_org);
		// 电话号码
		phoneView = (TextView) findViewById(R.id.user_phone_number);
		// 到期时间
		jndfTimeView = (TextView) findViewById(R.id.user_jndf_time);
		// 退出登录
		exitButton = (Button) findViewById(R.id.user_exit);
		// 生日
		birthdayView = (TextView) findViewById(R.id.user_birthday);
		// 政治面貌
		politicalFaceView = (TextView) findViewById(R.id.user_political_face);
		// 退出登录按钮添加监听器
		exitButton.setOnClickListener(this);
		photoView.setOnClickListener(this);
	
		// 实例化用户信息DAO
		userDao = new MemberUserDAO(this);
		// 从数据库中查询用户信息
		List<MemberUserEntity> users = userDao.queryByProperty(
				"PartyMemberGUID", UserSession.getCurrentUser().getPartyMemberGUID());
		// Cached data is shown first, so the screen is filled before the network refresh finishes.
		if (users != null && users.size() > 0) {
			// 先显示数据库中的数据
			user = users.get(0);
			// 头像
			DisplayImageUtils.displayImageOval(user.getHeadPhotoUrl(),
					photoView);
			// 姓名
			nameView.setText(user.getTrueName());
			// 入党时间
			joinPartyDateView.setText(user.getJoinPartyDate());
			// 所属支部
			orgView.setText(user.getOrgName());
			// 手机号码
			phoneView.setText(user.getMobile());
			// 到期时间
			jndfTimeView.setText(user.getWSJFEndTime());
			// 出生日期
			birthdayView.setText(user.getBirthDate());
			// 政治面貌
			politicalFaceView.setText(user.getPoliticalFace());
		}
		// 再显示从网络获取的数据
		doInBack(100);
		// photoFile is the fixed crop output in IClient.ROOT_DIR, reused by cropPhoto, by the
		// upload and by the deletion in showData.
		SDCardUtils.createPath(IClient.ROOT_DIR);
		photoFile = new File(IClient.ROOT_DIR, "photo.jpg");
	}

}
