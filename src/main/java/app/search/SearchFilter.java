/*
 * Narrows the on-screen list of one of several list adapters to the items that contain a typed
 * query. filterType picks three things together: the adapter class that target is cast to, the
 * item class its list holds, and the text fields compared. performFiltering reads the adapter's
 * source list and builds the matching items. publishResults then stores that list in a second
 * field of the same adapter and notifies it. Neither method writes the source field, so each new
 * query is matched against the full data rather than against the previous result.
 */
package app.search;

import android.util.Log;
import android.widget.Filter;
import android.widget.Filterable;

import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.AntrianCekKuotaResponseItem;
import com.nortevan.mobile.model.AntrianListResponseItem;
import com.nortevan.mobile.model.AntrianMonitoringApotekResponseItem;
import com.nortevan.mobile.model.AntrianMonitoringPendaftaranResponseItem;
import com.nortevan.mobile.model.InformasiKamar2DetailResponseItem;
import com.nortevan.mobile.model.InformasiKamar2ResponseItem;
import com.nortevan.mobile.model.InformasiKamarResponseItem;
import com.nortevan.mobile.model.JadwalDokterResponseItem;
import com.nortevan.mobile.model.JadwalKontrolBpjsResponseItem;
import com.nortevan.mobile.model.JadwalOperasiPasienResponseItem;
import com.nortevan.mobile.model.JadwalOperasiRsResponseItem;
import com.nortevan.mobile.model.LabHasil2ResponseItem;
import com.nortevan.mobile.model.LabHasilResponseItem;
import com.nortevan.mobile.model.PemberitahuanResponseItem;
import com.nortevan.mobile.model.RiwayatResponseItem;
import com.nortevan.mobile.model.SidumasCategoryResponseItem;
import com.nortevan.mobile.model.SidumasResponseItem;

import adapter.ClinicListAdapter;
import adapter.InfoListAdapter;
import adapter.RecordAdapter;
import adapter.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;


/**
 * Both switch statements cast target to the same adapter class for a given filterType, so each
 * type reads and writes one adapter class: RecordAdapter for 2, 14 and 15; RecyclerAdapter for 11,
 * 12 and 17; ClinicListAdapter for 3, 5, 6, 8, 9, 10 and 13; and InfoListAdapter for 4, 7, 16, 18
 * and every value that is not listed.
 */
public final class SearchFilter extends Filter {

    // Selects which adapter and item type this filter serves.
    public final int filterType;
    /**
     * Stored as Object and cast on each call, so a target of the wrong class for its filterType is
     * accepted here and only throws ClassCastException the first time filtering runs.
     */
    public final Object target;

    /**
     * Nothing checks that filterType fits target. A value outside 2 to 18, such as 0 or 19, is
     * accepted and reaches the default branches, which treat target as an InfoListAdapter holding
     * SidumasCategoryResponseItem.
     */
    public SearchFilter(Filterable target, int filterType) {
        this.filterType = filterType;
        this.target = target;
    }

