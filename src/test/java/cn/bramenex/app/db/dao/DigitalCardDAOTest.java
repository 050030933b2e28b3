package cn.bramenex.app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A digital door card kept on the phone, through the DAO the door screens use (App starts LitePal).
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalCardDAOTest {

    @Test
    public void cardIsFoundForItsHouseOnly() {
        DigitalCardDAO.getInstance().add(1, 7, "qr-of-house-1");

        assertEquals("qr-of-house-1", DigitalCardDAO.getInstance().get(1, 7).getQrCode());
        assertNull(DigitalCardDAO.getInstance().get(2, 7));
    }
}
