// Stand-in for butterknife.Bind, ButterKnife 7.x's field binding annotation (7.0.1 clashes with the
// served 10.x runtime). The app's $$ViewBinder classes do the binding it marks.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
  int[] value();
}
