/*
 * Lets the user choose a family member and then shows that person's surgery schedule. onCreateView
 * binds the views and requests the family member list, and ScheduleResponseCallback with action 0
 * turns that list into spinner entries placed after a placeholder at position 0. A spinner
 * selection goes through SpinnerItemSelectedListener with action 7, and a refresh goes through
 * MultiActionHandler with action 12. loadFilteredPasien marks the patient card red while the
 * placeholder or nothing is selected, and otherwise requests the chosen member's schedule, which
 * ScheduleResponseCallback with action 1 handles. The public fields are the shared state that
 * these listeners and callbacks read and write.
 */
package app.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.RecyclerAdapter;
import app.listeners.MultiActionHandler;
import app.net.ApiClient;
import app.net.ApiService;

import com.google.android.material.card.MaterialCardView;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.Filter;
import com.nortevan.mobile.model.SpinnerItem;

import java.util.ArrayList;

import retrofit2.Call;
import events.SpinnerItemSelectedListener;

public class JadwalOperasiPasienFragment extends Fragment
{
    /**
     * Assigned in onCreate, so it holds the most recently created instance of this fragment.
     */
    public static JadwalOperasiPasienFragment instance;
    public ApiService apiService;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public Spinner patientSpinner;
    public MaterialCardView patientCard;
    public TextView totalText;
    public RecyclerAdapter adapter;
    /**
     * Given to the adapter in onCreateView. The schedule callback clears this list and refills it
     * with each successful response.
     */
    public ArrayList items;
    /**
     * Holds the raw family member records that the family-list callback adds and then reads back
     * as AnggotaKeluargaResponseItem, not the SpinnerItem entries the spinner shows.
     */
    public ArrayList spinnerItems;
    public SwipeRefreshLayout refreshLayout;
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
        View view = layoutInflater.inflate(R.layout.fragment_jadwal_operasi_pasien, viewGroup, false);

        //init view

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        patientCard = (MaterialCardView) view.findViewById(R.id.pasien_mcv);
        patientSpinner = (Spinner) view.findViewById(R.id.pasien);
        totalText = (TextView) view.findViewById(R.id.total);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        emptyView = (LinearLayout) view.findViewById(R.id.emptyView);

        //init class
        apiService = ApiClient.getInstance().getService();
        DateHelper dateHelper = new DateHelper(requireContext());
        sessionManager = new SessionManager(requireContext());
        LoadingHelper loadingHelper = new LoadingHelper(requireContext());
        items = new ArrayList();
        spinnerItems = new ArrayList();
        adapter = new RecyclerAdapter(requireContext(), 1, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // The refresh spinner is turned on for the family-list request, and both outcomes of
        // ScheduleResponseCallback action 0 turn it off.
        refreshLayout.setRefreshing(true);
        String username = Utils.username(sessionManager);
        String token = sessionManager.getUser().getToken();
        Call call = apiService.getFamilyMembers(username,token);
        // The family list arrives later, so until then the spinner has no adapter and
        // getSelectedItem returns null.
        call.enqueue(new ScheduleResponseCallback(this,0));
        patientSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(7,this));
        refreshLayout.setOnRefreshListener(new MultiActionHandler(12,this));
        return view;
    }

    /**
     * Static and takes the fragment as an argument, so listeners can call it directly. Position 0
     * is the placeholder: choosing it colours the card red, marks the selected view with an error
     * and stops the spinner without sending a request.
     */
    public static void loadFilteredPasien(JadwalOperasiPasienFragment fragment)
    {
        SpinnerItem selectedPasien = (SpinnerItem) fragment.patientSpinner.getSelectedItem();
        String custCode = "";
        if (selectedPasien != null)
        {
            // getSelectedView is cast to TextView, so the root of the spinner item layout must be
            // a TextView. setError with an empty string shows only the error icon, and setError
            // with null removes it.
            TextView selectedPasienView = (TextView) fragment.patientSpinner.getSelectedView();
            if (fragment.patientSpinner.getSelectedItemPosition() == 0)
            {
                fragment.patientCard.setStrokeColor(fragment.getResources().getColor(R.color.red2));
                selectedPasienView.setError("");
            } else
            {
                fragment.patientCard.setStrokeColor(fragment.getResources().getColor(R.color.gray));
                selectedPasienView.setError(null);
            }
        } else
        {
            // A null selection, as happens before the family list has loaded, also turns the card
            // red, and the second check below stops the spinner.
            fragment.patientCard.setStrokeColor(fragment.getResources().getColor(R.color.red2));
        }
        if (selectedPasien != null)
        {
            // The same null and position tests are repeated here to choose between no request and
            // a schedule request.
            if (fragment.patientSpinner.getSelectedItemPosition() == 0)
            {
                fragment.refreshLayout.setRefreshing(false);
            } else
            {
                fragment.refreshLayout.setRefreshing(true);
                fragment.emptyView.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.GONE);
                String username = Utils.username(fragment.sessionManager);
                String token = fragment.sessionManager.getUser().getToken();
                Filter filter = new Filter();
                // The entry's id is the member's custCode. For example, with "A123 - Name" chosen
                // at position 2, the request is sent with nopeserta A123.
                SpinnerItem currentSelection = (SpinnerItem) fragment.patientSpinner.getSelectedItem();
                if (currentSelection != null)
                    custCode = currentSelection.getId();
                filter.setNopeserta(custCode);
                Call callOperasiPasien = fragment.apiService.getPatientSurgerySchedule(username,token,filter);
                callOperasiPasien.enqueue(new ScheduleResponseCallback(fragment,1));
            }
        } else
        {
            fragment.refreshLayout.setRefreshing(false);
        }
    }
}
