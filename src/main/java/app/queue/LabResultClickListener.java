/*
 * Opens one of two lab result screens for a LabFragment's queue item: type 0 starts
 * LabHasilActivity, and any other type starts LabHasil2Activity. Both paths first write the item
 * back into the session as JSON, then start the activity.
 */
package app.queue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.nortevan.mobile.activity.LabHasil2Activity;
import com.nortevan.mobile.activity.LabHasilActivity;

public final class LabResultClickListener implements View.OnClickListener {
  public final int type;
  public final LabFragment fragment;

  public LabResultClickListener(LabFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View v) {
    switch (type) {
      case 0:
        // This write happens before startActivity, so the session already holds this item when the
        // new screen starts.
        fragment.sessionManager.setDataJson(
          new Gson().toJson(
          fragment.queueItem));
        fragment.startActivity(
          new Intent(fragment.requireContext(), LabHasilActivity.class));
        break;
      default:
        fragment.sessionManager.setDataJson(
          new Gson().toJson(
          fragment.queueItem));
        fragment.startActivity(
            new Intent(fragment.requireContext(), LabHasil2Activity.class));
        break;
    }
  }
}
