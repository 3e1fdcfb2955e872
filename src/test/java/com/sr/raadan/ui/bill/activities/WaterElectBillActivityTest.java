/*
 * Opens the water and electricity bill screen and checks that its bill-type spinner holds exactly
 * the water and electricity entries, in that order.
 */
package com.sr.raadan.ui.bill.activities;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.sr.raadan.alsofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The water and electricity bill screen and its two choices. */
@RunWith(RobolectricTestRunner.class)
public class WaterElectBillActivityTest {

    @Test
    public void showsTheTwoBillTypes() {
        WaterElectBillActivity screen = Robolectric.buildActivity(WaterElectBillActivity.class).setup().get();
        Spinner types = screen.findViewById(R.id.spBillType);
        // Exactly two entries; a third type would fail this count.
        assertEquals(2, types.getAdapter().getCount());
        assertEquals("تسديد فاتورة الماء", types.getAdapter().getItem(0).toString());
        assertEquals("تسديد فاتورة الكهرباء", types.getAdapter().getItem(1).toString());
    }
}
