/*
 * Pairs two Businesses references in one object, with the second slot null when only one is passed
 * in. The getters and setters read and overwrite each slot directly.
 */
package info.valmelin.zssc.hpm.ui.main.bean;

import info.valmelin.zssc.hpm.bean.business.Businesses;

public class HpmMainHomeRecommendedBusinessesNum {

    Businesses mHpmBusinesses1;
    Businesses mHpmBusinesses2;

    public HpmMainHomeRecommendedBusinessesNum(Businesses hpmBusinesses1, Businesses hpmBusinesses2) {
        this.mHpmBusinesses1 = hpmBusinesses1;
        this.mHpmBusinesses2 = hpmBusinesses2;
    }

    /**
     * One-argument form sets mHpmBusinesses2 to null rather than to some placeholder value.
     */
    public HpmMainHomeRecommendedBusinessesNum(Businesses hpmBusinesses1) {
        this.mHpmBusinesses1 = hpmBusinesses1;
        this.mHpmBusinesses2 = null;
    }

    public Businesses getHpmBusinesses1() {
        return mHpmBusinesses1;
    }

    public void setHpmBusinesses1(Businesses hpmBusinesses1) {
        this.mHpmBusinesses1 = hpmBusinesses1;
    }

    /**
     * Returns null for an object built with one argument unless setHpmBusinesses2 was called
     * since.
     */
    public Businesses getHpmBusinesses2() {
        return mHpmBusinesses2;
    }

    public void setHpmBusinesses2(Businesses hpmBusinesses2) {
        this.mHpmBusinesses2 = hpmBusinesses2;
    }

}
