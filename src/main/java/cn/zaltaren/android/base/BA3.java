/*
 * Base activity that, on creation, sends a user who is not logged in to the registered login
 * screen when the subclass set needLogin, and otherwise gives subclasses a two-step load: doInBack
 * runs getData on a background thread and passes its result to showData on the UI thread. The
 * static fields (home and login classes, database helper, TOKEN) are shared by every screen and
 * are set through init and initDB. page and noMore are read and advanced by MorePageLisenter to
 * load further pages.
 */
package cn.zaltaren.android.base;

import java.io.File;
import java.sql.SQLException;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;

/**
 * 界面基类：登记首页与登录界面（需要登录的界面未登录时转到登录界面），后台取数据（getData）再显示（showData），
 * 分页（page、noMore），共用的数据库（initDB、getDao）与图片缓存目录（getTempDir）。
 */
public class BA3 extends Activity {

	private static Class<?> homeActivity;
	private static Class<?> loginActivity;
	private static OrmLiteSqliteOpenHelper dbHelper;

	/** 登录后的令牌，空为未登录 */
	public static String TOKEN;

	public int page = 1;
	public boolean noMore;
	public boolean needLogin;
	public String _title;
	public String _tips;
	public SharedPreferences prefs;
	public Activity _parent;
	public Context _self;

	/** 登记首页和登录界面；登录界面为 null 时不再转到登录 */
	public static void init(Class<?> home, Class<?> login, Object extra) {
		homeActivity = home;
		loginActivity = login;
	}

	public static void initDB(OrmLiteSqliteOpenHelper helper) {
		dbHelper = helper;
	}

	public static <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
		try {
			// Throws NullPointerException if initDB has not been called first; a checked
			// SQLException is rethrown as RuntimeException so callers need no try block.
			return dbHelper.getDao(clazz);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_self = this;
		// Inside a parent activity such as a tab host, dialogs and intents use the parent; a
		// top-level screen uses itself.
		_parent = getParent() == null ? this : getParent();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// needLogin is read here, so a subclass must set it in a field initializer or before
		// calling super.onCreate.
		if (needLogin && !isLogin() && loginActivity != null) {
			startActivity(new Intent(_parent, loginActivity));
			finish();
		}
	}

	public boolean isLogin() {
		return TOKEN != null && TOKEN.length() > 0;
	}

	public String getTempDir() {
		// Falls back to the internal cache directory when getExternalCacheDir returns null because
		// external storage is not available.
		File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
		return dir.getAbsolutePath();
	}

	/** 后台执行 getData（一个接一个，同 AsyncTask.execute），完成后在界面线程执行 showData；有 _tips 时显示进度框 */
	public void doInBack() {
		new AsyncTask<Object, Integer, Object>() {
			private ProgressDialog dialog;

			@Override
			protected void onPreExecute() {
				// With _tips null no dialog is shown; the isFinishing check keeps a dialog from
				// opening on an activity that is closing.
				if (_tips != null && !isFinishing()) {
					dialog = ProgressDialog.show(_parent, _title, _tips, true, true);
				}
			}

			@Override
			protected Object doInBackground(Object... params) {
				// execute() below passes no arguments, so getData always receives an empty params
				// array from here.
				return getData(params);
			}

			@Override
			protected void onPostExecute(Object result) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				showData(result);
			}
		}.execute();
	}

	public Object getData(Object... params) {
		return null;
	}

	public void showData(Object data) {
	}
}
