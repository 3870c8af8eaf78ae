package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.nortevan.mobile.activity.PendaftaranPasienBaruActivity;

/**
 * TextWatcher shared by the text fields of PendaftaranPasienBaruActivity. caseIndex selects the
 * layout whose error is cleared: 0 kelurahan, 1 kodepos, 2 tempatLahir, 3 tanggalLahir, 4
 * noTelepon, 5 noHp, 6 email, 7 namaSuamiIstri, 8 namaAyah, 9 namaIbu, 10 nik, 11 nikKk, 12
 * nomorKartu, 13 namaLengkap, 14 alamat, 15 rt, and any other value rw.
 */
public final class FieldErrorClearWatcher implements TextWatcher
{
    private final int caseIndex;
    private final PendaftaranPasienBaruActivity activity;

    public FieldErrorClearWatcher(PendaftaranPasienBaruActivity pendaftaranPasienBaruActivity, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.activity = pendaftaranPasienBaruActivity;
    }

    /**
     * Required by TextWatcher; all the work happens in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable)
    {
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    /**
     * The error clears as soon as the text is non-empty. Emptying the field again never restores
     * it, because this watcher never sets an error.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        int caseIndex = this.caseIndex;
        PendaftaranPasienBaruActivity a = activity;
        switch (caseIndex)
        {
            case 0:
                // isEmpty is false for whitespace-only text, so a single space already clears the
                // error.
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.kelurahanLayout.setError(null);
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.kodeposLayout.setError(null);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.tempatLahirLayout.setError(null);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.tanggalLahirLayout.setError(null);
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.noTeleponLayout.setError(null);
                }
                break;
            case 5:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.noHpLayout.setError(null);
                }
                break;
            case 6:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.emailLayout.setError(null);
                }
                break;
            case 7:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.namaSuamiIstriLayout.setError(null);
                }
                break;
            case 8:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.namaAyahLayout.setError(null);
                }
                break;
            case 9:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.namaIbuLayout.setError(null);
                }
                break;
            case 10:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.nikLayout.setError(null);
                }
                break;
            case 11:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.nikKkLayout.setError(null);
                }
                break;
            case 12:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.nomorKartuLayout.setError(null);
                }
                break;
            case 13:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.namaLengkapLayout.setError(null);
                }
                break;
            case 14:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.alamatLayout.setError(null);
                }
                break;
            case 15:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.rtLayout.setError(null);
                }
                break;
            default:
                if (!TextUtils.isEmpty(s.toString()))
                {
                    a.rwLayout.setError(null);
                }
                break;
        }
    }
}
