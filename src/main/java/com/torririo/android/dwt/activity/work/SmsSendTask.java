/*
 * Sends a mobilization SMS in the background. It pairs the activity's semicolon-separated ids and
 * mobiles by index, keeps the pairs whose number matches the pattern, and posts them with the
 * content through JsonClient. On success it records the message locally, and in every case it
 * reports the status code to the handler.
 */
package com.torririo.android.dwt.activity.work;

import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.ListSendMsg;
import com.torririo.android.dwt.model.MobilizeEntity;
import com.torririo.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

class SmsSendTask implements Runnable {
    final WorkSendDXDYActivity activity;
    private String content;

    public SmsSendTask(WorkSendDXDYActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void run() {
        List<ListSendMsg> arrayList = new ArrayList<>();
        String[] idParts = this.activity.ids.split(";");
        // ids and mobiles must list recipients in the same order, so entry i of each describes one
        // person.
        String[] mobileParts = this.activity.mobiles.split(";");
        // Only recipients with a valid mobile number are included
        for (int i = 0; i < idParts.length; i++) {
            // Accepts 11 digits starting with 13 to 19, so 13800000000 passes while 12800000000 or
            // a 10-digit number is dropped.
            if (mobileParts[i].matches("^(13|14|15|16|17|18|19)\\d{9}$")) {
                arrayList.add(new ListSendMsg(idParts[i], mobileParts[i]));
            }
        }
        int postPartymobilize = JsonClient.postPartymobilize("短信动员", this.content, 1, arrayList);
        // Only a 200 result is saved through the DAO, stamped with the current local time.
        if (postPartymobilize == 200) {
            MobilizeEntity mobilizeEntity = new MobilizeEntity();
            mobilizeEntity.setContent(this.content);
            mobilizeEntity.setSendTime(TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            this.activity.mobilizeEntityDAO.save(mobilizeEntity);
        }
        // The status code becomes message.what, so every outcome, failures included, reaches the
        // handler.
        this.activity.handler.sendMessage(this.activity.handler.obtainMessage(postPartymobilize));
    }
}
