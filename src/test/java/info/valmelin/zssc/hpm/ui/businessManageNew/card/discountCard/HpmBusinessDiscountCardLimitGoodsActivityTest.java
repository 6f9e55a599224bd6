/*
 * Checks that the discount card's limited goods screen requests the application by the stored
 * business's UserId, 3, not by its Id, 2.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card.discountCard;

import static org.junit.Assert.assertTrue;

import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The discount card's 限用商品 asks the shop's application by the owner's user id, as it was applied with. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessDiscountCardLimitGoodsActivityTest {

    @Test
    public void asksTheApplicationByTheOwnersUserId() {
        TestServer.reset();
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"2\",\"UserId\":\"3\",\"Name\":\"Tea House\"}");
        Robolectric.buildActivity(HpmBusinessDiscountCardLimitGoodsActivity.class).setup().get();
        String request = TestServer.await("Discount/GetApply/");
        // The trailing space ends the path, so GetApply/3 matches while GetApply/30 and GetApply/2
        // do not.
        assertTrue(request, request.contains("Discount/GetApply/3 "));
    }
}
