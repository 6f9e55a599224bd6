/*
 * Holds the same eight String fields as ClientMessage, but as public fields without accessors.
 */
package info.valmelin.zssc.model;

/**
 * @description：会话信息
 */
public class Conversation {
    public String ID;
    public String resiverID;
    public String name;
    public String portrait;
    public String updateDate;
    public String recentMessageType;
    public String recentMessageContent;
    public String numOfUnreadMessage;
}
