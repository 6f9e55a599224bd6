/*
 * Holds a name, a phone number in tel, and curriculum IDs kept together in one String.
 */
package info.valmelin.zssc.model;

public class CurriculumConsultingReservation {
    /**
     * A single String; any list of IDs must already be joined, because nothing here splits or
     * joins it.
     */
    private String curriculumIds;
    private String tel;
    private String name;
    public String getCurriculumIds() { return curriculumIds; }
    public void setCurriculumIds(String curriculumIds) { this.curriculumIds = curriculumIds; }
    public String getTel() { return tel; }
    public void setTel(String tel) { this.tel = tel; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
