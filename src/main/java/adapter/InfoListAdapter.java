/*
 * Feeds a RecyclerView one kind of row, chosen by a viewType fixed at construction: 0 gives
 * patient registration rows with a colored status, 1 gives quota rows, 2 gives titled items with a
 * start date, 3 gives chat messages with date separators and photos, and any other value gives
 * category names. onCreateViewHolder, getFilter and onBindViewHolder all switch on that value, so
 * holder class, item class and filter code stay matched. Counts and binds read filteredItems,
 * which starts as the same list as items. The second constructor fixes viewType 4, which lands in
 * every default branch, and stores its listener where the first constructor keeps a
 * SessionManager.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortevan.mobile.R;
import com.nortevan.mobile.helper.DateHelper;
import com.nortevan.mobile.helper.SessionManager;
import com.nortevan.mobile.helper.WordUtils;
import com.nortevan.mobile.model.AntrianListResponseItem;
import com.nortevan.mobile.model.InformasiKamar2ResponseItem;
import com.nortevan.mobile.model.PemberitahuanResponseItem;
import com.nortevan.mobile.model.SidumasCategoryResponseItem;
import com.nortevan.mobile.model.SidumasResponseItem;

import java.util.List;

import app.net.ApiClient;
import app.search.SearchFilter;
import app.snackbar.SwitchClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

public final class InfoListAdapter
extends ListAdapterBase
implements Filterable {
    /**
     * Owns the Glide requests and resolves the status colors.
     */
    public final Context context;
    public final int viewType;
    /**
     * Formats the dates shown in kinds 0, 2 and 3; both constructors build one.
     */
    public final DateHelper dateHelper;
    public final List items;
    public List filteredItems;
    /**
     * Typed Object because it holds a SessionManager from the first constructor or the
     * ItemClickListener from the second.
     */
    public final Object sessionManager;

    /**
     * All four branches of the nested ifs build the same SessionManager and DateHelper from
     * context, only in a different order, so the fields end up alike for every viewType.
     */
    public InfoListAdapter(Context context, int viewType, List items) {
        super();
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.filteredItems = items;
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    this.sessionManager = new SessionManager(context);
                    this.dateHelper = new DateHelper(context);
                    return;
                }
                this.dateHelper = new DateHelper(context);
                this.sessionManager = new SessionManager(context);
                return;
            }
            this.dateHelper = new DateHelper(context);
            this.sessionManager = new SessionManager(context);
            return;
        }
        this.sessionManager = new SessionManager(context);
        this.dateHelper = new DateHelper(context);
    }

    /**
     * Each branch returns filteredItems.size(), so viewType has no effect on the count.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            default: {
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
            case 0: 
        }
        return this.filteredItems.size();
    }

    /**
     * Case 0 falls through to the patient row layout after the switch. The default branch, which
     * covers viewType 4 from the second constructor, inflates the category layout.
     */
    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView parent) {
        switch (this.viewType) {
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sidumas_category, parent, false);
                return new TitleHolder(view);
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sidumas_chat, parent, false);
                return new ChatMessageHolder(view);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pemberitahuan, parent, false);
                return new TitleDateHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_informasi_kamar1, parent, false);
                return new QuotaHolder(view);
            }
            case 0: 
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_antrianlist, parent, false);
        return new AntrianViewHolder(view);
    }

    /**
     * Builds a new SearchFilter on each call, given this adapter and a code tied to viewType. Case
     * 0 falls through to code 4, and the default branch, including viewType 4, uses 19.
     */
    @Override
    public final Filter getFilter() {
        switch (this.viewType) {
            default: {
                return new SearchFilter(this, 19);
            }
            case 3: {
                return new SearchFilter(this, 18);
            }
            case 2: {
                return new SearchFilter(this, 16);
            }
            case 1: {
                return new SearchFilter(this, 7);
            }
            case 0: 
        }
        return new SearchFilter(this, 4);
    }

    /**
     * Each case casts holder and item to the classes its viewType implies and returns, except case
     * 0, which falls out of the switch into the patient row binding at the end.
     */
    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        switch (this.viewType) {
            default: {
                TitleHolder titleHolder = (TitleHolder)holder;
                SidumasCategoryResponseItem item = (SidumasCategoryResponseItem)this.filteredItems.get(position);
                titleHolder.judul.setText(item.getName());
                // A new listener on each bind, so a recycled row's click carries the category now
                // shown.
                titleHolder.itemView.setOnClickListener(new SwitchClickListener(this, 9, item));
                return;
            }
            case 3: {
                ChatMessageHolder chatHolder = (ChatMessageHolder)holder;
                SidumasResponseItem item = (SidumasResponseItem)this.filteredItems.get(position);
                Glide.with(this.context).load("").diskCacheStrategy(cacheStrategy).dontAnimate().transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.img_sidumas_cs).error(R.drawable.img_sidumas_cs).into(chatHolder.image1);
                // Holders are recycled, so every optional part is hidden first and both bubbles go
                // back to wrap content. The item then decides what to show.
                chatHolder.dateTime1.setVisibility(View.GONE);
                chatHolder.layout1.setVisibility(View.GONE);
                chatHolder.layout2.setVisibility(View.GONE);
                chatHolder.imageCheck2.setVisibility(View.GONE);
                chatHolder.imageMessage1.setVisibility(View.GONE);
                chatHolder.imageMessage2.setVisibility(View.GONE);
                // Both bubbles always get the message and time; only the visibility set below
                // decides which one, if any, is seen.
                chatHolder.message1.setText(item.getMessage());
                chatHolder.message2.setText(item.getMessage());
                chatHolder.time1.setText(item.getCreatedAtTime());
                chatHolder.time2.setText(item.getCreatedAtTime());
                chatHolder.layoutMessage1.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                chatHolder.layoutMessage2.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A null isSplit leaves the row with every optional part hidden by the reset
                // above.
                if (item.getIsSplit() != null) {
                    // An isSplit of "true" marks a date separator. Any other non-null value is a
                    // message, placed in the second bubble when userId is null and in the first
                    // otherwise.
                    if (item.getIsSplit().equals("true")) {
                        // date separator row
                        chatHolder.dateTime1.setVisibility(View.VISIBLE);
                        // The item's message is overwritten with the formatted date, so the
                        // long-click listener attached below receives an item carrying the date
                        // text. The bubbles already got the old message, but they stay hidden.
                        item.setMessage(this.dateHelper.getDateDay2(item.getCreatedAt()));
                        chatHolder.dateTime1.setText(this.dateHelper.getDateDay2(item.getCreatedAt()));
                    } else if (item.getUserId() == null) {
                        chatHolder.layout2.setVisibility(View.VISIBLE);
                        // Only a non-null, non-empty photo adds a picture. Without one the image
                        // stays hidden and the bubble keeps the wrap content width from the reset.
                        if (item.getPhoto() != null && !item.getPhoto().equals("")) {
                            // relative photo names are resolved against the ticket's folder
                            String photoUrl = !item.getPhoto().trim().substring(0, 4).equals("http") ? ApiClient.SIDUMAS_PHOTO_URL + item.getTicketNo() + "/" + item.getPhoto() : item.getPhoto();
                            Glide.with(this.context).load(photoUrl).diskCacheStrategy(cacheStrategy).dontAnimate().placeholder(R.drawable.img_loading).error(R.drawable.img_loading).into(chatHolder.imageMessage2);
                            chatHolder.imageMessage2.setVisibility(View.VISIBLE);
                            // A photo widens its bubble to match parent.
                            chatHolder.layoutMessage2.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        // The read check appears only in the second bubble and only when isRead is
                        // "t"; the first bubble has no such mark.
                        if (item.getIsRead() != null && item.getIsRead().equals("t")) {
                            chatHolder.imageCheck2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        chatHolder.layout1.setVisibility(View.VISIBLE);
                        if (item.getPhoto() != null && !item.getPhoto().equals("")) {
                            // Same URL rule as the second bubble: with SIDUMAS_PHOTO_URL as base,
                            // ticket "T1" and photo "a.jpg" give base + "T1/a.jpg", while a photo
                            // starting with "http" after trimming is loaded as stored.
                            String photoUrl = !item.getPhoto().trim().substring(0, 4).equals("http") ? ApiClient.SIDUMAS_PHOTO_URL + item.getTicketNo() + "/" + item.getPhoto() : item.getPhoto();
                            Glide.with(this.context).load(photoUrl).diskCacheStrategy(cacheStrategy).dontAnimate().placeholder(R.drawable.img_loading).error(R.drawable.img_loading).into(chatHolder.imageMessage1);
                            chatHolder.imageMessage1.setVisibility(View.VISIBLE);
                            chatHolder.layoutMessage1.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                    }
                }
                // Listeners are set on every bind, separators included, so recycled rows never
                // keep an earlier item. PhotoClickListener gets 0 for the first bubble's image and
                // 1 for the second's.
                chatHolder.itemView.setOnLongClickListener(new CopyMessageListener(this, item));
                chatHolder.imageMessage1.setOnClickListener(new PhotoClickListener(this, item, 0));
                chatHolder.imageMessage2.setOnClickListener(new PhotoClickListener(this, item, 1));
                return;
            }
            case 2: {
                TitleDateHolder titleDateHolder = (TitleDateHolder)holder;
                PemberitahuanResponseItem item = (PemberitahuanResponseItem)this.filteredItems.get(position);
                titleDateHolder.judul.setText(WordUtils.capitalize(item.getName().toLowerCase()));
                // dateStart must have at least 16 chars: chars 0 to 9 hold the date passed to
                // getDateDay and chars 11 to 15 hold the time. For example, a "yyyy-MM-dd
                // HH:mm:ss" value yields the day text followed by "HH:mm".
                titleDateHolder.tanggal.setText(this.dateHelper.getDateDay(item.getDateStart().substring(0, 10)) + " " + item.getDateStart().substring(11, 16));
                titleDateHolder.itemView.setOnClickListener(new SwitchClickListener(this, 8, item));
                return;
            }
            case 1: {
                QuotaHolder quotaHolder = (QuotaHolder)holder;
                InformasiKamar2ResponseItem item = (InformasiKamar2ResponseItem)this.filteredItems.get(position);
                // getJmlTersisa() goes on the title's second line, and the totalSisaKuota view
                // receives getUpdateTerakhir() instead.
                quotaHolder.title.setText(item.getNamaAplicares() + "\n" + item.getJmlTersisa());
                quotaHolder.totalKuota.setText(item.getJmlBed());
                quotaHolder.totalTerpakai.setText(item.getJmlTerisi());
                quotaHolder.totalSisaKuota.setText(item.getUpdateTerakhir());
                quotaHolder.itemView.setOnClickListener(new SwitchClickListener(this, 6, item));
                return;
            }
            case 0: 
        }
        AntrianViewHolder antrianHolder = (AntrianViewHolder)holder;
        AntrianListResponseItem item = (AntrianListResponseItem)this.filteredItems.get(position);
        // Sex "P" picks the female drawable and anything else the male one. It serves as
        // placeholder and error image, and centerCrop fits the photo to the view.
        int image = item.getCustSex().equals("P") ? R.drawable.img_user_female : R.drawable.img_user_male;
        Glide.with(this.context).load(item.getImgPath()).diskCacheStrategy(cacheStrategy).dontAnimate().centerCrop().placeholder(image).error(image).into(antrianHolder.imageUser);
        antrianHolder.patientName.setText(item.getCustCode() + " - " + item.getCustName());
        antrianHolder.poliName.setText(WordUtils.capitalize(item.getPolyName().toLowerCase()));
        antrianHolder.doctorName.setText(item.getDocGelar() + " " + WordUtils.capitalize(item.getDocName().toLowerCase()) + " " + item.getDocSpec());
        // regDate needs at least 10 chars and regTime at least 5. The date part goes through
        // getDateDay, and only the first five chars of the time follow it, such as "08:30" from
        // "08:30:00".
        antrianHolder.dateText.setText(this.dateHelper.getDateDay(item.getRegDate().substring(0, 10)) + " " + item.getRegTime().substring(0, 5));
        TextView statusText = antrianHolder.statusText;
        statusText.setText(item.getStatus());
        // The comparisons are exact and case-sensitive, so a status with other casing or spacing
        // keeps its text but matches none of these colors.
        if (item.getStatus().equals("Lengkap")) {
            statusText.setTextColor(this.context.getResources().getColor(R.color.primary));
        } else if (item.getStatus().equals("Batal")) {
            statusText.setTextColor(this.context.getResources().getColor(R.color.red));
            // The note is trimmed and its line breaks removed, not replaced by spaces, so a note "
            // a\nb " shows as "Batal - ab".
            if (!item.getNote().isEmpty()) {
                statusText.setText(item.getStatus() + " - " + item.getNote().trim().replaceAll("\\r?\\n", ""));
            }
        } else if (item.getStatus().equals("Proses")) {
            statusText.setTextColor(this.context.getResources().getColor(R.color.blue));
        } else if (item.getStatus().equals("Antri")) {
            statusText.setTextColor(this.context.getResources().getColor(R.color.black));
        }
        antrianHolder.itemView.setOnClickListener(new SwitchClickListener(this, 5, item));
    }

    /**
     * Fixes viewType 4, which matches no case, so this adapter shows category rows through the
     * default branches and uses filter code 19. The listener is kept in the sessionManager field,
     * and no SessionManager is built.
     */
    public InfoListAdapter(List items, Context context, ItemClickListener listener) {
        super();
        this.viewType = 4;
        this.context = context;
        this.items = items;
        this.filteredItems = items;
        this.dateHelper = new DateHelper(context);
        this.sessionManager = listener;
    }
}
