/*
 * Reacts to selections in the registration form's spinners, and type names the spinner. Each
 * selection resets that spinner's card outline to gray. The jenis selection also makes the
 * activity load insurance, and the poli and patient selections reload doctors.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarUmumActivity;

public final class AntrianDaftarUmumSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final int type;
    public final AntrianDaftarUmumActivity activity;

    public AntrianDaftarUmumSpinnerListener(final AntrianDaftarUmumActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(final AdapterView parent, final View view, final int position, final long id) {
        switch (this.type) {
            default: {
                // Position 0 is the placeholder, so picking it neither resets the outline nor
                // reloads doctors; the poli case has no such check and reloads on any position.
                if (position > 0) {
                    activity.pasienCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                    this.activity.loadDokter();
                }
                return;
            }
            case 3: {
                this.activity.dokterCard.setStrokeColor(this.activity.getResources().getColor(R.color.gray));
                return;
            }
            case 2: {
                this.activity.poliCard.setStrokeColor(this.activity.getResources().getColor(R.color.gray));
                this.activity.loadDokter();
                return;
            }
            case 1: {
                this.activity.asuransiCard.setStrokeColor(this.activity.getResources().getColor(R.color.gray));
                return;
            }
            case 0: {
                activity.jenisCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                this.activity.loadAsuransi();
                return;
            }
        }
    }
    
    /**
     * Nothing happens when the selection becomes empty.
     */
    @Override
    public final void onNothingSelected(final AdapterView parent) {
    }
}
