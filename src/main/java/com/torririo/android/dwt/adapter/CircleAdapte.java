/*
 * Binds each moments entry to a feed row showing the image grid, author, time, organization, like
 * line, comment list, a collapsible body and, on the viewer's own posts, a delete control. The
 * constructor builds one comment popup with a single EditText, and every row shares it.
 * ReplyClickListener writes the row index into the static position field and opens the popup.
 * CommentSendClickListener later reads that field and passes it to the hosting CircleActivity. The
 * row listeners are separate classes that hold this adapter and read its package-private fields
 * directly.
 */
package com.torririo.android.dwt.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.holder.CommentItemBinder;
import com.torririo.android.dwt.model.CommentEntity;
import com.torririo.android.dwt.model.FileEntity;
import com.torririo.android.dwt.model.LoginUser;
import com.torririo.android.dwt.model.MomentsEntity;
import com.torririo.utils.DensityUtils;
import com.torririo.utils.DisplayImageUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.TimeUtils;
import com.torririo.view.widget.NoScrollListView;
import com.torririo.view.widget.SweetAlertDialog;
import com.jaeger.ninegridimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.List;

public class CircleAdapte extends BaseAdapter {

    /**
     * Trimmed popup text, written by CommentSendClickListener just before it is passed to the
     * activity.
     */
    String commentContent;
    private List<MomentsEntity> list;
    private LayoutInflater inflater;
    /**
     * One grid adapter serves every row; each row's grid gets its own data through setImagesData
     * in getView.
     */
    private com.jaeger.ninegridimageview.NineGridImageViewAdapter<FileEntity> ngivAdapter = new CircleImageAdapter(this);

    private int mScreenWidth;
    /**
     * Pixel width of one body line, which measureLineCount uses to estimate the line count.
     */
    private int contentWidth;
    PopupWindow popupWindow;
    EditText commentView;
    /**
     * Static, so a single value is shared by all instances: the row the popup was last opened for.
     * ReplyClickListener sets it before showing the popup, and the send handler reads it.
     */
    static int position;
    /**
     * Line cap for a collapsed long post; ExpandClickListener applies the same value when
     * collapsing.
     */
    static int MAX_LINES = 6;
    Context context;
    /**
     * GUID of the logged-in user, compared with post and comment authors to decide where deletion
     * is offered.
     */
    String userGuid = "";

    public CircleAdapte(Context context, List<MomentsEntity> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.context = context;
        mScreenWidth = getScreenWidth(context);
        // For example, a 1080px-wide screen at density 3 loses 216px for the 72dp, giving 864.
        contentWidth = mScreenWidth - DensityUtils.dp2px(context, 72);
        // The inflater must already be set, because the popup layout is inflated from it.
        initPopuptWindow();
        LoginUser loginUser = UserSession.getCurrentUser();
        if (loginUser != null) {
            userGuid = loginUser.getPartyMemberGUID();
        }
    }

    private int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources()
                .getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    //计算TextView 文本的长度
    public static float getTextViewLength(TextView textView, String text) {
        TextPaint paint = textView.getPaint();
        // 得到使用该paint写上text的时候,像素为多少
        float textLength = paint.measureText(text);
        return textLength;
    }

