/*
 * Handles the confirm click of a SweetAlertDialog by wiping the database cache and both cache
 * preference files through DatabaseHelper and SPUtils, then opening LoginActivity and closing the
 * screens behind it.
 */
package com.torririo.android.dwt.activity.user;

import android.content.Intent;

import com.torririo.android.dwt.activity.MainActivity;
import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.utils.SPUtils;
import com.torririo.view.widget.SweetAlertDialog;

class ClearCacheClickListener
  implements SweetAlertDialog.OnSweetClickListener
{
  final UserInformationActivity activity;
  
  ClearCacheClickListener(UserInformationActivity paramUserInformationActivity)
  {
    activity = paramUserInformationActivity;
  }
  
  @Override
  public void onClick(SweetAlertDialog paramSweetAlertDialog)
  {
    DatabaseHelper.getHelper(activity).clearAllCatcheData();
    SPUtils.clear(activity, "cache_usp");
    SPUtils.clear(activity, "cache_psp");
    Intent localIntent1 = new Intent(activity, LoginActivity.class);
    activity.startActivity(localIntent1);
    // When a MainActivity instance is held, it is finished too, so going back from the login
    // screen does not land on it.
    if (MainActivity.instance != null)
    {
      MainActivity.instance.finish();
    }
    paramSweetAlertDialog.cancel();
    activity.finish();
  }
}
