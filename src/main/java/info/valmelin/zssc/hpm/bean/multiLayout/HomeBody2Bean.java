/*
 * Empty subclass of MultiLayoutBean; only its class sets it apart.
 */
package info.valmelin.zssc.hpm.bean.multiLayout;

public class HomeBody2Bean extends MultiLayoutBean {
}
