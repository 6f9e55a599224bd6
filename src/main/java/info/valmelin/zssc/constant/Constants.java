package info.valmelin.zssc.constant;

/** Process-wide flags shared by screens. */
public class Constants {
    /**
     * 1 while the home page shows data loaded under the current personalisation setting; the
     * settings screen sets 2 when the switch changes, and MainHomeFragment reloads on its next
     * resume. The home page loads once when created, so this starts at 1.
     */
    public static int firstIndividualization = 1;
}
