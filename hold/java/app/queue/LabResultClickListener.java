package app.queue;

import android.content.Intent;
import android.view.View;

import com.google.gson.j_2;
import com.nortevan.mobile.activity.LabHasil2Activity;
import com.nortevan.mobile.activity.LabHasilActivity;

/**
 * One listener serves both lab buttons. Type 0 opens LabHasilActivity and any other value opens
 * LabHasil2Activity.
 */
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
        // Both branches write the current queue item into the session as JSON before starting the
        // activity.
        fragment.sessionManager.setDataJson(
          new j_2().f(
          fragment.queueItem));
        fragment.U(
          new Intent(fragment.l(), LabHasilActivity.class));
        break;
      default:
        fragment.sessionManager.setDataJson(
          new j_2().f(
          fragment.queueItem));
        fragment.U(
            new Intent(fragment.l(), LabHasil2Activity.class));
        break;
    }
  }
}
