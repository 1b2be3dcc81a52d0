/*
 * Pull-to-refresh callback for PartyTabsActivity. It rewrites the activity's shared paging state:
 * page, the cursors, dir and noMore. It then calls doInBack so the next getData starts over.
 */
package com.torririo.android.dwt.old.party;

import cn.zaltaren.android.base.view.MiwListView;

import com.torririo.android.dwt.old.xml.model.NewsInfo;
import com.torririo.android.dwt.old.xml.model.PartyMeeting;

final class RefreshListener implements MiwListView.OnRefreshListener {
    final PartyTabsActivity activity;

    RefreshListener(PartyTabsActivity partyTabsActivity) {
        this.activity = partyTabsActivity;
    }

    @Override
    public void onRefresh() {
        // userId 0 and pageNumber 1 make getParymembers and getWeiboList clear their lists before
        // adding the fresh page.
        this.activity.page = 1;
        this.activity.userId = 0;
        this.activity.pageNumber = 1;
        if (this.activity.userNotes.size() > 0) {
            // News and meeting cursors move to the first item's ID, not 0, and dir 0 is sent with
            // them.
            this.activity.newsId = ((NewsInfo) this.activity.userNotes.get(0)).getNewsID();
        }
        if (this.activity.partyMeetings.size() > 0) {
            this.activity.partyMeetingId = ((PartyMeeting) this.activity.partyMeetings.get(0)).getMeetingID();
        }
        this.activity.dir = 0;
        this.activity.noMore = false;
        this.activity.doInBack();
    }
}
