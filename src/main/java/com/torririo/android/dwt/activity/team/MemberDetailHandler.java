/*
 * Receives DictionaryLoader's result and always closes the loading dialog first. On code 200 it
 * opens MemberInfoActivity for the member carried in the message, passing ID, GUID, organisation,
 * role and role name as extras. Any other code shows a short failure toast.
 */
package com.torririo.android.dwt.activity.team;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.utils.T;

class MemberDetailHandler extends Handler {
    final TeamMemberActivity activity;

    MemberDetailHandler(TeamMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        if (activity.loadingDialog != null) {
            activity.loadingDialog.cancel();
        }

        if (msg.what == 200) {
            MemberUserEntity memberEntity = (MemberUserEntity) msg.obj;

            Intent intent = new Intent(activity, MemberInfoActivity.class);
            intent.putExtra("id", memberEntity.getID());
            intent.putExtra("guid", memberEntity.getPartyMemberGUID());
            intent.putExtra("orgID", memberEntity.getOrgID());
            intent.putExtra("role", memberEntity.getRoleID());
            intent.putExtra("roleName", memberEntity.getRoleName());

            // Request code 1 matches the check in TeamMemberActivity.onActivityResult, which
            // reloads the member list when the detail screen returns RESULT_OK.
            activity.startActivityForResult(intent, 1);
        } else {
            T.showShort(activity.getApplicationContext(), "加载党员数据失败");
        }
    }
}
