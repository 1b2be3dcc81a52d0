/*
 * Background task that loads the political-status and position dictionaries from JsonClient and
 * fills static lookup maps on TeamMemberActivity and option arrays on MemberInfoActivity. It then
 * reports to the activity's handler. Code 200 carries the tapped member to MemberDetailHandler,
 * which opens the detail screen. Code 100 means either list came back null or empty.
 */
package com.torririo.android.dwt.activity.team;

import android.annotation.SuppressLint;
import android.os.Message;

import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.android.dwt.model.PoliticalEntity;

import java.util.HashMap;
import java.util.List;

class DictionaryLoader implements Runnable {
    private final MemberUserEntity entity;
    final TeamMemberActivity activity;

    DictionaryLoader(TeamMemberActivity activity, MemberUserEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    @SuppressLint("UseSparseArrays")
    public void run() {
        List<PoliticalEntity> politicals = JsonClient.getPoliticals();
        List<PoliticalEntity> positions = JsonClient.getPositions();
        // obtainMessage returns a Message already targeted at the handler. It is sent from this
        // worker thread and handled on the looper of the thread that built the handler.
        Message msg = activity.handler.obtainMessage();
        if (politicals != null && politicals.size() > 0 && positions != null && positions.size() > 0) {
            msg.what = 200;
            msg.obj = entity;
            TeamMemberActivity.politicalNames = new HashMap<Integer, String>();
            // Each array is built in server order, so an index picked in a dialog points to the
            // same entry. Each map is keyed by ID, for lookups by a stored ID.
            MemberInfoActivity.politicalFaceOptions = new String[politicals.size()];
            for (int i = 0; i < politicals.size(); i++) {
                PoliticalEntity dic = politicals.get(i);
                TeamMemberActivity.politicalNames.put(dic.getID(), dic.getName());
                MemberInfoActivity.politicalFaceOptions[i] = dic.getName();
            }

            TeamMemberActivity.positionNames = new HashMap<Integer, String>();
            MemberInfoActivity.positionOptions = new String[positions.size()];
            for (int i = 0; i < positions.size(); i++) {
                PoliticalEntity dic = positions.get(i);
                TeamMemberActivity.positionNames.put(dic.getID(), dic.getName());
                MemberInfoActivity.positionOptions[i] = dic.getName();
            }
        } else {
            msg.what = 100;
            // On failure both maps are set to null, so readers must check for null. The option
            // arrays keep whatever the last successful load left in them.
            TeamMemberActivity.politicalNames = null;
            TeamMemberActivity.positionNames = null;
        }
        activity.handler.sendMessage(msg);
    }
}
