/*
 * Binds user, topic and party-member list rows into one shared row layout, choosing what to show
 * from the dataType string. initView prepares a row, reusing the given view or inflating
 * weibo_child, and stores its child views in a WeiboHolder kept as the view's tag. fillView must
 * run afterwards on that view: it reads the holder back and fills it in the matching branch.
 * Selectable branches keep checked row positions in the shared map WeiboConstant.STAT and pass
 * each toggle to CheckItems.getArrs, together with this instance's lStrings list, storing the
 * result in a WeiboConstant field. setPMAttrib turns a PMInfo attribute code into a label.
 */
package com.torririo.android.dwt.old.weibo.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.weibo.util.StringUtil;
import com.torririo.android.dwt.old.weibo.util.WeiboConstant;
import com.torririo.android.dwt.old.xml.model.PMInfo;
import com.torririo.android.dwt.old.xml.model.Topic;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户关系列表初始化器
 * 
 */
public class UserRelationInitor implements IInitor {
	private Context context;// 上下文
	private String sdPath;
	/**
	 * Index 0 holds the empty label used for any code outside 1 to 4; indexes 1 to 4 hold the
	 * labels for codes 1 to 4, so the code doubles as the array index.
	 */
	private static String[] pmAttrib = { "", "正式党员","预备党员", "团员", "流动党员" };
	public UserRelationInitor(Context context, String sdPath) {
		this.context = context;
		this.sdPath = sdPath;
	}

	/**
	 * One list per initor, handed to CheckItems.getArrs by every checkbox listener this instance
	 * creates.
	 */
	List<String> lStrings = new ArrayList<String>();

	/**
	 * Static, so it needs no instance. Example: code 3 shows pmAttrib[3], while code 0 or 7 shows
	 * the empty pmAttrib[0]. Any exception, for example from a null holder field, is printed and
	 * the row keeps its previous label.
	 */
	public  static void setPMAttrib(WeiboHolder holder, PMInfo b) {
		try {
			// Only codes 1 to 4 reach the indexed lookup, so the array index can never go out of
			// bounds.
			switch (b.getPMAttr()) {
			case 1:
			case 2:
			case 3:
			case 4:
				holder.txt_attrib.setText(pmAttrib[b.getPMAttr()]);
				break;
			default:
				holder.txt_attrib.setText(pmAttrib[0]);
				break;
			}
			// Made visible whichever label was set, including the empty fallback.
			holder.txt_attrib.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			System.out.println("设置党员属性出错");
		}

	}

