/*
 * Feeds a RecyclerView one of three row kinds, fixed by viewType at construction. 0 binds
 * AnggotaKeluargaResponseItem entries into MemberViewHolder, 1 binds LabHasil2ResponseItem entries
 * into LabelHasilHolder, and any other value binds LabHasilResponseItem entries into
 * PemeriksaanHolder. onCreateViewHolder and onBindViewHolder must split on viewType the same way,
 * because binding casts both the holder and the list entry. Rows are always read from
 * filteredItems, so counting and binding follow whichever list it currently points at. getFilter
 * supplies a SearchFilter whose mode also depends on viewType.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.BpjsClickListener;
import app.net.ApiClient;
import app.net.ApiService;
import app.search.SearchFilter;
import app.snackbar.SwitchClickListener;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.AnggotaKeluargaResponseItem;
import com.nortevan.mobile.model.LabHasil2ResponseItem;
import com.nortevan.mobile.model.LabHasilResponseItem;

import java.util.ArrayList;
import java.util.List;

import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

public final class RecordAdapter extends ListAdapterBase implements Filterable {

    public final Context context;
    public final List items;
    public final ApiService apiService;
    /**
     * Not final, so it can be pointed at another list. Until then it is the same object as items,
     * so a change to one shows in the other.
     */
    public List filteredItems;
    public final SessionManager session;
    /**
     * Picks the layout, holder type, binding branch and filter mode, and never changes after
     * construction.
     */
    public final int viewType;
    public final DateHelper dateHelper;

    public RecordAdapter(Context context, int viewType, ArrayList items) {
        this.viewType = viewType;
        // Every branch assigns the same fields, so viewType does not alter setup here; each final
        // field must still be assigned on every path, default included.
        switch (viewType) {
            case 0:
                this.context = context;
                this.items = items;
                this.filteredItems = this.items;
                this.session = new SessionManager(context);
                this.apiService = ApiClient.getInstance().getService();
                this.dateHelper = new DateHelper(context);
                break;
            case 1:
                this.context = context;
                this.items = items;
                this.filteredItems = this.items;
                this.session = new SessionManager(context);
                this.apiService = ApiClient.getInstance().getService();
                this.dateHelper = new DateHelper(context);
                break;
            case 2:
                this.context = context;
                this.items = items;
                this.filteredItems = this.items;
                this.session = new SessionManager(context);
                this.apiService = ApiClient.getInstance().getService();
                this.dateHelper = new DateHelper(context);
                break;
            default:
                this.context = context;
                this.items = items;
                this.filteredItems = this.items;
                this.session = new SessionManager(context);
                this.apiService = ApiClient.getInstance().getService();
                this.dateHelper = new DateHelper(context);
        }
        // The RemovedRowsObserver gets this adapter and receives its data-change notifications.
        registerAdapterDataObserver(new RemovedRowsObserver(this));
    }

    @Override
    public int getItemCount() {
        // Counts filteredItems rather than items, so a narrowed filter result shrinks the list
        // shown; every case returns the same value.
        switch (viewType) {
            case 0:
                return filteredItems.size();
            case 1:
                return filteredItems.size();
            case 2:
                return filteredItems.size();
            default:
                return filteredItems.size();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, final int position) {
        switch (viewType) {
            case 0:
                // Both casts hold only if onCreateViewHolder built a MemberViewHolder and the list
                // holds AnggotaKeluargaResponseItem entries.
                MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                AnggotaKeluargaResponseItem item = (AnggotaKeluargaResponseItem) filteredItems.get(position);

                int defaultImage = R.drawable.img_user_male;
                // Sex "P" selects the female picture; any other value keeps the male one.
                if (item.getSex().equals("P")) {
                    defaultImage = R.drawable.img_user_female;
                }
                // The default picture serves as both placeholder and error image, so a missing or
                // failed image path still shows a figure. DATA caches the fetched source data on
                // disk.
                Glide.with(context)
                        .load(item.getImgPath())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .centerCrop()
                        .dontAnimate()
                        .placeholder(defaultImage)
                        .error(defaultImage)
                        .into(memberViewHolder.imgUser);

                memberViewHolder.normText.setText(item.getCustCode());
                String name = WordUtils.capitalize(item.getName().toLowerCase());
                memberViewHolder.nameText.setText(name);

                if (item.getHubunganKeluarga() != null) {
                    String hubunganKeluarga = WordUtils.capitalize(item.getHubunganKeluarga().toLowerCase());
                    memberViewHolder.relationText.setText(hubunganKeluarga);
                } else {
                    memberViewHolder.relationText.setText("-");
                }

                // isEmpty treats null and "" alike, so either shows as "No. NIK: -"; the BPJS line
                // below follows the same rule.
                String noIdentitas = (!TextUtils.isEmpty(item.getIdNo()) ? item.getIdNo() : "-");
                String stringNik = new StringBuilder().append("No. NIK: ").append(noIdentitas).toString();
                memberViewHolder.nikText.setText(stringNik);

                String noCard = (!TextUtils.isEmpty(item.getCardNo()) ? item.getCardNo() : "-");
                String stringBpjs = new StringBuilder().append("No. BPJS: ").append(noCard).toString();
                memberViewHolder.bpjsText.setText(stringBpjs);

                String status = item.getKelompok();
                memberViewHolder.statusText.setText(status);

                // Group "UMUM" gets the green badge and "BPJS" the blue one; any other text gets
                // red.
                if (item.getKelompok().equals("UMUM")) {
                    memberViewHolder.statusText.setBackground(context.getResources().getDrawable(R.drawable.bg_radius_green));
                } else if (item.getKelompok().equals("BPJS")) {
                    memberViewHolder.statusText.setBackground(context.getResources().getDrawable(R.drawable.bg_radius_blue));
                } else {
                    memberViewHolder.statusText.setBackground(context.getResources().getDrawable(R.drawable.bg_radius_red));
                }

                String createdAt = item.getCreatedAt();
                // Only a null timestamp gives "Terdaftar: -"; any other string is formatted by
                // dateHelper.getDateTime.
                if (createdAt != null) {
                    memberViewHolder.createdAtText.setText("Terdaftar: " + dateHelper.getDateTime(item.getCreatedAt()));
                } else {
                    memberViewHolder.createdAtText.setText("Terdaftar: -");
                }

                // Listeners are built anew on every bind because a recycled holder may now show a
                // different item. The delete icon gets this item and the position it was bound at.
                ActionClickListener action = new ActionClickListener(position, item);
                memberViewHolder.deleteImage.setOnClickListener(action);

                // A tap anywhere else on the row goes to a SwitchClickListener in mode 4, which
                // gets this adapter and the item.
                View.OnClickListener onSwitchClick = new SwitchClickListener(RecordAdapter.this, 4, item);
                memberViewHolder.itemView.setOnClickListener(onSwitchClick);

                break;
            case 1:
                // Reached only for viewType 1. The row shows just the lab name, and taps go to
                // mode 9.
                LabelHasilHolder labelHasilHolder = (LabelHasilHolder) holder;
                LabHasil2ResponseItem labHasil2ResponseItem = (LabHasil2ResponseItem) filteredItems.get(position);
                labelHasilHolder.hasil.setText(labHasil2ResponseItem.getLabName());
                View.OnClickListener clickListener = new BpjsClickListener(9);
                labelHasilHolder.itemView.setOnClickListener(clickListener);
                break;
            default:
                // Covers viewType 2 and any other value. A result whose hasil, unit and normal
                // value are all "" is shown as a heading, with only judulPemeriksaan visible. A
                // non-empty value in any of the three shows the grid instead.
                PemeriksaanHolder pemeriksaanHolder = (PemeriksaanHolder) holder;
                LabHasilResponseItem labItem = (LabHasilResponseItem) filteredItems.get(position);
                if (labItem.getHasil().equals("") && labItem.getUnit().equals("") && labItem.getNilaiNormal().equals("")) {
                    // Both branches set both views, because a recycled holder keeps whatever
                    // visibility its previous item left.
                    pemeriksaanHolder.judulPemeriksaan.setVisibility(View.VISIBLE);
                    pemeriksaanHolder.grid.setVisibility(View.GONE);
                } else {
                    pemeriksaanHolder.judulPemeriksaan.setVisibility(View.GONE);
                    pemeriksaanHolder.grid.setVisibility(View.VISIBLE);
                }

                // The heading and the grid both get the name, so it shows whichever of the two is
                // visible.
                pemeriksaanHolder.judulPemeriksaan.setText(labItem.getNamaPemeriksaan());
                pemeriksaanHolder.namaPemeriksaan.setText(labItem.getNamaPemeriksaan());
                pemeriksaanHolder.hasil.setText(labItem.getHasil());
                pemeriksaanHolder.unit.setText(labItem.getUnit());
                pemeriksaanHolder.normal.setText(labItem.getNilaiNormal());
                View.OnClickListener labHasilClickListener = new BpjsClickListener(10);
                pemeriksaanHolder.itemView.setOnClickListener(labHasilClickListener);
                break;
        }
    }

    @Override
    public ViewHolderBase onCreateViewHolder(RecyclerView parent) {
        switch (viewType) {
            case 0:
                // Passing the parent with attachToRoot false gives the row the parent's layout
                // params and leaves attaching the row to RecyclerView.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_anggota_keluarga, parent, false);
                MemberViewHolder memberViewHolder = new MemberViewHolder(view);
                return memberViewHolder;
            // Case 1 inflates list_item_labhasil2; default covers every other viewType with
            // list_item_labhasil, matching the binding branches.
            case 1:
                View labHasil2View = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_labhasil2, parent, false);
                LabelHasilHolder labelHasilHolder = new LabelHasilHolder(labHasil2View);

                return labelHasilHolder;
            default:
                View viewLabHasil = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_labhasil, parent, false);
                PemeriksaanHolder pemeriksaanHolder = new PemeriksaanHolder(viewLabHasil);

                return pemeriksaanHolder;
        }
    }

    @Override
    public Filter getFilter() {
        // Builds a new SearchFilter on each call, picking mode 2, 14 or 15 by the same viewType
        // split as binding.
        switch (viewType) {
            case 0:
                return new SearchFilter(RecordAdapter.this, 2);
            case 1:
                return new SearchFilter(RecordAdapter.this, 14);
            default:
                return new SearchFilter(RecordAdapter.this, 15);
        }
    }
}
