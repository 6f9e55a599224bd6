/*
 * Holds one friend entry as fourteen String fields and lets Android pass it between components as
 * a Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an object
 * through the Parcel constructor, which reads them back in that same order. The two sequences must
 * stay aligned field for field. The getters and setters only read or replace a single field, with
 * no checks.
 */
package info.valmelin.zssc.hpm.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;

public class HpmFriends implements Parcelable  {

    /**
     * Id and UserID are separate fields that are parcelled independently; nothing in this class
     * ties one to the other.
     */
    private String Id;
    private String BusinessCardId;
    private String FriendGroupId;
    private String FriendGroupName;
    private String Name;


    private String Phone;
    private String Company;
    private String Email;
    private String UserProfile;
    private String CompanyProfile;
    private String Portrait;
    private String UserID;
    private String Remark;
    private String JoinTime;
    /**
     * Reads fields by position, because a Parcel carries no field names and each readString
     * returns the next value written. If a field were added to writeToParcel but not here, every
     * later field would shift by one, so Phone would receive Company's value and so on.
     */
    protected HpmFriends(Parcel in) {
        Id = in.readString();
        BusinessCardId = in.readString();
        FriendGroupId = in.readString();
        FriendGroupName = in.readString();
        Name = in.readString();
        Phone = in.readString();
        Company = in.readString();
        Email = in.readString();
        UserProfile = in.readString();
        CompanyProfile = in.readString();
        Portrait = in.readString();
        UserID = in.readString();
        Remark = in.readString();
        JoinTime = in.readString();
    }

    /**
     * Android calls createFromParcel when unparcelling, for example an Intent extra. newArray only
     * allocates an array of the requested size with every slot null.
     */
    public static final Creator<HpmFriends> CREATOR = new Creator<HpmFriends>() {
        @Override
        public HpmFriends createFromParcel(Parcel in) {
            return new HpmFriends(in);
        }

        @Override
        public HpmFriends[] newArray(int size) {
            return new HpmFriends[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(BusinessCardId);
        dest.writeString(FriendGroupId);
        dest.writeString(FriendGroupName);
        dest.writeString(Name);
        dest.writeString(Phone);
        dest.writeString(Company);
        dest.writeString(Email);
        dest.writeString(UserProfile);
        dest.writeString(CompanyProfile);
        dest.writeString(Portrait);
        dest.writeString(UserID);
        dest.writeString(Remark);
        dest.writeString(JoinTime);
    }



    public String getId() {
        return Id;
    }

    /**
     * Like every setter here, this stores the value as given, including null or empty strings,
     * with no trimming or validation.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getBusinessCardId() {
        return BusinessCardId;
    }

    public void setBusinessCardId(String businessCardId) {
        BusinessCardId = businessCardId;
    }

    public String getFriendGroupId() {
        return FriendGroupId;
    }

    public void setFriendGroupId(String friendGroupId) {
        FriendGroupId = friendGroupId;
    }

    public String getFriendGroupName() {
        return FriendGroupName;
    }

    public void setFriendGroupName(String friendGroupName) {
        FriendGroupName = friendGroupName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getUserProfile() {
        return UserProfile;
    }

    public void setUserProfile(String userProfile) {
        UserProfile = userProfile;
    }

    public String getCompanyProfile() {
        return CompanyProfile;
    }

    public void setCompanyProfile(String companyProfile) {
        CompanyProfile = companyProfile;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        Portrait = portrait;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getJoinTime() {
        return JoinTime;
    }

    public void setJoinTime(String joinTime) {
        JoinTime = joinTime;
    }
}
