/*
 * Mutable message record whose fields are all public strings, the read flag and date included,
 * with no checks or conversion.
 */
package info.valmelin.zssc.model;

public class InstanceMessage {

    //发送者用户id
    public String senderID;
    //接收者用户id
    public String resiverID ;
    //发送日期
    public String sendDate;
    //消息内容
    public String messageContent;
    //是否已读
    public String isRead;
    //消息类型
    public String messageType;
    //会话ID，每种消息都会有一个会话ID串
    public String conversationID;
    public String ID;
}
