package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;

import java.util.ArrayList;

/**
 * One listener serves every spinner on PendaftaranPasienBaruActivity. caseIndex picks which card
 * has its stroke reset to gray and which dependent lists reload. Any value above 11 is treated as
 * the kota spinner.
 */
public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener
{
    private final int caseIndex;
    private final PendaftaranPasienBaruActivity activity;

    public SpinnerSelectListener(PendaftaranPasienBaruActivity pendaftaranPasienBaruActivity, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.activity = pendaftaranPasienBaruActivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView,
                                     View view,
                                     int position,
                                     long id)
    {
        int caseIndex = this.caseIndex;
        PendaftaranPasienBaruActivity a = activity;
        switch (caseIndex)
        {
            case 0:
                ErrorSnackbars.setStrokeColor(a, R.color.gray, a.kecamatanCard);
                break;
            case 1:
                // Cases 1, 3, 9 and 10 reset the stroke only when position is above 0, so picking
                // the first entry leaves an error highlight in place. All other cases reset it on
                // any selection, including position 0.
                if (position > 0)
                {
                    ErrorSnackbars.setStrokeColor(a, R.color.gray, a.pendidikanCard);
                }
                break;
            case 2:
                ErrorSnackbars.setStrokeColor(a, R.color.gray, a.agamaCard);
                break;
            case 3:
                if (position > 0)
                {
                    ErrorSnackbars.setStrokeColor(a, R.color.gray, a.hubunganCard);
                }
                break;
            case 4:
                ErrorSnackbars.setStrokeColor(a, R.color.gray, a.pekerjaanCard);
                break;
            case 5:
                ErrorSnackbars.setStrokeColor(a, R.color.gray, a.etnisCard);
                break;
            case 6:
                ErrorSnackbars.setStrokeColor(a, R.color.gray, a.bahasaCard);
                break;
            case 7:
                // This case reads the gray color from resources directly instead of going through
                // ErrorSnackbars.setStrokeColor. It then calls loadAsuransi on every selection,
                // even when the position is unchanged.
                a.jenisCard.setStrokeColor(a.getResources().getColor(R.color.gray));
                a.loadAsuransi();
                break;
            case 8:
                ErrorSnackbars.setStrokeColor(a, R.color.gray, a.asuransiCard);
                break;
            case 9:
                if (position > 0)
                {
                    ErrorSnackbars.setStrokeColor(a, R.color.gray, a.salutCard);
                }
                break;
            case 10:
                if (position > 0)
                {
                    ErrorSnackbars.setStrokeColor(a, R.color.gray, a.golonganDarahCard);
                }
                break;
            case 11:
                ErrorSnackbars.setStrokeColor(a, R.color.gray, a.provinsiCard);
                // A provinsi change clears kabupatenItems and resets both the kota and kecamatan
                // spinners to a list built from kecamatanItems. All of this happens before
                // loadKota is called.
                a.kabupatenItems.clear();
                ArrayList item = ErrorSnackbars.resetList(a.kecamatanItems);
                a.kotaSpinner.setItem(item);
                a.kecamatanSpinner.setItem(item);
                a.loadKota();
                break;
            default:
                ErrorSnackbars.setStrokeColor(a, R.color.gray, a.kotaCard);
                // A kota change resets only the kecamatan spinner, then calls loadKecamatan.
                ArrayList arrayList = ErrorSnackbars.resetList(a.kecamatanItems);
                a.kecamatanSpinner.setItem(arrayList);
                a.loadKecamatan();
                break;
        }
    }

    /**
     * Clearing a selection leaves the stroke colors and lists unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView)
    {
    }
}
