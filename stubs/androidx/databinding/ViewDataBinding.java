// Stand-in for androidx.databinding's runtime (androidx.databinding:databinding-runtime is not served
// by any registry here). Written from what the app's binding classes call; it holds only those members.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Base of the generated binding classes. A subclass keeps dirty flags; invalidateAll and the setters
 * mark them and call requestRebind, which runs executePendingBindings on the main thread. LiveData
 * read by executeBindings is registered by its local field id and observed with the lifecycle owner;
 * a change goes to onFieldChange and, when that reports it, to another rebind.
 */
public abstract class ViewDataBinding {

    /**
     * Which data-binding layouts are included under which tagged parent: for each parent slot, the
     * included layout names, the slots their bindings take and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private static final String ROOT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final Observer<Object>[] mObservers;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPosted = false;
            }
            // Binds even when the root is not attached to a window, whereas androidx waits until
            // the root is attached before running the pending bindings.
            executePendingBindings();
        }
    };
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mRebindPosted;
    private boolean mExecuting;

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // Builds on any thread, unlike androidx, whose constructor throws IllegalStateException
        // when the calling thread has no Looper.
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mObservers = new Observer[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Posts one pass of executePendingBindings to the main thread; an include asks its parent. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        // Posts on a main-thread Handler and ignores the lifecycle owner, whereas androidx posts
        // to the Choreographer for the next frame and posts nothing while the owner is not yet
        // started.
        mMainHandler.post(mRebind);
    }

    /** Runs the pending bindings now; an include's pending work runs with its parent's. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeOwnBindings();
        }
    }

    /** How a parent's executeBindings runs the pending work of an included binding. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeOwnBindings();
    }

    private void executeOwnBindings() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    /** Marks included as an include of this binding, so its rebinds go through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** LiveData registered by executeBindings is observed with this owner (none without one). */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) {
                observe(i);
            }
        }
    }

    /**
     * Registers liveData as local field localFieldId, replacing what was registered there before.
     * Returns true when the registration changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (mLiveData[localFieldId] == liveData) {
            return false;
        }
        if (mLiveData[localFieldId] != null) {
            mLiveData[localFieldId].removeObserver(mObservers[localFieldId]);
        }
        mLiveData[localFieldId] = liveData;
        if (liveData != null) {
            observe(localFieldId);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observe(final int localFieldId) {
        final LiveData<Object> liveData = (LiveData<Object>) mLiveData[localFieldId];
        if (mObservers[localFieldId] == null) {
            mObservers[localFieldId] = new Observer<Object>() {
                @Override
                public void onChanged(Object value) {
                    if (onFieldChange(localFieldId, mLiveData[localFieldId], 0)) {
                        requestRebind();
                    }
                }
            };
        }
        liveData.removeObserver(mObservers[localFieldId]);
        if (mLifecycleOwner != null) {
            liveData.observe(mLifecycleOwner, mObservers[localFieldId]);
        }
    }

    /** Nothing in the app listens to a binding's own properties, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Finds the views of a layout into an array of numBindings slots: the root by its tag
     * "layout/NAME_0" (slot 0), other views by their tag "binding_N" (slot N) or else by their id in
     * viewsWithIds. A child of a tagged view that is the root of a layout included there (includes)
     * is bound through the mapper into its slot and not searched further.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, boolean isRoot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Unlike androidx, a view that already has a binding is searched again rather than
        // skipped.
        int slot = -1;
        boolean tagged = false;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(ROOT_TAG_PREFIX)) {
                // The suffix after the last underscore is parsed without a digit check, so a root
                // tag starting with "layout" but lacking a numeric suffix throws
                // NumberFormatException here; androidx treats such a root as untagged.
                slot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
                tagged = true;
            } else if (!isRoot && text.startsWith(BINDING_TAG_PREFIX)) {
                slot = Integer.parseInt(text.substring(BINDING_TAG_PREFIX.length()));
                tagged = true;
            }
        }
        if (!tagged && viewsWithIds != null) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = tagged && includes != null ? includes.layouts[slot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = included == null ? -1 : indexOfInclude(included, child.getTag());
            if (include >= 0) {
                bindings[includes.indexes[slot][include]] = DataBindingUtil.bind(bindingComponent, child,
                        includes.layoutIds[slot][include]);
            } else {
                mapView(bindingComponent, child, false, bindings, includes, viewsWithIds);
            }
        }
    }

    private static int indexOfInclude(String[] layouts, Object childTag) {
        for (int i = 0; i < layouts.length; i++) {
            if (("layout/" + layouts[i] + "_0").equals(childTag)) {
                return i;
            }
        }
        return -1;
    }
}
