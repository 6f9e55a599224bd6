// Stand-in for butterknife.ButterKnife (com.jakewharton:butterknife): joins 10.x bind(), which runs
// the generated <Target>_ViewBinding and returns its Unbinder, with the 7.x API (Finder, ViewBinder,
// unbind) that the generated <Target>$$ViewBinder classes use. A class with neither (its
// annotation processor output is not in the project) is bound by reflection: its @BindView fields
// and @OnClick methods, as the generated binding would.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ButterKnife {
  private ButterKnife() {
  }

  /** 7.x: looks views up in a view or an activity for a $$ViewBinder. */
  public enum Finder {
    VIEW {
      @Override
      protected View findView(Object source, int id) {
        return ((View) source).findViewById(id);
      }

      @Override
      protected String getResourceName(Object source, int id) {
        return ((View) source).getContext().getResources().getResourceEntryName(id);
      }
    },
    ACTIVITY {
      @Override
      protected View findView(Object source, int id) {
        return ((Activity) source).findViewById(id);
      }

      @Override
      protected String getResourceName(Object source, int id) {
        return ((Activity) source).getResources().getResourceEntryName(id);
      }
    };

    protected abstract View findView(Object source, int id);

    protected abstract String getResourceName(Object source, int id);

    @SuppressWarnings("unchecked")
    public <T> T findRequiredView(Object source, int id, String who) {
      View view = findView(source, id);
      if (view == null) {
        throw new IllegalStateException("Required view '" + getResourceName(source, id) + "' with ID " + id
            + " for " + who + " was not found.");
      }
      return (T) view;
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
      return (T) view;
    }
  }

  /** 7.x: the generated $$ViewBinder of a target class. */
  public interface ViewBinder<T> {
    void bind(Finder finder, T target, Object source);

    void unbind(T target);
  }

  /** The 7.x binders in use, by target, for unbind(target). */
  @SuppressWarnings("rawtypes")
  private static final Map<Object, ViewBinder> BOUND = new WeakHashMap<>();

  public static Unbinder bind(Activity target) {
    return bind(target, target.getWindow().getDecorView(), Finder.ACTIVITY, target);
  }

  public static Unbinder bind(Dialog target) {
    View decor = target.getWindow().getDecorView();
    return bind(target, decor, Finder.VIEW, decor);
  }

  public static Unbinder bind(View target) {
    return bind(target, target, Finder.VIEW, target);
  }

  public static Unbinder bind(Object target, View source) {
    return bind(target, source, Finder.VIEW, source);
  }

  /** 7.x: undoes the $$ViewBinder binding of target. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void unbind(Object target) {
    ViewBinder binder;
    synchronized (BOUND) {
      binder = BOUND.remove(target);
    }
    if (binder != null) {
      binder.unbind(target);
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Unbinder bind(final Object target, View source, Finder finder, Object finderSource) {
    List<Class<?>> unbound = new ArrayList<>();
    for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
      String name = cls.getName();
      if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
        break;
      }
      ClassLoader loader = cls.getClassLoader();
      Unbinder unbinder;
      try {
        Class<?> bindingClass = Class.forName(name + "_ViewBinding", true, loader);
        Constructor<?> constructor = bindingClass.getConstructor(cls, View.class);
        unbinder = (Unbinder) constructor.newInstance(target, source);
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        unbinder = null;
      } catch (IllegalAccessException | InstantiationException e) {
        throw new RuntimeException("Unable to invoke binding for " + name, e);
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
          throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
          throw (Error) cause;
        }
        throw new RuntimeException("Unable to create binding instance.", cause);
      }
      if (unbinder == null) {
        try {
          final ViewBinder binder =
              (ViewBinder) Class.forName(name + "$$ViewBinder", true, loader).getDeclaredConstructor().newInstance();
          binder.bind(finder, target, finderSource);
          synchronized (BOUND) {
            BOUND.put(target, binder);
          }
          // ButterKnife 7's bind returns nothing; here the 7.x binder is wrapped in an Unbinder
          // that calls unbind(target).
          unbinder = () -> unbind(target);
        } catch (ClassNotFoundException e) {
          unbound.add(cls);
          continue;
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException("Unable to bind views for " + name, e);
        }
      }
      // The first class up the chain with a generated binding ends the walk, as in ButterKnife 10,
      // but classes below it without one are bound by reflection here, which ButterKnife 10 does
      // not do.
      bindByReflection(target, source, unbound);
      return unbinder;
    }
    // Where no class in the chain has a generated binding, ButterKnife 10 binds nothing and
    // returns Unbinder.EMPTY; this stub returns EMPTY too but first binds the fields and click
    // methods by reflection.
    bindByReflection(target, source, unbound);
    return Unbinder.EMPTY;
  }

  /**
   * For classes without a generated binding: each @BindView field gets its view (a view the
   * layout lacks, or of another type, throws, as a generated binding does, unless the field is
   * @Nullable), and each @OnClick method
   * becomes the click listener of its views, taking one click a frame as generated bindings do.
   */
  private static void bindByReflection(final Object target, View source, List<Class<?>> classes) {
    for (Class<?> cls : classes) {
      for (Field field : cls.getDeclaredFields()) {
        BindView bindView = field.getAnnotation(BindView.class);
        if (bindView == null) {
          continue;
        }
        View view = source.findViewById(bindView.value());
        if (view == null && !nullable(field)) {
          throw new IllegalStateException("Required view with ID " + bindView.value() + " for field '"
              + field.getName() + "' was not found. If this view is optional add '@Nullable' (fields)"
              + " annotation.");
        }
        if (view != null && !field.getType().isInstance(view)) {
          throw new IllegalStateException("View with ID " + bindView.value() + " for field '"
              + field.getName() + "' was of the wrong type.");
        }
        if (view != null) {
          try {
            field.setAccessible(true);
            field.set(target, view);
          } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to bind " + field, e);
          }
        }
      }
      for (final Method method : cls.getDeclaredMethods()) {
        OnClick onClick = method.getAnnotation(OnClick.class);
        if (onClick == null) {
          continue;
        }
        method.setAccessible(true);
        for (int id : onClick.value()) {
          View view = source.findViewById(id);
          // Generated bindings look up each @OnClick id as a required view and throw when it is
          // missing, unless @Optional; here a missing view is skipped silently.
          if (view == null) {
            continue;
          }
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
              try {
                if (method.getParameterTypes().length == 0) {
                  method.invoke(target);
                } else {
                  method.invoke(target, v);
                }
              } catch (IllegalAccessException e) {
                throw new RuntimeException("Unable to call " + method, e);
              } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                  throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                  throw (Error) cause;
                }
                throw new RuntimeException(cause);
              }
            }
          });
        }
      }
    }
  }

  private static boolean nullable(Field field) {
    for (java.lang.annotation.Annotation annotation : field.getAnnotations()) {
      if (annotation.annotationType().getSimpleName().equals("Nullable")) {
        return true;
      }
    }
    return false;
  }
}
