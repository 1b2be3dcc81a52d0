/*
 * Shows one party member's record and lets a user who holds a role edit it and turn the
 * branch-admin and dues-collector roles on or off. onCreate reads the member's ids from the intent
 * extras and turns on editing only when a stored role list exists and the logged-in user has a
 * role. It then requests operation 3 to load the record. getData runs the numbered operations
 * passed to doInBack and reports through performUpdate, whose leading number onUpdate switches on.
 * bindMemberInfo keeps the loaded values both in fields and in the views; submitPersonalInfo later
 * compares the views against those fields. resultCode becomes RESULT_OK after a successful change
 * and is handed to setResult when leaving.
 */
package com.torririo.android.dwt.activity.team;

import android.app.AlertDialog.Builder;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.BindCardEntity;
import com.torririo.android.dwt.model.LoginUser;
import com.torririo.android.dwt.model.MemberRoleEntity;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.utils.SPUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.utils.TimeUtils;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;
import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for row clicks, both checkboxes, and the action bar's back and
 * options buttons.
 */
public class MemberInfoActivity extends BaseActivity implements
		OnClickListener, OnBackClickListener, OnOptionsClickListener {
	protected MyActionBar actionBar;

	/**
	 * Sent with the personal-info update and passed to the payment record screen as
	 * "PartyMemberID".
	 */
	private int partyMemberId; // 成员id
	/**
	 * Starts at 0 (RESULT_CANCELED) and is set to RESULT_OK only after a server call answers
	 * StateCode 200.
	 */
	private int resultCode;
	/**
	 * Keys the member load and both role calls, and is compared with the logged-in user's GUID to
	 * spot edits to one's own record.
	 */
	private String partyMemberGuid;
	boolean dataChanged = false;
	private LoginUser loginUser;
	/**
	 * trueName through joinWorkDate hold the values last loaded from the server, which
	 * submitPersonalInfo uses as the baseline for spotting edits.
	 */
	private String trueName = ""; // 姓名
	private String mobile= ""; // 电话
	private String birthDate = ""; // 生日
	private String joinPartyDate = "";
	private String politicalFace = "";// 政治面貌
	/**
	 * Comma-separated numeric position ids from the server, turned into names through
	 * TeamMemberActivity.positionNames.
	 */
	private String positionIds;// 党内职务
	private String joinWorkDate = "";

	/**
	 * Position names joined with commas, built by bindMemberInfo and compared with positionView on
	 * submit.
	 */
	private String positionText= "";
	private String orgId;

	private String gender= "";// 性别 男或女

	TextView nameView;
	TextView genderView;// 性别
	TextView telView;
	TextView dobView;// 出生年月
	private TextView inPartyView;// 入党日期
	TextView joinWorkView;// 参加工作
	TextView politicalFaceView;// 政治面貌
	TextView positionView;// 党内职务

	/**
	 * Both arrays are read without a null check, so they must be filled before the political-face
	 * or position dialog opens.
	 */
	public static String[] politicalFaceOptions;// 政治面貌
	public static String[] positionOptions;// 党内职务
	/**
	 * Stays -1 until bindMemberInfo runs, and updateAdminRole only reports a role conflict once it
	 * is above 0.
	 */
	private int roleId = -1;
	private CheckBox adminCheckBox, dfOfficerCheckBox;
	/**
	 * Role id from the intent extras, compared with the branch-admin role id in updateAdminRole.
	 */
	private int role;
	private String roleName;
	/**
	 * A value of 1 checks the dues-collector box; any other value clears it.
	 */
	private int tollkeeper;
	/**
	 * orgCode, partyMemberName, orgName and idCard are only used to fill the BindCardEntity sent
	 * by updateDfOfficer.
	 */
	private String orgCode;
	private String partyMemberName;
	private String orgName;
	private String idCard;

	/**
	 * 设置政治面貌
	 */
	private void showPoliticalFaceDialog() {
		// Defaults to 0, so the first option is preselected when the current text matches none.
		int choice = 0;
		for (int i = 0; i < politicalFaceOptions.length; i++) {
			if (politicalFaceView.getText().equals(politicalFaceOptions[i])) {
				choice = i;
				break;
			}
		}
		Builder builder = new Builder(this);
		builder.setTitle("请选择政治面貌")
				.setSingleChoiceItems(politicalFaceOptions, choice,
						new PoliticalChoiceListener(this))
				.setNegativeButton("取消", null).show();
	}

	/**
	 * 弹出性别对话框
	 */
	private void showGenderDialog() {
		// Index 0 is "女" and index 1 is "男"; only an exact "男" preselects index 1, so empty or
		// other text preselects "女".
		String[] sexChangeItems = { "女", "男" };
		int selgender = 0;
		final String sgenderText = genderView.getText().toString().trim();
		if ("男".equals(sgenderText)) {
			selgender = 1;
		}

		Builder builder = new Builder(this);
		builder.setSingleChoiceItems(sexChangeItems, selgender,
				new SingleChoiceListener(this, sexChangeItems));
		builder.show();
	}

	/**
	 * * 修改姓名对话框
	 */
	private void showNameDialog() {
		Builder builder = new Builder(this);
		builder.setTitle("姓名修改");
		final LinearLayout layout = new LinearLayout(this);
		layout.setPadding(10, 30, 10, 30);
		final EditText editText = new EditText(this);
		editText.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
		editText.setHint("输入姓名");
		editText.setText(nameView.getText());
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
		layout.addView(editText, -1, -2);
		builder.setView(layout);
		builder.setPositiveButton("确定", new NameInputListener(this, editText));
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	/**
	 * * 修改手机号码
	 */
	private void showPhoneDialog() {
		Builder builder = new Builder(this);
		builder.setTitle("手机号修改");
		final LinearLayout layout = new LinearLayout(this);
		layout.setPadding(10, 30, 10, 30);
		final EditText editText = new EditText(this);
		editText.setInputType(InputType.TYPE_CLASS_PHONE);
		editText.setHint("输入手机号");
		editText.setMaxEms(11);
		editText.setText(telView.getText());
		layout.addView(editText, -1, -2);
		builder.setView(layout);
		builder.setPositiveButton("确定", new PhoneInputListener(this, editText));
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	/**
	 * 出生年月选择
	 */
	private void showDobPicker() {
		FirstDateSetListener firstDateSetListener = new FirstDateSetListener(
				this);
		// Starts at today and uses the shown date only when the view holds text in yyyy-MM-dd
		// form.
		Calendar calendar = Calendar.getInstance();
		if (!StringUtils.isEmpty(dobView.getText().toString()))
			calendar.setTime(TimeUtils.stringToDate(dobView.getText()
					.toString(), "yyyy-MM-dd"));
		// Calendar.MONTH is zero-based, which is what DatePickerDialog expects.
		final DatePickerDialog datePickerDialog = new DatePickerDialog(this,
				firstDateSetListener, calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

		// Replaces the picker's positive button with "完成"; the listener gets both the dialog and
		// the date listener so it can read the picked date.
		datePickerDialog.setButton(
				DialogInterface.BUTTON_POSITIVE,
				"完成",
				new DatePickerConfirmListener(this, datePickerDialog,
						firstDateSetListener));
		datePickerDialog.show();
	}

	/**
	 * 参加工作时间选择选择
	 */
	private void showJoinWorkPicker() {
		SecondDateSetListener secondDateSetListener = new SecondDateSetListener(
				this);
		Calendar calendar = Calendar.getInstance();
		if (!StringUtils.isEmpty(joinWorkView.getText().toString()))
			calendar.setTime(TimeUtils.stringToDate(joinWorkView.getText()
					.toString(), "yyyy-MM-dd"));
		final DatePickerDialog jwPickerDialog = new DatePickerDialog(this,
				secondDateSetListener, calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

		jwPickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成",
				new DatePickerOkListener(this, jwPickerDialog,
						secondDateSetListener));
		jwPickerDialog.show();
	}

	/**
	 * 设置党内职务
	 */
	private void showPositionDialog() {
		// One flag per option. Each comma piece of the current text that equals an option ticks
		// it; for example, text "A,B", where B is option 2, sets Choice[2]. Pieces that match
		// nothing are dropped.
		final boolean[] Choice = new boolean[positionOptions.length];
		final String[] split = positionView.getText().toString().split(",");
		final List<String> titleName = new ArrayList<String>();
		if (split.length > 0) {
			for (int i = 0; i < split.length; i++) {
				for (int j = 0; j < positionOptions.length; j++) {
					if (split[i].equals(positionOptions[j])) {
						Choice[j] = true;
						titleName.add(positionOptions[j]);
						break;
					}
				}
			}
		} else {
			for (int j = 0; j < positionOptions.length; j++) {
				if (positionView.getText().equals(positionOptions[j])) {
					Choice[j] = true;
					titleName.add(positionOptions[j]);
					break;
				}
			}
		}
		// The same titleName list goes to both listeners, so ticks made in the dialog are what the
		// confirm button sees.
		new Builder(this)
				.setTitle("请选择党内职务")
				.setMultiChoiceItems(positionOptions, Choice,
						new MultiChoiceListener(this, titleName))
				.setPositiveButton("确定",
						new JoinedChoiceListener(this, titleName))
				.setNegativeButton("取消", null).show();
	}

	@Override
	public void onBackClickListener(View v) {
		// Hands back resultCode so the caller gets RESULT_OK only after a successful change.
		setResult(resultCode);
		finish();
	}

	@Override
	public void onOptionsClickListener(View v) {
		// The options button submits the edits; handleUpdateResult removes it after a successful
		// save.
		doInBack(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_member_info);

		loginUser = UserSession.getLoginUser();

		actionBar = (MyActionBar) findViewById(R.id.action_bar);
		nameView = (TextView) findViewById(R.id.member_name_tv);
		telView = (TextView) findViewById(R.id.member_tel_tv);
		dobView = (TextView) findViewById(R.id.member_dob_tv);
		inPartyView = (TextView) findViewById(R.id.member_inparty_tv);
		joinWorkView = (TextView) findViewById(R.id.member_join_work_tv);
		politicalFaceView = (TextView) findViewById(R.id.member_faces_tv);
		positionView = (TextView) findViewById(R.id.member_position_tv);
		adminCheckBox = (CheckBox) findViewById(R.id.cb_member_administrators);
		adminCheckBox.setOnClickListener(this);
		dfOfficerCheckBox = (CheckBox) findViewById(R.id.cb_df_collection_officer); // 党费代收专员
		dfOfficerCheckBox.setOnClickListener(this);
		genderView = (TextView) findViewById(R.id.member_gender_tv);

		actionBar.setOnBackClickListener(this);
		actionBar.setLeftText("党员信息维护");

		// 接收Intent传来的id值
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// All five extras are read only when a bundle exists; otherwise the GUID stays null.
			partyMemberId = bundle.getInt("id"); // 此处的ID是PartyMemberID
			partyMemberGuid = bundle.getString("guid");
			orgId = bundle.getString("orgID");
			role = bundle.getInt("role");
			roleName = bundle.getString("roleName");
		}

		// The payment record row is always clickable, whatever the viewer's role.
		findViewById(R.id.personal_partymember_payment_llyt).setOnClickListener(
				this);

		String role_info = (String) SPUtils.getUSP(this, "role_info", "");
		// With no stored role list neither branch runs: the rows get no click listener, but both
		// checkboxes stay clickable.
		if (!TextUtils.isEmpty(role_info)) {	//判断是否有角色列表
			if(loginUser.getRoleID()>0){	//判断用户是否有当前角色
				findViewById(R.id.member_name_llyt).setOnClickListener(this);
				findViewById(R.id.member_tel_llyt).setOnClickListener(this);
				findViewById(R.id.member_dob_llyt).setOnClickListener(this);
				findViewById(R.id.member_faces_llyt).setOnClickListener(this);
				findViewById(R.id.member_position_llyt).setOnClickListener(this);
				findViewById(R.id.member_join_work_llyt).setOnClickListener(this);
				
				// On the user's own record the admin box cannot be clicked, so users cannot change
				// their own admin role.
				if (partyMemberGuid.equals(loginUser.getPartyMemberGUID())) {
					adminCheckBox.setClickable(false);// 当前用户点击修改自己的角色
				}
			}else {
				// Viewers without a role see no edit arrows and cannot toggle either role.
				findViewById(R.id.ic_right1).setVisibility(View.GONE);
				findViewById(R.id.ic_right2).setVisibility(View.GONE);
				findViewById(R.id.ic_right3).setVisibility(View.GONE);
				findViewById(R.id.ic_right4).setVisibility(View.GONE);
				findViewById(R.id.ic_right5).setVisibility(View.GONE);
				findViewById(R.id.ic_right6).setVisibility(View.GONE);
				adminCheckBox.setClickable(false);
				dfOfficerCheckBox.setClickable(false);
			}
		}
		// 更新党员信息
		doInBack(3);
	}

	@Override
	public Object getData(Object... params) {
		// params[0] picks the operation. For 1 and 2, params[1] is the optype from onClick: 0 when
		// the box became checked and 1 when it was cleared.
		switch ((Integer) params[0]) {
		case 0: // 提交个人信息修改
			submitPersonalInfo();
			break;
		case 1: // 设置支部管理员
			updateAdminRole((Integer) params[1]);
			break;
		case 2: // 设置党费代收专员
			updateDfOfficer((Integer) params[1]);
			break;
		case 3: // 获取党员信息
			MemberUserEntity memberInfo = JsonClient
					.getUserInfo(partyMemberGuid);
			if (memberInfo != null) {
				// The entity goes along with "success"; onUpdate checks only that word and shows
				// its own failure text otherwise.
				performUpdate(3, "success", memberInfo);
			} else {
				performUpdate(3, "error", "加载党员数据失败");
			}
			break;
		// Runs after a dues-collector change succeeds. It refreshes the session only when the
		// edited member is the logged-in user; parse failures are printed and ignored.
		case 4:
			try {
				if (partyMemberGuid.equals(loginUser.getPartyMemberGUID())) {
					refreshLoginUser();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		}
		return null;
	}

	/**
	 * 刷新用户信息
	 * 
	 * @throws JSONException
	 */
	private void refreshLoginUser() throws JSONException {
		String username = UserSession.getLoginName();
		String loginJson = JsonClient.userLogin2("", "", "", username,
				2);
		if (!StringUtils.isEmpty(loginJson)) {
			JSONObject jo = new JSONObject(loginJson);
			int StateCode = jo.getInt("StateCode");
			// LoginedToken is read before StateCode is checked, so a response without it throws,
			// and getData case 4 catches that.
			String token = jo.getString("LoginedToken");
			if (StateCode == 200) {
				String user = jo.getString("MemberUserEntity");
				// This local shadows the field, so the activity's cached loginUser is not replaced
				// here.
				LoginUser loginUser = new Gson().fromJson(user,
						new LoginUserType(this).getType());
				// Session data is reset and the raw user JSON and token are stored only when the
				// parsed user has a GUID.
				if (loginUser.getPartyMemberGUID() != null) {
					UserSession.resetLoginUser();
					SPUtils.putUSP(this, "user_info", user);
					SPUtils.putUSP(this, "user_token", token);
				}
			}
		}
	}

	/**
	 * 提交个人信息修改
	 */
	private void submitPersonalInfo() {
		// Set when any of the six shown values differs from its loaded baseline. Gender is neither
		// compared nor sent, and joinPartyDate is sent as loaded.
		boolean changed = false;
		final String name = nameView.getText().toString();
		if (!name.equals(trueName)) {
			changed = true;
		}

		final String phone = telView.getText().toString();
		if (!phone.equals(mobile)) {
			changed = true;
		}

		final String dob = dobView.getText().toString();
		if (!dob.equals(birthDate)) {
			changed = true;
		}

		String jp = politicalFaceView.getText().toString();
		if (!jp.equals(politicalFace)) {
			changed = true;
		}

		final String jw = joinWorkView.getText().toString();
		if (!jw.equals(joinWorkDate)) {
			changed = true;
		}

		final String pos = positionView.getText().toString();
		if (!pos.equals(positionText)) {
			changed = true;
		}
		if (changed) {
			// Stays 0 when the political text matches no name in politicalNames; otherwise the
			// first matching key in map iteration order wins.
			int jopl = 0;
			for (Iterator iterator = TeamMemberActivity.politicalNames
					.entrySet().iterator(); iterator.hasNext();) {
				java.util.Map.Entry entry = (java.util.Map.Entry) iterator
						.next();
				Integer key = (Integer) entry.getKey();
				String value = (String) entry.getValue();
				if (jp.equals(value)) {
					jopl = key;
					break;
				}
			}

			// join positions
			List<Integer> listPos = new ArrayList<Integer>();
			for (Iterator iterator1 = TeamMemberActivity.positionNames
					.entrySet().iterator(); iterator1.hasNext();) {
				java.util.Map.Entry entry = (java.util.Map.Entry) iterator1
						.next();
				Integer key = (Integer) entry.getKey();
				String value = (String) entry.getValue();
				String[] split = positionView.getText().toString().split(",");
				if (split.length > 0) {
					for (int i = 0; i < split.length; i++) {
						if (split[i].equals(value)) {
							listPos.add(key);
						}
					}
				} else {
					if (pos.equals(value)) {
						listPos.add(key);
					}
				}
			}

			// Joins the ids with commas: [3, 5] gives "3,5", [3] gives "3", and an empty list
			// gives "".
			String joinPos = "";
			// 判断有几个职位
			if (listPos.size() == 1) {
				joinPos = joinPos + listPos.get(0);
			} else if (listPos.size() > 1) {
				for (int i = 0; i < listPos.size(); i++) {
					if (i == 0) {
						joinPos = joinPos + listPos.get(i);
					} else {
						joinPos = joinPos + "," + listPos.get(i);
					}
				}
			}
			// update info
			performUpdate(0, JsonClient.updatePersonalInfo(partyMemberId, name,
					phone, dob, joinPartyDate, jopl, jw, joinPos));
		} else {
			// handleUpdateResult recognises this exact text and shows nothing for it.
			performUpdate(0, "请填写修改内容");
		}
	}

	/**
	 * 设置或取消支部管理员角色
	 */
	private void updateAdminRole(final int optype) {
		// Without a stored role list nothing is reported, so the checkbox keeps its toggled state.
		String roleStr = (String) SPUtils.getUSP(this, "role_info", "");
		if (!TextUtils.isEmpty(roleStr)) {
			Gson gson = new Gson();
			List<MemberRoleEntity> roles = gson.fromJson(roleStr,
					new MemberRoleListType(this).getType());
			// Stays -1 when no role is named "支部管理员"; if several are, the last one wins.
			int viceSerRoleId = -1;
			for (MemberRoleEntity role : roles) {
				if ("支部管理员".equals(role.getRoleName())) {
					viceSerRoleId = role.getRoleID();
				}
			}
			// A loaded member whose intent role is not the admin role is refused through onUpdate
			// code 4. For example, role 5, admin id 2 and roleId 5 undo the toggle and show
			// "该党员已经是" plus the name of role 5.
			if (this.role != viceSerRoleId && roleId > 0) {
				for (MemberRoleEntity role : roles) {
					if (this.role == role.getRoleID()) {
						// Without a matching id, the roleName from the intent is kept.
						roleName = role.getRoleName();
					}
				}
				performUpdate(4, optype, "该党员已经是" + roleName);
				return;
			}
			String result = JsonClient.setAdminRole(UserSession.getLoginUser()
					.getPartyMemberGUID(), partyMemberGuid,
					String.valueOf(viceSerRoleId), orgId, optype);
			if (!TextUtils.isEmpty(result)) {
				performUpdate(1, optype, result);
				return;
			}
			// An empty reply becomes this text, which handleAdminResult treats as a failure.
			performUpdate(1, optype, "设置失败");
		}
	}

	/**
	 * 处理设置管理员角色执行结果
	 */
	private void handleAdminResult(final int optype, String result) {
		// On failure the box is reverted: optype 0 means the user had checked it, so it is
		// cleared; otherwise it is checked again.
		if ("设置失败".equals(result)) {
			T.showShort(this, "设置失败");
			if (optype == 0) {
				adminCheckBox.setChecked(false);
			} else {
				adminCheckBox.setChecked(true);
			}
		} else {
			JSONObject jasonObject;
			try {
				jasonObject = new JSONObject(result);
				int code = jasonObject.getInt("StateCode");
				if (code != 200) {
					T.showShort(this, "设置失败");
					if (optype == 0) {
						adminCheckBox.setChecked(false);
					} else {
						adminCheckBox.setChecked(true);
					}
					return;
				}
				// Success only records RESULT_OK; reply text that does not parse as JSON is
				// printed and leaves the box as toggled.
				resultCode = RESULT_OK;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 处理设置党费代收人专员
	 */
	private void handleDfOfficerResult(final int op, String optype, String msg) {

		// "error" comes from updateDfOfficer or checkBindCard, and msg then holds the text to
		// show.
		if ("error".equals(optype)) {
			T.showShort(this, msg);
			if (op == 0)
				dfOfficerCheckBox.setChecked(false);
			else
				dfOfficerCheckBox.setChecked(true);

		} else {
			JSONObject jasonObject;
			try {
				jasonObject = new JSONObject(msg);
				int code = jasonObject.getInt("StateCode");
				if (code != 200) {
					T.showShort(this, "设置失败");
					if (op == 0) {
						dfOfficerCheckBox.setChecked(false);
					} else if (op == 1) {
						dfOfficerCheckBox.setChecked(true);
					}
					return;
				}
				resultCode = RESULT_OK;
				// Only a successful dues-collector change triggers the session refresh in getData
				// case 4.
				doInBack(4);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onUpdate(Object... params) {
		// params[0] is the code. Code 4 here comes from the role conflict in updateAdminRole,
		// unlike getData's code 4, which refreshes the session.
		switch ((Integer) params[0]) {
		case 0:
			handleUpdateResult((String) params[1]);
			break;
		case 1:
			handleAdminResult((Integer) params[1], (String) params[2]);
			break;
		case 2:
			handleDfOfficerResult((Integer) params[1], (String) params[2],
					(String) params[3]);
			break;
		case 3:
			String msg = (String) params[1];
			if (msg.equals("success")) {
				bindMemberInfo((MemberUserEntity) params[2]);
			} else {
				T.showShort(this, "获取党员信息失败");
			}
			break;
		case 4:
			int op = (Integer) params[1];
			String errorMsg = (String) params[2];
			if (op == 0)
				adminCheckBox.setChecked(false);
			else
				adminCheckBox.setChecked(true);
			T.showShort(this, errorMsg);
			break;
		}
	}

	/**
	 * 将数据与视图绑定
	 */
	private void bindMemberInfo(MemberUserEntity data) {
		// Replaces the orgID taken from the intent, and it is this value that setAdminRole later
		// receives.
		orgId = data.getOrgID();
		trueName = data.getTrueName();
		mobile = data.getMobile();
		birthDate = data.getBirthDate();
		joinPartyDate = data.getJoinPartyDate();
		politicalFace = data.getPoliticalFace();
		positionIds = data.getPosition();
		joinWorkDate = data.getJoinWorkDate();
		gender = data.getGender();
		roleId = data.getRoleID();

		orgCode = data.getOrgCode();
		// Copied at load time, so later name edits do not reach the dues-collector request.
		partyMemberName = data.getTrueName();
		orgName = data.getOrgName();
		tollkeeper = data.getTollkeeper();

		idCard = data.getIDCard();
		// Keeps only the text before the first space, so a date followed by a space and a time
		// becomes the bare date the pickers parse.
		if (birthDate != null && !birthDate.equals("")) {
			birthDate = birthDate.split(" ")[0];
		}
		if (joinPartyDate != null && !joinPartyDate.equals("")) {
			joinPartyDate = joinPartyDate.split(" ")[0];
		}
		if (joinWorkDate != null && !joinWorkDate.equals("")) {
			joinWorkDate = joinWorkDate.split(" ")[0];
		}

		nameView.setText(trueName);
		telView.setText(mobile);
		dobView.setText(birthDate);
		inPartyView.setText(joinPartyDate);
		politicalFaceView.setText(politicalFace);
		// An empty or null id string gives no pieces, and positionText keeps its previous value.
		String[] strs = TextUtils.isEmpty(positionIds) ? new String[0] : positionIds.split(",");
		if (!TextUtils.isEmpty(positionIds)) {
			if (strs.length > 0) {
				for (int i = 0; i < strs.length; i++) {
					// A non-numeric piece throws NumberFormatException. Ids "3,5" become the names
					// for 3 and 5 joined by a comma.
					int key = Integer.parseInt(strs[i]);
					if (i == 0) {
						positionText = TeamMemberActivity.positionNames.get(key);
					} else {
						positionText = positionText
								+ ","
								+ TeamMemberActivity.positionNames.get(key);
					}
				}
			}
		}

		positionView.setText(positionText);
		joinWorkView.setText(joinWorkDate);
		genderView.setText(gender);
		// 根据roleId设置复选框
		String role_info = (String) SPUtils.getUSP(this, "role_info", "");
		if (!TextUtils.isEmpty(role_info)) {
			Gson gson = new Gson();
			List<MemberRoleEntity> roles = gson.fromJson(role_info,
					new MemberRoleListTypeB(this).getType());
			// Stays -2 when no role is named "支部管理员", so the box is then cleared for any roleId
			// other than -2. Without a stored role list the box is left untouched.
			int viceSerRoleId = -2;
			for (MemberRoleEntity role : roles) {
				if ("支部管理员".equals(role.getRoleName())) {
					viceSerRoleId = role.getRoleID();
				}
			}
			if (roleId == viceSerRoleId) {
				adminCheckBox.setChecked(true);
			} else {
				adminCheckBox.setChecked(false);
			}
		}
		if (tollkeeper == 1) {
			dfOfficerCheckBox.setChecked(true);
		} else {
			dfOfficerCheckBox.setChecked(false);
		}

	}

	/**
	 * 处理修信息执行结果
	 */
	private void handleUpdateResult(final String msg) {
		// The "nothing changed" text is dropped silently, and an empty reply shows "修改失败".
		if (!"请填写修改内容".equals(msg)) {
			if (msg != null && !StringUtils.isEmpty(msg)) {
				JSONObject root;
				try {
					root = new JSONObject(msg);
					int StateCode = root.getInt("StateCode");
					if (StateCode == 200) {
						// After a successful save the submit option is removed and RESULT_OK is
						// recorded.
						actionBar.removeAllOptions();
						resultCode = RESULT_OK;
					} else {
						T.showShort(this, root.getString("StateInfo"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				T.showShort(this, "修改失败");
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key returns the same resultCode as the action bar's back button; super
		// still handles the key.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			setResult(resultCode);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void showData(Object data) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.member_name_llyt:// 姓名
			showNameDialog();
			break;
		case R.id.member_gender_llyt:
			showGenderDialog();
			break;
		case R.id.member_tel_llyt:// 手机号
			showPhoneDialog();
			break;
		case R.id.member_dob_llyt:// 出生年月
			showDobPicker();
			break;
		case R.id.member_join_work_llyt:// 参加工作时间
			showJoinWorkPicker();
			break;
		case R.id.member_faces_llyt:// 政治面貌
			showPoliticalFaceDialog();
			break;
		case R.id.member_position_llyt:// 党内职务
			showPositionDialog();
			break;
		case R.id.personal_partymember_payment_llyt:// 个人党费记录
			Intent intent = new Intent(MemberInfoActivity.this,
					IndividualPaymentRecord.class);
			intent.putExtra("PartyMemberID", partyMemberId);
			intent.putExtra("title", "个人缴费记录");
			startActivity(intent);
			break;
		case R.id.cb_member_administrators:
			CheckBox cb = (CheckBox) v;
			// isChecked already shows the state after the click, so checking sends optype 0 and
			// clearing sends 1.
			if (cb.isChecked()) {
				doInBack(1, 0);
			} else {
				doInBack(1, 1);
			}
			break;
		case R.id.cb_df_collection_officer:
			CheckBox box = (CheckBox) v;
			if (box.isChecked()) {
				doInBack(2, 0);
			} else {
				doInBack(2, 1);
			}
			break;
		}
	}

	/**
	 * 设置党费代收专员
	 */
	private void updateDfOfficer(int optype) {
		try {
			// checkBindCard reports its own errors through performUpdate, so a false result here
			// just stops.
			boolean checked = checkBindCard(optype);
			if (checked) {
				// Built from fields filled by bindMemberInfo; before the load finishes they are
				// null.
				BindCardEntity bind = new BindCardEntity();
				bind.setPartyMemberGUID(partyMemberGuid);
				bind.setPartyMemberName(partyMemberName);
				bind.setOrgCode(orgCode);
				bind.setOrgName(orgName);
				bind.setIDCard(idCard);

				String result = JsonClient.setDfCollectionOfficer(UserSession
						.getLoginUser().getPartyMemberGUID(), bind, optype);
				if (!TextUtils.isEmpty(result))
					performUpdate(2, optype, "success", result);
				else
					performUpdate(2, optype, "error", "设置失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 检测所选支部是否绑定归集卡
	 * 
	 * @throws JSONException
	 */
	private boolean checkBindCard(int optype) throws JSONException {
		// Response codes: 200 means a card record exists and is checked for a bank card number,
		// 1001 lets the change go ahead, and any other code fails with a message.
		String jsonStr = JsonClient.getCardInfo(0);
		if (!StringUtils.isEmpty(jsonStr)) {
			JSONObject jsonObject = new JSONObject(jsonStr);
			int code = jsonObject.getInt("StateCode");
			if (code == 200) {
				String info = jsonObject.getString("BindCardEntity");
				Gson gson = new Gson();
				BindCardEntity entity = gson.fromJson(info,
						new BindCardType(this).getType());
				// A bound bank card blocks the change, and the user is told to unbind it first.
				if (!TextUtils.isEmpty(entity.getBankCard())) {
					performUpdate(2, optype, "error", "所在支部已经绑定归集卡，请先解绑归集卡");
					return false;
				}
				return true;
			} else if (code == 1001) {
				return true;
			} else {
				performUpdate(2, optype, "error", "获取支部归集卡信息失败");
				return false;
			}
		}
		// An empty response returns false without reporting anything, so the checkbox keeps its
		// toggled state and no message appears.
		return false;
	}
}
