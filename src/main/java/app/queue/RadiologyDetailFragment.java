/*
 * Shows the radiology progress of one queue entry. onCreateView binds the views and parses the
 * selected entry from SessionManager.isDataJson() with Gson. From that entry it writes the
 * patient, doctor and clinic lines. It calls showRadiologyStatus() to set the three steps to
 * defaults and hide the two result links. It then attaches RadResultClickListener instances with
 * index 0 and 1 to the result layouts, and a MultiActionHandler built with 8 to pull-to-refresh.
 * showRadiologyStatus(rad) applies a detail answer over that reset. It uses LabFragment.showStep
 * for each step and enables the result links only from the value returned for the last step.
 */
package app.queue;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.AntrianDetailMonitoringEradResponseItem;
import com.nortevan.mobile.model.AntrianListResponseItem;

import app.net.ApiService;
import app.net.ApiClient;
import app.listeners.MultiActionHandler;

public class RadiologyDetailFragment extends Fragment {

    /**
     * This is set in onCreate(). Each new fragment replaces the previous one, so it only ever
     * points at the latest.
     */
    public static RadiologyDetailFragment instance;

    public AntrianListResponseItem queueItem;
    public SwipeRefreshLayout swipeRefresh;
    public TextView tvPatientName, tvDoctorName, tvPolyName;
    public ImageView icon1, icon2, icon3;
    public TextView title1, title2, title3, time1, time2, time3;
    public LinearLayoutCompat layoutResult1, layoutResult2;
    public TextView labelResult1, labelResult2;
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

        // subtitle1, subtitle2 and subtitle3 below are only local variables. The later status code
        // never changes them.
        View rootView = inflater.inflate(R.layout.fragment_antrian_detail_radiologi, container, false);

        swipeRefresh = rootView.findViewById(R.id.swiperefreshlayout);

        tvPatientName = rootView.findViewById(R.id.tv_nama_pasien);
        tvDoctorName = rootView.findViewById(R.id.tv_nama_dokter);
        tvPolyName = rootView.findViewById(R.id.tv_nama_poli);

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

        layoutResult1 = rootView.findViewById(R.id.lihat_hasil);
        layoutResult2 = rootView.findViewById(R.id.lihat_hasil2);
        labelResult1 = rootView.findViewById(R.id.label_lihat_hasil);
        labelResult2 = rootView.findViewById(R.id.label_lihat_hasil2);

        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(requireContext());
        sessionManager = new SessionManager(requireContext());
        // This object is created and not kept.
        new LoadingHelper(requireContext());

        Gson gson = new Gson();

        // isDataJson() must contain a JSON object. For null or empty input Gson yields null, and
        // the next lines would throw a NullPointerException.
        queueItem = (AntrianListResponseItem) gson.fromJson(sessionManager.isDataJson(), AntrianListResponseItem.class);

        tvPatientName.setText(queueItem.getCustCode() + " - " + queueItem.getCustName());
        // The line is built as title, name and specialty, separated by spaces. The name is
        // lowercased before it is passed to WordUtils.capitalize, and a null getDocName() throws
        // at toLowerCase().
        tvDoctorName.setText(queueItem.getDocGelar() + " " + WordUtils.capitalize(queueItem.getDocName().toLowerCase()) + " " + queueItem.getDocSpec());
        tvPolyName.setText(queueItem.getPolyName());

        // The fragment is added at this point, so the reset runs fully before any answer arrives.
        showRadiologyStatus();

        // The two listeners differ only in their index, 0 for the first result layout and 1 for
        // the second.
        layoutResult1.setOnClickListener(new RadResultClickListener(this, 0));
        layoutResult2.setOnClickListener(new RadResultClickListener(this, 1));
        swipeRefresh.setOnRefreshListener(new MultiActionHandler(8, this));

        return rootView;
    }

    /**
     * Puts all three steps and both result links into one fixed state: default icons, black
     * titles, "-" as the time, and result labels gone. Nothing here reads queueItem, so every
     * entry shows the same status. Does nothing when isAdded() is false.
     */
    public final void showRadiologyStatus() {

        // requireContext() below throws once the fragment is detached. This guard must stay first.
        if (!isAdded()) return;

        Resources resources = requireContext().getResources();

        /*
         * STATUS 1
         */
        icon1.setImageResource(R.drawable.img_status_radiologi1_abu);
        title1.setTextColor(resources.getColor(R.color.black));
        title1.setText("Permintaan pemeriksaan radiologi sudah dibuat");
        time1.setText("-");

        /*
         * STATUS 2
         */
        icon2.setImageResource(R.drawable.img_status_radiologi2_abu);
        title2.setTextColor(resources.getColor(R.color.black));
        title2.setText("Pemeriksaan radiologi sedang dilakukan");
        time2.setText("-");

        /*
         * STATUS 3
         */
        icon3.setImageResource(R.drawable.img_status_radiologi3_abu);
        title3.setTextColor(resources.getColor(R.color.black));
        title3.setText("Pemeriksaan selesai");
        time3.setText("-");

        /*
         * HASIL
         */
        layoutResult1.setClickable(false);
        // The labels are set to GONE, not INVISIBLE, so they take no space until
        // showRadiologyStatus(rad) shows them.
        labelResult1.setVisibility(View.GONE);
        layoutResult2.setClickable(false);
        labelResult2.setVisibility(View.GONE);
    }

    /**
     * The radiology progress of a queue detail answer: each step whose date it holds shows that
     * time; once the examination is finished both result links open their screens.
     */
    public final void showRadiologyStatus(AntrianDetailMonitoringEradResponseItem rad) {
        // Resetting first hides links and clears times left from a previous answer. A step missing
        // from this answer therefore shows the defaults.
        showRadiologyStatus();
        // A null answer leaves the screen in its reset state. This line also covers a detached
        // fragment, because the reset itself returns silently in that case.
        if (!isAdded() || rad == null) return;
        LabFragment.showStep(title1, time1, rad.getTglPermintaan(), dateHelper);
        LabFragment.showStep(title2, time2, rad.getTglProses(), dateHelper);
        // The values returned by the first two showStep calls are ignored. The links therefore
        // depend only on what the call for the finish date returns.
        if (LabFragment.showStep(title3, time3, rad.getTglSelesai(), dateHelper)) {
            layoutResult1.setClickable(true);
            labelResult1.setVisibility(View.VISIBLE);
            layoutResult2.setClickable(true);
            labelResult2.setVisibility(View.VISIBLE);
        }
    }
}
