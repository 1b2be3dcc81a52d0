/*
 * Shows one user's profile and, when that user is the one in UO.USERID, lets them change their
 * avatar and signature. onCreate works out the user id from the intent extras, wires the views and
 * calls doInBack. getData fills userInfos and topics, and showData reads both, so it relies on
 * getData having run first. Clicks open related screens, such as follows, fans, posts, topics,
 * album, mail and messages, or toggle following. The avatar goes from a chooser dialog to the
 * camera or gallery, then to a square crop, an upload and a redisplay. The upload and the follow
 * toggle run through runAndWait, which blocks the caller until the worker thread ends.
 */
package com.torririo.android.dwt.old.weibo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.AnsyncShowPicTask;

import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.model.UpLoadAvatarReplyModule;
import com.torririo.android.dwt.old.weibo.util.ImageHandle;
import com.torririo.android.dwt.old.xml.model.GMInfo;
import com.torririo.android.dwt.old.xml.model.Topic;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 陌生人资料
 */
public class UserInfoActivity extends BA3 implements View.OnClickListener{
	private TextView txt_title;
	private Button btn_back,btn_attention,btn_sendmail,btn_sendmsgto,btn_avatar,bnt_edit_qm;
	private TextView txt_UserName,txt_introduce,txt_org;
	private TextView txt_attentionnumber,txt_weibonumber,txt_funsnumber,txt_topicnumber;
	private TableRow tab_Attention,tab_Fans,tab_Topic,tab_Weibo;
	private View viewpanel2;
	/**
	 * Filled by getData, and only element 0 is read in showData, where it becomes user.
	 */
	private List<UserInfo> userInfos = new ArrayList<UserInfo>();
	private int userId;
	private UserInfo user;
	/**
	 * The current signature text, seeded from the profile's introduce field and replaced when the
	 * signature editor returns result code 88. It is sent back to that editor as its starting
	 * content.
	 */
	private String qianming="";
	
	private ImageView img_user_info_head;
	private List<Topic> topics = new ArrayList<Topic>();
	
	/**
	 * Set from getTempDir in onCreate and used as the cache directory when the new avatar is
	 * reloaded after an upload.
	 */
	public String SD_PHOTO_Path ;
	 /**
	  * Request codes that onActivityResult switches on to tell the camera, gallery and crop
	  * results apart. The signature editor uses 99, which falls through to the default case.
	  */
	 private static final int CAMERA_WITH_DATA = 10010;
	 private static final int PHOTO_PICKED_WITH_DATA = 10011;
	 private static final int CUT_OUT_WITH_DATA = 10012;
	 /**
	  * The camera writes its picture here, and the CAMERA_WITH_DATA result rebuilds the same path
	  * to crop it.
	  */
	 private static final String PHOTO_DIR = Environment.getExternalStorageDirectory()+ "/DCIM/Camera/";
	 /**
	  * Evaluated once when the class is initialised, so every capture in the same process reuses
	  * one file name. The hh pattern is the 12-hour hour.
	  */
	 private static final String PHOTO_NAME =  DateFormat.format("yyyyMMdd_hhmmss",Calendar.getInstance(Locale.CHINA)) + ".jpg";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SD_PHOTO_Path = getTempDir();
		setContentView(R.layout.content_userinfo);
		txt_title=(TextView)findViewById(R.id.news_title);
		txt_title.setText("个人资料");
		btn_back=(Button)findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(this);
		// The id comes first from a non-empty "userId" string extra, for example "42" gives 42.
		// Otherwise it is taken from the "info" extra.
		if(getIntent().getExtras().getString("userId")!=null&&!"".equals(getIntent().getExtras().getString("userId"))){
			userId=Integer.parseInt(getIntent().getExtras().getString("userId"));
		}else{
			// Compares the runtime class name as text, where toString gives "class " followed by
			// the full name. Any other "info" object is cast to GMInfo.
			if(getIntent().getExtras().get("info")!=null&&"class com.torririo.android.dwt.old.xml.model.UserInfo".equals(getIntent().getExtras().get("info").getClass().toString())){
				UserInfo ui = (UserInfo)getIntent().getExtras().get("info");
				userId=ui.getUserID();
			}else{
				GMInfo userinfo = (GMInfo)getIntent().getExtras().get("info");
				userId=userinfo.getUserID();
			}
		}
		txt_UserName=(TextView)findViewById(R.id.txt_UserName);
		txt_introduce=(TextView)findViewById(R.id.txt_introduce);
		txt_org=(TextView)findViewById(R.id.txt_org);
		txt_attentionnumber=(TextView)findViewById(R.id.txt_attentionnumber);
		txt_attentionnumber.setOnClickListener(this);
		txt_weibonumber=(TextView)findViewById(R.id.txt_weibonumber);
		txt_funsnumber=(TextView)findViewById(R.id.txt_funsnumber);
		txt_topicnumber=(TextView)findViewById(R.id.txt_topicnumber);
		
