package info.valmelin.zssc.hpm.bean.multiLayout;

import info.valmelin.zssc.hpm.bean.business.Businesses;

/**
 * One row of a multi-layout list, its view type picking the layout: the shop fields of
 * Businesses, under the name the older list screens use.
 */
public class BusinessesBean extends Businesses {
}
