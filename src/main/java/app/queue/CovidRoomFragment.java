/*
 * Shows a list of room information for the "covid" category. onCreateView inflates the layout,
 * binds its views, and sets up a RecyclerView over an empty list with an InfoListAdapter in mode
 * 1. It then calls loadCovidRooms, which sends getRoomInfoV2 with the session's username and
 * token. The answer goes to an ApiResponseCallback built with code 23 and this fragment.
 * Pull-to-refresh goes to a MultiActionHandler built with 10 and this fragment. The views, list,
 * adapter and static instance are all public, so they can be reached from outside the class.
 */
package app.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import adapter.InfoListAdapter;

import java.util.ArrayList;
import app.listeners.ApiResponseCallback;
import com.nortevan.mobile.helper.Utils;

public class CovidRoomFragment extends Fragment {

    /**
     * This is set in onCreate(). Each new fragment replaces the previous reference.
     */
    public static CovidRoomFragment instance;

    public SwipeRefreshLayout swipeRefresh;
    public TextView totalText;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public ArrayList roomList;
    public InfoListAdapter adapter;
    public ApiService apiService;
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

        // NonCovidRoomFragment uses this same layout. Every id looked up below must exist in it,
        // because findViewById returns null for a missing id and the first use of that field would
        // then throw.
        View view = inflater.inflate(R.layout.fragment_informasi_kamar, container, false);

        swipeRefresh = view.findViewById(R.id.swiperefreshlayout);
        totalText = view.findViewById(R.id.total);
        recyclerView = view.findViewById(R.id.rv);
        emptyView = view.findViewById(R.id.emptyView);

        apiService = ApiClient.getInstance().getService();
        new DateHelper(requireContext());
        sessionManager = new SessionManager(requireContext());
        new LoadingHelper(requireContext());

        // A new empty list is made each time the view is created, so a recreated view starts with
        // no rows.
        roomList = new ArrayList<>();
        adapter = new InfoListAdapter(requireContext(), 1, roomList);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // This call reads swipeRefresh, emptyView, recyclerView, apiService and sessionManager. It
        // must stay below the lines that assign them, or it throws a NullPointerException.
        loadCovidRooms();

        swipeRefresh.setOnRefreshListener(new MultiActionHandler(10, this));

        return view;
    }

    public final void loadCovidRooms() {

        // enqueue returns at once. Nothing in this class clears the refreshing state or makes the
        // list or the empty view visible again after they are hidden here.
        swipeRefresh.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        String username = Utils.username(sessionManager);
        // sessionManager.getUser() must return a user. A null user throws here, before any request
        // is sent.
        String token = sessionManager.getUser().getToken();

        // The "covid" argument and code 23 are the only request differences from
        // NonCovidRoomFragment, which sends "noncovid" with code 24 to the same endpoint.
        apiService.getRoomInfoV2(username, token, "covid").enqueue(
                new ApiResponseCallback(
                        23,
                        this
                )
        );
    }
}
