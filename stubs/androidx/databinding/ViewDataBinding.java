/*
 * Stand-in for the androidx.databinding runtime's ViewDataBinding, which no registry here serves:
 * it maps a layout's tagged views, runs a binding's pending bindings and tells property observers.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class ViewDataBinding implements Observable {
    private final View root;
    private final ArrayList<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    /**
     * The component and localFieldCount are ignored here. The real ViewDataBinding keeps the
     * component and sizes its field listeners by localFieldCount.
     */
    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Slot 0 holds the root when it carries a layout tag, slot N the view tagged binding_N.
     */
    protected static Object[] mapBindings(Object component, View root, int count, Object unused) {
        Object[] bindings = new Object[count];
        if (root.getTag() instanceof String && ((String) root.getTag()).startsWith("layout/")) {
            bindings[0] = root;
        }
        mapChildren(root, bindings);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                int index = Integer.parseInt(((String) tag).substring("binding_".length()));
                if (index < bindings.length) {
                    bindings[index] = child;
                }
            }
            mapChildren(child, bindings);
        }
    }

    /**
     * Runs the pending bindings at once on the main thread, else posts them to the main looper.
     */
    protected void requestRebind() {
        // Unlike the real runtime, which always defers the rebind and skips it when one is already
        // pending, this stub runs the bindings at once on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
        } else {
            new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
        }
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
