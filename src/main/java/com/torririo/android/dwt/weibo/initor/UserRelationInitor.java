/*
 * Serves as an adapter helper for rows of users, topics and party-member records that all share
 * the `weibo_child` layout. `initView` inflates the layout and caches its child views in a
 * `WeiboHolder` stored as the view's tag. `fillView` reads that holder and fills it according to
 * `method`. Checkable methods share selection state in two places. The first is the static map
 * `WeiboConstant.STAT`, keyed by list position. The second is this instance's `lStrings` list,
 * which is passed to `CheckItems.getArrs`; its result is stored in `WeiboConstant.weibo_backArrs`
 * or `WeiboConstant.backArrs`. The `setPMAttrib` step fills the attribute label for party-member
 * rows.
 */
package com.torririo.android.dwt.weibo.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.weibo.util.StringUtil;
import com.torririo.android.dwt.weibo.util.WeiboConstant;
import com.torririo.android.dwt.xml.model.PMInfo;
import com.torririo.android.dwt.xml.model.Topic;
import com.torririo.android.dwt.xml.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 好友适配器
 * 
 */
public class UserRelationInitor implements IInitor {

	private Context context;

	private String sdPath;

	/**
	 * Every checkbox listener created by this instance is given this one list, so selections from
	 * all rows and checkable methods pass through the same list.
	 */
	private List<String> lStrings = new ArrayList<String>();

	public UserRelationInitor(Context context, String sdPath) {
		super();
		this.context = context;
		this.sdPath = sdPath;
	}

