/*
 * Shows the hospital's doctor schedule for the BPJS category in a pull-to-refresh list.
 * onCreateView inflates the layout, binds the views, builds a ClinicListAdapter with view type 5
 * over a new items list, and then starts the first load. loadData puts the screen into its loading
 * state and enqueues the request, and ApiResponseCallback with action 25 handles the result.
 * Pull-to-refresh gestures go to MultiActionHandler with action 11, which is given this fragment.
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
import app.listeners.MultiActionHandler;
import app.net.ApiClient;
import app.net.ApiService;

import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;

import java.util.ArrayList;

import retrofit2.Call;

public class JadwalDokterBpjsFragment extends Fragment
{
    /**
     * Assigned in onCreate, so it holds the most recently created instance of this fragment.
     */
    public static JadwalDokterBpjsFragment instance;
    public ApiService apiService;
    public SwipeRefreshLayout refreshLayout;
    public TextView totalText;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public ClinicListAdapter adapter;
    /**
     * Created empty in onCreateView and handed to the adapter together with the context and view
     * type 5.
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
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_jadwal_dokter_bpjs, viewGroup, false);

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
        // loadData dereferences refreshLayout, emptyView, recyclerView, sessionManager and
        // apiService, so it must run after all of them are assigned above.
        loadData();
        refreshLayout.setOnRefreshListener(new MultiActionHandler(11,this));
        return view;
    }

    public final void loadData()
    {
        // While the request runs, the refresh spinner is shown and both the list and the empty
        // view are hidden.
        refreshLayout.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        String username = Utils.username(sessionManager);
        // getUser is dereferenced directly, so a session with no stored user throws here before
        // any request is made.
        String token = sessionManager.getUser().getToken();
        // The BPJS argument selects the category. JadwalDokterEksekutifFragment sends the same
        // call with its own category.
        Call call = apiService.getHospitalDoctorSchedule(username,token,"BPJS");
        call.enqueue(new ApiResponseCallback(25,this));
    }
}
