/*
 * Reacts to radio-group changes on the two queue registration forms. kind picks the group: 0 is
 * the rb_type_ri / rb_type_rj group and 1 is the konsulan tidak / ya group, both on
 * AntrianDaftarBpjsActivity; any other kind is the jenis group on AntrianDaftarUmumActivity. Each
 * branch reads the checked id from the group, shows or hides the dependent layouts, and sometimes
 * reloads the poli or dokter list.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AntrianDaftarBpjsActivity;
import com.nortevan.mobile.activity.AntrianDaftarUmumActivity;

import base.BaseActivity;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final BaseActivity host;
    public final int kind;

    public RadioCheckListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            case 0: {
                AntrianDaftarBpjsActivity antrianDaftarBpjsActivity = (AntrianDaftarBpjsActivity) this.host;
                // An id that matches no case, such as -1 after the group is cleared, changes
                // nothing.
                switch (group.getCheckedRadioButtonId()) {
                    // Example: selecting rb_type_ri leaves rb_type_rj unchecked and konsulan set
                    // to tidak. Of the three layouts, only poliLayout stays visible, and then the
                    // poli list is loaded.
                    case R.id.rb_type_ri: {
                        antrianDaftarBpjsActivity.rbTypeRj.setChecked(false);
                        antrianDaftarBpjsActivity.rbKonsulanTidak.setChecked(true);
                        antrianDaftarBpjsActivity.rbKonsulanYa.setChecked(false);
                        antrianDaftarBpjsActivity.rujukanLayout.setVisibility(View.GONE);
                        antrianDaftarBpjsActivity.poliLayout.setVisibility(View.VISIBLE);
                        antrianDaftarBpjsActivity.konsulanLayout.setVisibility(View.GONE);
                        antrianDaftarBpjsActivity.loadPoli();
                    }
                    break;
                    // For rb_type_rj, rujukan and konsulan are shown and konsulan is reset to
                    // tidak. poliLayout follows rbKonsulanYa as read at that moment.
                    case R.id.rb_type_rj: {
                        antrianDaftarBpjsActivity.rbTypeRi.setChecked(false);
                        antrianDaftarBpjsActivity.rbKonsulanTidak.setChecked(true);
                        antrianDaftarBpjsActivity.rbKonsulanYa.setChecked(false);
                        antrianDaftarBpjsActivity.rujukanLayout.setVisibility(View.VISIBLE);
                        if (antrianDaftarBpjsActivity.rbKonsulanYa.isChecked()) {
                            antrianDaftarBpjsActivity.poliLayout.setVisibility(View.VISIBLE);
                        } else {
                            antrianDaftarBpjsActivity.poliLayout.setVisibility(View.GONE);
                        }
                        antrianDaftarBpjsActivity.konsulanLayout.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 1: {
                AntrianDaftarBpjsActivity antrianDaftarBpjsActivity = (AntrianDaftarBpjsActivity) this.host;
                // The result depends on the type group. With tidak, poli is hidden and the dokter
                // list loaded only while rbTypeRj is checked. With ya, poli is shown and reloaded
                // whatever the type.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_konsulan_tidak: {
                        antrianDaftarBpjsActivity.rbKonsulanYa.setChecked(false);
                        if (antrianDaftarBpjsActivity.rbTypeRj.isChecked()) {
                            antrianDaftarBpjsActivity.poliLayout.setVisibility(View.GONE);
                            antrianDaftarBpjsActivity.loadDokter();
                            return;
                        }
                        return;
                    }
                    case R.id.rb_konsulan_ya: {
                        antrianDaftarBpjsActivity.rbKonsulanTidak.setChecked(false);
                        antrianDaftarBpjsActivity.poliLayout.setVisibility(View.VISIBLE);
                        antrianDaftarBpjsActivity.loadPoli();
                        return;
                    }
                }
                return;
            }
            default: {
                AntrianDaftarUmumActivity antrianDaftarUmumActivity = (AntrianDaftarUmumActivity) this.host;
                // Kontraktor and umum show viewMcu and mcu hides it. Any other id leaves its
                // visibility unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_jenis_kontraktor: {
                        antrianDaftarUmumActivity.viewMcu.setVisibility(View.VISIBLE);
                        return;
                    }
                    case R.id.rb_jenis_mcu: {
                        antrianDaftarUmumActivity.viewMcu.setVisibility(View.GONE);
                        return;
                    }
                    case R.id.rb_jenis_umum: {
                        antrianDaftarUmumActivity.viewMcu.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return;
            }
        }
    }
}
