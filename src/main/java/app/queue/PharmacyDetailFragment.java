/*
 * Shows the pharmacy progress of one queue entry as three steps. onCreateView binds the views and
 * reads the selected entry as JSON from SessionManager.isDataJson(). It parses that JSON with Gson
 * into an AntrianListResponseItem and writes the patient line from it. It then calls
 * showPharmacyStatus() to put every field into a fixed reset state. showPharmacyStatus(item)
 * applies a queue detail answer on top of that reset. It fills the compounding status, the three
 * queue numbers and the step times through show and LabFragment.showStep, using the DateHelper.
 * Pull-to-refresh goes to an ActivityCallbacks built with 10 and this fragment.
 */
package app.queue;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AntrianDetailMonitoringResponseItem;
import com.nortevan.mobile.model.AntrianListResponseItem;

import app.net.ApiService;
import app.net.ApiClient;
import app.listeners.ActivityCallbacks;

public class PharmacyDetailFragment extends Fragment {

    /**
     * This is set in onCreate(). The most recently created fragment replaces any earlier one.
     */
    public static PharmacyDetailFragment instance;

    public AntrianListResponseItem queueItem;
    public SwipeRefreshLayout swipeRefresh;
    public TextView tvRacikan, tvPatientName, tvQueueNo1, tvQueueNo2, tvQueueNo3, tvDuration;
    public ImageView icon1, icon2, icon3;
    public TextView title1, title2, title3, time1, time2, time3;
    public ApiService apiService;
    public DateHelper dateHelper;
    public SessionManager sessionManager;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        instance = this;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // subtitle1, subtitle2 and subtitle3 below are looked up but never kept in fields. Only
        // the icons, titles and times are changed later.
        View rootView = inflater.inflate(R.layout.fragment_antrian_detail_resep, container, false);

        swipeRefresh = rootView.findViewById(R.id.swiperefreshlayout);
        tvRacikan = rootView.findViewById(R.id.tv_racikan);
        tvPatientName = rootView.findViewById(R.id.tv_nama_pasien);
        tvQueueNo1 = rootView.findViewById(R.id.tv_noantrian1);
        tvQueueNo2 = rootView.findViewById(R.id.tv_noantrian2);
        tvQueueNo3 = rootView.findViewById(R.id.tv_noantrian3);
        tvDuration = rootView.findViewById(R.id.tv_durasi);

        icon1 = rootView.findViewById(R.id.icon1);
        title1 = rootView.findViewById(R.id.title1);
        TextView subtitle1 = rootView.findViewById(R.id.subtitle1);
        time1 = rootView.findViewById(R.id.time1);

        icon2 = rootView.findViewById(R.id.icon2);
        title2 = rootView.findViewById(R.id.title2);
        TextView subtitle2 = rootView.findViewById(R.id.subtitle2);
        time2 = rootView.findViewById(R.id.time2);

        icon3 = rootView.findViewById(R.id.icon3);
        title3 = rootView.findViewById(R.id.title3);
        TextView subtitle3 = rootView.findViewById(R.id.subtitle3);
        time3 = rootView.findViewById(R.id.time3);

        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(requireContext());
        sessionManager = new SessionManager(requireContext());
        // This object is created but not stored.
        new LoadingHelper(requireContext());

        Gson gson = new Gson();

        // isDataJson() must hold a JSON object. Gson returns null for a null or empty string, and
        // the next line would then throw a NullPointerException.
        queueItem = (AntrianListResponseItem) gson.fromJson(sessionManager.isDataJson(), AntrianListResponseItem.class);

        // This gives text like "<code> - <name>". A null code or name is concatenated as the text
        // "null".
        tvPatientName.setText(queueItem.getCustCode() + " - " + queueItem.getCustName());

        // This runs while the fragment is added, so the isAdded() check inside passes and the
        // screen starts in its reset state.
        showPharmacyStatus();

        swipeRefresh.setOnRefreshListener(new ActivityCallbacks(10, this));

        return rootView;
    }

    /**
     * Resets the whole screen to one fixed state. tvRacikan, the three queue numbers and the
     * duration show "-", and each step gets its default icon, a black title and "-" as its time.
     * Nothing here reads queueItem, so repeated calls give the same result. Skips everything when
     * isAdded() is false.
     */
    public final void showPharmacyStatus() {

        // requireContext() throws IllegalStateException once the fragment is detached. The check
        // must therefore come before it.
        if (!isAdded()) return;

        Resources resources = requireContext().getResources();

        tvRacikan.setText("-");
        tvQueueNo1.setText("-");
        tvQueueNo2.setText("-");
        tvQueueNo3.setText("-");
        tvDuration.setText("-");

        /*
         * STATUS 1
         */
        icon1.setImageResource(R.drawable.img_status_resep1_abu);
        title1.setTextColor(resources.getColor(R.color.black));
        title1.setText("Obat Sedang Disiapkan");
        time1.setText("-");

        /*
         * STATUS 2
         */
        icon2.setImageResource(R.drawable.img_status_resep2_abu);
        title2.setTextColor(resources.getColor(R.color.black));
        title2.setText("Obat Siap Diambil");
        time2.setText("-");

        /*
         * STATUS 3
         */
        icon3.setImageResource(R.drawable.img_status_resep3_abu);
        title3.setTextColor(resources.getColor(R.color.black));
        title3.setText("Obat Sudah Selesai");
        time3.setText("-");
    }

    /**
     * The prescription's progress from a queue detail answer: compounded or not, the three pharmacy
     * queue numbers, and each step whose time it holds (prepared from the doctor's prescription, its
     * input or the start of compounding; ready when compounding ends; done).
     */
    public final void showPharmacyStatus(AntrianDetailMonitoringResponseItem item) {
        // Resetting first means that any field missing from this answer shows "-" rather than a
        // value left over from a previous answer.
        showPharmacyStatus();
        // The reset returns silently when the fragment is detached. This method repeats the check
        // so it does not write to views that are no longer shown. item must be non-null, because
        // its getters are called without a check.
        if (!isAdded()) return;
        show(tvRacikan, item.getStatusRacikan());
        show(tvQueueNo1, item.getQueueFarmasi1());
        show(tvQueueNo2, item.getQueueFarmasi2());
        show(tvQueueNo3, item.getQueueFarmasi3());
        // The first non-empty value among the doctor's prescription time, the input time and the
        // compounding start time is used. For example, null, then "", then a set start time gives
        // the start time. If all three are empty, prepared keeps the last getter's null or "" for
        // showStep.
        String prepared = item.getWaktuResepDokter();
        if (TextUtils.isEmpty(prepared)) prepared = item.getWaktuInputResep();
        if (TextUtils.isEmpty(prepared)) prepared = item.getWaktuRacikMulai();
        LabFragment.showStep(title1, time1, prepared, dateHelper);
        // The steps are filled independently. A finish time can show even when the prepared step
        // has no time.
        LabFragment.showStep(title2, time2, item.getWaktuRacikSelesai(), dateHelper);
        LabFragment.showStep(title3, time3, item.getWaktuSelesai(), dateHelper);
    }

    /** A value the answer holds; the reset "-" stays otherwise. */
    static void show(TextView view, String value) {
        // TextUtils.isEmpty is true for both null and "". Either case leaves the reset "-" in
        // place.
        if (!TextUtils.isEmpty(value)) view.setText(value);
    }
}
