/*
 * Shows live queue monitoring for the queue item stored in the session. onCreateView binds the
 * labels, sets them to "-", loads the item and requests its detailed status through the API while
 * a loading indicator shows. A handler also runs refreshRunnable one second later; onResume posts
 * it again, and onStop and onDestroy remove it. The cancel button and the card call
 * MonitoringClickListener with types 0 and 1.
 */
package app.queue;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.appcompat.widget.LinearLayoutCompat;
import app.listeners.ApiResponseCallback;
import androidx.fragment.app.Fragment;

import app.listeners.UiTask;
import app.net.ApiClient;
import app.net.ApiService;
import com.google.gson.Gson;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AntrianListResponseItem;

public class MonitoringFragment extends Fragment
{
    public ApiService apiService;
    public LoadingHelper loadingHelper;
    /**
     * Each onCreate overwrites this with the newest instance.
     */
    public static MonitoringFragment instance;

    public DateHelper dateHelper;
    public SessionManager sessionManager;
    public AntrianListResponseItem queueItem;
    public TextView patientNameLabel, serviceDateLabel, doctorNameLabel,
            poliNameLabel, queueNumberLabel, arrivalTimeLabel,
            remainingQueueLabel;
    /**
     * A Handler built with no argument is bound to the Looper of the thread that creates the
     * fragment, so posted tasks run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Both counters start at 120. Only waitState is saved, and a restore writes it back.
     */
    public int waitSeconds = 120;
    public int waitState = 120;
    public Button cancelButton;
    public ScrollView cancelScrollView;
    public LinearLayoutCompat mjknCard;

    /**
     * One shared task object: removeCallbacks matches by this reference, so every post and every
     * remove must use this same instance.
     */
    public final UiTask refreshRunnable = new UiTask(13, this);

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this the handler is null. In the normal lifecycle order, onResume does not run
        // again after onDestroy, so nothing posts through it later.
        if (handler != null)
            handler.removeCallbacks(refreshRunnable);
        handler = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with onStop, so the refresh is pending only while the fragment is started.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 1000L);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The key must match the one onCreate reads back.
        outState.putInt("WAIT_STATE", waitState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels the pending refresh. onResume posts it again.
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * Precondition: onCreateView must already have set sessionManager, queueItem, loadingHelper
     * and apiService, because each is used here. Sends the username, the session user's token and
     * the item's struck number. The loading indicator is shown before the request is enqueued, and
     * the response goes to an ApiResponseCallback holding this fragment.
     */
    public final void loadQueueStatus() {
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        String regNo = queueItem.getStruckNo();
        loadingHelper.showLoading();
        apiService.getDetailedQueueMonitoring(username, token, regNo)
            .enqueue(new ApiResponseCallback(20, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // With no saved state, waitState keeps its initial 120. A bundle that lacks the key makes
        // getInt return 0.
        if (savedInstanceState != null)
            waitState = savedInstanceState.getInt("WAIT_STATE");
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(
            R.layout.fragment_antrian_detail_monitoring,
            container,
            false
        );

        cancelScrollView = rootView.findViewById(
            R.id.antrian_batal
        );
        patientNameLabel = rootView.findViewById(
            R.id.label_nama_peserta
        );
        serviceDateLabel = rootView.findViewById(
            R.id.label_tgl_pelayanan
        );
        doctorNameLabel = rootView.findViewById(
            R.id.label_nama_dokter
        );
        poliNameLabel = rootView.findViewById(
            R.id.label_nama_poli
        );
        queueNumberLabel = rootView.findViewById(
            R.id.label_antrian
        );
        arrivalTimeLabel = rootView.findViewById(
            R.id.label_jam_datang
        );
        remainingQueueLabel = rootView.findViewById(
            R.id.label_sisa_antrian
        );
        cancelButton = rootView.findViewById(R.id.btn_batal);
        mjknCard = rootView.findViewById(R.id.card_portalmjkn);

        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(requireContext());
        sessionManager = new SessionManager(requireContext());
        loadingHelper = new LoadingHelper(requireContext());
        // Parsed before loadQueueStatus runs at the end, because that call needs the item's struck
        // number; the session must already hold the serialised item.
        queueItem = new Gson().fromJson(
            sessionManager.isDataJson(),
            AntrianListResponseItem.class
        );
        // onResume also schedules this task, so the remove keeps the two paths from doubling it.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 1000L);
        // These placeholders stay until the status answer arrives.
        patientNameLabel.setText("-");
        serviceDateLabel.setText("-");
        doctorNameLabel.setText("-");
        queueNumberLabel.setText("-");
        arrivalTimeLabel.setText("-");
        remainingQueueLabel.setText("-");
        poliNameLabel.setText("-");
        loadQueueStatus();
        cancelButton.setOnClickListener(
            new MonitoringClickListener(this, 0)
        );
        mjknCard.setOnClickListener(
            new MonitoringClickListener(this, 1)
        );

        return rootView;
    }
}
