/*
 * Robolectric tests that open MainActivity on tab index 2 and drive the WorkFragment entries
 * against the test server. They cover publishing a disclosure with a picture, publishing a meeting
 * of a chosen type, a read document moving under the read filter, and sending an SMS to a branch.
 * MediaProvider answers media library queries from a static list, putImages fills that list, and
 * pickImage walks the album screen to return a chosen picture; MineFragmentTest reuses putImages.
 * The tests check results both in the lists on screen and on the server through JsonClient.
 */
package com.torririo.android.dwt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.ServerTestCase;
import com.torririo.android.dwt.activity.MainActivity;
import com.torririo.android.dwt.activity.MainActivityTest;
import com.torririo.android.dwt.activity.content.NewsWebContentActivity;
import com.torririo.android.dwt.activity.news.SHGKActivity;
import com.torririo.android.dwt.activity.work.WorkDWGKActivity;
import com.torririo.android.dwt.activity.work.WorkDXDYActivity;
import com.torririo.android.dwt.activity.work.WorkGWYDActivity;
import com.torririo.android.dwt.activity.work.WorkSHYKActivity;
import com.torririo.android.dwt.activity.work.WorkSendDWGKActivity;
import com.torririo.android.dwt.activity.work.WorkSendDXDYActivity;
import com.torririo.android.dwt.activity.work.WorkSendSHYKActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.DWGKNewsInfo;
import com.torririo.android.dwt.model.MobilizeEntity;
import com.torririo.view.widget.PhotoAlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class WorkFragmentTest extends ServerTestCase {

	/** 设备的媒体库：图片的路径 */
	public static class MediaProvider extends ContentProvider {
		/**
		 * Paths of the stored images, shared by every provider instance and across tests;
		 * putImages clears it first.
		 */
		static final List<String> images = new ArrayList<String>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// Ignores the URI, projection and selection, and returns one DATA column with each
			// stored path in insertion order.
			MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
			for (String path : images) {
				cursor.addRow(new Object[] {path});
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			// Every URI is reported as JPEG.
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// Stores the DATA path from the values and returns the URI it was given, not a row
			// URI.
			images.add(values.getAsString(MediaStore.Images.Media.DATA));
			return uri;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			// Deletes nothing and reports 0 rows.
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** 在设备的媒体库里放 names 这几张 JPEG 图片 */
	public static void putImages(String... names) throws Exception {
		// Clears images left by earlier tests, so the album shows only these names.
		MediaProvider.images.clear();
		// Registers the provider under MediaStore.AUTHORITY, so the resolver insert below and the
		// album's queries reach it.
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		for (String name : names) {
			File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
			// Each picture is a 40 by 30 red bitmap saved as JPEG at quality 90 in the app's files
			// folder.
			Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(Color.RED);
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
			// The insert goes through the resolver to MediaProvider.insert, which appends the
			// absolute path, so the query order follows the order of the names.
			RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
	}

	/** 点图片格的添加位，在相册里选第 index 张，把结果交回 */
	public static void pickImage(Activity sender, GridView grid, int index) {
		grid.performItemClick(null, 0, 0);
		// The album launch is only recorded, so the captured intent is used to build and set up
		// the album activity.
		Intent toAlbum = started(sender, PhotoAlbumActivity.class.getName());
		PhotoAlbumActivity album = Robolectric.buildActivity(PhotoAlbumActivity.class, toAlbum).setup().get();
		// The album's picture grid is the first child of the first child of the content view.
		GridView images = (GridView) ((ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		images.performItemClick(null, index, index);
		// Pressing 完成 ends the selection, so the album has a result to hand back.
		clickText(album.getWindow().getDecorView(), "完成");
		// Delivers the album's result to the sender under the original intent.
		shadowOf(sender).receiveResult(toAlbum, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
	}

	@Test
	public void disclosureWithAPictureIsPublishedAndListed() throws Exception {
		MainActivity main = MainActivityTest.openTab("zhangsan", 2, WorkFragment.class, "三会一课");
		main.findViewById(R.id.work_item_dwgk).performClick();
		WorkDWGKActivity list = start(main, WorkDWGKActivity.class);
		// Waits for the existing disclosure at the top, so the list has loaded before anything is
		// published.
		waitFor(() -> texts(list.findViewById(R.id.publlable_lv)).startsWith("关于赵六同志列为预备党员的公示"));
		list.getWindow().getDecorView().findViewWithTag("发布党务公开").performClick();
		WorkSendDWGKActivity send = start(list, WorkSendDWGKActivity.class);

		putImages("dues-q4.jpg", "meeting.jpg");
		// Picks the second of the two images.
		pickImage(send, (GridView) send.findViewById(R.id.dwgk_send_img_gv), 1);
		assertEquals(1, ((GridView) send.findViewById(R.id.dwgk_send_img_gv)).getCount());
		((EditText) send.findViewById(R.id.dwgk_sned_content_et)).setText("第四季度应缴党费1260元，实缴1260元。");
		send.getWindow().getDecorView().findViewWithTag("发送").performClick();
		// Sending with content and a picture but no title is refused with a toast.
		assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

		((EditText) send.findViewById(R.id.dwgk_sned_title_et)).setText("第一党支部第四季度党费收缴情况公示");
		send.getWindow().getDecorView().findViewWithTag("发送").performClick();
		waitFor(() -> ShadowToast.showedToast("发送成功"));
		// The new disclosure must head the list after the send succeeds.
		waitFor(() -> texts(list.findViewById(R.id.publlable_lv)).startsWith("第一党支部第四季度党费收缴情况公示"));
		DWGKNewsInfo posted = JsonClient.getDWGKNewsList(1, 20, "").get(0);
		// Strips the server address from the picture URL, leaving the relative path that the
		// content embeds.
		String picture = posted.getThemeImgUrl().replace("http://api.partyservice.example", "");
		assertTrue(posted.getThemeImgUrl(), picture.startsWith("/upload/"));
		// The news content must embed the picture in an img tag that uses that relative path.
		assertTrue(posted.getNewsContent().contains("<img src='" + picture + "' />"));

		MainActivityTest.showTab(main, 0, MessageFragment.class, "支部动态");
		// Row 5 of the message tab opens SHGKActivity, whose first fragment holds the news list.
		SHGKActivity shgk = MessageFragmentTest.clickRow(main, 5, SHGKActivity.class);
		ListView news = (ListView) shgk.getFragmentManager().getFragments().get(0).getView().findViewById(R.id.publlable_lv);
		waitFor(() -> texts(news).startsWith("第一党支部第四季度党费收缴情况公示"));
		news.performItemClick(null, 0, 0);
		NewsWebContentActivity page = start(shgk, NewsWebContentActivity.class);
		// Robolectric's WebView only records the loaded URL, so fetch downloads it; the reply must
		// start with status 200 and hold the title and the picture path.
		String shown = fetch(shadowOf((android.webkit.WebView) page.findViewById(R.id.publlable_wv)).getLastLoadedUrl());
		assertTrue(shown, shown.startsWith("200 ") && shown.contains("第一党支部第四季度党费收缴情况公示") && shown.contains(picture));
		// The picture itself must be downloadable.
		assertTrue(fetch(posted.getThemeImgUrl()).startsWith("200 "));
	}

	@Test
	public void meetingOfAListedTypeIsPublishedAndListed() {
		MainActivity main = MainActivityTest.openTab("zhangsan", 2, WorkFragment.class, "三会一课");
		main.findViewById(R.id.work_item_shyk).performClick();
		WorkSHYKActivity list = start(main, WorkSHYKActivity.class);
		waitFor(() -> texts(list.findViewById(R.id.publlable_lv)).startsWith("第一党支部十一月党员大会"));
		list.getWindow().getDecorView().findViewWithTag("发布三会一课").performClick();
		WorkSendSHYKActivity send = start(list, WorkSendSHYKActivity.class);
		Spinner types = (Spinner) send.findViewById(R.id.shyk_sned_meeting_sp);
		// Waits until the meeting types have loaded into the spinner, four in all, with 党课 at
		// position 3.
		waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 4);
		assertEquals("党课", types.getAdapter().getItem(3));
		types.setSelection(3);
		AdapterView.OnItemSelectedListener selected = types.getOnItemSelectedListener();
		// setSelection alone does not call the listener right away, so the listener is called by
		// hand for position 3.
		selected.onItemSelected(types, null, 3, 3);
		((EditText) send.findViewById(R.id.shyk_sned_addr_et)).setText("第一党支部活动室");
		((TextView) send.findViewById(R.id.shyk_sned_time_tv)).setText("2024年12月5日");
		((EditText) send.findViewById(R.id.shyk_sned_title_et)).setText("学习党章专题党课");
		((EditText) send.findViewById(R.id.shyk_sned_content_et)).setText("张三同志讲授党章专题党课。");
		// The form is sent with the time text set straight into its TextView rather than chosen in
		// a picker.
		send.getWindow().getDecorView().findViewWithTag("发送").performClick();
		waitFor(() -> ShadowToast.showedToast("发送成功"));
		waitFor(() -> texts(list.findViewById(R.id.publlable_lv)).startsWith("学习党章专题党课"));
		// The newest meeting on the server must carry the chosen type name.
		assertEquals("党课", JsonClient.getPartyMeetingList(1, 0, 20, "").get(0).getClassName());
	}

	@Test
	public void readDocumentMovesUnderRead() throws Exception {
		MainActivity main = MainActivityTest.openTab("zhangsan", 2, WorkFragment.class, "三会一课");
		main.findViewById(R.id.work_item_gwyd).performClick();
		WorkGWYDActivity docs = start(main, WorkGWYDActivity.class);
		ListView list = (ListView) docs.findViewById(R.id.publlable_lv);
		waitFor(() -> texts(list).contains("关于印发《党支部工作规范》的通知"));
		list.performItemClick(null, 0, 0);
		NewsWebContentActivity page = start(docs, NewsWebContentActivity.class);
		// Robolectric 的 WebView 不取网页：照它会做的那样取一次公文页面
		String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.publlable_wv)).getLastLoadedUrl();
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		assertEquals(200, connection.getResponseCode());
		connection.disconnect();

		// Lets the screen's background tasks finish before the filters are switched.
		waitForTasks();
		((RadioButton) docs.findViewById(R.id.gwyd_read_rb)).setChecked(true);
		// Under the read filter, both documents must appear.
		waitFor(() -> texts(list).contains("关于印发《党支部工作规范》的通知") && texts(list).contains("关于开展“两优一先”评选表彰的通知"));
		((RadioButton) docs.findViewById(R.id.gwyd_unread_rb)).setChecked(true);
		// The unread filter must then show no documents at all.
		waitFor(() -> list.getAdapter().getCount() == 0);
	}

	@Test
	public void smsGoesToTheBranchsMembersAndIsKept() {
		MainActivity main = MainActivityTest.openTab("wangwu", 2, WorkFragment.class, "三会一课");
		main.findViewById(R.id.work_item_dxdy).performClick();
		WorkDXDYActivity branches = start(main, WorkDXDYActivity.class);
		ListView list = (ListView) branches.findViewById(R.id.publlable_lv);
		waitFor(() -> texts(list).contains("幸福社区党支部"));
		// Clicks only the row whose text is exactly the branch name, so a row whose text merely
		// contains it is not chosen.
		for (int i = 0; i < list.getCount(); i++) {
			if (texts(list.getAdapter().getView(i, null, list)).equals("幸福社区党支部")) {
				list.performItemClick(null, i, i);
			}
		}
		WorkSendDXDYActivity send = start(branches, WorkSendDXDYActivity.class);
		// The branch has no sent messages yet.
		assertTrue(texts(send.getWindow().getDecorView()).contains("暂无已发送的短信"));
		send.findViewById(R.id.dxdy_send_but).performClick();
		assertEquals("请输入发送内容", ShadowToast.getTextOfLatestToast());
		// The empty send is refused with a toast and leaves no record on the server.
		assertTrue(JsonClient.getPartymobilize(0, "", "").isEmpty());

		((EditText) send.findViewById(R.id.dxdy_send_et)).setText("请于本周六上午九点参加社区志愿服务。");
		send.findViewById(R.id.dxdy_send_but).performClick();
		// The success dialog appears once the server replies.
		waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("短信发送成功"));
		waitFor(() -> texts(send.findViewById(R.id.publlable_lv)).contains("请于本周六上午九点参加社区志愿服务。"));
		List<MobilizeEntity> sent = JsonClient.getPartymobilize(0, "", "");
		assertEquals("请于本周六上午九点参加社区志愿服务。", sent.get(0).getContent());
		// The kept record counts 2 messages, the number the test expects for the branch's members.
		assertEquals(2, sent.get(0).getMsgCount());
	}
}
