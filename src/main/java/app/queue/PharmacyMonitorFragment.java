/*
 * Shows the pharmacy queue monitoring list for the current day. onCreateView binds the views,
 * gives an empty list to a ClinicListAdapter in mode 1, and writes the day label from
 * DateHelper.getDateTimeID(). It wires two refresh triggers: pull-to-refresh through a
 * MultiActionHandler built with 9, and the refresh button through a ScreenClickListener built with
 * 17. It then calls loadMonitoringData. That method rewrites the day label, hides both content
 * views, and enqueues getPharmacyQueueMonitoring with the username, token and
 * DateHelper.getDateLast(false). The answer goes to an ApiResponseCallback with code 21. This
 * class, unlike the other screens here, keeps no static instance.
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
import app.listeners.MultiActionHandler;
import adapter.ClinicListAdapter;

import java.util.ArrayList;
import app.listeners.ApiResponseCallback;
import app.listeners.ScreenClickListener;
import com.nortevan.mobile.helper.Utils;

public class PharmacyMonitorFragment extends Fragment {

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
    }

    public final void y() {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The four ids bound first match the room screens. tanggal and refresh are specific to the
        // monitoring layouts.
        View view = inflater.inflate(R.layout.fragment_antrian_monitoring_apotek, container, false);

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
        // Mode 1 here, while RegistrationMonitorFragment builds the same adapter with mode 2 over
        // its own list.
        adapter = new ClinicListAdapter(requireContext(), 1, queueList);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // loadMonitoringData writes this label again. Each load therefore shows the time of that
        // request, not the time the view was created.
        dateText.setText("Hari : " + dateHelper.getDateTimeID());

        swipeRefresh.setOnRefreshListener(new MultiActionHandler(9, this));
        refreshButton.setOnClickListener(new ScreenClickListener(17, this));

        // The listeners are set before this first load, so a pull or a tap can start a second
        // request while the first is still pending.
        loadMonitoringData();

        return view;
    }

    public final void loadMonitoringData() {

        // This is refreshed on every call, so a swipe or button refresh also updates the shown
        // day.
        dateText.setText("Hari : " + dateHelper.getDateTimeID());
        swipeRefresh.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        // The list and the empty view are both hidden here. Nothing in this class shows either one
        // again.
        recyclerView.setVisibility(View.GONE);

        String username = Utils.username(sessionManager);
        // This requires a stored user. A null result from getUser() throws before anything is
        // enqueued.
        String token = sessionManager.getUser().getToken();
        // This string from getDateLast(false) is the only date sent, as createDate. The label text
        // from getDateTimeID() is not sent.
        String createDate = dateHelper.getDateLast(false);

        apiService.getPharmacyQueueMonitoring(username, token, createDate).enqueue(
                new ApiResponseCallback(
                        21,
                        this
                )
        );
    }
}
