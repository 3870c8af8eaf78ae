/*
 * Shows the hospital's surgery schedule between two dates the user chooses. onCreateView binds the
 * views, prepares and fills both date fields, attaches DateClickListener so a tap opens the picker
 * and DateTextWatcher so an edit reloads, and then sends the first request. loadOperasiRs reads
 * both field texts into a Filter and enqueues the schedule call. Pull-to-refresh goes to
 * ActivityCallbacks with action 14, and the listeners reach the fragment through its public
 * fields.
 */
package app.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.fragment.app.Fragment;
import app.listeners.ApiResponseCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ClinicListAdapter;
import app.listeners.ActivityCallbacks;
import app.net.ApiClient;
import app.net.ApiService;

import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.Filter;

import java.util.ArrayList;

import retrofit2.Call;

public class JadwalOperasiRsFragment  extends Fragment
{
    /**
     * Assigned in onCreate, so it points at the most recently created instance.
     */
    public static JadwalOperasiRsFragment instance;
    public ApiService apiService;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public TextView totalText;
    public ClinicListAdapter adapter;
    public ArrayList items;
    /**
     * The text of both fields goes into the request unchanged. The watchers skip loading while
     * either field is empty.
     */
    public EditText startDateInput,endDateInput;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Kept as a field because DateClickListener opens the picker through fragment.dateHelper. A
     * local variable would leave it unreachable there.
     */
    public DateHelper dateHelper;
    public SessionManager sessionManager;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        instance = this;
    }

    public final void y()
    {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        View view = layoutInflater.inflate(R.layout.fragment_jadwal_operasi_rs, viewGroup, false);

        //init view

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        totalText = (TextView) view.findViewById(R.id.total);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        startDateInput = (EditText) view.findViewById(R.id.tanggal1);
        endDateInput = (EditText) view.findViewById(R.id.tanggal2);
        emptyView = (LinearLayout) view.findViewById(R.id.emptyView);

        //init class
        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(requireContext());
        sessionManager = new SessionManager(requireContext());
        LoadingHelper loadingHelper = new LoadingHelper(requireContext());
        items = new ArrayList();
        // ClinicListAdapter is built here with view type 6, while the doctor schedule screens use
        // type 5.
        adapter = new ClinicListAdapter(requireContext(), 6, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Each field is passed to the date helper before the click listeners that open its picker
        // are attached.
        dateHelper.setPropDate(startDateInput);
        dateHelper.setPropDate(endDateInput);
        // Action 0 means the start field and 1 means the end field, both for these click listeners
        // and for the watchers below.
        startDateInput.setOnClickListener(new DateClickListener(this,0));
        endDateInput.setOnClickListener(new DateClickListener(this,1));
        // Both dates are filled before the watchers below are attached, so setup sends one
        // request for today, below. Later loads come with a date change or the refresh listener.
        startDateInput.setText(dateHelper.getDateLast(false));
        endDateInput.setText(dateHelper.getDateLast(false));
        startDateInput.addTextChangedListener(new DateTextWatcher(this,0));
        endDateInput.addTextChangedListener(new DateTextWatcher(this,1));
        // The refresh listener receives the fragment itself and is identified by action 14.
        refreshLayout.setOnRefreshListener(new ActivityCallbacks(14,this));
        loadOperasiRs(this);
        return view;
    }

    /**
     * Static and takes the fragment, so DateTextWatcher can call it. Every date edit that leaves
     * both fields filled sends a new request.
     */
    public static void loadOperasiRs(JadwalOperasiRsFragment fragment)
    {
        // The content is hidden and the spinner shown before the request, so the callback starts
        // from a known blank state.
        fragment.refreshLayout.setRefreshing(true);
        fragment.emptyView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
        Filter filter = new Filter();
        // Nothing here checks the date order or empty fields. The callers guarantee non-empty
        // fields, as DateTextWatcher does and as onCreateView does by filling both fields first.
        filter.setTanggalawal(fragment.startDateInput.getText().toString());
        filter.setTanggalakhir(fragment.endDateInput.getText().toString());
        String username = Utils.username(fragment.sessionManager);
        // The session's stored user is dereferenced directly, so a missing user throws before the
        // call is built.
        String token = fragment.sessionManager.getUser().getToken();
        Call call = fragment.apiService.getHospitalSurgerySchedule(username,token,filter);
        // Result handling is in the ApiResponseCallback callback created with this fragment.
        call.enqueue(new ApiResponseCallback(27,fragment));
    }
}
