/*
 * Shows the hospital's doctor schedule for the executive category in a pull-to-refresh list.
 * onCreateView inflates the layout, binds the views, builds a ClinicListAdapter with view type 5
 * over a new items list, and then calls loadData. loadData shows the refresh spinner, hides the
 * content and enqueues the request, and ApiResponseCallback with action 26 receives the result.
 * Refresh gestures are sent to ActivityCallbacks with action 13, which is given this fragment.
 */
package app.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;

import retrofit2.Call;

public class JadwalDokterEksekutifFragment  extends Fragment
{
    /**
     * Assigned in onCreate, so it refers to the most recently created instance of this fragment.
     */
    public static JadwalDokterEksekutifFragment instance;
    public ApiService apiService;
    public SwipeRefreshLayout refreshLayout;
    public TextView totalText;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public ClinicListAdapter adapter;
    /**
     * Starts empty and is passed to the adapter along with view type 5.
     */
    public ArrayList items;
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
        View view = layoutInflater.inflate(R.layout.fragment_jadwal_dokter_eksekutif, viewGroup, false);

        //init view

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        totalText = (TextView) view.findViewById(R.id.total);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        emptyView = (LinearLayout) view.findViewById(R.id.emptyView);

        //init class
        apiService = ApiClient.getInstance().getService();
        DateHelper dateHelper = new DateHelper(requireContext());
        sessionManager = new SessionManager(requireContext());
        LoadingHelper loadingHelper = new LoadingHelper(requireContext());
        items = new ArrayList();
        adapter = new ClinicListAdapter(requireContext(), 5, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // The first load starts before the refresh listener is attached, and it relies on the
        // views, sessionManager and apiService that are assigned above.
        loadData();
        refreshLayout.setOnRefreshListener(new ActivityCallbacks(13,this));
        return view;
    }

    public final void loadData()
    {
        // The spinner shows and both the list and the empty view stay hidden until the response is
        // handled.
        refreshLayout.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        Call call;
        String username = Utils.username(sessionManager);
        // The session user is dereferenced without a null check, so this needs a stored user.
        String token = sessionManager.getUser().getToken();
        // EKSEKUTIF selects the category. Apart from this value, the action codes 26 and 13 and
        // the layout, this fragment matches JadwalDokterBpjsFragment.
        call = apiService.getHospitalDoctorSchedule(username,token,"EKSEKUTIF");
        call.enqueue(new ApiResponseCallback(26,this));
    }
}
