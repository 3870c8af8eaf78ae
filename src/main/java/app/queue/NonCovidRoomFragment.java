/*
 * Shows a list of room information for the "noncovid" category, built the same way as
 * CovidRoomFragment. onCreateView binds the shared room layout and gives an empty list to an
 * InfoListAdapter in mode 1. It starts loadNonCovidRooms straight away. That method hides both
 * content views, marks the swipe layout refreshing, and enqueues getRoomInfoV2 with the session's
 * username and token. The answer goes to an ApiResponseCallback with code 24. Pull-to-refresh goes
 * to an ActivityCallbacks built with 12 and this fragment.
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
import app.listeners.ActivityCallbacks;
import adapter.InfoListAdapter;

import java.util.ArrayList;
import app.listeners.ApiResponseCallback;
import com.nortevan.mobile.helper.Utils;

public class NonCovidRoomFragment extends Fragment {

    /**
     * This is set in onCreate(). Each new fragment replaces the previous reference.
     */
    public static NonCovidRoomFragment instance;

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

        // This is the same layout as CovidRoomFragment, so both screens depend on the ids
        // swiperefreshlayout, total, rv and emptyView being present.
        View view = inflater.inflate(R.layout.fragment_informasi_kamar, container, false);

        swipeRefresh = view.findViewById(R.id.swiperefreshlayout);
        totalText = view.findViewById(R.id.total);
        recyclerView = view.findViewById(R.id.rv);
        emptyView = view.findViewById(R.id.emptyView);

        apiService = ApiClient.getInstance().getService();
        new DateHelper(requireContext());
        sessionManager = new SessionManager(requireContext());
        new LoadingHelper(requireContext());

        // Each view creation starts from an empty list, so rows from an earlier view do not carry
        // over.
        roomList = new ArrayList<>();
        adapter = new InfoListAdapter(requireContext(), 1, roomList);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // This must run after the views, apiService and sessionManager are assigned above, because
        // it uses all of them at once.
        loadNonCovidRooms();

        // This listener is set after the first load has started. A refresh therefore cannot be
        // triggered before that first request is enqueued.
        swipeRefresh.setOnRefreshListener(new ActivityCallbacks(12, this));

        return view;
    }

    public final void loadNonCovidRooms() {

        // Both the empty view and the list stay GONE from here on. No line in this class makes
        // either one visible again.
        swipeRefresh.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        String username = Utils.username(sessionManager);
        // This needs a logged-in user. If getUser() returns null, the call throws before the
        // request is built.
        String token = sessionManager.getUser().getToken();

        // Only the category string "noncovid" and code 24 set this request apart from the covid
        // screen.
        apiService.getRoomInfoV2(username, token, "noncovid").enqueue(
                new ApiResponseCallback(
                        24,
                        this
                )
        );
    }
}
