/*
 * Feeds a RecyclerView one kind of row, chosen by the viewType fixed at construction: 0 gives
 * doctor rows with a remaining-quota badge, 1 and 2 give queue monitoring rows, 3 and 4 give quota
 * rows, 5 gives weekly doctor schedules, and any other value gives JadwalOperasiRsResponseItem
 * rows. onCreateViewHolder, getFilter and onBindViewHolder switch on that same value, so the
 * holder class built, the element class cast out of the list and the filter code always belong to
 * one kind. Counts and binds read filteredItems, which starts as the very list passed in.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.AntrianCekKuotaResponseItem;
import com.nortevan.mobile.model.AntrianMonitoringApotekResponseItem;
import com.nortevan.mobile.model.AntrianMonitoringPendaftaranResponseItem;
import com.nortevan.mobile.model.InformasiKamar2DetailResponseItem;
import com.nortevan.mobile.model.InformasiKamarResponseItem;
import com.nortevan.mobile.model.JadwalDokterResponseItem;
import com.nortevan.mobile.model.JadwalOperasiRsResponseItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.listeners.BpjsClickListener;
import app.search.SearchFilter;
import app.snackbar.SwitchClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

public final class ClinicListAdapter
extends ListAdapterBase
implements Filterable {
    /**
     * Owns the Glide requests and resolves the badge color resources.
     */
    public final Context context;
    /**
     * Final, so one adapter never mixes kinds; showing another kind needs a new instance.
     */
    public final int viewType;
    /**
     * The caller's list is kept by reference, not copied.
     */
    public final List items;
    /**
     * Every count and bind reads this list. It starts as the same object as items and, unlike
     * items, is not final, so it can be replaced by a narrowed list.
     */
    public List filteredItems;

    /**
     * Every element of items must be the response-item class that onBindViewHolder casts to for
     * this viewType, or binding throws ClassCastException.
     */
    public ClinicListAdapter(Context context, int viewType, ArrayList items) {
        super();
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.filteredItems = items;
    }

    /**
     * Every branch, default included, returns filteredItems.size(), so the count depends only on
     * that list and is 0 when it is empty.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            default: {
                return this.filteredItems.size();
            }
            case 4: {
                return this.filteredItems.size();
            }
            case 3: {
                return this.filteredItems.size();
            }
            case 2: {
                return this.filteredItems.size();
            }
            case 1: {
                return this.filteredItems.size();
            }
            case 5: {
                return this.filteredItems.size();
            }
            case 0: 
        }
        return this.filteredItems.size();
    }

    /**
     * No view type is passed in, so each call inflates the single layout for this adapter's
     * viewType. Kinds 1 and 2 share a layout, as do 3 and 4, yet each gets its own holder class,
     * which onBindViewHolder casts back to. Case 0 falls through to the doctor quota layout after
     * the switch.
     */
    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView parent) {
        switch (this.viewType) {
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_jadwal_operasi_rs, parent, false);
                return new OperasiDetailHolder(view);
            }
            case 5: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_jadwal_dokter, parent, false);
                return new DoctorScheduleHolder(view);
            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_informasi_kamar2, parent, false);
                return new QuotaListHolder(view);
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_informasi_kamar2, parent, false);
                return new QuotaDetailHolder(view);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_antrian_monitoring_pendaftaran, parent, false);
                return new RegistrationMonitoringViewHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_antrian_monitoring_pendaftaran, parent, false);
                return new PharmacyMonitoringViewHolder(view);
            }
            case 0: 
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_jadwal_dokter_kuota, parent, false);
        return new DoctorViewHolder(view);
    }

    /**
     * Builds a new SearchFilter on each call, given this adapter and an integer code tied to
     * viewType; case 0 falls through to code 3.
     */
    @Override
    public final Filter getFilter() {
        switch (this.viewType) {
            default: {
                return new SearchFilter(this, 13);
            }
            case 4: {
                return new SearchFilter(this, 9);
            }
            case 3: {
                return new SearchFilter(this, 8);
            }
            case 2: {
                return new SearchFilter(this, 6);
            }
            case 1: {
                return new SearchFilter(this, 5);
            }
            case 5: {
                return new SearchFilter(this, 10);
            }
            case 0: 
        }
        return new SearchFilter(this, 3);
    }

    /**
     * Casts holder and the element at position to the pair matching viewType and fills the views.
     * Every case returns early except case 0, which falls out of the switch into the doctor
     * binding at the end.
     */
    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        // One disk-cache setting shared by the two Glide loads below, in kinds 5 and 0.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        switch (this.viewType) {
            case 5: {
                DoctorScheduleHolder scheduleHolder = (DoctorScheduleHolder)holder;
                JadwalDokterResponseItem item = (JadwalDokterResponseItem)this.filteredItems.get(position);
                // Sex "P" picks the female drawable and any other value the male one. That
                // drawable is both placeholder and error image, so a slow or failing image URL
                // still leaves a portrait.
                int image = item.getSex().equals("P") ? R.drawable.img_doctor_female : R.drawable.img_doctor_male;
                Glide.with(this.context).load(item.getImgUrl()).diskCacheStrategy(cacheStrategy).dontAnimate().transition(DrawableTransitionOptions.withCrossFade()).placeholder(image).error(image).into(scheduleHolder.doctorImage);
                scheduleHolder.namaPoli.setText(item.getPoliName());
                // The name is lowercased, passed through WordUtils.capitalize and stripped of
                // commas, so no comma from the name competes with the one inserted before the
                // specialty.
                scheduleHolder.namaDokter.setText(item.getGelar() + " " + WordUtils.capitalize(item.getName().toLowerCase()).replace(",", "") + ", " + item.getSpec());
                // a day's "start-end" range is shown on two lines
                scheduleHolder.senin.setText(item.getSenin().equals("-") ? item.getSenin() : item.getSenin().replace("-", "\n"));
                // The equals check keeps a bare "-" as it is, since replacing it would leave only
                // a line break. A range such as "08.00-12.00" becomes "08.00" above "12.00".
                scheduleHolder.selasa.setText(item.getSelasa().equals("-") ? item.getSelasa() : item.getSelasa().replace("-", "\n"));
                scheduleHolder.rabu.setText(item.getRabu().equals("-") ? item.getRabu() : item.getRabu().replace("-", "\n"));
                scheduleHolder.kamis.setText(item.getKamis().equals("-") ? item.getKamis() : item.getKamis().replace("-", "\n"));
                scheduleHolder.jumat.setText(item.getJumat().equals("-") ? item.getJumat() : item.getJumat().replace("-", "\n"));
                scheduleHolder.sabtu.setText(item.getSabtu().equals("-") ? item.getSabtu() : item.getSabtu().replace("-", "\n"));
                scheduleHolder.minggu.setText(item.getMinggu().equals("-") ? item.getMinggu() : item.getMinggu().replace("-", "\n"));
                // Schedule rows never show the BPJS badge.
                scheduleHolder.bpjs.setVisibility(View.GONE);
                // A new listener on each bind means a recycled row's click carries the item now at
                // this position, not one bound earlier.
                scheduleHolder.itemView.setOnClickListener(new SwitchClickListener(this, 7, item));
                return;
            }
            case 4: {
                QuotaListHolder quotaListHolder = (QuotaListHolder)holder;
                InformasiKamarResponseItem item = (InformasiKamarResponseItem)this.filteredItems.get(position);
                // Values are set as returned, without formatting. Kind 3 below fills the same four
                // views from InformasiKamar2DetailResponseItem and differs only in its listener
                // code.
                quotaListHolder.title.setText(item.getNamaRuang());
                quotaListHolder.totalKuota.setText(item.getJmlBed());
                quotaListHolder.totalTerpakai.setText(item.getJmlTerisi());
                quotaListHolder.totalSisaKuota.setText(item.getJmlTersisa());
                quotaListHolder.itemView.setOnClickListener(new BpjsClickListener(5));
                return;
            }
            case 3: {
                QuotaDetailHolder quotaDetailHolder = (QuotaDetailHolder)holder;
                InformasiKamar2DetailResponseItem item = (InformasiKamar2DetailResponseItem)this.filteredItems.get(position);
                quotaDetailHolder.title.setText(item.getNamaRuang());
                quotaDetailHolder.totalKuota.setText(item.getJmlBed());
                quotaDetailHolder.totalTerpakai.setText(item.getJmlTerisi());
                quotaDetailHolder.totalSisaKuota.setText(item.getJmlTersisa());
                quotaDetailHolder.itemView.setOnClickListener(new BpjsClickListener(4));
                return;
            }
            case 2: {
                RegistrationMonitoringViewHolder registrationHolder = (RegistrationMonitoringViewHolder)holder;
                AntrianMonitoringPendaftaranResponseItem item = (AntrianMonitoringPendaftaranResponseItem)this.filteredItems.get(position);
                // Kinds 2 and 1 bind the same way from their own item classes: name as title, then
                // the current and total queue values, with listener code 3 versus 2.
                registrationHolder.title.setText(item.getName());
                registrationHolder.currentQueue.setText(item.getAntrian());
                registrationHolder.totalQueue.setText(item.getTotal());
                registrationHolder.itemView.setOnClickListener(new BpjsClickListener(3));
                return;
            }
            case 1: {
                PharmacyMonitoringViewHolder pharmacyHolder = (PharmacyMonitoringViewHolder)holder;
                AntrianMonitoringApotekResponseItem item = (AntrianMonitoringApotekResponseItem)this.filteredItems.get(position);
                pharmacyHolder.title.setText(item.getName());
                pharmacyHolder.currentQueue.setText(item.getAntrian());
                pharmacyHolder.totalQueue.setText(item.getTotal());
                pharmacyHolder.itemView.setOnClickListener(new BpjsClickListener(2));
                return;
            }
            default: {
                OperasiDetailHolder operationHolder = (OperasiDetailHolder)holder;
                JadwalOperasiRsResponseItem item = (JadwalOperasiRsResponseItem)this.filteredItems.get(position);
                // The output puts day, abbreviated month and year on three lines. The month name
                // follows the device's default locale, because no locale is passed.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                DateFormat outputFormat = new SimpleDateFormat("dd\nMMM\nyyyy");
                try {
                    // A value holding only a date fails here at the missing time part and is then
                    // handled by the date-only pattern.
                    operationHolder.tanggalOperasi.setText(outputFormat.format(inputFormat.parse(item.getTanggaloperasi())));
                } catch (ParseException e) {
                    e.printStackTrace();
                    // retry as a date without time
                    try {
                        DateFormat dateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd");
                        operationHolder.tanggalOperasi.setText(outputFormat.format(dateOnlyFormat.parse(item.getTanggaloperasi())));
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                        // Neither pattern matched, so the date box shows "-" instead of text left
                        // over from a recycled row.
                        operationHolder.tanggalOperasi.setText("-");
                    }
                }
                operationHolder.kodeBooking.setText(item.getKodebooking());
                operationHolder.namaPoli.setText(item.getNamapoli().toUpperCase());
                TextView jenisTindakan = operationHolder.jenisTindakan;
                // An empty jenistindakan shows "-" so the field is never blank; otherwise the
                // value is upper-cased.
                if (!item.getJenistindakan().equals("")) {
                    jenisTindakan.setText(item.getJenistindakan().toUpperCase());
                } else {
                    jenisTindakan.setText("-");
                }
                operationHolder.itemView.setOnClickListener(new BpjsClickListener(8));
                return;
            }
            case 0: 
        }
        // Only case 0 reaches here, since every other case returns. The title joins gelar, the
        // capitalized lowercase name and spec with single spaces and no comma, unlike the kind 5
        // schedule rows.
        DoctorViewHolder doctorHolder = (DoctorViewHolder)holder;
        AntrianCekKuotaResponseItem item = (AntrianCekKuotaResponseItem)this.filteredItems.get(position);
        int image = item.getSex().equals("P") ? R.drawable.img_doctor_female : R.drawable.img_doctor_male;
        doctorHolder.titleText.setText(item.getDocGelar() + " " + WordUtils.capitalize(item.getDocName().toLowerCase()) + " " + item.getDocSpec());
        doctorHolder.subtitleText.setText(WordUtils.capitalize(item.getPolyName().toLowerCase()));
        doctorHolder.quotaText.setText("Jumlah Kuota : " + item.getJmlKuota());
        Glide.with(this.context).load(item.getImgUrl()).diskCacheStrategy(cacheStrategy).dontAnimate().transition(DrawableTransitionOptions.withCrossFade()).placeholder(image).error(image).into(doctorHolder.imgDoctor);
        // The badge is updated on every bind, so a recycled row never keeps an earlier item's count.
        TextView kuota = doctorHolder.remainingQuotaText;
        // Holds a color resource id, which becomes a color value only when applied to the text.
        // The null test comes first, so the equals calls after it never run on null.
        int color;
        // "0", empty or missing counts as none left and gets a red hourglass, red background
        // and red text. Any other value gets the green background and the primary color.
        if (item.getSisaKuota() == null || item.getSisaKuota().equals("0") || item.getSisaKuota().equals("")) {
            // The call sets all four compound drawables, so switching between the red and green
            // branches on a recycled row swaps the hourglass without leaving the other one.
            kuota.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_hourglass_top_242, 0, 0, 0);
            kuota.setBackgroundResource(R.drawable.bg_radius_red2);
            color = R.color.red;
        } else {
            kuota.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_hourglass_top_241, 0, 0, 0);
            kuota.setBackgroundResource(R.drawable.bg_radius_green2);
            color = R.color.primary;
        }
        kuota.setTextColor(this.context.getResources().getColor(color));
        kuota.setText(item.getSisaKuota());
        // BpjsClickListener gets one code per kind (1, 2, 3, 4, 5 and 8); only kind 5 uses
        // SwitchClickListener instead.
        doctorHolder.itemView.setOnClickListener(new BpjsClickListener(1));
    }
}
