/*
 * Holds an album id, a name and a PhotoBase64 string, each with a plain getter and setter; nothing
 * checks the string's encoding or size.
 */
package info.valmelin.zssc.model;

public class SavePhotoApi {

    private String AlbumId;
    private String PhotoBase64;
    private String Name;

    public String getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(String AlbumId) {
        this.AlbumId = AlbumId;
    }

    public String getPhotoBase64() {
        return PhotoBase64;
    }

    public void setPhotoBase64(String PhotoBase64) {
        this.PhotoBase64 = PhotoBase64;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
