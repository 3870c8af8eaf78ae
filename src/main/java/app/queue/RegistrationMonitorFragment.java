/*
 * Shows the registration queue monitoring list for the current day. onCreateView binds the views,
 * gives an empty list to a ClinicListAdapter in mode 2, and writes the day label. It sets
 * pull-to-refresh to an ActivityCallbacks built with 11 and the refresh button to a
 * ScreenClickListener built with 18. It then calls loadMonitoringData. That method updates the
 * label, hides both content views, marks the layout refreshing, and enqueues
 * getRegistrationQueueMonitoring with the username, token and DateHelper.getDateLast(false). The
 * answer goes to an ApiResponseCallback with code 22. The flow matches PharmacyMonitorFragment
 * except for the endpoint, adapter mode and handler codes, and this class keeps a static instance.
 */
package app.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;

import app.net.ApiService;
import app.net.ApiClient;
import app.listeners.ActivityCallbacks;
import adapter.ClinicListAdapter;

import java.util.ArrayList;
import app.listeners.ApiResponseCallback;
import app.listeners.ScreenClickListener;
import com.nortevan.mobile.helper.Utils;

public class RegistrationMonitorFragment extends Fragment {

    /**
     * This is set in onCreate(). Only the most recently created fragment is kept.
     */
    public static RegistrationMonitorFragment instance;

    public SwipeRefreshLayout swipeRefresh;
    public TextView totalText;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public TextView dateText;
    public ImageView refreshButton;
    public ArrayList queueList;
    public ClinicListAdapter adapter;
    public ApiService apiService;
    public DateHelper dateHelper;
    public SessionManager sessionManager;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        instance = this;
    }

    public final void y() {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The ids bound below must exist in this layout. A missing id leaves the field null, and
        // the first use of it throws.
        View view = inflater.inflate(R.layout.fragment_antrian_monitoring_pendaftaran, container, false);

        swipeRefresh = view.findViewById(R.id.swiperefreshlayout);
        totalText = view.findViewById(R.id.total);
        recyclerView = view.findViewById(R.id.rv);
        emptyView = view.findViewById(R.id.emptyView);
        dateText = view.findViewById(R.id.tanggal);
        refreshButton = view.findViewById(R.id.refresh);

        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(requireContext());
        sessionManager = new SessionManager(requireContext());
        new LoadingHelper(requireContext());

        queueList = new ArrayList<>();
        // Mode 2 is the only adapter difference from the pharmacy monitor, which passes 1.
        adapter = new ClinicListAdapter(requireContext(), 2, queueList);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // This is only the first label. loadMonitoringData writes it again on every load.
        dateText.setText("Hari : " + dateHelper.getDateTimeID());

        swipeRefresh.setOnRefreshListener(new ActivityCallbacks(11, this));
        // Both triggers are attached before the first load. A refresh during that load starts
        // another request alongside it.
        refreshButton.setOnClickListener(new ScreenClickListener(18, this));

        // This must follow the assignments above, because loadMonitoringData reads dateText,
        // swipeRefresh, both content views, apiService, sessionManager and dateHelper.
        loadMonitoringData();

        return view;
    }

    public final void loadMonitoringData() {

        // The label is rewritten on each refresh, so the day shown follows the clock at each load
        // rather than at view creation.
        dateText.setText("Hari : " + dateHelper.getDateTimeID());
        swipeRefresh.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        // Both content views stay GONE after this line. No code in this class makes them visible
        // again.
        recyclerView.setVisibility(View.GONE);

        String username = Utils.username(sessionManager);
        // A logged-in user is required. If getUser() returns null, this line throws and no request
        // is sent.
        String token = sessionManager.getUser().getToken();
        // The date sent as createDate comes from getDateLast(false), not from the getDateTimeID()
        // text shown in the label.
        String createDate = dateHelper.getDateLast(false);

        // Code 22 sets this answer apart from the pharmacy monitor's 21, whose request is
        // otherwise built the same way.
        apiService.getRegistrationQueueMonitoring(username, token, createDate).enqueue(
                new ApiResponseCallback(
                        22,
                        this
                )
        );
    }
}
