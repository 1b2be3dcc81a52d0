/*
 * Reacts to taps on the main list according to the activity's current status. On a category it
 * records the chosen position, class id and name, switches status to question mode and posts a
 * delayed message to the activity's handler, which reloads the list. On a question or a search
 * result it opens the detail screen with that question's fields.
 */
package com.torririo.android.dwt.old.study;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torririo.android.dwt.old.study.model.QADWItemList;

class QADWItemClickListener implements AdapterView.OnItemClickListener {
    final StudyQADWMainActivity activity;

    QADWItemClickListener(StudyQADWMainActivity studyQADWMainActivity) {
        activity = studyQADWMainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (activity.status) {
        case ShowClassify:
            activity.sel = position;
            activity.classifyid = ((QADWItemList) activity.itemlist.get(activity.sel)).getClassid();
            activity.titlename = ((QADWItemList) activity.itemlist.get(activity.sel)).getClassname();

            activity.status = Status.ShowQuestion;
            // The handler calls doInBack after 300 ms, so the new status and class id are already
            // set when loading starts.
            activity.handler.sendEmptyMessageDelayed(0, 300);
            break;
        case ShowQuestion:
        case ShowSearchResult:
            // These extras keys must match the ones StudyQADWDetailActivity.onCreate reads.
            Intent intent = new Intent(activity.getApplication(), StudyQADWDetailActivity.class);

            intent.putExtra("currentquestionid", ((QADWItemList) activity.itemlist.get(position)).getId());

            intent.putExtra("currentquestion", ((QADWItemList) activity.itemlist.get(position)).getQuestion());

            intent.putExtra("currentanswer", ((QADWItemList) activity.itemlist.get(position)).getAnswer());

            intent.putExtra("currentclassname", ((QADWItemList) activity.itemlist.get(position)).getClassname());

            activity.startActivityForResult(intent, 100);
            break;
        }
    }
}
