/*
 * Holds one message: its content, type, send date, read flag, sender and receiver IDs, the
 * receiver's portrait, and an attached MyProduct. Every field except the product is a String with
 * plain accessors, so no date parsing or flag conversion happens here.
 */
package info.valmelin.zssc.model;

public class Chat {
    private String messageContent;
    /**
     * Stored as a String rather than a boolean, so callers must compare its text.
     */
    private String isRead;
    private String sendDate;
    private String messageType;
    private String resiverID;
    /**
     * A full nested MyProduct object, which is null until set.
     */
    private MyProduct myProduct;
    private String senderID;
    private String resiverPortrait;
    public String getMessageContent() { return messageContent; }
    public void setMessageContent(String messageContent) { this.messageContent = messageContent; }
    public String getIsRead() { return isRead; }
    public void setIsRead(String isRead) { this.isRead = isRead; }
    public String getSendDate() { return sendDate; }
    public void setSendDate(String sendDate) { this.sendDate = sendDate; }
    public String getMessageType() { return messageType; }
    public void setMessageType(String messageType) { this.messageType = messageType; }
    public String getResiverID() { return resiverID; }
    public void setResiverID(String resiverID) { this.resiverID = resiverID; }
    public MyProduct getMyProduct() { return myProduct; }
    public void setMyProduct(MyProduct myProduct) { this.myProduct = myProduct; }
    public String getSenderID() { return senderID; }
    public void setSenderID(String senderID) { this.senderID = senderID; }
    public String getResiverPortrait() { return resiverPortrait; }
    public void setResiverPortrait(String resiverPortrait) { this.resiverPortrait = resiverPortrait; }
}
