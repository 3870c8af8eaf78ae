/*
 * Shows the lab-examination progress for the queue item stored in the session. onCreateView binds
 * the views, fills the patient, doctor and clinic text from that item, and draws all four progress
 * steps in their reset state. showLabStatus() with no argument resets the steps; the overload that
 * takes a lab answer resets first, then colours each step that has a date and makes the two result
 * buttons clickable once the last step has one. The result buttons hand the item to
 * LabResultClickListener, and swipe-to-refresh goes to ActivityCallbacks.
 */
package app.queue;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ActivityCallbacks;
import app.net.ApiClient;
import app.net.ApiService;
import com.google.gson.Gson;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.AntrianDetailMonitoringElabResponseItem;
import com.nortevan.mobile.model.AntrianListResponseItem;

public class LabFragment extends Fragment
{
	public ApiService apiService;
	/**
	 * Holds the most recently created instance, because each onCreate overwrites it.
	 */
	public static LabFragment instance;

	public SwipeRefreshLayout swipeRefreshLayout;
	public DateHelper dateHelper;
	public SessionManager sessionManager;
	public TextView patientNameText,
		doctorNameText,
		polyNameText,
		statusTitle1,
		statusTime1,
		statusTitle2,
		statusTime2,
		statusTitle3,
		statusTime3,
		statusTitle4,
		statusTime4;
	public ImageView statusIcon1, statusIcon2, statusIcon3, statusIcon4;
	public LinearLayoutCompat labResultButton, labResultButton2;
	public TextView labResultLabel, labResultLabel2;
	/**
	 * Parsed in onCreateView from the session JSON; the result listeners serialise it back into
	 * the session before they open a result screen.
	 */
	public AntrianListResponseItem queueItem;

	/**
	 * Resets to the baseline: each icon gets its grey variant, each title is black with its fixed
	 * caption, each time reads "-", and both result buttons lose clickability with their labels
	 * gone. The overload calls this first, so colours and times from an earlier answer are
	 * cleared.
	 */
	public final void showLabStatus() {
		// Returns without touching any view when isAdded() is false.
		if (!isAdded())
			return;
		// requireContext throws when the fragment is not attached, so this line depends on the
		// isAdded guard above.
		Resources res = requireContext().getResources();
		statusIcon1.setImageResource(
			R.drawable.img_status_lab1_abu);
		statusTitle1.setTextColor(
			res.getColor(R.color.black));
		statusTitle1.setText(
			"Permintaan pemeriksaan laboratorium sudah dibuat");
		statusTime1.setText("-");
		
		statusIcon2.setImageResource(R.drawable.img_status_lab2_abu);
		statusTitle2.setTextColor(res.getColor(R.color.black));
		statusTitle2.setText("Sampel darah sudah diambil");
		statusTime2.setText("-");
		
		statusIcon3.setImageResource(R.drawable.img_status_lab3_abu);
		statusTitle3.setTextColor(res.getColor(R.color.black));
		statusTitle3.setText("Sampel darah sedang diproses");
		statusTime3.setText("-");
		
		statusIcon4.setImageResource(R.drawable.img_status_lab4_abu);
		statusTitle4.setTextColor(res.getColor(R.color.black));
		statusTitle4.setText("Pemeriksaan Selesai");
		statusTime4.setText("-");
		
		labResultButton.setClickable(false);
		labResultLabel.setVisibility(View.GONE);
		labResultButton2.setClickable(false);
		labResultLabel2.setVisibility(View.GONE);
	}

	/**
	 * The lab progress of a queue detail answer: each step whose date it holds shows that time and
	 * a coloured title; once the examination is finished both result buttons open their screens.
	 */
	public final void showLabStatus(AntrianDetailMonitoringElabResponseItem lab)
	{
		// The reset runs first, so a step whose date is now empty falls back to black and "-". The
		// reset returns silently when the fragment is detached, which is why the isAdded check is
		// repeated below; a null answer leaves the reset state.
		showLabStatus();
		if (!isAdded() || lab == null)
			return;
		// Each step is judged on its own date. For example, with only the request and sample dates
		// set, steps 1 and 2 show their times in the primary colour, steps 3 and 4 stay black with
		// "-", and the buttons stay unclickable. The icons keep their grey images in every case.
		showStep(statusTitle1, statusTime1, lab.getTglPermintaan(), dateHelper);
		showStep(statusTitle2, statusTime2, lab.getTglAmbilSample(), dateHelper);
		showStep(statusTitle3, statusTime3, lab.getTglProses(), dateHelper);
		// Only a non-empty finish date reaches this branch, which makes both result buttons
		// clickable and their labels visible.
		if (showStep(statusTitle4, statusTime4, lab.getTglSelesai(), dateHelper)) {
			labResultButton.setClickable(true);
			labResultLabel.setVisibility(View.VISIBLE);
			labResultButton2.setClickable(true);
			labResultLabel2.setVisibility(View.VISIBLE);
		}
	}