	/**
	 * Synchronized on the initor. The branches are separate ifs matched with equals, so a null or
	 * unknown dataType matches none and the view comes back unchanged. A data object whose type
	 * doesn't match its dataType throws inside the try: the exception is printed and the view is
	 * returned, possibly partly filled.
	 */
	@Override
	public synchronized View fillView(View view, Object data, String dataType, int position) {
		// Expects a view prepared by initView; this cast sits outside the try, so a tag of another
		// type reaches the caller.
		WeiboHolder holder = (WeiboHolder) view.getTag();
		try {

			if ("users".equals(dataType)) {

				final UserInfo info = (UserInfo) data;

				// Makes sure the sdPath directory exists before it is handed to the image task;
				// the mkdirs result is ignored.
				File file = new File(sdPath);
				if (!file.exists()) {
					file.mkdirs();
				}
				// The photo loads asynchronously into user_photo while the text below is set at
				// once.
				AnsyncShowPicTask asyncShowPicTask = new AnsyncShowPicTask(info
						.getHeadPortritURL(), holder.user_photo, sdPath);
				asyncShowPicTask.execute();

				holder.txt_username.setText(info.getTrueName());
				holder.txt_truename
						.setText(StringUtil.subString(info.getIntroduce(), 15));
				// The row's data item rides on the checkbox so that listeners can read it back.
				holder.check_user.setTag(data);
				// A new listener replaces any earlier one on a reused row; it captures this row's
				// info and position.
				holder.check_user
						.setOnCheckedChangeListener(new OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(CompoundButton arg0,
									boolean arg1) {
								WeiboConstant.weibo_backArrs = CheckItems
										.getArrs(0, lStrings, info
												.getUserName(), arg1);

								// STAT keeps only checked positions, so a missing key means
								// unchecked.
								if (arg1) {
									WeiboConstant.STAT.put(position, arg1);
								} else
									WeiboConstant.STAT.remove(position);

							}

						});
				// The listener is attached before the state is restored, so a change fires it for
				// this row. Example: position 4 is in STAT and the reused box is unchecked, so
				// setChecked(true) calls getArrs(0, lStrings, name, true) and puts 4 again.
				holder.check_user.setChecked(WeiboConstant.STAT.get(position)==null?false:true);
			}
			// Same as "users" but with the checkbox hidden; no listener is set here.
			if ("attention".equals(dataType)) {

				final UserInfo info = (UserInfo) data;

				File file = new File(sdPath);
				if (!file.exists()) {
					file.mkdirs();
				}
				AnsyncShowPicTask asyncShowPicTask = new AnsyncShowPicTask(info
						.getHeadPortritURL(), holder.user_photo, sdPath);
				asyncShowPicTask.execute();

				holder.txt_username.setText(info.getTrueName());
				holder.txt_truename
						.setText(StringUtil.subString(info.getIntroduce(), 15));
				holder.check_user.setTag(data);
				holder.check_user.setVisibility(View.GONE);
			}

			// The second text line shows the party the user belongs to. The introduction line
			// appears only when it is non-empty; otherwise it is removed from the layout.
			if ("friends".equals(dataType)) {
				final UserInfo info = (UserInfo) data;

				File file = new File(sdPath);
				if (!file.exists()) {
					file.mkdirs();
				}
				AnsyncShowPicTask asyncShowPicTask = new AnsyncShowPicTask(info
						.getHeadPortritURL(), holder.user_photo, sdPath);
				asyncShowPicTask.execute();

				holder.txt_username.setText(info.getTrueName());
				holder.txt_truename.setVisibility(View.VISIBLE);
				holder.txt_truename.setText(info.getBelongParty());
				if (!StringUtil.isEmpty(info.getIntroduce())) {
					holder.txt_Introduce.setText(StringUtil.subString(info
							.getIntroduce(), 15));
					holder.txt_Introduce.setVisibility(View.VISIBLE);
				} else
					holder.txt_Introduce.setVisibility(View.GONE);

				holder.check_user.setVisibility(View.GONE);
				holder.check_user.setTag(data);
				// The context must implement OnClickListener; if it doesn't, the cast throws and
				// the catch below prints it.
				holder.check_user.setOnClickListener(((OnClickListener) context));
				holder.marginLeft_10.setVisibility(View.VISIBLE);

			}

			// Topic rows show only the title, with no photo. Selection goes to getArrs with type 1
			// and the topic title.
			if ("topics".equals(dataType)) {
				final Topic topic = (Topic) data;
				holder.txt_username.setText(topic.getTitle());
				holder.user_photo.setVisibility(View.GONE);
				holder.check_user.setTag(data);
				holder.txt_truename.setVisibility(View.GONE);
				holder.check_user
						.setOnCheckedChangeListener(new OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(CompoundButton arg0,
									boolean arg1) {

								WeiboConstant.weibo_backArrs = CheckItems
										.getArrs(1, lStrings, topic.getTitle(),
												arg1);

								if (arg1) {
									WeiboConstant.STAT.put(position, arg1);
								} else
									WeiboConstant.STAT.remove(position);
							}

						});
				holder.check_user.setChecked(WeiboConstant.STAT.get(position)==null?false:true);
				holder.btn_more.setVisibility(View.GONE);
			}

			// Like "friends" but without the party line, and with the member attribute label added
			// at the end.
			if ("PMUsers".equals(dataType)) {

				final PMInfo info = (PMInfo) data;

				File file = new File(sdPath);
				if (!file.exists()) {
					file.mkdirs();
				}
				AnsyncShowPicTask asyncShowPicTask = new AnsyncShowPicTask(info
						.getHeadPortritURL(), holder.user_photo, sdPath);
				asyncShowPicTask.execute();

				holder.txt_username.setText(info.getTrueName());
				holder.txt_truename.setVisibility(View.GONE);
				if (!StringUtil.isEmpty(info.getIntroduce())) {
					holder.txt_Introduce.setText(StringUtil.subString(info
							.getIntroduce(), 15));
					holder.txt_Introduce.setVisibility(View.VISIBLE);
				} else
					holder.txt_Introduce.setVisibility(View.GONE);

				holder.check_user.setVisibility(View.GONE);
				holder.check_user.setTag(data);
				holder.check_user.setOnClickListener(((OnClickListener) context));

				holder.marginLeft_10.setVisibility(View.VISIBLE);
				
				setPMAttrib(holder,(PMInfo)data);
			}
			// The introduction is shown even when empty. Toggles go to the getArrs overload keyed
			// by user ID and land in WeiboConstant.backArrs rather than weibo_backArrs.
			if ("MassTextingPMusers".equals(dataType)) {

				final PMInfo info = (PMInfo) data;

				File file = new File(sdPath);
				if (!file.exists()) {
					file.mkdirs();
				}
				AnsyncShowPicTask asyncShowPicTask = new AnsyncShowPicTask(info
						.getHeadPortritURL(), holder.user_photo, sdPath);
				asyncShowPicTask.execute();

				holder.txt_username.setText(info.getTrueName());
				holder.txt_truename.setVisibility(View.GONE);

				holder.txt_Introduce.setText(StringUtil.subString(info
						.getIntroduce(), 15));
				holder.txt_Introduce.setVisibility(View.VISIBLE);

				holder.check_user.setTag(data);
				holder.check_user
						.setOnCheckedChangeListener(new OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(CompoundButton arg0,
									boolean arg1) {
								WeiboConstant.backArrs = CheckItems.getArrs(
										lStrings, info.getUserID(), arg1);

								if (arg1) {
									WeiboConstant.STAT.put(position, arg1);
								} else
									WeiboConstant.STAT.remove(position);

							}

						});

