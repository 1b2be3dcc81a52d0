/*
 * Robolectric tests that drive the personal tab of MainActivity against the test server set up by
 * ServerTestCase. They cover avatar upload through the album and crop steps, logout and login,
 * password change by SMS code, binding and unbinding bank cards, and paying and transferring dues.
 * Each test clicks a view, follows the activity it launched with start or started, and polls with
 * waitFor because the screens load and submit in the background. Results are checked on the server
 * through JsonClient calls or in the shared preferences read by SPUtils. The card and dues tests
 * call bindBothCards first, because the detail, records and payment screens they use need both
 * cards bound.
 */
package com.torririo.android.dwt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.MainActivity;
import com.torririo.android.dwt.activity.MainActivityTest;
import com.torririo.android.dwt.activity.user.ForgetPasswordActivity;
import com.torririo.android.dwt.activity.user.LoginActivity;
import com.torririo.android.dwt.activity.user.UserInformationActivity;
import com.torririo.android.dwt.activity.user.bankcard.BankCardActivity;
import com.torririo.android.dwt.activity.user.bankcard.BankCardDetailedActivity;
import com.torririo.android.dwt.activity.user.bankcard.BindBankCardActivity;
import com.torririo.android.dwt.activity.user.bankcard.PartyDuesBankCardActivity;
import com.torririo.android.dwt.activity.user.bankcard.PartyDuesSJActivity;
import com.torririo.android.dwt.activity.user.bankcard.PayPartyDuesActivity;
import com.torririo.android.dwt.activity.user.bankcard.PaymentAmountListActivity;
import com.torririo.android.dwt.activity.user.bankcard.PaymentBindBankCardActivity;
import com.torririo.android.dwt.activity.user.bankcard.PaymentUnwrapCardActivity;
import com.torririo.android.dwt.client.IClient;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.utils.SPUtils;
import com.torririo.view.widget.PhotoAlbumActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class MineFragmentTest extends ServerTestCase {

	/**
	 * Server-side user ID passed to JsonClient.getUserInfo to read the record of the account that
	 * the tests open as zhangsan.
	 */
	static final String ZHANGSAN = "7a1e2c44-5b6d-4e8f-a001-000000000101";

	private static MainActivity openMine(String user) {
		// Wraps MainActivityTest.openTab with tab index 4 and MineFragment, so each test here
		// starts from the same tab and only the user differs.
		return MainActivityTest.openTab(user, 4, MineFragment.class, "旧版本");
	}

	private static String dialogText() {
		// Collects the text of the most recently shown dialog; the dues test polls it with waitFor
		// because the success dialog appears only after the server answers.
		return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
	}

	@Test
	public void avatarIsUploadedAndTheProfileHoldsItsAddress() throws Exception {
		MainActivity main = openMine("zhangsan");
		main.findViewById(R.id.person_relativeLayout).performClick();
		UserInformationActivity profile = start(main, UserInformationActivity.class);
		// Waits for the profile to show the account's mobile number, so its user data has loaded
		// before the picture is changed.
		waitFor(() -> texts(profile.getWindow().getDecorView()).contains("13800000001"));
		// Fills the media library with a single picture, which the album then shows at position 0.
		WorkFragmentTest.putImages("me.jpg");
		profile.findViewById(R.id.user_pic).performClick();
		// Robolectric records the album launch but does not run it, so the captured intent is used
		// to build the album activity by hand.
		Intent toAlbum = started(profile, PhotoAlbumActivity.class.getName());
		PhotoAlbumActivity album = Robolectric.buildActivity(PhotoAlbumActivity.class, toAlbum).setup().get();
		((GridView) ((ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).performItemClick(null, 0, 0);
		// Hands the album's result back under the original intent, so the profile's
		// onActivityResult sees the request it made.
		shadowOf(profile).receiveResult(toAlbum, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
		// 系统的裁剪界面：把裁好的图写到它给的位置
		Intent crop = started(profile, "com.android.camera.action.CROP");
		// The folder is created first because it may not exist at the start of a test run.
		File cropped = new File(IClient.ROOT_DIR + "photo.jpg");
		cropped.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(cropped)) {
			// A blank 180 by 180 bitmap stored as JPEG at quality 90 is enough for the upload; its
			// content is never checked.
			Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// The result intent is empty, so the picture can only reach the profile through the file
		// written above.
		shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent());
		// Lets the background tasks started by the crop result run before the server is polled.
		waitForTasks();
		// Polls the server until the stored head photo address lies under the head upload path,
		// which shows that the upload finished.
		waitFor(() -> JsonClient.getUserInfo(ZHANGSAN).getHeadPhotoUrl().startsWith("http://api.partyservice.example/upload/head/"));
		String url = JsonClient.getUserInfo(ZHANGSAN).getHeadPhotoUrl();
		// The user_info JSON cached in shared preferences must carry the same HeadPhotoUrl as the
		// server, so the profile updated its local copy as well.
		assertEquals(url, new JSONObject((String) SPUtils.getUSP(profile, "user_info", "")).getString("HeadPhotoUrl"));
	}

	@Test
	public void logoutLeadsToLoginAndLoginOpensMainAgain() {
		MainActivity main = openMine("lisi");
		main.findViewById(R.id.person_relativeLayout).performClick();
		UserInformationActivity profile = start(main, UserInformationActivity.class);
		profile.findViewById(R.id.user_exit).performClick();
		// Confirms the logout in the dialog that the exit button opens.
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
		LoginActivity login = start(profile, LoginActivity.class);
		// After logout the saved user_token reads as the empty default.
		assertEquals("", SPUtils.getUSP(profile, "user_token", ""));
		// MainActivity and the profile must both be finishing, so the login screen is left as the
		// only live screen.
		assertTrue(main.isFinishing() && profile.isFinishing());
		((EditText) login.findViewById(R.id.user_name_et)).setText("lisi");
		((EditText) login.findViewById(R.id.user_pwd_et)).setText("123456");
		login.findViewById(R.id.user_login_but).performClick();
		// start checks that a successful login launches MainActivity again.
		start(login, MainActivity.class);
		// The new login caches a user_info that holds the account's display name.
		assertTrue(((String) SPUtils.getUSP(login, "user_info", "")).contains("李四"));
	}

	/**
	 * Requests an SMS code for the given mobile on the account and security screen, then submits
	 * the new password with either the issued code or a wrong one. The mobile goes into the field
	 * with id user_new_pws and the password into user_repat_new_pws. The wrong code is whichever
	 * of 000000 and 111111 differs from the issued one: if the server issued 000000, the field
	 * gets 111111, otherwise 000000. The screen is returned without waiting, and callers poll it
	 * for the outcome.
	 */
	private static ForgetPasswordActivity changePassword(String mobile, String password, boolean rightCode) {
		MainActivity main = openMine("lisi");
		main.findViewById(R.id.account_and_security).performClick();
		ForgetPasswordActivity screen = start(main, ForgetPasswordActivity.class);
		((EditText) screen.findViewById(R.id.user_new_pws)).setText(mobile);
		screen.findViewById(R.id.btn_get_code).performClick();
		// Waits until the test server has issued a code to this mobile, so the code field can be
		// filled with it.
		waitFor(() -> server.smsCode(mobile) != null);
		((EditText) screen.findViewById(R.id.user_repat_new_pws)).setText(password);
		((EditText) screen.findViewById(R.id.et_code)).setText(rightCode ? server.smsCode(mobile) : "000000".equals(server.smsCode(mobile)) ? "111111" : "000000");
		screen.findViewById(R.id.submit_button).performClick();
		return screen;
	}

	/**
	 * Logs in through JsonClient.userLogin2 directly rather than through the UI, and returns the
	 * StateCode from the JSON reply; the tests expect 200 for success and 1002 for a refused
	 * password.
	 */
	private static int login(String name, String password) throws Exception {
		return new JSONObject(JsonClient.userLogin2(name, password, "", "", 0)).getInt("StateCode");
	}

	@Test
	public void passwordChangedWithTheSmsCodeLogsInAndTheOldOneNoLonger() throws Exception {
		ForgetPasswordActivity screen = changePassword("13800000002", "dangyuan2024", true);
		// The screen finishing is the sign that the change was accepted.
		waitFor(screen::isFinishing);
		assertEquals(200, login("lisi", "dangyuan2024"));
		// The old password must now be refused.
		assertEquals(1002, login("lisi", "123456"));
	}

	@Test
	public void wrongSmsCodeLeavesThePassword() throws Exception {
		ForgetPasswordActivity screen = changePassword("13800000002", "dangyuan2024", false);
		// The refused code shows a toast while the screen stays open.
		waitFor(() -> ShadowToast.showedToast("验证码错误"));
		assertFalse(screen.isFinishing());
		// The old password still logs in, so nothing changed on the server.
		assertEquals(200, login("lisi", "123456"));
	}

	/**
	 * Opens the dues card menu and then the bank card list, and returns once the bind_grk_view
	 * entry is visible, which the tests take as the card state having loaded.
	 */
	private static BankCardActivity openCards(MainActivity main) {
		main.findViewById(R.id.party_dues_card).performClick();
		PartyDuesBankCardActivity menu = start(main, PartyDuesBankCardActivity.class);
		menu.findViewById(R.id.bankcard).performClick();
		BankCardActivity cards = start(menu, BankCardActivity.class);
		waitFor(() -> cards.findViewById(R.id.bind_grk_view).getVisibility() == View.VISIBLE);
		return cards;
	}

	/** 在绑卡界面填卡号、持卡人、身份证，取验证码并提交，把结果交回 */
	private static void bind(BankCardActivity cards, Activity bind, String card, String holder, String idCard) {
		((EditText) bind.findViewById(R.id.card_edit_text)).setText(card);
		((EditText) bind.findViewById(R.id.name_edit_text)).setText(holder);
		((EditText) bind.findViewById(R.id.identity_edit_text)).setText(idCard);
		bind.findViewById(R.id.code_button).performClick();
		// The code goes to the mobile shown on the ZHANGSAN profile, not to the card, so this
		// helper assumes that account is open.
		waitFor(() -> server.smsCode("13800000001") != null);
		((EditText) bind.findViewById(R.id.code_edit_text)).setText(server.smsCode("13800000001"));
		bind.findViewById(R.id.submit_button).performClick();
		// The bind screen finishing marks a successful submit.
		waitFor(bind::isFinishing);
		// Returns the result to the card list under the intent that started the bind screen, with
		// no result data.
		shadowOf(cards).receiveResult(bind.getIntent(), shadowOf(bind).getResultCode(), null);
	}

	/** 张三绑定支部归集卡与本人缴费卡 */
	private static BankCardActivity bindBothCards(MainActivity main) {
		BankCardActivity cards = openCards(main);
		cards.findViewById(R.id.bind_gjk_view).performClick();
		BindBankCardActivity branch = start(cards, BindBankCardActivity.class);
		Spinner type = (Spinner) branch.findViewById(R.id.spinner_card_type);
		// Chooses position 2 in the card type spinner for the branch collection card.
		type.setSelection(2);
		// setSelection does not call the listener right away, so the selection handler is invoked
		// by hand for position 2.
		type.getOnItemSelectedListener().onItemSelected(type, null, 2, 2);
		bind(cards, branch, "6217000000001001", "张三", "110101198005120011");
		// Waits until the branch card text ends with 1001 before the second card is bound.
		waitFor(() -> ((TextView) cards.findViewById(R.id.gjk_card_text)).getText().toString().endsWith("1001"));
		cards.findViewById(R.id.bind_grk_view).performClick();
		// The personal payment card is bound through PaymentBindBankCardActivity with the same
		// holder and identity number.
		bind(cards, start(cards, PaymentBindBankCardActivity.class), "6217000000005555", "张三", "110101198005120011");
		waitFor(() -> ((TextView) cards.findViewById(R.id.grk_card_text)).getText().toString().endsWith("5555"));
		return cards;
	}

	@Test
	public void cardsAreBoundShownWithRecordsAndUnbound() throws Exception {
		MainActivity main = openMine("zhangsan");
		BankCardActivity cards = bindBothCards(main);
		cards.findViewById(R.id.gjk_view).performClick();
		BankCardDetailedActivity detail = start(cards, BankCardDetailedActivity.class);
		assertTrue(texts(detail.getWindow().getDecorView()).contains("张三"));
		// The title bar's right button is found by its tag and opens a popup menu.
		detail.getWindow().getDecorView().findViewWithTag("rightOptions").performClick();
		// The tv_ls item in that popup opens the payment records.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ls).performClick();
		PaymentAmountListActivity records = start(detail, PaymentAmountListActivity.class);
		// Waits until the branch card's records show an entry that names the other test member.
		waitFor(() -> texts(records.findViewById(R.id.publlable_lv)).contains("李四"));

		cards.findViewById(R.id.grk_view).performClick();
		BankCardDetailedActivity personal = start(cards, BankCardDetailedActivity.class);
		personal.getWindow().getDecorView().findViewWithTag("rightOptions").performClick();
		// The unwrap_button item in the same popup opens the unbind screen.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.unwrap_button).performClick();
		PaymentUnwrapCardActivity unwrap = start(personal, PaymentUnwrapCardActivity.class);
		((TextView) unwrap.findViewById(R.id.card_edit_text)).setText("6217000000005555");
		((TextView) unwrap.findViewById(R.id.identity_edit_text)).setText("110101198005120011");
		unwrap.findViewById(R.id.submit_button).performClick();
		// Polls until card type 1 reports StateCode 1001 after the unbind; type 0 keeping 200
		// shows that the branch card stays bound.
		waitFor(() -> JsonClient.getCardInfo(1).contains("\"StateCode\":1001"));
		assertTrue(JsonClient.getCardInfo(0).contains("\"StateCode\":200"));
	}

	@Test
	public void emptyCardNumberIsRefused() throws Exception {
		BankCardActivity cards = openCards(openMine("zhangsan"));
		cards.findViewById(R.id.bind_grk_view).performClick();
		PaymentBindBankCardActivity bind = start(cards, PaymentBindBankCardActivity.class);
		((EditText) bind.findViewById(R.id.name_edit_text)).setText("张三");
		bind.findViewById(R.id.code_button).performClick();
		// Asking for a code with an empty card number is refused with a toast that asks for the
		// number.
		assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
		// No SMS code was issued to the account's mobile, so the request never reached the server.
		assertEquals(null, server.smsCode("13800000001"));
	}

	/** 选月份对话框里选 year 年 month 月（0 起）并点完成 */
	private static void pickMonth(View field, int year, int month) {
		field.performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.getDatePicker().updateDate(year, month, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the callbacks posted to the main looper, so the chosen month is written to the
		// field before the caller goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void duesArePaidForTheDueMonthAndTransferredUpward() throws Exception {
		MainActivity main = openMine("zhangsan");
		BankCardActivity cards = bindBothCards(main);
		// The paid-to month comes as text, with the year in the first four characters and the
		// month in characters five and six.
		String paidTo = JsonClient.getUserInfo(ZHANGSAN).getWSJFEndTime();
		int year = Integer.parseInt(paidTo.substring(0, 4));
		// month % 12 turns the last paid month, counted from 1, into the next month counted from 0
		// as DatePicker expects. A paid-to month of 11 gives 11, which is December; 12 gives 0,
		// which is January, and the year is advanced.
		int month = Integer.parseInt(paidTo.substring(5, 7)) % 12;
		year += month == 0 ? 1 : 0;

		main.findViewById(R.id.party_dues_card).performClick();
		PartyDuesBankCardActivity menu = start(main, PartyDuesBankCardActivity.class);
		menu.findViewById(R.id.pay).performClick();
		PayPartyDuesActivity pay = start(menu, PayPartyDuesActivity.class);
		// Waits until the branch card number is filled in, so the screen has loaded the bound
		// cards.
		waitFor(() -> ((TextView) pay.findViewById(R.id.et_organization_bankcard_number)).getText().toString().equals("6217000000001001"));
		pickMonth(pay.findViewById(R.id.ll_payment_month), year, month);
		((EditText) pay.findViewById(R.id.et_partyfee_sjje)).setText("60");
		pay.findViewById(R.id.btn_submit).performClick();
		// The success dialog appears only after the server replies, which is why the test polls
		// for it.
		waitFor(() -> dialogText().contains("缴费成功"));
		// The server's paid-to month must now equal the picked month, turned back into a month
		// counted from 1: year Y with index 11 gives Y-12, and index 0 gives Y-01.
		assertEquals(String.format("%d-%02d", year, month + 1), JsonClient.getUserInfo(ZHANGSAN).getWSJFEndTime());
		cards.findViewById(R.id.grk_view).performClick();
		BankCardDetailedActivity personal = start(cards, BankCardDetailedActivity.class);
		personal.getWindow().getDecorView().findViewWithTag("rightOptions").performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ls).performClick();
		PaymentAmountListActivity records = start(personal, PaymentAmountListActivity.class);
		// The personal card's records must show an entry dated today, written in the yyyy-MM-dd
		// form that LocalDate.toString produces.
		waitFor(() -> texts(records.findViewById(R.id.publlable_lv)).contains(java.time.LocalDate.now().toString()));

		// The sj entry on the same menu opens the upward transfer screen.
		menu.findViewById(R.id.sj).performClick();
		PartyDuesSJActivity up = start(menu, PartyDuesSJActivity.class);
		// Lets the screen's background loading finish before its parent organisation list is
		// opened.
		waitForTasks();
		up.findViewById(R.id.ll_parent_orgname).performClick();
		ListView parents = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// Clicks the first parent organisation, passing a row view built from the dialog's
		// adapter.
		parents.performItemClick(parents.getAdapter().getView(0, null, parents), 0, 0);
		// The parent's bank card number fills in once the choice has been processed.
		waitFor(() -> ((TextView) up.findViewById(R.id.et_parent_bankcard)).getText().toString().equals("6217000000000000001"));
		pickMonth(up.findViewById(R.id.ll_payment_month), year, month);
		((EditText) up.findViewById(R.id.et_payment_amount)).setText("60");
		up.findViewById(R.id.btn_submit).performClick();
		waitFor(() -> dialogText().contains("上划成功"));
		// The test expects the first entry of the bank transaction list to be this transfer, shown
		// as the negative amount -60.00.
		assertEquals("-60.00", JsonClient.getBankTranceList("", 1, 20).get(0).getPaymentAmount());
	}
}
