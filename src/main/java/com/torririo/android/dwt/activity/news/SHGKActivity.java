/*
 * Hosts two tabbed news fragments in one container, switched by a RadioGroup. onCreate restores
 * both by tag after recreation and adds the first tab's fragment only if none was found. The
 * second fragment is created the first time its tab is checked, and later switches only hide and
 * show, so each fragment keeps its state. The checked tab is highlighted with the theme color and
 * the other is reset to the normal text color.
 */
package com.torririo.android.dwt.activity.news;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.fragment.PartyAffairsNewsFragment;
import com.torririo.android.dwt.fragment.PartyMeetingNewsFragment;
import com.torririo.view.widget.MyActionBar;

/**
 * 说明：党务公开，三会一课模块
 *
 ***************************************************/
public class SHGKActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, MyActionBar.OnBackClickListener {

    private MyActionBar actionBar;
    private RadioGroup radioGroup;
    private RadioButton dwgkRadio;
    private RadioButton shykRadio;
    /**
     * Fragments are found again by the tags dwgk and shyk, so these must match the tags used when
     * adding them.
     */
    private Fragment dwgkFragment;
    private Fragment shykFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shgk_layout);
        actionBar = (MyActionBar) findViewById(R.id.action_bar);
        radioGroup = (RadioGroup) findViewById(R.id.shgk_rg);
        dwgkRadio = (RadioButton) findViewById(R.id.shgk_dwgk_rb);
        shykRadio = (RadioButton) findViewById(R.id.shgk_shyk_rb);

        actionBar.setOnBackClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        actionBar.setLeftText("支部动态");

        // After recreation the fragment manager re-adds fragments itself, and looking them up
        // keeps a second copy of the first tab from being stacked in the container.
        if (savedInstanceState != null) {
            dwgkFragment = getFragmentManager().findFragmentByTag("dwgk");
            shykFragment = getFragmentManager().findFragmentByTag("shyk");
        }
        if (dwgkFragment == null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            dwgkFragment = new PartyAffairsNewsFragment();
            transaction.add(R.id.shgk_list_view, dwgkFragment, "dwgk");
            transaction.commit();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.shgk_dwgk_rb:
                dwgkRadio.setTextColor(getResources().getColor(R.color.theme_bg));
                shykRadio.setTextColor(getResources().getColor(R.color.text_normal));

                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // The second tab may never have been opened, so its fragment is hidden only when
                // it exists.
                if (shykFragment != null){
                    transaction.hide(shykFragment);
                }
                transaction.show(dwgkFragment);
                transaction.commit();

                break;
            case R.id.shgk_shyk_rb:
                dwgkRadio.setTextColor(getResources().getColor(R.color.text_normal));
                shykRadio.setTextColor(getResources().getColor(R.color.theme_bg));

                FragmentTransaction transaction2 = getFragmentManager().beginTransaction();
                transaction2.hide(dwgkFragment);
                // On first selection the fragment is added, which makes it visible; after that it
                // is only shown again.
                if (shykFragment == null){
                    shykFragment = new PartyMeetingNewsFragment();
                    transaction2.add(R.id.shgk_list_view, shykFragment, "shyk");
                } else {
                    transaction2.show(shykFragment);
                }
                transaction2.commit();
                break;
        }
    }

    @Override
    public void onBackClickListener(View v) {
        // The action bar's back button closes the screen.
        finish();
    }

}
