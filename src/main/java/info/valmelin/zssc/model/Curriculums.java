/*
 * Holds a group's ID and name along with a list of CurriculumsBean entries, each with its own ID
 * and name. The list is not created here, so getCurriculums returns null until it is set.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class Curriculums {
    private String ID;
    private String name;
    private List<Curriculums.CurriculumsBean> curriculums;
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<Curriculums.CurriculumsBean> getCurriculums() { return curriculums; }
    public void setCurriculums(List<Curriculums.CurriculumsBean> curriculums) { this.curriculums = curriculums; }
    /**
     * Declared static, so an entry can be built without an enclosing Curriculums instance.
     */
    public static class CurriculumsBean {
        private String ID;
        private String name;
        public String getID() { return ID; }
        public void setID(String ID) { this.ID = ID; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
