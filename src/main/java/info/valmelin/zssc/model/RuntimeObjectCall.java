/*
 * Offers a static post method whose body is empty, so calls do nothing.
 */
package info.valmelin.zssc.model;

public class RuntimeObjectCall {
    public static void post() {
    }
}
