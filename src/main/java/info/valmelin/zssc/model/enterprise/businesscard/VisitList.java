/*
 * Holds one visit record, from the visitor's contact details through audit and sign times to a
 * list of sign points, and lets Android pass it between components as a Parcelable. writeToParcel
 * writes sixteen strings followed by the list, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. Both methods rely on that shared field order, so a
 * field added to one must be added at the same position in the other.
 */
package info.valmelin.zssc.model.enterprise.businesscard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VisitList implements Parcelable{

    private String Id;
    private String Name;
    private String Tel;
    private String EnterpriseName;
    private String UserId;
    private String UserName;
    private String Portrait;
    private String VisitTime;
    private String Status;
    private String StatusText;
    private String AuditTime;
    private String SignTime;
    /**
     * Cotent is spelled this way throughout its accessors and parcel code, so a rename has to
     * change all of them together.
     */
    private String Cotent;
    private String AuditExplain;
    private String Img;
    private String Remark;
    /**
     * A null list survives the parcel round trip, since writeStringList and createStringArrayList
     * carry null as null.
     */
    private List<String> SignPoint;

    /**
     * The only declared constructor, so instances are built from a Parcel; each read must match
     * the write at the same position, because a Parcel holds no field names and one shifted read
     * misplaces every later field.
     */
    protected VisitList(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        Tel = in.readString();
        EnterpriseName = in.readString();
        UserId = in.readString();
        UserName = in.readString();
        Portrait = in.readString();
        VisitTime = in.readString();
        Status = in.readString();
        StatusText = in.readString();
        AuditTime = in.readString();
        SignTime = in.readString();
        Cotent = in.readString();
        AuditExplain = in.readString();
        Img = in.readString();
        Remark = in.readString();
        // Builds a new ArrayList, so the restored object does not share its list with the one that
        // was written.
        SignPoint = in.createStringArrayList();
    }

    /**
     * Android finds this static field by its name to rebuild objects; newArray only allocates an
     * array of the given size whose slots are all null.
     */
    public static final Creator<VisitList> CREATOR = new Creator<VisitList>() {
        @Override
        public VisitList createFromParcel(Parcel in) {
            return new VisitList(in);
        }

        @Override
        public VisitList[] newArray(int size) {
            return new VisitList[size];
        }
    };

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String EnterpriseName) {
        this.EnterpriseName = EnterpriseName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String Portrait) {
        this.Portrait = Portrait;
    }

    public String getVisitTime() {
        return VisitTime;
    }

    public void setVisitTime(String VisitTime) {
        this.VisitTime = VisitTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String SignTime) {
        this.SignTime = SignTime;
    }

    public String getCotent() {
        return Cotent;
    }

    public void setCotent(String Cotent) {
        this.Cotent = Cotent;
    }

    public String getAuditExplain() {
        return AuditExplain;
    }

    public void setAuditExplain(String AuditExplain) {
        this.AuditExplain = AuditExplain;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public List<String> getSignPoint() {
        return SignPoint;
    }

    public void setSignPoint(List<String> SignPoint) {
        this.SignPoint = SignPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(Tel);
        dest.writeString(EnterpriseName);
        dest.writeString(UserId);
        dest.writeString(UserName);
        dest.writeString(Portrait);
        dest.writeString(VisitTime);
        dest.writeString(Status);
        dest.writeString(StatusText);
        dest.writeString(AuditTime);
        dest.writeString(SignTime);
        dest.writeString(Cotent);
        dest.writeString(AuditExplain);
        dest.writeString(Img);
        dest.writeString(Remark);
        dest.writeStringList(SignPoint);
    }
}