    /**
     * Every type uses the default conversion in Filter.
     */
    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        // With no case labels, every filterType reaches default, and Filter's own conversion gives
        // an empty string for null and resultValue.toString() otherwise.
        switch (this.filterType) {
            default:
                return super.convertResultToString(resultValue);
        }
    }

    /**
     * Each list type matches by substring, ignoring case, on fixed fields. It only returns the
     * matches, which publishResults puts in the adapter's displayed-list field on the main thread,
     * and an empty query returns the full list. Every type calls toString on the constraint with
     * no null check, so it needs a non-null constraint.
     */
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // Filter calls this on a worker thread, so it only reads the adapter's lists. matches is
        // either the source list object itself or a fresh ArrayList, and every case assigns it
        // before wrapping it.
        List matches;
        int type = this.filterType;
        // Every case follows one pattern: read the source list; pass it through on an empty query;
        // otherwise scan it in order and keep each item where any listed field, lowercased,
        // contains the lowercased query. Kept items stay in source order.
        switch (type) {
            case 2:
                String query = constraint.toString();
                // An empty query returns the source list object, not a copy. After publishResults,
                // the displayed field and the source field refer to the same list until the next
                // non-empty query.
                if (query.isEmpty()) {
                    matches = ((RecordAdapter) this.target).items;
                } else {
                    // A new list is built for each query from the full source, so results widen
                    // again when the query gets shorter: after "ab" matched one item, deleting
                    // back to "a" rescans every item.
                    matches = new ArrayList();
                    for (AnggotaKeluargaResponseItem anggotaKeluargaResponseItem : (List<AnggotaKeluargaResponseItem>) ((RecordAdapter) this.target).items) {
                        // For query "a12", a member with custCode "A123" is kept because
                        // "a123".contains("a12"). The || stops at the first field that matches, so
                        // getCustCode is read only when the name fails. A null from either getter
                        // would throw NullPointerException at toLowerCase.
                        if (anggotaKeluargaResponseItem.getName().toLowerCase().contains(query.toLowerCase()) || anggotaKeluargaResponseItem.getCustCode().toLowerCase().contains(query.toLowerCase())) {
                            matches.add(anggotaKeluargaResponseItem);
                        }
                    }
                }
                // values carries the list to publishResults, which casts it back to List, so it
                // must stay a List in every case.
                FilterResults results2 = new FilterResults();
                results2.values = matches;
                return results2;
            // Type 3 matches on doctor or poly name. Query "gi" keeps an item whose getPolyName is
            // "Gigi" even when getDocName does not contain "gi".
            case 3:
                String query2 = constraint.toString();
                if (query2.isEmpty()) {
                    matches = ((ClinicListAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (AntrianCekKuotaResponseItem antrianCekKuotaResponseItem : (List<AntrianCekKuotaResponseItem>) ((ClinicListAdapter) this.target).items) {
                        if (antrianCekKuotaResponseItem.getDocName().toLowerCase().contains(query2.toLowerCase()) || antrianCekKuotaResponseItem.getPolyName().toLowerCase().contains(query2.toLowerCase())) {
                            matches.add(antrianCekKuotaResponseItem);
                        }
                    }
                }
                FilterResults results3 = new FilterResults();
                results3.values = matches;
                return results3;
            // Type 4 compares customer name and customer code, the same kinds of fields as type 2,
            // but on InfoListAdapter with AntrianListResponseItem.
            case 4:
                String query3 = constraint.toString();
                if (query3.isEmpty()) {
                    matches = ((InfoListAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (AntrianListResponseItem antrianListResponseItem : (List<AntrianListResponseItem>) ((InfoListAdapter) this.target).items) {
                        if (antrianListResponseItem.getCustName().toLowerCase().contains(query3.toLowerCase()) || antrianListResponseItem.getCustCode().toLowerCase().contains(query3.toLowerCase())) {
                            matches.add(antrianListResponseItem);
                        }
                    }
                }
                FilterResults results4 = new FilterResults();
                results4.values = matches;
                return results4;
            // Types 5 and 6 share ClinicListAdapter and getName but differ in item class. The for
            // loop casts each element to the item class, so a list holding the other class throws
            // ClassCastException.
            case 5:
                String query4 = constraint.toString();
                if (query4.isEmpty()) {
                    matches = ((ClinicListAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (AntrianMonitoringApotekResponseItem antrianMonitoringApotekResponseItem : (List<AntrianMonitoringApotekResponseItem>) ((ClinicListAdapter) this.target).items) {
                        if (antrianMonitoringApotekResponseItem.getName().toLowerCase().contains(query4.toLowerCase())) {
                            matches.add(antrianMonitoringApotekResponseItem);
                        }
                    }
                }
                FilterResults results5 = new FilterResults();
                results5.values = matches;
                return results5;
            // Same logic as type 5, but its items must be
            // AntrianMonitoringPendaftaranResponseItem.
            case 6:
                String query5 = constraint.toString();
                if (query5.isEmpty()) {
                    matches = ((ClinicListAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (AntrianMonitoringPendaftaranResponseItem antrianMonitoringPendaftaranResponseItem : (List<AntrianMonitoringPendaftaranResponseItem>) ((ClinicListAdapter) this.target).items) {
                        if (antrianMonitoringPendaftaranResponseItem.getName().toLowerCase().contains(query5.toLowerCase())) {
                            matches.add(antrianMonitoringPendaftaranResponseItem);
                        }
                    }
                }
                FilterResults results6 = new FilterResults();
                results6.values = matches;
                return results6;
            // Types 7 and 8 both compare getNamaAplicares, but type 7 reads InfoListAdapter with
            // InformasiKamar2ResponseItem and type 8 reads ClinicListAdapter with the detail item
            // class.
            case 7:
                String query6 = constraint.toString();
                if (query6.isEmpty()) {
                    matches = ((InfoListAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (InformasiKamar2ResponseItem informasiKamar2ResponseItem : (List<InformasiKamar2ResponseItem>) ((InfoListAdapter) this.target).items) {
                        if (informasiKamar2ResponseItem.getNamaAplicares().toLowerCase().contains(query6.toLowerCase())) {
                            matches.add(informasiKamar2ResponseItem);
                        }
                    }
                }
                FilterResults results7 = new FilterResults();
                results7.values = matches;
                return results7;
            case 8:
                String query7 = constraint.toString();
                if (query7.isEmpty()) {
                    matches = ((ClinicListAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (InformasiKamar2DetailResponseItem informasiKamar2DetailResponseItem : (List<InformasiKamar2DetailResponseItem>) ((ClinicListAdapter) this.target).items) {
                        if (informasiKamar2DetailResponseItem.getNamaAplicares().toLowerCase().contains(query7.toLowerCase())) {
                            matches.add(informasiKamar2DetailResponseItem);
                        }
                    }
                }
                FilterResults results8 = new FilterResults();
                results8.values = matches;
                return results8;
            // Type 9 compares only getNamaRuang, so a query that only appears in other fields of
            // the item returns an empty list and the adapter shows nothing.
            case 9:
                String query8 = constraint.toString();
                if (query8.isEmpty()) {
                    matches = ((ClinicListAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (InformasiKamarResponseItem informasiKamarResponseItem : (List<InformasiKamarResponseItem>) ((ClinicListAdapter) this.target).items) {
                        if (informasiKamarResponseItem.getNamaRuang().toLowerCase().contains(query8.toLowerCase())) {
                            matches.add(informasiKamarResponseItem);
                        }
                    }
                }
                FilterResults results9 = new FilterResults();
                results9.values = matches;
                return results9;
            // Type 10 keeps a schedule item when either getName or getPoliName contains the query.
            case 10:
                String query9 = constraint.toString();
                if (query9.isEmpty()) {
                    matches = ((ClinicListAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (JadwalDokterResponseItem jadwalDokterResponseItem : (List<JadwalDokterResponseItem>) ((ClinicListAdapter) this.target).items) {
                        if (jadwalDokterResponseItem.getName().toLowerCase().contains(query9.toLowerCase()) || jadwalDokterResponseItem.getPoliName().toLowerCase().contains(query9.toLowerCase())) {
                            matches.add(jadwalDokterResponseItem);
                        }
                    }
                }
                FilterResults results10 = new FilterResults();
                results10.values = matches;
                return results10;
            // Type 11 reads originalItems, not items, because publishResults overwrites items with
            // the matches for this type. Reading items would make each search start from the last
            // result.
            case 11:
                String query10 = constraint.toString();
                if (query10.isEmpty()) {
                    matches = ((RecyclerAdapter) this.target).originalItems;
                } else {
                    matches = new ArrayList();
                    for (JadwalKontrolBpjsResponseItem jadwalKontrolBpjsResponseItem : (List<JadwalKontrolBpjsResponseItem>) ((RecyclerAdapter) this.target).originalItems) {
                        // Eight fields are tried in order, and getTglRencanaKontrol is compared as
                        // plain text, so a query of digits can match that field as well as the
                        // codes. Each getter up to the first match must return non-null.
                        if (jadwalKontrolBpjsResponseItem.getNoSuratKontrol().toLowerCase().contains(query10.toLowerCase()) || jadwalKontrolBpjsResponseItem.getTglRencanaKontrol().toLowerCase().contains(query10.toLowerCase()) || jadwalKontrolBpjsResponseItem.getKdPoli().toLowerCase().contains(query10.toLowerCase()) || jadwalKontrolBpjsResponseItem.getPoli().toLowerCase().contains(query10.toLowerCase()) || jadwalKontrolBpjsResponseItem.getNamaDokter().toLowerCase().contains(query10.toLowerCase()) || jadwalKontrolBpjsResponseItem.getDiagnosa().toLowerCase().contains(query10.toLowerCase()) || jadwalKontrolBpjsResponseItem.getNamaDiagnosa().toLowerCase().contains(query10.toLowerCase()) || jadwalKontrolBpjsResponseItem.getCatatan().toLowerCase().contains(query10.toLowerCase())) {
                            matches.add(jadwalKontrolBpjsResponseItem);
                        }
                    }
                }
                FilterResults results11 = new FilterResults();
                results11.values = matches;
                return results11;
            // Type 12 compares booking code or poly name on RecyclerAdapter, again reading
            // originalItems so the full list stays the search base.
            case 12:
                String query11 = constraint.toString();
                if (query11.isEmpty()) {
                    matches = ((RecyclerAdapter) this.target).originalItems;
                } else {
                    matches = new ArrayList();
                    for (JadwalOperasiPasienResponseItem jadwalOperasiPasienResponseItem : (List<JadwalOperasiPasienResponseItem>) ((RecyclerAdapter) this.target).originalItems) {
                        if (jadwalOperasiPasienResponseItem.getKodebooking().toLowerCase().contains(query11.toLowerCase()) || jadwalOperasiPasienResponseItem.getNamapoli().toLowerCase().contains(query11.toLowerCase())) {
                            matches.add(jadwalOperasiPasienResponseItem);
                        }
                    }
                }
                FilterResults results12 = new FilterResults();
                results12.values = matches;
                return results12;
            // Type 13 uses the same two fields as type 12, but on ClinicListAdapter with
            // JadwalOperasiRsResponseItem, so it reads items and publishes to filteredItems.
            case 13:
                String query12 = constraint.toString();
                if (query12.isEmpty()) {
                    matches = ((ClinicListAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (JadwalOperasiRsResponseItem jadwalOperasiRsResponseItem : (List<JadwalOperasiRsResponseItem>) ((ClinicListAdapter) this.target).items) {
                        if (jadwalOperasiRsResponseItem.getKodebooking().toLowerCase().contains(query12.toLowerCase()) || jadwalOperasiRsResponseItem.getNamapoli().toLowerCase().contains(query12.toLowerCase())) {
                            matches.add(jadwalOperasiRsResponseItem);
                        }
                    }
                }
                FilterResults results13 = new FilterResults();
                results13.values = matches;
                return results13;
            // Type 14 matches only getLabName of LabHasil2ResponseItem on RecordAdapter.
            case 14:
                String query13 = constraint.toString();
                if (query13.isEmpty()) {
                    matches = ((RecordAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (LabHasil2ResponseItem labHasil2ResponseItem : (List<LabHasil2ResponseItem>) ((RecordAdapter) this.target).items) {
                        if (labHasil2ResponseItem.getLabName().toLowerCase().contains(query13.toLowerCase())) {
                            matches.add(labHasil2ResponseItem);
                        }
                    }
                }
                FilterResults results14 = new FilterResults();
                results14.values = matches;
                return results14;
            // Type 15 shares RecordAdapter with types 2 and 14 but compares getNamaPemeriksaan of
            // LabHasilResponseItem.
            case 15:
                String query14 = constraint.toString();
                if (query14.isEmpty()) {
                    matches = ((RecordAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (LabHasilResponseItem labHasilResponseItem : (List<LabHasilResponseItem>) ((RecordAdapter) this.target).items) {
                        if (labHasilResponseItem.getNamaPemeriksaan().toLowerCase().contains(query14.toLowerCase())) {
                            matches.add(labHasilResponseItem);
                        }
                    }
                }
                FilterResults results15 = new FilterResults();
                results15.values = matches;
                return results15;
            // Type 16 compares getName of PemberitahuanResponseItem held by InfoListAdapter.
            case 16:
                String query15 = constraint.toString();
                if (query15.isEmpty()) {
                    matches = ((InfoListAdapter) this.target).items;
                } else {
                    matches = new ArrayList();
                    for (PemberitahuanResponseItem pemberitahuanResponseItem : (List<PemberitahuanResponseItem>) ((InfoListAdapter) this.target).items) {
                        if (pemberitahuanResponseItem.getName().toLowerCase().contains(query15.toLowerCase())) {
                            matches.add(pemberitahuanResponseItem);
                        }
                    }
                }
                FilterResults results16 = new FilterResults();
                results16.values = matches;
                return results16;
            // Type 17 is the third RecyclerAdapter case, reading originalItems and matching on
            // poly or doctor name.
            case 17:
                String query16 = constraint.toString();
                if (query16.isEmpty()) {
                    matches = ((RecyclerAdapter) this.target).originalItems;
                } else {
                    // java.util.ArrayList is the same class as the imported ArrayList; only the
                    // spelling differs.
                    matches = new java.util.ArrayList();
                    for (RiwayatResponseItem riwayatResponseItem : (List<RiwayatResponseItem>) ((RecyclerAdapter) this.target).originalItems) {
                        if (riwayatResponseItem.getPoliName().toLowerCase().contains(query16.toLowerCase()) || riwayatResponseItem.getDocName().toLowerCase().contains(query16.toLowerCase())) {
                            matches.add(riwayatResponseItem);
                        }
                    }
                }
                // android.widget.Filter.FilterResults is the same nested type written as
                // FilterResults in the earlier cases.
                android.widget.Filter.FilterResults results17 = new android.widget.Filter.FilterResults();
                results17.values = matches;
                return results17;
            // Type 18 matches on getMessage alone, so a query that only appears in other fields of
            // the item finds nothing.
            case 18:
                String query17 = constraint.toString();
                if (query17.isEmpty()) {
                    matches = ((InfoListAdapter) this.target).items;
                } else {
                    matches = new java.util.ArrayList();
                    for (SidumasResponseItem sidumasResponseItem : (List<SidumasResponseItem>) ((InfoListAdapter) this.target).items) {
                        if (sidumasResponseItem.getMessage().toLowerCase().contains(query17.toLowerCase())) {
                            matches.add(sidumasResponseItem);
                        }
                    }
                }
                android.widget.Filter.FilterResults results18 = new android.widget.Filter.FilterResults();
                results18.values = matches;
                return results18;
            // Reached by 19 and any value not listed above, including 0, 1 and negative numbers.
            // The target must then be an InfoListAdapter of SidumasCategoryResponseItem, matched
            // by name.
            default:
                String query18 = constraint.toString();
                if (query18.isEmpty()) {
                    matches = ((InfoListAdapter) this.target).items;
                } else {
                    matches = new java.util.ArrayList();
                    for (SidumasCategoryResponseItem sidumasCategoryResponseItem : (List<SidumasCategoryResponseItem>) ((InfoListAdapter) this.target).items) {
                        if (sidumasCategoryResponseItem.getName().toLowerCase().contains(query18.toLowerCase())) {
                            matches.add(sidumasCategoryResponseItem);
                        }
                    }
                }
                android.widget.Filter.FilterResults results19 = new android.widget.Filter.FilterResults();
                results19.values = matches;
                return results19;
        }
    }

    /**
     * Filter calls this on the main thread with the FilterResults from performFiltering. Each
     * branch first stores values in the adapter's displayed field and then calls
     * notifyDataSetChanged. The order matters, since the refresh must see the new list.
     */
    @Override
    public final void publishResults(CharSequence constraint, FilterResults filterResults) {
        // Each case casts target to the same adapter class that performFiltering used for that
        // type; a mismatch would store the list on a different object than the one it was read
        // from.
        switch (this.filterType) {
            // Types 2, 14 and 15 write RecordAdapter.filteredItems and leave items, the source
            // performFiltering reads, unchanged.
            case 2:
                ((RecordAdapter) this.target).filteredItems = (List) filterResults.values;
                ((RecordAdapter) this.target).notifyDataSetChanged();
                return;
            case 3:
                ((ClinicListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((ClinicListAdapter) this.target).notifyDataSetChanged();
                return;
            case 4:
                ((InfoListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((InfoListAdapter) this.target).notifyDataSetChanged();
                return;
            case 5:
                ((ClinicListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((ClinicListAdapter) this.target).notifyDataSetChanged();
                return;
            case 6:
                ((ClinicListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((ClinicListAdapter) this.target).notifyDataSetChanged();
                return;
            case 7:
                ((InfoListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((InfoListAdapter) this.target).notifyDataSetChanged();
                return;
            case 8:
                ((ClinicListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((ClinicListAdapter) this.target).notifyDataSetChanged();
                return;
            case 9:
                ((ClinicListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((ClinicListAdapter) this.target).notifyDataSetChanged();
                return;
            case 10:
                ((ClinicListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((ClinicListAdapter) this.target).notifyDataSetChanged();
                return;
            // Types 11, 12 and 17 write RecyclerAdapter.items, leaving originalItems as the full
            // data for the next query.
            case 11:
                ((RecyclerAdapter) this.target).items = (List) filterResults.values;
                ((RecyclerAdapter) this.target).notifyDataSetChanged();
                return;
            case 12:
                ((RecyclerAdapter) this.target).items = (List) filterResults.values;
                ((RecyclerAdapter) this.target).notifyDataSetChanged();
                return;
            case 13:
                ((ClinicListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((ClinicListAdapter) this.target).notifyDataSetChanged();
                return;
            case 14:
                ((RecordAdapter) this.target).filteredItems = (List) filterResults.values;
                ((RecordAdapter) this.target).notifyDataSetChanged();
                return;
            case 15:
                ((RecordAdapter) this.target).filteredItems = (List) filterResults.values;
                ((RecordAdapter) this.target).notifyDataSetChanged();
                return;
            case 16:
                ((InfoListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((InfoListAdapter) this.target).notifyDataSetChanged();
                return;
            // Pairs with case 17 in performFiltering: the matches read from originalItems become
            // the displayed items.
            case 17:
                ((RecyclerAdapter) this.target).items = (List) filterResults.values;
                ((RecyclerAdapter) this.target).notifyDataSetChanged();
                return;
            case 18:
                ((InfoListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((InfoListAdapter) this.target).notifyDataSetChanged();
                return;
            // Pairs with the default branch of performFiltering, storing the
            // SidumasCategoryResponseItem matches in InfoListAdapter.filteredItems.
            default:
                ((InfoListAdapter) this.target).filteredItems = (List) filterResults.values;
                ((InfoListAdapter) this.target).notifyDataSetChanged();
                return;
        }
    }
}
