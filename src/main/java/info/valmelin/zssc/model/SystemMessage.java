/*
 * Holds one message: its ID, type and typeID, send time, content and an isRead flag, all strings,
 * so read state and time must be interpreted by callers.
 */
package info.valmelin.zssc.model;

public class SystemMessage {
    private String ID;
    private String type;
    private String typeID;
    private String sendTime;
    private String content;
    private String isRead;
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTypeID() { return typeID; }
    public void setTypeID(String typeID) { this.typeID = typeID; }
    public String getSendTime() { return sendTime; }
    public void setSendTime(String sendTime) { this.sendTime = sendTime; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getIsRead() { return isRead; }
    public void setIsRead(String isRead) { this.isRead = isRead; }
}