				holder.check_user.setChecked(WeiboConstant.STAT.get(position)==null?false:true);
				holder.marginLeft_10.setVisibility(View.VISIBLE);
				
				setPMAttrib(holder,(PMInfo)data);

			}
			
			
			// Filled exactly like "friends".
			if ("funs".equals(dataType)) {
				final UserInfo info = (UserInfo) data;

				File file = new File(sdPath);
				if (!file.exists()) {
					file.mkdirs();
				}
				AnsyncShowPicTask asyncShowPicTask = new AnsyncShowPicTask(info
						.getHeadPortritURL(), holder.user_photo, sdPath);
				asyncShowPicTask.execute();

				holder.txt_username.setText(info.getTrueName());
				holder.txt_truename.setVisibility(View.VISIBLE);
				holder.txt_truename.setText(info.getBelongParty());
				if (!StringUtil.isEmpty(info.getIntroduce())) {
					holder.txt_Introduce.setText(StringUtil.subString(info
							.getIntroduce(), 15));
					holder.txt_Introduce.setVisibility(View.VISIBLE);
				} else
					holder.txt_Introduce.setVisibility(View.GONE);

				holder.check_user.setVisibility(View.GONE);
				holder.check_user.setTag(data);
				holder.check_user.setOnClickListener(((OnClickListener) context));
				holder.marginLeft_10.setVisibility(View.VISIBLE);

			}
			// Display only: title text with the photo, checkbox and more button hidden, and no
			// listeners set.
			if ("usertopic".equals(dataType)) {

				final Topic info = (Topic) data;

				holder.txt_username.setText(info.getTitle());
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
	 * A view passed in is reused as is; otherwise weibo_child is inflated with no parent. A new
	 * holder is built and replaces the tag on every call.
	 */
	@Override
	public View initView(View view, Object data, String dataType, int position) {
		View layout = view;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (view == null) {
			layout = inflater.inflate(
					R.layout.weibo_child, null);
		}
		WeiboHolder holder = new WeiboHolder();
		holder.user_photo = (ImageView) layout
				.findViewById(R.id.user_photo);
		holder.txt_username = (TextView) layout
				.findViewById(R.id.txt_username);
		holder.txt_truename = (TextView) layout
				.findViewById(R.id.txt_truename);
		holder.check_user = (CheckBox) layout
				.findViewById(R.id.check_user);
		holder.btn_more = (ImageView) layout
				.findViewById(R.id.img_more);
		
		holder.marginLeft_10 = layout.findViewById(R.id.marginLeft_10);
		holder.txt_Introduce = (TextView) layout
				.findViewById(R.id.txt_Introduce);
		
		holder.txt_attrib = (TextView) layout
				.findViewById(R.id.txt_attrib);
		
		layout.setTag(holder);
		return layout;
	}

	/**
	 * 列表项控件占位者
	 * 
	 */
	public static class WeiboHolder {
		public ImageView user_photo;// 用户头像
		public TextView txt_username;// 用户名
		public TextView txt_truename;// 所属党组织
		public ImageView btn_more;// 加号
		public CheckBox check_user;// 选择框


		/**
		 * Only ever made visible by fillView branches; no branch hides it again.
		 */
		public View marginLeft_10;
		
		public TextView txt_Introduce;
		
		public TextView txt_attrib;//党员属性
		
	}

}
