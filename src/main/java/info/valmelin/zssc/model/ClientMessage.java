/*
 * Holds one entry of a message list: ID, resiverID, name, portrait, updateDate, the type and
 * content of the recent message, and numOfUnreadMessage. All eight values are Strings behind plain
 * getters and setters; Conversation has the same fields as public members.
 */
package info.valmelin.zssc.model;

/**
 * @description：消息模型
 */
public class ClientMessage {
    private String ID;
    private String resiverID;
    private String name;
    private String portrait;
    /**
     * Kept as raw text; nothing here checks or parses its format.
     */
    private String updateDate;
    /**
     * Only stored here; no set of values is enforced, so readers must handle any string or null.
     */
    private String recentMessageType;
    private String recentMessageContent;
    /**
     * Stored as a String, so a caller must parse it before adding or comparing numerically; as
     * text, "9" sorts after "10".
     */
    private String numOfUnreadMessage;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getResiverID() {
        return resiverID;
    }

    public void setResiverID(String resiverID) {
        this.resiverID = resiverID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getRecentMessageType() {
        return recentMessageType;
    }

    public void setRecentMessageType(String recentMessageType) {
        this.recentMessageType = recentMessageType;
    }

    public String getRecentMessageContent() {
        return recentMessageContent;
    }

    public void setRecentMessageContent(String recentMessageContent) {
        this.recentMessageContent = recentMessageContent;
    }

    public String getNumOfUnreadMessage() {
        return numOfUnreadMessage;
    }

    public void setNumOfUnreadMessage(String numOfUnreadMessage) {
        this.numOfUnreadMessage = numOfUnreadMessage;
    }
}
