/*
 * Renders the registration proof for the queue item stored in the session. onCreateView binds the
 * views, encodes the customer code as a 512 by 512 QR bitmap, and fills in the name, the queue
 * number with the counter appended, and a note built from the registration day and time. The two
 * status labels are set to fixed red "Non Aktif" and "Tidak Lengkap" values, and the skdp_bpjs
 * card is hidden, whatever the item holds.
 */
package app.queue;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevan.mobile.helper.Utils;
import androidx.fragment.app.Fragment;

import app.net.ApiClient;
import app.net.ApiService;
import com.google.gson.Gson;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.LoadingHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.model.AntrianListResponseItem;

import qrcode.QrCodeEncoder;

public class RegistrationProofFragment extends Fragment
{
    public ApiService apiService;
    /**
     * Each onCreate overwrites this with the newest instance.
     */
    public static RegistrationProofFragment instance;

    public DateHelper dateHelper;
    public SessionManager sessionManager;
    /**
     * The counter value from the item; it stays in this field after onCreateView returns.
     */
    public String loket;
    public ImageView qrImage;
    public TextView patientNameText, queueNumberText, noteText;
    public LinearLayout bpjsCard;
    public TextView participantStatusText, skdpStatusText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View rootView = inflater.inflate(
            R.layout.fragment_antrian_detail_bukti_pendaftaran,
            container,
            false
        );

        qrImage = rootView.findViewById(R.id.img_qr);
        patientNameText = rootView.findViewById(
            R.id.nama_pasien
        );
        queueNumberText = rootView.findViewById(
            R.id.no_antrian
        );
        noteText = rootView.findViewById(R.id.keterangan);
        bpjsCard = rootView.findViewById(R.id.skdp_bpjs);
        participantStatusText = rootView.findViewById(
            R.id.label_status_peserta
        );
        skdpStatusText = rootView.findViewById(R.id.label_status_skdp);
        apiService = ApiClient.getInstance().getService();
        dateHelper = new DateHelper(requireContext());
        sessionManager = new SessionManager(requireContext());
        new LoadingHelper(requireContext());
        // These status values do not depend on the loaded item.
        participantStatusText.setText("Non Aktif");

        participantStatusText.setBackgroundResource(
            R.drawable.bg_radius_red
        );
        
        skdpStatusText.setText("Tidak Lengkap");
        skdpStatusText.setBackgroundResource(
            R.drawable.bg_radius_red
        );

        // Precondition: the session must hold a serialised item, because the item and its customer
        // code are used without null checks.
        AntrianListResponseItem item = new Gson().fromJson(
            sessionManager.isDataJson(),
            AntrianListResponseItem.class
        );
        
        String custCode = item.getCustCode();
        QrCodeEncoder qrCreator = new QrCodeEncoder(custCode);
        // The size is set on the encoder before encodeBitmap, which reads it.
        qrCreator.width = 512;
        qrCreator.height = 512;
        Bitmap qrBitmap = qrCreator.encodeBitmap();

        qrImage.setImageBitmap(qrBitmap);

        patientNameText.setText(item.getCustCode() + "\n" + 
            item.getCustName()
        );
        String queue = item.getQueue();
        // Example: queue "A12" with loket "2" shows as "A122". A null value appears as the text
        // "null", because StringBuilder.append writes that for null.
        loket = item.getLoket();
        bpjsCard.setVisibility(View.GONE);
        // The counter value (loket) is appended directly after the queue value.
        queueNumberText.setText(new StringBuilder().append(queue).append(loket).toString());
        // The day comes from dateHelper.getDateDay on the registration date; the registration time
        // is inserted as stored, followed by the WIB suffix and the 30-minute lateness notice.
        String dateDay = dateHelper.getDateDay(item.getRegDate());
        String regTime = item.getRegTime();
        noteText.setText(
            "Anda akan dilayani pada hari " +
            dateDay +
            ", Perkiraan dilayani Pukul " +
            regTime +
            " WIB. Dimohon datang sebelumnya, antrian ini tidak dapat digunakan apabila anda datang lebih dari 30 menit dari perkiraan waktu pelayanan, Terimakasih."
        );

        return rootView;
    }
}
