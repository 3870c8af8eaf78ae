/*
 * Checks the navigation of the services menu and the featured-services menu: every listed row,
 * when clicked, must start the expected activity. Each target is then built with the intent it
 * received and taken through setup, so a page that crashes while starting also fails the test.
 */
package com.nortevan.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.nortevan.mobile.activity.PelayananActivity;
import com.nortevan.mobile.activity.pelayanan.*;
import com.nortevan.mobile.activity.pelayanan.ungulan.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each services row opens its page; each featured row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class PelayananTest {

    /**
     * The shadow hands out each started intent only once, so every click is checked against its
     * own intent. asSubclass throws ClassCastException if the target is not an Activity.
     */
    private static void assertOpens(Activity activity, int viewId, Class<?> target) {
        activity.findViewById(viewId).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(target.asSubclass(Activity.class), next).setup();
    }

    @Test
    public void eachServiceRowOpensItsPage() {
        // setup() takes the menu through create, start and resume, so its click listeners are in
        // place before any row is clicked.
        PelayananActivity activity = Robolectric.buildActivity(PelayananActivity.class).setup().get();
        assertOpens(activity, R.id.pelUnggulan, PelayananUnggulanActivity.class);
        assertOpens(activity, R.id.lligd, PelayananInstalasiGawatDaruratActivity.class);
        assertOpens(activity, R.id.llirj, PelayananInstalasiRawatJalanActivity.class);
        assertOpens(activity, R.id.lliri, PelayananInstalasiRawatInapActivity.class);
        assertOpens(activity, R.id.llipsrs, PelayananIpsrsActivity.class);
        assertOpens(activity, R.id.llinstalgizi, PelayananInstalasiGiziActivity.class);
        assertOpens(activity, R.id.llpellaboratorium, PelayananInstalasiLaboratoriumActivity.class);
        assertOpens(activity, R.id.llpelrehabilitas, PelayananRehabilitasActivity.class);
        assertOpens(activity, R.id.llpelhemodialisa, PelayananHemodialisaActivity.class);
        assertOpens(activity, R.id.llpelBedah, PelayananBedahActivity.class);
        assertOpens(activity, R.id.llPelSimrs, PelayananSimrsActivity.class);
        assertOpens(activity, R.id.llPelSpritualCare, PelayananSpritualCareActivity.class);
        assertOpens(activity, R.id.llPelJenazah, PelayananJenazahActivity.class);
    }

    @Test
    public void eachFeaturedRowOpensItsPage() {
        // The featured menu is started on its own rather than reached through the services menu.
        Activity activity = Robolectric.buildActivity(PelayananUnggulanActivity.class).setup().get();
        assertOpens(activity, R.id.flonkologi, PelayananOnkologiActivity.class);
        assertOpens(activity, R.id.fldiabetic, PelayananDiabeticActivity.class);
        assertOpens(activity, R.id.flradiologi, PelayananDiagnostikRadiologiActivity.class);
        assertOpens(activity, R.id.flcardiac, PelayananCardiacCenterActivity.class);
    }
}