	/**
	 * The method is synchronized on this instance, so two rows are never filled at the same time
	 * through the same object.
	 */
	@Override
	public synchronized View fillView(View view, Object data, String method,
			int position) {
		// The holder is only present on views built by `initView`. Any other view has no tag, and
		// the first holder access fails inside the try.
		WeiboHolder holder = (WeiboHolder) view.getTag();
		try {
			if ("users".equals(method)) {
				// 选择任务对象用户
				final UserInfo userInfo = (UserInfo) data;
				// 加载头像
				File file = new File(sdPath);
				if (!file.exists()) {
					file.mkdirs();
				}

				new AnsyncShowPicTask(userInfo.getHeadPortritURL(),
						holder.user_photo, sdPath).execute();
				holder.txt_username.setText(userInfo.getTrueName());
				// The introduction is cut with `StringUtil.subString` to a limit of 15 before
				// being shown under the name.
				holder.txt_truename.setText(StringUtil.subString(
						userInfo.getIntroduce(), 15));
				holder.check_user.setTag(data);
				// The new listener replaces any earlier one on this checkbox before the checked
				// state is restored below. As a result, restoring a state that differs from the
				// checkbox's current state fires this listener once.
				holder.check_user
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								// Mode 0 records the user's login name. The returned array becomes
								// the shared `weibo_backArrs`.
								WeiboConstant.weibo_backArrs = CheckItems
										.getArrs(0, lStrings,
												userInfo.getUserName(),
												isChecked);
								if (isChecked) {
									// Selection is keyed by row position, not by user. If the list
									// order changes, a checked mark stays with the index.
									WeiboConstant.STAT.put(position, isChecked);
								} else {
									WeiboConstant.STAT.remove(position);
								}

							}
						});
				// A row shows as checked exactly when `STAT` holds an entry for its position.
				// Unchecking removes the key rather than storing false.
				holder.check_user.setChecked(WeiboConstant.STAT.get(position) != null);
			}
			if ("attention".equals(method)) {
				// 选择任务对象用户
				final UserInfo userInfo = (UserInfo) data;
				// 加载头像
				File file = new File(sdPath);
				if (!file.exists()) {
					file.mkdirs();
				}
				new AnsyncShowPicTask(userInfo.getHeadPortritURL(),
						holder.user_photo, sdPath).execute();
				holder.txt_username.setText(userInfo.getTrueName());
				holder.txt_truename.setText(StringUtil.subString(
						userInfo.getIntroduce(), 15));
				holder.check_user.setTag(data);
				// Followed-user rows cannot be selected, so the checkbox is hidden.
				holder.check_user.setVisibility(View.GONE);
			}
			if ("friends".equals(method)) {
				// 选择任务对象用户
				final UserInfo userInfo = (UserInfo) data;
				// 加载头像
				File file = new File(sdPath);
				if (!file.exists()) {
					file.mkdirs();
				}

				new AnsyncShowPicTask(userInfo.getHeadPortritURL(),
						holder.user_photo, sdPath).execute();
				holder.txt_username.setText(userInfo.getTrueName());
				// Here the second text line shows the user's party instead of the introduction.
				holder.txt_truename.setVisibility(View.VISIBLE);
				holder.txt_truename.setText(userInfo.getBelongParty());
				// An empty introduction hides its line, and a non-empty one shows it again,
				// because a reused holder may carry the other state.
				if (!StringUtil.isEmpty(userInfo.getIntroduce())) {
					holder.txt_Introduce.setText(StringUtil.subString(
							userInfo.getIntroduce(), 15));
					holder.txt_Introduce.setVisibility(View.VISIBLE);
				} else {
					holder.txt_Introduce.setVisibility(View.GONE);
				}
				holder.check_user.setVisibility(View.GONE);
				holder.check_user.setTag(data);
				// The hidden checkbox still gets the context as its click listener. The context
				// must implement `View.OnClickListener`, or the cast throws and is caught below.
				holder.check_user
						.setOnClickListener((View.OnClickListener) context);
				holder.marginLeft_10.setVisibility(View.VISIBLE);
			}
			if ("topics".equals(method)) {
				// 选择任务话题
				final Topic topic = (Topic) data;
				holder.txt_username.setText(topic.getTitle());
				holder.user_photo.setVisibility(View.GONE);
				holder.check_user.setTag(data);
				holder.txt_truename.setVisibility(View.GONE);
				holder.check_user
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								// Mode 1 records the topic title rather than a user name, into the
								// same `lStrings` list.
								WeiboConstant.weibo_backArrs = CheckItems
										.getArrs(1, lStrings, topic.getTitle(),
												isChecked);
								if (isChecked) {
									WeiboConstant.STAT.put(position, isChecked);
								} else {
									WeiboConstant.STAT.remove(position);
								}
							}
						});
				holder.check_user.setChecked(WeiboConstant.STAT.get(position) != null);
				holder.btn_more.setVisibility(View.GONE);
			}

			// 群发的党员选择
			if ("PMUsers".equals(method)) {
				// "PMUsers" rows differ from "friends" in two ways: they hide the party line, and
				// they add the attribute label.
				PMInfo pmInfo = (PMInfo) data;
				// 加载头像
				File file = new File(sdPath);
				if (!file.exists()) {
					file.mkdirs();
				}
				new AnsyncShowPicTask(pmInfo.getHeadPortritURL(),
						holder.user_photo, sdPath).execute();
				holder.txt_username.setText(pmInfo.getTrueName());
				holder.txt_truename.setVisibility(View.GONE);
				if (!StringUtil.isEmpty(pmInfo.getIntroduce())) {
					holder.txt_Introduce.setText(StringUtil.subString(
							pmInfo.getIntroduce(), 15));
					holder.txt_Introduce.setVisibility(View.VISIBLE);
				} else {
					holder.txt_Introduce.setVisibility(View.GONE);
				}
				holder.check_user.setVisibility(View.GONE);
				holder.check_user.setTag(data);
				holder.check_user
						.setOnClickListener((View.OnClickListener) context);
				holder.marginLeft_10.setVisibility(View.VISIBLE);
				setPMAttrib(holder, (PMInfo) data);
			}

			// 短讯群发启动时 党员群体选择
			if ("MassTextingPMusers".equals(method)) {

				// Unlike "PMUsers", this row keeps the checkbox active and always shows the
				// introduction line, even when the introduction is empty.
				PMInfo pmInfo = (PMInfo) data;

				File file = new File(sdPath);

				if (!file.exists()) {
					file.mkdirs();
				}
				new AnsyncShowPicTask(pmInfo.getHeadPortritURL(),
						holder.user_photo, sdPath).execute();

				holder.txt_username.setText(pmInfo.getTrueName());
				holder.txt_truename.setVisibility(View.GONE);
				holder.txt_Introduce.setText(StringUtil.subString(
						pmInfo.getIntroduce(), 15));
				holder.txt_Introduce.setVisibility(View.VISIBLE);
				holder.check_user.setTag(data);

				holder.check_user
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								// 返回参数数组
								WeiboConstant.backArrs = CheckItems.getArrs(
										lStrings, pmInfo.getUserID(), isChecked);
								if (isChecked) {
									WeiboConstant.STAT.put(position, isChecked);
								} else {
									WeiboConstant.STAT.remove(position);
								}
							}
						});
				holder.check_user.setChecked(WeiboConstant.STAT.get(position) != null);
				holder.marginLeft_10.setVisibility(View.VISIBLE);
				setPMAttrib(holder, (PMInfo) data);

			}
			// "funs" rows are laid out the same way as "friends" rows.
			if ("funs".equals(method)) {
				// 选择任务对象用户
				final UserInfo userInfo = (UserInfo) data;
				// 加载头像
				File file = new File(sdPath);
				if (!file.exists()) {
					file.mkdirs();
				}

				new AnsyncShowPicTask(userInfo.getHeadPortritURL(),
						holder.user_photo, sdPath).execute();
				holder.txt_username.setText(userInfo.getTrueName());
				holder.txt_truename.setVisibility(View.VISIBLE);
				holder.txt_truename.setText(userInfo.getBelongParty());
				if (!StringUtil.isEmpty(userInfo.getIntroduce())) {
					holder.txt_Introduce.setText(StringUtil.subString(
							userInfo.getIntroduce(), 15));
					holder.txt_Introduce.setVisibility(View.VISIBLE);
				} else {
					holder.txt_Introduce.setVisibility(View.GONE);
				}
				holder.check_user.setVisibility(View.GONE);
				holder.check_user.setTag(data);
				holder.check_user
						.setOnClickListener((View.OnClickListener) context);
				holder.marginLeft_10.setVisibility(View.VISIBLE);
			}
			// Topic rows without selection hide the photo, checkbox, second line and more-arrow,
			// and show only the title with the left margin view.
			if ("usertopic".equals(method)) {
				// 选择任务话题
				final Topic topic = (Topic) data;
				holder.txt_username.setText(topic.getTitle());
				holder.user_photo.setVisibility(View.GONE);
				holder.check_user.setVisibility(View.GONE);
				holder.txt_truename.setVisibility(View.GONE);
				holder.btn_more.setVisibility(View.GONE);
				holder.marginLeft_10.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	/**
	 * Index 0 is the empty label used for any unrecognised attribute code. Indexes 1 to 4 match
	 * the codes handled in `setPMAttrib`.
	 */
	private static String[] pmAttrib = {"", "正式党员", "预备党员", "团员", "流动党员"};
	/**
	 * 设置党员属性
	 * 
	 * @param holder
	 * @param pmInfo
	 */
	public static void setPMAttrib(WeiboHolder holder, PMInfo pmInfo) {
		try {
			String strAttrib;
			// Codes 1 to 4 map to the same array index; for example, code 3 gives `pmAttrib[3]`.
			// Every other code, including 0 and negatives, gives the empty label, which is still
			// made visible.
			switch (pmInfo.getPMAttr()) {
			case 1:
				strAttrib = pmAttrib[1];
				break;
			case 2:
				strAttrib = pmAttrib[2];
				break;
			case 3:
				strAttrib = pmAttrib[3];
				break;
			case 4:
				strAttrib = pmAttrib[4];
				break;
			default:
				strAttrib = pmAttrib[0];
				break;
			}
			holder.txt_attrib.setText(strAttrib);
			holder.txt_attrib.setVisibility(View.VISIBLE);
		} catch (Exception ex) {
			System.out.println("设置党员属性出错");
		}
	}

	@Override
	public View initView(View conView, Object data, String method, int pos) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 设置自定义view
		View view = null;

		// `view` is assigned only when `conView` is null, so callers must pass null and let this
		// method inflate the row.
		if (conView == null) {
			view = inflater.inflate(R.layout.weibo_child, null);
		}

		WeiboHolder holder = new WeiboHolder();

		holder.user_photo = (ImageView) view.findViewById(R.id.user_photo);
		holder.txt_username = (TextView) view.findViewById(R.id.txt_username);
		holder.txt_truename = (TextView) view.findViewById(R.id.txt_truename);
		holder.check_user = (CheckBox) view.findViewById(R.id.check_user);
		holder.btn_more = (ImageView) view.findViewById(R.id.img_more);
		holder.marginLeft_10 = view.findViewById(R.id.marginLeft_10);
		holder.txt_Introduce = (TextView) view.findViewById(R.id.txt_Introduce);
		holder.txt_attrib = (TextView) view.findViewById(R.id.txt_attrib);
		// The holder saved as the tag is what `fillView` later reads, so child lookups happen once
		// per inflated row.
		view.setTag(holder);
		return view;
	}

	/**
	 * Caches the child views of `weibo_child`. It is public and static so that `setPMAttrib` can
	 * be called with a holder from outside this class.
	 */
	public static class WeiboHolder {
		public ImageView user_photo;
		public TextView txt_username;
		public TextView txt_truename;
		public CheckBox check_user;
		public ImageView btn_more;
		public View marginLeft_10;
		public TextView txt_Introduce;
		public TextView txt_attrib;
	}

}