	/** A progress step reached at date (yyyy-MM-dd HH:mm:ss): its time, its title in the app's colour. */
	public static boolean showStep(TextView title, TextView time, String date, DateHelper dateHelper)
	{
		// A null or "" date leaves the step as the reset drew it and returns false. Any other
		// string, even one not in the stated format, is passed to dateHelper.getDateTime.
		if (date == null || date.isEmpty())
			return false;
		// The colour comes from the title view's own resources, so this static helper needs no
		// fragment or context.
		title.setTextColor(title.getResources().getColor(R.color.primary));
		time.setText(dateHelper.getDateTime(date));
		return true;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;
	}

	@Override
	public final View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState
	) {
		View rootView = inflater.inflate(
			R.layout.fragment_antrian_detail_lab,
			container,
			false
		);

		swipeRefreshLayout = rootView.findViewById(
			R.id.swiperefreshlayout
		);
		patientNameText = rootView.findViewById(
			R.id.tv_nama_pasien
		);
		doctorNameText = rootView.findViewById(
			R.id.tv_nama_dokter
		);
		polyNameText = rootView.findViewById(
			R.id.tv_nama_poli
		);
		statusIcon1 = rootView.findViewById(R.id.icon1);
		statusTitle1 = rootView.findViewById(R.id.title1);
		TextView labStatusSubtitle1 = rootView.findViewById(
			R.id.subtitle1
		);
		statusTime1 = rootView.findViewById(R.id.time1);
		statusIcon2 = rootView.findViewById(R.id.icon2);
		statusTitle2 = rootView.findViewById(R.id.title2);
		TextView labStatusSubtitle2 = rootView.findViewById(
			R.id.subtitle2
		);
		statusTime2 = rootView.findViewById(R.id.time2);
		statusIcon3 = rootView.findViewById(R.id.icon3);
		statusTitle3 = rootView.findViewById(R.id.title3);
		TextView labStatusSubtitle3 = rootView.findViewById(
			R.id.subtitle3
		);
		statusTime3 = rootView.findViewById(R.id.time3);
		statusIcon4 = rootView.findViewById(R.id.icon4);
		statusTitle4 = rootView.findViewById(R.id.title4);
		TextView labStatusSubtitle4 = rootView.findViewById(
			R.id.subtitle4
		);
		statusTime4 = rootView.findViewById(R.id.time4);
		labResultButton = rootView.findViewById(
			R.id.lihat_hasil
		);
		labResultButton2 = rootView.findViewById(
			R.id.lihat_hasil2
		);
		labResultLabel = rootView.findViewById(
			R.id.label_lihat_hasil
		);
		labResultLabel2 = rootView.findViewById(
			R.id.label_lihat_hasil2
		);
		apiService = ApiClient.getInstance().getService();
		dateHelper = new DateHelper(requireContext());
		sessionManager = new SessionManager(requireContext());
		new LoadingHelper(requireContext());
		// Precondition: the session must already hold a serialised AntrianListResponseItem. The
		// text below uses queueItem and its doctor name (toLowerCase) without null checks.
		queueItem = new Gson().fromJson(
			sessionManager.isDataJson(),
			AntrianListResponseItem.class
		);

		patientNameText.setText(
			queueItem.getCustCode() + " - " + 
			queueItem.getCustName()
		);
		// Joins the title, the doctor name (lowercased, then passed to WordUtils.capitalize) and
		// the specialty with single spaces.
		doctorNameText.setText(
			queueItem.getDocGelar() + " " + 
			WordUtils.capitalize(
				queueItem.getDocName().toLowerCase()) + " " + 
			queueItem.getDocSpec()
		);
		polyNameText.setText(queueItem.getPolyName());
		// Draws the reset state before any lab answer exists.
		showLabStatus();
		// Index 0 opens the first lab result screen and index 1 opens the second.
		labResultButton.setOnClickListener(
			new LabResultClickListener(this, 0)
		);
		labResultButton2.setOnClickListener(
			new LabResultClickListener(this, 1)
		);
		swipeRefreshLayout.setOnRefreshListener(
			new ActivityCallbacks(9, this)
		);

		return rootView;
	}
}
