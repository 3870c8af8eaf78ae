/*
 * Opens one of two radiology result screens for a RadiologyDetailFragment's queue item: type 0
 * starts RadHasilActivity, and any other type starts RadHasil2Activity. Each path stores the item
 * in the session as JSON before it starts the activity.
 */
package app.queue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.nortevan.mobile.activity.RadHasil2Activity;
import com.nortevan.mobile.activity.RadHasilActivity;

public final class RadResultClickListener
    implements View.OnClickListener {
  public final int type;
  public final RadiologyDetailFragment fragment;

  public RadResultClickListener(RadiologyDetailFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View v) {
    switch (type) {
      case 0:
        fragment.sessionManager.setDataJson(
            new Gson().toJson(
                fragment.queueItem));
        // Started only after the session write above, so the session already holds this item.
        fragment.startActivity(
            new Intent(fragment.requireContext(), RadHasilActivity.class));
        break;
      default:
        fragment.sessionManager.setDataJson(
            new Gson().toJson(
                fragment.queueItem));
        fragment.startActivity(
            new Intent(fragment.requireContext(), RadHasil2Activity.class));
        break;
    }
  }
}
