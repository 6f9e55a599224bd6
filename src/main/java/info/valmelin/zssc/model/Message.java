/*
 * Holds only a sendTime string, exposed through one getter and setter.
 */
package info.valmelin.zssc.model;

public class Message {
    private String sendTime;
    public String getSendTime() { return sendTime; }
    public void setSendTime(String sendTime) { this.sendTime = sendTime; }
}
