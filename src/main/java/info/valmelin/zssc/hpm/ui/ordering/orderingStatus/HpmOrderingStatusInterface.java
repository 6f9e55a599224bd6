/*
 * Integer order status codes shared by the tab setup, the adapter's status switch and the
 * fragment's row filter.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus;

public interface HpmOrderingStatusInterface {

    int ALL = 0;
    int DONE_COMPLETE = 6;
    // 已发货
    int SHIPPED = 7;
    // 待付款
    int TO_PAY = 1;
    // 待使用、发货
    int TO_USE = 2;
    // 待评价
    int TO_COMMENTE = 3;
    // 售后/退款
    int REFUND_AFTER_SALE = 4;
    int DONE_CANCEL = 5;
}
