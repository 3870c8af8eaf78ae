/*
 * Reacts to a selection on one of PendaftaranPasienBaruActivity's spinners, with the index given
 * at construction choosing the spinner. Most branches pass R.color.gray and that spinner's card to
 * ErrorSnackbars.setStrokeColor; indexes 1, 3, 9 and 10 do so only for a position above 0. Index 7
 * sets jenisCard's stroke directly and calls loadAsuransi. Index 11 resets the kota and kecamatan
 * spinners before calling loadKota, and any other value resets only kecamatan before calling
 * loadKecamatan.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;

import java.util.ArrayList;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener
{
    private final int caseIndex;
    private final PendaftaranPasienBaruActivity activity;

    public SpinnerSelectListener(PendaftaranPasienBaruActivity activity, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView,
                                     View view,
                                     int position,
                                     long id)
    {
        int caseIndex = this.caseIndex;
        switch (caseIndex)
        {
            case 0:
                ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.kecamatanCard);
                break;
            case 1:
                // Position 0 does not reset the stroke. For example, selecting the first entry
                // leaves the card as it was, while selecting position 2 passes gray for it.
                if (position > 0)
                {
                    ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.pendidikanCard);
                }
                break;
            case 2:
                ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.agamaCard);
                break;
            case 3:
                if (position > 0)
                {
                    ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.hubunganCard);
                }
                break;
            case 4:
                ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.pekerjaanCard);
                break;
            case 5:
                ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.etnisCard);
                break;
            case 6:
                ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.bahasaCard);
                break;
            case 7:
                // Unlike its neighbours, this branch resolves the gray color itself and sets it on
                // jenisCard, then asks the activity to reload the asuransi list.
                activity.jenisCard.setStrokeColor(activity.getResources().getColor(R.color.gray));
                activity.loadAsuransi();
                break;
            case 8:
                ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.asuransiCard);
                break;
            case 9:
                if (position > 0)
                {
                    ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.salutCard);
                }
                break;
            case 10:
                if (position > 0)
                {
                    ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.golonganDarahCard);
                }
                break;
            case 11:
                ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.provinsiCard);
                // kabupatenItems is cleared in place. The list returned from
                // ErrorSnackbars.resetList(kecamatanItems) is then given to both the kota and the
                // kecamatan spinner, so the two share one list object.
                activity.kabupatenItems.clear();
                ArrayList entries = ErrorSnackbars.resetList(activity.kecamatanItems);
                activity.kotaSpinner.setItem(entries);
                activity.kecamatanSpinner.setItem(entries);
                // Called last, after both dependent spinners have been reset.
                activity.loadKota();
                break;
            // Covers index 12 and any larger or negative value, treating it as the kota spinner,
            // so only kecamatan is reset before loadKecamatan.
            default:
                ErrorSnackbars.setStrokeColor(activity, R.color.gray, activity.kotaCard);
                ArrayList kecamatanEntries = ErrorSnackbars.resetList(activity.kecamatanItems);
                activity.kecamatanSpinner.setItem(kecamatanEntries);
                activity.loadKecamatan();
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView)
    {
    }
}
