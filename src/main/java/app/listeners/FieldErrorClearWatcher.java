/*
 * Clears the error on one of PendaftaranPasienBaruActivity's input layouts once its text becomes
 * non-empty. The index given at construction names the layout: 0 to 15 map in order to kelurahan,
 * kodepos, tempatLahir, tanggalLahir, noTelepon, noHp, email, namaSuamiIstri, namaAyah, namaIbu,
 * nik, nikKk, nomorKartu, namaLengkap, alamat and rt, and any other value maps to rw. Each
 * instance serves one field, so the index must match the field it is attached to; a mismatched
 * index clears another field's error instead. Only onTextChanged does any work.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;

public final class FieldErrorClearWatcher implements TextWatcher
{
    /**
     * Fixed at construction; every value below 0 or above 15 falls to the rw branch.
     */
    private final int caseIndex;
    private final PendaftaranPasienBaruActivity activity;

    public FieldErrorClearWatcher(PendaftaranPasienBaruActivity activity, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }
    /**
     * Left empty because the check runs in onTextChanged, where the new text is already available.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // The full current text is tested, so any edit that leaves at least one character clears
        // the error. An edit that empties the field leaves the layout as it was, without setting
        // an error back.
        int caseIndex = this.caseIndex;
        switch (caseIndex)
        {
            // Changes made through setText also reach onTextChanged, so a value written into the
            // field by code clears the error just as typing does.
            case 0:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.kelurahanLayout.setError(null);
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.kodeposLayout.setError(null);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.tempatLahirLayout.setError(null);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.tanggalLahirLayout.setError(null);
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.noTeleponLayout.setError(null);
                }
                break;
            case 5:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.noHpLayout.setError(null);
                }
                break;
            case 6:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.emailLayout.setError(null);
                }
                break;
            case 7:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.namaSuamiIstriLayout.setError(null);
                }
                break;
            case 8:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.namaAyahLayout.setError(null);
                }
                break;
            case 9:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.namaIbuLayout.setError(null);
                }
                break;
            case 10:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.nikLayout.setError(null);
                }
                break;
            case 11:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.nikKkLayout.setError(null);
                }
                break;
            case 12:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.nomorKartuLayout.setError(null);
                }
                break;
            case 13:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.namaLengkapLayout.setError(null);
                }
                break;
            case 14:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.alamatLayout.setError(null);
                }
                break;
            case 15:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.rtLayout.setError(null);
                }
                break;
            // Catches index 16 and every other unlisted value.
            default:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    activity.rwLayout.setError(null);
                }
                break;
        }
    }
}
