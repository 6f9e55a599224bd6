package info.valmelin.zssc.hpm.ui.businessManageNew.businessTableManage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The table manager shows the first table's ordering QR code, which the app's server draws. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessTableManageActivityTest {

    @Test
    public void asksTheAppsServerForTheFirstTablesQrCode() {
        TestServer.reset();
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\",\"Name\":\"Tea House\"}");
        TestServer.answer("HaiPaiMao/TableNumber/GetAll/7", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":4,\"Number\":\"A1\",\"Seat\":4,\"Status\":1}]}");
        Robolectric.buildActivity(HpmBusinessTableManageActivity.class).setup();
        String asked = TestServer.await("API/QRCode/GetSmallProgram_HaiPaiMaoQRCode?path=");
        assertNotNull(TestServer.requests().toString(), asked);
        assertTrue(asked, asked.contains("shopId=7&type=scan&tableNum=A1"));
    }
}
