package cn.bramenex.app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = cn.bramenex.common.base.BaseApp.class)
public class DigitalCardDAOTest {

    @Test
    public void cardIsFoundForItsHouseOnly() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        DigitalCardDAO.getInstance().add(1, 7, "qr-of-house-1");

        assertEquals("qr-of-house-1", DigitalCardDAO.getInstance().get(1, 7).getQrCode());
        assertNull(DigitalCardDAO.getInstance().get(2, 7));
    }
}
