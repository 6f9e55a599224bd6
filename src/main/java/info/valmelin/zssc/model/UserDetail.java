/*
 * Plain holder for a user's profile: several string identifiers, a portrait, a name, a rank, a
 * source and an untyped ranks value, each with a getter and setter.
 */
package info.valmelin.zssc.model;

public class UserDetail {

    private String HaiPaiMaoBusinessId;
    private String ID;
    private String portrait;
    private String name;
    private String refID;
    private String rank;
    /**
     * Typed Object, so any value can be stored here; a caller must check its runtime type before
     * using it.
     */
    private Object ranks;
    private String source;
    private String businessCardID;
    private String businessCardClipID;

    public String getHaiPaiMaoBusinessId() {
        return HaiPaiMaoBusinessId;
    }

    public void setHaiPaiMaoBusinessId(String HaiPaiMaoBusinessId) {
        this.HaiPaiMaoBusinessId = HaiPaiMaoBusinessId;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRefID() {
        return refID;
    }

    public void setRefID(String refID) {
        this.refID = refID;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public Object getRanks() {
        return ranks;
    }

    public void setRanks(Object ranks) {
        this.ranks = ranks;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBusinessCardID() {
        return businessCardID;
    }

    public void setBusinessCardID(String businessCardID) {
        this.businessCardID = businessCardID;
    }

    public String getBusinessCardClipID() {
        return businessCardClipID;
    }

    public void setBusinessCardClipID(String businessCardClipID) {
        this.businessCardClipID = businessCardClipID;
    }
}
