/*
 * Tests the team tab, and the member screens it leads to, against the test server. Tests open the
 * tab through MainActivityTest.openTab, find a member in the expandable list by name with
 * clickChild, and pick up the member screen that opens. Edits made there to the phone number and
 * to the admin and collector roles are checked by reading the member back from the server with
 * JsonClient. One test walks the organisation tree down to a branch's members through action-named
 * intents, and another opens a member's payment records.
 */
package com.torririo.android.dwt.fragment.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.MainActivity;
import com.torririo.android.dwt.activity.MainActivityTest;
import com.torririo.android.dwt.activity.team.IndividualPaymentRecord;
import com.torririo.android.dwt.activity.team.MemberInfoActivity;
import com.torririo.android.dwt.activity.team.TeamFrameActivity;
import com.torririo.android.dwt.activity.team.TeamMemberActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.MemberUserEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class TeamFragmentTest extends ServerTestCase {

	/**
	 * Server id of the member edited here; JsonClient.getUserInfo reads that same member back by
	 * this id.
	 */
	static final String LISI = "7a1e2c44-5b6d-4e8f-a001-000000000102";

	/** 点组 group 里名为 name 的一行 */
	private static void clickChild(ExpandableListView list, int group, String name) {
		// Each child view is built fresh from the adapter only to read its text1 label; the click
		// itself goes through the list.
		for (int i = 0; i < list.getExpandableListAdapter().getChildrenCount(group); i++) {
			TextView text = (TextView) list.getExpandableListAdapter().getChildView(group, i, false, null, list).findViewById(android.R.id.text1);
			if (name.equals(text.getText().toString())) {
				// Child indices inside a group are not list positions, so the packed child
				// position is converted to a flat index; with group 0 expanded, child i becomes i
				// + 1, after the group header.
				int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, i));
				list.performItemClick(null, flat, flat);
				return;
			}
		}
		// Reaching this line means no child of the group has that name, so the test fails and
		// names the missing member.
		throw new AssertionError("没有 " + name);
	}

	/** 在本支部列表里打开 name 的党员信息 */
	private static MemberInfoActivity openMember(MainActivity main, String name, String phone) {
		clickChild((ExpandableListView) main.findViewById(R.id.publlable_elv), 0, name);
		MemberInfoActivity info = start(main, MemberInfoActivity.class);
		// The phone field showing the expected number is taken as proof that the member's details
		// have loaded.
		waitFor(() -> phone.equals(((TextView) info.findViewById(R.id.member_tel_tv)).getText().toString()));
		return info;
	}

	private static void typePhone(MemberInfoActivity info, String phone) {
		info.findViewById(R.id.member_tel_llyt).performClick();
		// The phone prompt's content view holds its EditText as the first child.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText(phone);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the queued main-thread work, so the button's toast or request is handled before the
		// caller checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void changedPhoneIsOnTheServerAndInTheList() {
		MainActivity main = MainActivityTest.openTab("zhangsan", 3, TeamFragment.class, "李四");
		MemberInfoActivity info = openMember(main, "李四", "13800000002");
		// A seven-digit number must be refused on the device with a toast, and the number on the
		// server must stay unchanged.
		typePhone(info, "1390000");
		assertEquals("号码输入有误", ShadowToast.getTextOfLatestToast());
		assertEquals("13800000002", JsonClient.getUserInfo(LISI).getMobile());

		typePhone(info, "13900000002");
		waitFor(() -> "13900000002".equals(JsonClient.getUserInfo(LISI).getMobile()));
		// The server already holds the new number; the remaining tasks are waited for before the
		// screen is left.
		waitForTasks();
		// Back is sent to the member screen as a key event, and the screen must then report
		// RESULT_OK.
		info.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
		// The result is passed by hand to each TeamFragment, with request code 1, so the list
		// reloads as it would on return from the member screen.
		for (Fragment fragment : main.getFragmentManager().getFragments()) {
			if (fragment instanceof TeamFragment) {
				fragment.onActivityResult(1, shadowOf(info).getResultCode(), null);
			}
		}
		ExpandableListView list = (ExpandableListView) main.findViewById(R.id.publlable_elv);
		// The wait ends only when the member's row in group 0 shows the new number; while the row
		// is missing, the condition stays false.
		waitFor(() -> {
			for (int i = 0; i < list.getExpandableListAdapter().getChildrenCount(0); i++) {
				MemberUserEntity m = (MemberUserEntity) list.getExpandableListAdapter().getChild(0, i);
				if (m.getTrueName().equals("李四")) {
					return m.getMobile().equals("13900000002");
				}
			}
			return false;
		});
	}

	@Test
	public void adminAndCollectorRolesAreSetThenRemoved() {
		MemberInfoActivity info = openMember(MainActivityTest.openTab("zhangsan", 3, TeamFragment.class, "李四"), "李四", "13800000002");
		// Ticking the admin box must set role id 3 on the server and unticking it must set role 0;
		// the collector box switches the Tollkeeper flag between 1 and 0.
		info.findViewById(R.id.cb_member_administrators).performClick();
		waitFor(() -> JsonClient.getUserInfo(LISI).getRoleID() == 3);
		info.findViewById(R.id.cb_df_collection_officer).performClick();
		waitFor(() -> JsonClient.getUserInfo(LISI).getTollkeeper() == 1);

		info.findViewById(R.id.cb_member_administrators).performClick();
		waitFor(() -> JsonClient.getUserInfo(LISI).getRoleID() == 0);
		info.findViewById(R.id.cb_df_collection_officer).performClick();
		waitFor(() -> JsonClient.getUserInfo(LISI).getTollkeeper() == 0);
	}

	@Test
	public void organisationTreeLeadsDownToABranchAndItsMembers() {
		// This login's tab lists the community committee, and the tree is entered through group 1
		// of the list.
		MainActivity main = MainActivityTest.openTab("wangwu", 3, TeamFragment.class, "城东街道社区党总支");
		clickChild((ExpandableListView) main.findViewById(R.id.publlable_elv), 1, "城东街道社区党总支");
		// The next screens are matched by their intent action strings, and each intent is then
		// used to build that screen directly.
		Intent toFrame = started(main, "com.torririo.android.dwt.activity.team.teamframe");
		assertEquals("com.torririo.android.dwt.activity.team.teamframe", toFrame.getAction());
		TeamFrameActivity frame = Robolectric.buildActivity(TeamFrameActivity.class, toFrame).setup().get();
		ListView branches = (ListView) frame.findViewById(R.id.publlable_lv);
		waitFor(() -> texts(branches).equals("幸福社区党支部"));
		branches.performItemClick(null, 0, 0);
		Intent toMembers = started(frame, "com.torririo.android.dwt.activity.team.teammember");
		assertEquals("com.torririo.android.dwt.activity.team.teammember", toMembers.getAction());
		TeamMemberActivity members = Robolectric.buildActivity(TeamMemberActivity.class, toMembers).setup().get();
		waitFor(() -> texts(members.findViewById(R.id.publlable_lv)).contains("钱七"));
		assertTrue(texts(members.findViewById(R.id.publlable_lv)).contains("钱七 | 党员"));
	}

	@Test
	public void memberPaymentRecordShowsTheServersRecords() {
		MemberInfoActivity info = openMember(MainActivityTest.openTab("zhangsan", 3, TeamFragment.class, "李四"), "李四", "13800000002");
		info.findViewById(R.id.personal_partymember_payment_llyt).performClick();
		IndividualPaymentRecord record = start(info, IndividualPaymentRecord.class);
		// The record must show the period and the ￥90.00 amount from the server.
		waitFor(() -> texts(record.findViewById(R.id.publlable_lv)).contains("2024年09月至2024年11月党费"));
		assertTrue(texts(record.findViewById(R.id.publlable_lv)).contains("￥90.00"));
	}
}
