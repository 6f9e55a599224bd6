/*
 * Gson-filled row of a fan or follow list. No field carries a SerializedName, so the JSON keys
 * must match the field names exactly.
 */
package com.elbezo.daren.bean;

/**
 * One row of a daren's fans or follows (ShareDaRenFans/GetFllowFans, GetFllowDaRens).
 */
public class DaRenFan {
    private int daRenId;
    private int userDaRenId;
    private String name;
    private String portrait;
    private boolean isMutuallyFollow;

    public int getDaRenId() {
        return daRenId;
    }

    public int getUserDaRenId() {
        return userDaRenId;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public boolean getIsMutuallyFollow() {
        return isMutuallyFollow;
    }

    /**
     * The only setter, so that the mutual-follow flag of a row already held in a list can be
     * changed in place.
     */
    public void setIsMutuallyFollow(boolean isMutuallyFollow) {
        this.isMutuallyFollow = isMutuallyFollow;
    }

    @Override
    public String toString() {
        // portrait is left out of the text.
        return "DaRenFan{daRenId=" + daRenId + ", userDaRenId=" + userDaRenId + ", name='" + name
                + "', isMutuallyFollow=" + isMutuallyFollow + '}';
    }
}
