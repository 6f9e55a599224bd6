package info.valmelin.zssc;

//class that points to AndroidManifest.xml for use in Java/Kotlin code
public final class Manifest {
    /**
     * Constants must match the permission names declared in AndroidManifest.xml exactly.
     */
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "info.valmelin.zssc.permission.MIPUSH_RECEIVE";
        public static final String RECEIVE_MSG="info.valmelin.zssc.permission.RECEIVE_MSG";
    }

}
