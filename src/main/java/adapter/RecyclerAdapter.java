/*
 * Drives a RecyclerView that shows one of three row kinds, fixed by viewType at construction. Type
 * 0 binds JadwalKontrolBpjsResponseItem into SuratKontrolHolder, type 1 binds
 * JadwalOperasiPasienResponseItem into OperasiHolder, and any other value binds
 * RiwayatResponseItem into RiwayatHolder. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder and items.get(pos) to the matching types. getFilter hands a
 * SearchFilter this adapter, so the filter can replace items with a filtered list that
 * getItemCount and binding then read.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BpjsClickListener;
import app.search.SearchFilter;

import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.JadwalKontrolBpjsResponseItem;
import com.nortevan.mobile.model.JadwalOperasiPasienResponseItem;
import com.nortevan.mobile.model.RiwayatResponseItem;

import java.util.List;

import recycler.ListAdapterBase;
import recycler.ViewHolderBase;
import com.nortevan.mobile.helper.Utils;

public final class RecyclerAdapter extends ListAdapterBase implements Filterable {
    public final int viewType;
    public final Context context;
    /**
     * The list the rows are drawn from; every element must be the model type for this adapter's
     * viewType, or the cast in onBindViewHolder throws ClassCastException.
     */
    public List items;
    public List filteredItems;
    public List originalItems;
    public final DateHelper dateHelper;

    public RecyclerAdapter(Context context, int viewType, List items) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        // All three list fields start as the same list object, so before any filtering the shown
        // rows and the source are one list.
        filteredItems = items;
        // SearchFilter keeps the full source in originalItems and shows its result in items.
        originalItems = items;

        // One DateHelper per adapter formats every date that onBindViewHolder shows, through
        // getDateDay.
        dateHelper = new DateHelper(context);
    }

    @Override
    public final int getItemCount() {
        // Every branch counts items, which SearchFilter sets, never originalItems, so the row
        // count follows the current filter result.
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView parent) {
        // The layout and holder chosen here must match the cast in onBindViewHolder for the same
        // viewType: list_item_jadwal_kontrol_bpjs goes with SuratKontrolHolder,
        // list_item_jadwal_operasi_pasien with OperasiHolder, and list_item_riwayat with
        // RiwayatHolder.
        switch (viewType) {
            case 0:
                {
                    View view = Utils.inflate(parent, R.layout.list_item_jadwal_kontrol_bpjs, parent, false);
                    return new SuratKontrolHolder(view);
                }
            case 1:
                {
                    View view = Utils.inflate(parent, R.layout.list_item_jadwal_operasi_pasien, parent, false);
                    return new OperasiHolder(view);
                }
            default:
                {
                    View view = Utils.inflate(parent, R.layout.list_item_riwayat, parent, false);
                    return new RiwayatHolder(view);
                }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int pos) {
        switch (viewType) {
            case 0:
                final SuratKontrolHolder suratKontrolHolder = (SuratKontrolHolder) holder;
                JadwalKontrolBpjsResponseItem itemJadwalKontrolBpjs = (JadwalKontrolBpjsResponseItem) items.get(pos);

                suratKontrolHolder.noSuratKontrol.setText(itemJadwalKontrolBpjs.getNoSuratKontrol());
                suratKontrolHolder.tglRencanaKontrol.setText(dateHelper.getDateDay(itemJadwalKontrolBpjs.getTglRencanaKontrol()));
                suratKontrolHolder.noSep.setText(itemJadwalKontrolBpjs.getNoSep());
                suratKontrolHolder.poli.setText(itemJadwalKontrolBpjs.getKdPoli() + " - " + itemJadwalKontrolBpjs.getPoli());
                suratKontrolHolder.dokter.setText(itemJadwalKontrolBpjs.getNamaDokter());
                suratKontrolHolder.diagnosa.setText(itemJadwalKontrolBpjs.getDiagnosa() + " - " + itemJadwalKontrolBpjs.getNamaDiagnosa());
                suratKontrolHolder.createdBy.setText(itemJadwalKontrolBpjs.getCreatedBy());
                // A null or empty catatan is shown as a single dash, so the field never appears
                // blank.
                suratKontrolHolder.catatan.setText(itemJadwalKontrolBpjs.getCatatan() != null && !itemJadwalKontrolBpjs.getCatatan().equals("") ? itemJadwalKontrolBpjs.getCatatan() : "-");

                // Each view type gives BpjsClickListener its own code: 6 here, 7 for operasi rows
                // and 11 for riwayat rows. A new listener is made on every bind.
                BpjsClickListener listenerSuratKontrol = new BpjsClickListener(6);
                suratKontrolHolder.itemView.setOnClickListener(listenerSuratKontrol);
                break;
            case 1:
                final OperasiHolder operasiHolder = (OperasiHolder) holder;
                JadwalOperasiPasienResponseItem itemOperasi = (JadwalOperasiPasienResponseItem) items.get(pos);

                operasiHolder.kodeBooking.setText(itemOperasi.getKodebooking());
                // Only the first ten characters of the operation date go to getDateDay, and a
                // value shorter than ten characters throws StringIndexOutOfBoundsException.
                operasiHolder.tanggalOperasi.setText(dateHelper.getDateDay(itemOperasi.getTanggaloperasi().substring(0, 10)));
                operasiHolder.namaPoli.setText(itemOperasi.getNamapoli());
                operasiHolder.jenisTindakan.setText(itemOperasi.getJenistindakan());

                BpjsClickListener listenerOperasi = new BpjsClickListener(7);
                operasiHolder.itemView.setOnClickListener(listenerOperasi);
                break;
            default:
                final RiwayatHolder riwayatHolder = (RiwayatHolder) holder;
                RiwayatResponseItem itemRajal = (RiwayatResponseItem) items.get(pos);

                // The doctor name is lowercased before WordUtils.capitalize, and the title from
                // getDocGelar is put in front with one space; a null name throws
                // NullPointerException.
                riwayatHolder.namaDokter.setText(itemRajal.getDocGelar() + " " + WordUtils.capitalize(itemRajal.getDocName().toLowerCase()));
                riwayatHolder.namaPoli.setText(itemRajal.getPoliName());
                // Characters 0 to 9 go to getDateDay and characters 11 to 15 are appended after a
                // space, skipping character 10. For a value laid out as YYYY-MM-DD hh:mm:ss that
                // appends hh:mm, and a value under 16 characters throws.
                riwayatHolder.tanggal.setText(dateHelper.getDateDay(itemRajal.getRegDatetime().substring(0, 10)) + " " + itemRajal.getRegDatetime().substring(11, 16));
                riwayatHolder.keluhan.setText(itemRajal.getKeluhan());
                riwayatHolder.status.setText(itemRajal.getStatus());

                // Four exact status strings pick a color. Any other status, including different
                // capitalization, leaves the text color as it was, and a null status throws
                // NullPointerException.
                if (itemRajal.getStatus().equals("Lengkap")) {
                    riwayatHolder.status.setTextColor(context.getResources().getColor(R.color.primary));
                } else if (itemRajal.getStatus().equals("Batal")) {
                    riwayatHolder.status.setTextColor(context.getResources().getColor(R.color.red));
                } else if (itemRajal.getStatus().equals("Proses")) {
                    riwayatHolder.status.setTextColor(context.getResources().getColor(R.color.blue));
                } else if (itemRajal.getStatus().equals("Antri")) {
                    riwayatHolder.status.setTextColor(context.getResources().getColor(R.color.black));
                }

                BpjsClickListener listenerRajal = new BpjsClickListener(11);
                riwayatHolder.itemView.setOnClickListener(listenerRajal);
        }
    }

    @Override
    public final Filter getFilter() {
        // A new SearchFilter is built on each call, given this adapter and the code 11, 12 or 17
        // chosen by viewType.
        switch (viewType) {
            case 0:
                return new SearchFilter(this, 11);
            case 1:
                return new SearchFilter(this, 12);
            default:
                return new SearchFilter(this, 17);
        }
    }
}