    //计算动态内容是否超过5行
    private void measureLineCount(TextView expand, TextView content, String momentsContent, MomentsEntity momentsEntity) {
        // Measures the whole text as if it were drawn on one line, then truncates the width to
        // whole pixels.
        int contentLength = (int) getTextViewLength(content, momentsContent);
        // Integer division estimates the wrapped line count. With contentWidth 864, text of 5200px
        // gives 6, which is above 5, so the post is marked long and capped. Text of 5000px gives
        // 5, so it is marked short.
        if (contentLength / contentWidth > 5) {
            // Status 2 marks long text and 1 marks text that fits; getView treats 0 as not yet
            // measured.
            momentsEntity.setMoreStatu(2);
            expand.setVisibility(View.VISIBLE);
            expand.setText("全文");
            content.setMaxLines(MAX_LINES);
        } else {
            momentsEntity.setMoreStatu(1);
            expand.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        // A null list is reported as empty.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CircleViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new CircleViewHolder();
            convertView = inflater.inflate(R.layout.item_diary, null);
            viewHolder.headImage = (ImageView) convertView
                    .findViewById(R.id.imgv_diary_userimg);
            viewHolder.userName = (TextView) convertView
                    .findViewById(R.id.tv_diary_username);
            viewHolder.createTime = (TextView) convertView
                    .findViewById(R.id.tv_diary_create_time);
            viewHolder.content = (TextView) convertView
                    .findViewById(R.id.tv_diary_content);
            viewHolder.userArea = (TextView) convertView
                    .findViewById(R.id.tv_diary_user_area);
            viewHolder.unfold = (TextView) convertView
                    .findViewById(R.id.tv_diary_unfold);
            viewHolder.imageGrid = (NineGridImageView) convertView
                    .findViewById(R.id.ngiv);
            // The grid adapter is attached only when the row is first created; recycled rows keep
            // it.
            viewHolder.imageGrid.setAdapter(ngivAdapter);
            viewHolder.likeIcon = (ImageView) convertView
                    .findViewById(R.id.iv_like);
            viewHolder.commentIcon = (ImageView) convertView
                    .findViewById(R.id.iv_comment);
            viewHolder.commentList = (NoScrollListView) convertView.findViewById(R.id.comment_list);
            viewHolder.likesText = (TextView) convertView.findViewById(R.id.tv_likes);
            viewHolder.likesLayout = (LinearLayout) convertView.findViewById(R.id.llyt_likes_comment);
            viewHolder.divider = (TextView) convertView.findViewById(R.id.line);
            viewHolder.deleteView = (TextView) convertView.findViewById(R.id.tv_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CircleViewHolder) convertView.getTag();
        }
        MomentsEntity momentsEntity = list.get(position);

        //加载九宫格图片
        viewHolder.imageGrid.setImagesData(momentsEntity.getFileEntityList());
        //动态发布人姓名
        viewHolder.userName.setText(momentsEntity.getPartyMemberName());
        //动态发布时间
        long postTime = TimeUtils.stringToLong(momentsEntity.getPostTime(), "yyyy-MM-dd HH:mm:ss");
        // Parses the stored time using a pattern with seconds and shows it to the minute.
        viewHolder.createTime.setText(TimeUtils.formatTime(postTime, "yyyy-MM-dd HH:mm"));
        //动态发布人组织机构
        viewHolder.userArea.setText(momentsEntity.getOrganizationName());

        // Splits entries by type: 0 goes to likes and 1 to text comments, and any other type is
        // dropped. The entity's list must be non-null.
        List<CommentEntity> commentEntityList = momentsEntity.getCommentEntityList();
        List<CommentEntity> likeList = new ArrayList<>();
        List<CommentEntity> commentList = new ArrayList<>();
        for (CommentEntity item : commentEntityList) {
            switch (item.getCommentType()) {
                case 0:
                    likeList.add(item);
                    break;
                case 1:
                    commentList.add(item);
                    break;
            }
        }
        String likesStr = "";
        CommentEntity likeEntity = null;
        // Builds the like line as the prefix plus names joined by full-width commas, so likers A,
        // B and C produce the prefix then "A，B，C". The viewer's own like is found by matching the
        // current user's true name, and the last match wins. The current user is read here without
        // a null check, so a login is required whenever a post has likes.
        if (likeList.size() > 0) {
            likesStr += "赞：";
            for (int i = 0; i < likeList.size(); i++) {
                if (UserSession.getCurrentUser().getTrueName().equals(likeList.get(i).getPartyMemberName())) {
                    likeEntity = likeList.get(i);
                }
                likesStr = i == 0 ? likesStr + likeList.get(i).getPartyMemberName() : likesStr + "，" + likeList.get(i).getPartyMemberName();
            }
        }
        // The icon's tag holds the viewer's own like entry or null, and the filled icon is shown
        // only when an entry was found.
        viewHolder.likeIcon.setTag(likeEntity);
        if (likeEntity == null) {
            viewHolder.likeIcon.setImageResource(R.drawable.ic_praise);
        } else {
            viewHolder.likeIcon.setImageResource(R.drawable.ic_praise_1);
        }
        //点赞列表
        if (StringUtils.isEmpty(likesStr)) {
            viewHolder.likesText.setVisibility(View.GONE);
        } else {
            viewHolder.likesText.setVisibility(View.VISIBLE);
        }
        viewHolder.likesText.setText(likesStr);

        //评论列表
        CommentItemBinder mItemBinder = new CommentItemBinder();
        // A new comment adapter is created on every bind, over this post's text comments only.
        IAdapter commentAdapter = new IAdapter(context, mItemBinder, commentList);
        viewHolder.commentList.setAdapter(commentAdapter);

        // The long-click listener gets the same filtered list, so a click position indexes
        // comments and never likes.
        viewHolder.commentList.setOnItemLongClickListener(new CommentLongClickListener(this, commentList));
        // The whole likes-and-comments block is hidden only when there are neither likes nor
        // comments.
        if (commentList.size() == 0 && StringUtils.isEmpty(likesStr)) {
            viewHolder.likesLayout.setVisibility(View.GONE);
        } else {
            viewHolder.likesLayout.setVisibility(View.VISIBLE);
        }
        // The divider appears only when both likes and comments are present.
        if (commentList.size() == 0 || StringUtils.isEmpty(likesStr)) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        // The displayed text is trimmed, but the measurement below uses the untrimmed content.
        String text = momentsEntity.getMomentsContent().trim();
        viewHolder.content.setText(text);
        // The text is measured once per entity, while status is 0. After that, status 1 hides the
        // control and status 2 restores the entity's own expanded or collapsed state, so a
        // recycled view never shows another post's state.
        if (momentsEntity.getMoreStatu() == 0) {
            measureLineCount(viewHolder.unfold, viewHolder.content, momentsEntity.getMomentsContent(), momentsEntity);
        } else if (momentsEntity.getMoreStatu() == 1) {
            viewHolder.unfold.setVisibility(View.GONE);
        } else {
            viewHolder.unfold.setVisibility(View.VISIBLE);
            if (momentsEntity.isUnfload()) {
                viewHolder.unfold.setText("收起");
                // Expanded limit; ExpandClickListener uses the same 120.
                viewHolder.content.setMaxLines(120);
            } else {
                viewHolder.unfold.setText("全文");
                viewHolder.content.setMaxLines(MAX_LINES);
            }
        }
        TextView unfoldView = viewHolder.unfold;
        TextView contentView = viewHolder.content;
        // Listeners are re-created on every bind so that they capture the entity and views
        // currently in this row, not those of an earlier post.
        unfoldView.setOnClickListener(new ExpandClickListener(this, momentsEntity, unfoldView, contentView));
        DisplayImageUtils.displayImageRecPhoto(momentsEntity.getHeadPhotoUrl(), viewHolder.headImage);
        // Captures this row's index, which the popup later uses as the comment target.
        viewHolder.commentIcon.setOnClickListener(new ReplyClickListener(this, position));
        viewHolder.likeIcon.setOnClickListener(new LikeClickListener(this, position));
        // Delete appears only on posts whose author GUID equals the viewer's; a null author GUID
        // hides it.
        if (momentsEntity.getPartyMemberGUID() != null && momentsEntity.getPartyMemberGUID().equals(userGuid)) {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.deleteView.setOnClickListener(new DeleteMomentListener(this, momentsEntity));
        } else {
            viewHolder.deleteView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Created and shown by CommentLongClickListener; it is kept here so the adapter holds the
     * latest dialog.
     */
    SweetAlertDialog mySweetAlertDialog;

    protected void initPopuptWindow() {
        View popupWindowView = inflater.inflate(R.layout.popwindow_send_comment, null, false);
        Button btnSend = (Button) popupWindowView.findViewById(R.id.btn_send);
        commentView = (EditText) popupWindowView.findViewById(R.id.ed_comment_text);
        btnSend.setOnClickListener(new CommentSendClickListener(this));

        // Full width and content height; focusable is true so the EditText can take input. The
        // input-method settings let the soft keyboard open with the popup and resize it rather
        // than cover it.
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        // Touching the popup's root view closes the keyboard and dismisses the popup.
        popupWindowView.setOnTouchListener(new PopupTouchListener(this));
    }
}
