package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;
import com.nortevan.mobile.activity.AntrianDaftarUmumActivity;

import base.BaseActivity;

/**
 * Kinds 0 and 1 need an AntrianDaftarBpjsActivity host, and any other kind needs an
 * AntrianDaftarUmumActivity. A mismatch throws ClassCastException on the first check change.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final BaseActivity host;
    public final int kind;

    public RadioCheckListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup aGroup, int aCheckedId) {
        switch (this.kind) {
            case 0: {
                AntrianDaftarBpjsActivity lAntrianDaftarBpjsActivity = (AntrianDaftarBpjsActivity) this.host;
                // Checking one type button clears the other one by hand and resets konsulan to
                // Tidak.
                switch (aGroup.getCheckedRadioButtonId()) {
                    // Type ri hides the rujukan and konsulan sections, then shows and reloads the
                    // poli list.
                    case R.id.rb_type_ri: {
                        lAntrianDaftarBpjsActivity.rbTypeRj.setChecked(false);
                        lAntrianDaftarBpjsActivity.rbKonsulanTidak.setChecked(true);
                        lAntrianDaftarBpjsActivity.rbKonsulanYa.setChecked(false);
                        lAntrianDaftarBpjsActivity.rujukanLayout.setVisibility(View.GONE);
                        lAntrianDaftarBpjsActivity.poliLayout.setVisibility(View.VISIBLE);
                        lAntrianDaftarBpjsActivity.konsulanLayout.setVisibility(View.GONE);
                        lAntrianDaftarBpjsActivity.loadPoli();
                    }
                    break;
                    // Type rj shows the rujukan and konsulan sections.
                    case R.id.rb_type_rj: {
                        lAntrianDaftarBpjsActivity.rbTypeRi.setChecked(false);
                        lAntrianDaftarBpjsActivity.rbKonsulanTidak.setChecked(true);
                        lAntrianDaftarBpjsActivity.rbKonsulanYa.setChecked(false);
                        lAntrianDaftarBpjsActivity.rujukanLayout.setVisibility(View.VISIBLE);
                        if (lAntrianDaftarBpjsActivity.rbKonsulanYa.isChecked()) {
                            lAntrianDaftarBpjsActivity.poliLayout.setVisibility(View.VISIBLE);
                        } else {
                            lAntrianDaftarBpjsActivity.poliLayout.setVisibility(View.GONE);
                        }
                        lAntrianDaftarBpjsActivity.konsulanLayout.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 1: {
                AntrianDaftarBpjsActivity lAntrianDaftarBpjsActivity = (AntrianDaftarBpjsActivity) this.host;
                // Tidak hides poli and loads dokter only while type rj is checked. Ya shows poli
                // and reloads it whatever the type.
                switch (aGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_konsulan_tidak: {
                        lAntrianDaftarBpjsActivity.rbKonsulanYa.setChecked(false);
                        if (lAntrianDaftarBpjsActivity.rbTypeRj.isChecked()) {
                            lAntrianDaftarBpjsActivity.poliLayout.setVisibility(View.GONE);
                            lAntrianDaftarBpjsActivity.loadDokter();
                            return;
                        }
                        return;
                    }
                    case R.id.rb_konsulan_ya: {
                        lAntrianDaftarBpjsActivity.rbKonsulanTidak.setChecked(false);
                        lAntrianDaftarBpjsActivity.poliLayout.setVisibility(View.VISIBLE);
                        lAntrianDaftarBpjsActivity.loadPoli();
                        return;
                    }
                }
                return;
            }
            default: {
                AntrianDaftarUmumActivity lAntrianDaftarUmumActivity = (AntrianDaftarUmumActivity) this.host;
                // Kontraktor and umum show viewMcu, and only mcu hides it. Any other id leaves it
                // as it is.
                switch (aGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_jenis_kontraktor: {
                        lAntrianDaftarUmumActivity.viewMcu.setVisibility(View.VISIBLE);
                        return;
                    }
                    case R.id.rb_jenis_mcu: {
                        lAntrianDaftarUmumActivity.viewMcu.setVisibility(View.GONE);
                        return;
                    }
                    case R.id.rb_jenis_umum: {
                        lAntrianDaftarUmumActivity.viewMcu.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return;
            }
        }
    }
}
