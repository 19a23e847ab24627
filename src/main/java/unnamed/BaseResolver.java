/*
 * Each bind method reflects over the resolver's class for one kind of member. Every field write
 * and method call goes to the resolver given to the constructor, through setField and invoke, and
 * unbind empties the view fields again.
 */
package unnamed;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Binds a caller's resolver object to its view through the resolver class's annotations: the
 * class's Layout, BindView and Position fields, MethodMarker methods run on resolve, and Click and
 * LongClick methods. Only members declared on the resolver's own class are read.
 */
public class BaseResolver<T, V extends View> {

    /**
     * The layout that a resolver's view is inflated from.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Layout {
        int value();
    }

    /**
     * A field that receives the view with this id.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BindView {
        int value();
    }

    /**
     * An int field that receives the resolver's position.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Position {}

    /**
     * A method run when the view with this id is clicked.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Click {
        int value();
    }

    /**
     * A method run when the view with this id is long-clicked.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface LongClick {
        int value();
    }

    public final T resolver;
    public final int layoutId;

    public BaseResolver(T resolver) {
        this.resolver = resolver;
        Layout layout = resolver.getClass().getAnnotation(Layout.class);
        // -1 stands for a class without a Layout annotation.
        this.layoutId = layout != null ? layout.value() : -1;
    }

    public void bindViews(T resolver, V view) {
        // Annotations are read from the argument's class, but setField writes into the
        // constructor's resolver, so both must be the same object. An id that the view lacks
        // leaves the field null.
        for (Field f : resolver.getClass().getDeclaredFields()) {
            BindView bindView = f.getAnnotation(BindView.class);
            if (bindView != null) {
                setField(f, view.findViewById(bindView.value()));
            }
        }
    }

    public void bindViewPosition(T resolver, int position) {
        for (Field f : resolver.getClass().getDeclaredFields()) {
            // The Position field must be an int or an Integer; a field of any other type makes
            // Field.set throw IllegalArgumentException, which is not caught here.
            if (f.getAnnotation(Position.class) != null) {
                setField(f, position);
            }
        }
    }

    public void bindResolve(T resolver) {
        for (Method m : resolver.getClass().getDeclaredMethods()) {
            // invoke passes no arguments, so a marked method must declare none.
            if (m.getAnnotation(MethodMarker.class) != null) {
                invoke(m);
            }
        }
    }

    public void bindClick(T resolver, V view) {
        for (Method m : resolver.getClass().getDeclaredMethods()) {
            Click click = m.getAnnotation(Click.class);
            if (click != null) {
                // findViewById must find the id, or this line throws NullPointerException; the
                // method runs later, once per click.
                view.findViewById(click.value()).setOnClickListener(v -> invoke(m));
            }
        }
    }

    public void bindLongClick(T resolver, V view) {
        for (Method m : resolver.getClass().getDeclaredMethods()) {
            LongClick longClick = m.getAnnotation(LongClick.class);
            if (longClick != null) {
                view.findViewById(longClick.value()).setOnLongClickListener(v -> {
                    invoke(m);
                    // Returning true marks the long click as handled, so no ordinary click follows
                    // it.
                    return true;
                });
            }
        }
    }

    /**
     * Drops the views that binding gave the resolver's fields.
     */
    public void unbind() {
        for (Field f : resolver.getClass().getDeclaredFields()) {
            // InjectView fields are cleared as well, although bindViews fills only BindView
            // fields.
            if (f.getAnnotation(BindView.class) != null || f.getAnnotation(InjectView.class) != null) {
                setField(f, null);
            }
        }
    }

    private void setField(Field f, Object value) {
        try {
            // setAccessible lets private fields be written; on IllegalAccessException the trace is
            // printed and the field keeps its value.
            f.setAccessible(true);
            f.set(resolver, value);
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }
    }

    private void invoke(Method m) {
        try {
            m.setAccessible(true);
            // An exception thrown inside the method arrives wrapped in InvocationTargetException
            // and is printed, not rethrown, so the click that ran the method does not fail.
            m.invoke(resolver);
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        } catch (InvocationTargetException ex) {
            ex.printStackTrace();
        }
    }
}