		img_user_info_head=(ImageView)findViewById(R.id.img_Avatar);
		
		btn_attention=(Button)findViewById(R.id.btn_attention);
		btn_attention.setOnClickListener(this);
		btn_sendmail=(Button)findViewById(R.id.btn_sendmailto);
		btn_sendmail.setOnClickListener(this);
		btn_sendmsgto=(Button)findViewById(R.id.btn_sendmsgto);
		btn_sendmsgto.setOnClickListener(this);
		
		btn_avatar=(Button)findViewById(R.id.btn_avatar);
		btn_avatar.setOnClickListener(this);
		
		bnt_edit_qm= (Button)findViewById(R.id.bnt_edit_qm);
		bnt_edit_qm.setOnClickListener(this);
		tab_Attention = (TableRow)findViewById(R.id.tab_Attention);
		tab_Attention.setOnClickListener(this);
		tab_Weibo = (TableRow)findViewById(R.id.tab_Weibo);
		tab_Weibo.setOnClickListener(this);
		tab_Fans = (TableRow)findViewById(R.id.tab_Fans);
		tab_Fans.setOnClickListener(this);
		tab_Topic = (TableRow)findViewById(R.id.tab_Topic);
		tab_Topic.setOnClickListener(this);
		viewpanel2 = (View)findViewById(R.id.panel2);
		viewpanel2.setOnClickListener(this);
		// Called last, after every view field is assigned, because showData writes into those
		// views.
		doInBack();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg){
		if(keyCode==KeyEvent.KEYCODE_BACK){
			finish();
		}
		// After a back press the activity is finished, and false still reports the key as not
		// consumed.
		return false;
	}
	@Override
	public Object getData(Object... params) {
		// The id is passed as a string. The topic list asks for page 1 with a size of 10000, so
		// the topic count shown is the size of this single page.
		userInfos= WeiboUtils.getParymemberInfo(userId+"");
		topics = WeiboUtils.getTopicList(userId+"",1,10000);
		return null;
	}
	
	@Override
	public void showData(Object data) {
		// Throws if getData returned an empty list. Every later click handler reads this user
		// field.
		user=userInfos.get(0);
		txt_UserName.setText(user.getTrueName());
		txt_introduce.setText(user.getIntroduce());
		txt_org.setText(user.getBelongParty());
		txt_attentionnumber.setText(user.getAttNumber()+"");
		txt_weibonumber.setText(user.getTwitterNumber()+"");
		txt_funsnumber.setText(user.getFansNumber()+"");
		// The topic number is the size of the loaded list, not a count field of the profile.
		txt_topicnumber.setText(topics.size()+"");
		new AnsyncShowPicTask(user.getHeadPortritURL(),img_user_info_head,getTempDir()).execute();
		if(user.getIsAttByMe()==1){
			btn_attention.setText("取消关注");
		}else{
			btn_attention.setText("加为关注");
		}
		// The profile is the signed-in user's own, so the avatar and signature buttons are shown
		// and the follow, mail and message buttons are hidden. UO.USERID must parse as an int
		// here.
		if(user.getUserID()==Integer.parseInt(UO.USERID)){
			btn_avatar.setVisibility(View.VISIBLE);
			bnt_edit_qm.setVisibility(View.VISIBLE);
			btn_attention.setVisibility(View.GONE);
			btn_sendmail.setVisibility(View.GONE);
			btn_sendmsgto.setVisibility(View.GONE);
		}
		// Keeps the signature so it can be restored in onActivityResult when the editor returns
		// without code 88.
		qianming=user.getIntroduce();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_sendmailto:
			//发悄悄话
			Intent intent = new Intent();
     		intent.setClass(UserInfoActivity.this, MailContentActivity.class);
     		intent.putExtra("userinfo",user);
     		startActivity(intent);
			break;
		case R.id.btn_sendmsgto:
			//发消息
			Intent intent_send_msg = new Intent(UserInfoActivity.this,SendMessageActivity.class);
			intent_send_msg.putExtra("userid",user.getUserID()+"");
			intent_send_msg.putExtra("type", 0);
			startActivity(intent_send_msg);
			break;
		case R.id.btn_attention:
			//加为关注
			if(user.getIsAttByMe()==1){
				follow(user.getUserID()+"", user.getIsAttByMe()+"");//关注
				user.setIsAttByMe(0);
				btn_attention.setText("加为关注");
			}else{
				follow(user.getUserID()+"", user.getIsAttByMe()+"");//关注
				user.setIsAttByMe(1);
				btn_attention.setText("取消关注");
			}
 			break;
		case R.id.btn_avatar:
			ShowSetAvatarDialog();
			break;
		case R.id.bnt_edit_qm:
			// Accepts either the id from the intent or the id from the loaded profile. The editor
			// is started for result code 99 with type 1, the user id and the current signature.
			if(UO.USERID.equals(String.valueOf(userId))||UO.USERID.equals(String.valueOf(user.getUserID()))){
				bnt_edit_qm.setVisibility(View.VISIBLE);
				Intent intentSetQM=new Intent(UserInfoActivity.this,SendMessageActivity.class);
				intentSetQM.putExtra("type", 1);
				intentSetQM.putExtra("userid",userId+"");
				intentSetQM.putExtra("qmcontent",qianming);
				startActivityForResult(intentSetQM, 99);
			}
			break;
		case R.id.tab_Attention:
			//关注的人
			Intent attention = new Intent(UserInfoActivity.this,WeiboTabsActivity.class);
			attention.putExtra("class", 1);
			attention.putExtra("userId", userId+"");
			attention.putExtra("attType", "att");
			attention.putExtra("title", user.getTrueName()+"关注的人");
			startActivity(attention);
			break;
		case R.id.tab_Fans:
			//粉丝
			Intent fans = new Intent(UserInfoActivity.this,WeiboTabsActivity.class);
			fans.putExtra("class", 1);
			fans.putExtra("userId", userId+"");
			fans.putExtra("attType", "fans");
			fans.putExtra("title", user.getTrueName()+"的粉丝");
			startActivity(fans);
			break;
		case R.id.tab_Weibo:
			//发表的微博
			Intent weibo =  new Intent(UserInfoActivity.this,WeiboTabsActivity.class);
			weibo.putExtra("class", 3);
			weibo.putExtra("userId", userId+"");
			weibo.putExtra("title", user.getTrueName()+"的微博");
			startActivity(weibo);
			break;
		case R.id.tab_Topic:
			//话题
			Intent tpc =  new Intent(UserInfoActivity.this,TopicActivity.class);
			// Hands over the whole loaded topic list as one Serializable extra.
			tpc.putExtra("topic", (Serializable)topics);
			startActivity(tpc);
			break;
		case R.id.panel2:
			//个人资料相册
			Intent intentuseralbum =  new Intent(UserInfoActivity.this,UserAlbumActivity.class);
			intentuseralbum.putExtra("listtype", 3);
			intentuseralbum.putExtra("SortType", 2);
			intentuseralbum.putExtra("userinfo", user);
			startActivity(intentuseralbum);
			break;
		case R.id.btn_Back:
			finish();
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * The negative button picks from the gallery and the positive button shoots a new photo. Each
	 * result then reaches onActivityResult under its own request code.
	 */
	private void ShowSetAvatarDialog() {
		  new AlertDialog.Builder(UserInfoActivity.this)
		  .setTitle("设置头像...")
		  .setNegativeButton("相册", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog, int which) {
		      dialog.dismiss();
		      Intent localIntent = new Intent(
		       "android.intent.action.PICK", null);
		      localIntent.setDataAndType(
		       MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
		       "image/*");
		      UserInfoActivity.this.startActivityForResult(localIntent,
		      PHOTO_PICKED_WITH_DATA);
		      }
		  })
		  .setPositiveButton("拍照", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog, int whichButton) {
		      dialog.dismiss();
		      // Asks the camera to write to PHOTO_DIR plus PHOTO_NAME through EXTRA_OUTPUT. The
		      // result handler later reads that same file rather than the returned intent.
		      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		      intent.putExtra(
		       MediaStore.EXTRA_OUTPUT,
		       Uri.fromFile(new File(PHOTO_DIR,
		      PHOTO_NAME)));
		      UserInfoActivity.this.startActivityForResult(intent, CAMERA_WITH_DATA);
		      }
		  }).show();
	 }
	
	 /**
	  * Both the gallery and camera paths lead here. The crop is 1:1 with a 120 by 120 output, so
	  * the uploaded avatar is a small square bitmap.
	  */
	 public void startPhotoZoom(Uri uri) {
         Intent intent = new Intent("com.android.camera.action.CROP");
         intent.setDataAndType(uri, "image/*");
         // 设置裁剪
         intent.putExtra("crop", "true");
         // aspectX aspectY 是宽高的比例
         intent.putExtra("aspectX", 1);
         intent.putExtra("aspectY", 1);
         // outputX outputY 是裁剪图片宽高
         intent.putExtra("outputX", 120);
         intent.putExtra("outputY", 120);
         // With return-data set, the cropped bitmap comes back in the result extras under "data",
         // which setPicToView reads.
         intent.putExtra("return-data", true);
         startActivityForResult(intent, CUT_OUT_WITH_DATA);
	 }
	
	 /**
	  * Does nothing when the result carries no extras. Otherwise it uploads the bitmap and blocks
	  * until the reply arrives.
	  */
	 private void setPicToView(Intent picdata) {
	      Bundle extras = picdata.getExtras();
	      if (extras != null) {
	      Bitmap photo = (Bitmap) extras.getParcelable("data");
	      UpLoadAvatarReplyModule avatarReply = new UpLoadAvatarReplyModule();
	      avatarReply = upLoadAvatar(photo);
	      // A state code of 0 counts as success, and the returned image URL becomes the new head
	      // portrait. Any other code shows the failure toast.
	      if(avatarReply.getStatecode()==0){
	    	  // Points the shared PubData.uInfo at this user object before its URL changes, so the
	    	  // shared reference also sees the new URL.
	    	  PubData.uInfo = user;
		      user.setHeadPortritURL(avatarReply.getImgurl());
		      new AnsyncShowPicTask(user.getHeadPortritURL(),img_user_info_head,SD_PHOTO_Path).execute();
	      }else{
	    	  Toast.makeText(getApplicationContext(), "头像上传失败！请检查网络状况再次发送。", Toast.LENGTH_LONG).show();
	      }
	      }
	  }
	
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
        case CAMERA_WITH_DATA:
        	// The camera result does not check resultCode or data. It always crops the file at the
        	// fixed path.
        	File temp = new File(PHOTO_DIR +PHOTO_NAME);
            startPhotoZoom(Uri.fromFile(temp));
            break;
        case PHOTO_PICKED_WITH_DATA:
        	 // Gallery and crop results come with a null intent when cancelled, so those cases are
        	 // skipped.
        	 if (data != null) {
                  startPhotoZoom(data.getData());
             }
        	break;
        case CUT_OUT_WITH_DATA:
        	 if (data != null) {
        		  setPicToView(data);
        	}
        	break;
        default:
        	break;
		}
		// Runs after the request-code switch for every result. Code 88 carries the edited
		// signature in the "QMtext" extra, and any other code puts the saved signature back into
		// the view.
		if(resultCode==88){
			System.out.println("---data.QMtext---"+data.getExtras().getString("QMtext"));
			txt_introduce.setText(data.getExtras().getString("QMtext"));
			qianming = data.getExtras().getString("QMtext");
		}else{
			txt_introduce.setText(qianming);
		}
	}

	/** 上传头像 */
	private UpLoadAvatarReplyModule upLoadAvatar(final Bitmap photo) {
		// A one-slot array lets the anonymous Runnable hand its result back to this method.
		final UpLoadAvatarReplyModule[] reply = new UpLoadAvatarReplyModule[1];
		runAndWait(new Runnable() {
			public void run() {
				reply[0] = WeiboUtils.UpLoadAvatar(UO.TOKEN, UO.USERID, "temp.jpg", ImageHandle.bitmapToString(photo));
			}
		});
		// Read only after runAndWait has joined the worker, so the value written by the thread is
		// visible here. It stays null if the join is interrupted before the upload finishes.
		return reply[0];
	}

	/** 关注或取消关注 */
	private void follow(final String userId, final String isAttByMe) {
		// Blocks until addAttention finishes, and any reply from that call is discarded.
		runAndWait(new Runnable() {
			public void run() {
				WeiboUtils.addAttention(userId, isAttByMe);
			}
		});
	}

	/** 网络不能在界面线程上用：在另一线程上做完再回来 */
	private static void runAndWait(Runnable job) {
		// The job runs on a new thread while the calling thread waits in join. The net effect is
		// synchronous, but the work itself happens off the calling thread. An interruption is
		// printed and the method returns without waiting further.
		Thread t = new Thread(job);
		t.start();
		try {
			t.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
