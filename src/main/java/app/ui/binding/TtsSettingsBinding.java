/*
 * Ties the TTS settings layout's buttons to an AlertSettingsModel, so every click ends with the
 * clicked view's id posted into model.clickedViewId. setModel and invalidateAll set bits in
 * mDirtyFlags. executeBindings then points the two cached listener objects at the current model
 * and attaches them. testTtsConfig's listener routes through onItemClick and reads this.mModel
 * only when clicked.
 */
package app.ui.binding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vp.mob.app.batteryvoicealert.R;

import app.ui.listeners.PositionClickListener;
import app.voice.AlertSettingsModel;

/**
 * Binds the three buttons of the TTS settings screen. btnLanguageTest and btnVoiceDataInstall get
 * listener objects that hold the model, and testTtsConfig gets a PositionClickListener with source
 * id 1. No LiveData is observed, so the local field count is 0.
 */
public class TtsSettingsBinding extends ContentTtsSettingBinding implements PositionClickListener.PositionClickCallback {
    
    
    /**
     * Maps nine views found by id to slots 4 to 12 of the 13-entry array from mapBindings; slots 0
     * to 3 come from binding tags, and the constructor clears those four tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_language, 4);
        sViewsWithIds.put(R.id.value_language, 5);
        sViewsWithIds.put(R.id.note_language, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.label_preferred_engine, 8);
        sViewsWithIds.put(R.id.label_google_text_to_speech_engine, 9);
        sViewsWithIds.put(R.id.label_install_engine, 10);
        sViewsWithIds.put(R.id.installTTSResourceMessage, 11);
        sViewsWithIds.put(R.id.line2, 12);
    }
    
    public final ScrollView scrollView;
    
    public final View.OnClickListener testClickListener;
    /**
     * Created on the first pass that has a model and reused afterwards, with viewModel reassigned
     * on each later pass.
     */
    public TtsSettingsBinding.InstallClickListener installListener;
    public TtsSettingsBinding.TestClickListener testListener;
    
    /**
     * Bits: 0x1 a new model, 0x2 a full rebind. The constructor's invalidateAll replaces the
     * initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    
    public TtsSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    
    private TtsSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
             , (AppCompatImageButton)bindings[1]
             , (AppCompatImageButton)bindings[2], (TextView)bindings[11]
             , (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[4], (TextView)bindings[8]
             , (View)bindings[7], (View)bindings[12], (TextView)bindings[6]
             , (MaterialButton)bindings[3], (TextView)bindings[5]);
        this.btnLanguageTest.setTag(null);
        this.btnVoiceDataInstall.setTag(null);
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.testTtsConfig.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.testClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of both masks in executeBindings, so a full rebind reattaches all
                // three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever requests a rebind.
        return false;
    }
    
    
    
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock before any listener is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TtsSettingsBinding.InstallClickListener javaLangObjectNullModelInstallClickListenerModel = null;
        // model
        AlertSettingsModel model = this.mModel;
        TtsSettingsBinding.TestClickListener modelTestClickListenerAndroidViewViewOnClickListenerModelJavaLangObjectNullModelTestClickListenerModel = null;
    
        // Either bit rebuilds the two model-bound listeners.
        if ((dirtyFlags & 0x3L) != 0) {
    
                if (model != null) {
                    // reuse the cached listeners, bound to the current model
                    modelTestClickListenerAndroidViewViewOnClickListenerModelJavaLangObjectNullModelTestClickListenerModel = testListener;
                    if (modelTestClickListenerAndroidViewViewOnClickListenerModelJavaLangObjectNullModelTestClickListenerModel == null) {
                        modelTestClickListenerAndroidViewViewOnClickListenerModelJavaLangObjectNullModelTestClickListenerModel = new TestClickListener();
                        testListener = modelTestClickListenerAndroidViewViewOnClickListenerModelJavaLangObjectNullModelTestClickListenerModel;
                    }
                    // Reassigning viewModel on the cached object swaps in the new model without
                    // creating a new listener.
                    modelTestClickListenerAndroidViewViewOnClickListenerModelJavaLangObjectNullModelTestClickListenerModel.viewModel = model;
                    javaLangObjectNullModelInstallClickListenerModel = installListener;
                    if (javaLangObjectNullModelInstallClickListenerModel == null) {
                        javaLangObjectNullModelInstallClickListenerModel = new InstallClickListener();
                        installListener = javaLangObjectNullModelInstallClickListenerModel;
                    }
                    javaLangObjectNullModelInstallClickListenerModel.viewModel = model;
                }
        }
        // Example: setModel(null) sets 0x1, both listener locals stay null, and both buttons lose
        // their click listeners; testTtsConfig keeps its listener because 0x2 is not set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLanguageTest.setOnClickListener(modelTestClickListenerAndroidViewViewOnClickListenerModelJavaLangObjectNullModelTestClickListenerModel);
            this.btnVoiceDataInstall.setOnClickListener(javaLangObjectNullModelInstallClickListenerModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // testTtsConfig's listener reads this.mModel at click time, so it is attached only on a
            // full rebind.
            this.testTtsConfig.setOnClickListener(this.testClickListener);
        }
    }
    
    
    /**
     * Cached in testListener, so its viewModel refers to the model from the latest pass that had a
     * non-null model.
     */
    public static class TestClickListener implements View.OnClickListener{
        public AlertSettingsModel viewModel;
        @Override
        public void onClick(View arg0) {
            // viewModel is assigned before the listener is attached, and only when the model is
            // non-null.
            // Posts the clicked view's id. InstallClickListener does the same, so the receiver
            // tells btnLanguageTest from btnVoiceDataInstall only by that id.
            viewModel.clickedViewId.setValue(arg0.getId());
        }
    }
    /**
     * Behaves like TestClickListener but is a separate class, cached in installListener.
     */
    public static class InstallClickListener implements View.OnClickListener{
        public AlertSettingsModel viewModel;
        @Override
        public void onClick(View arg0) {
            viewModel.clickedViewId.setValue(arg0.getId());
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        AlertSettingsModel model = this.mModel;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            Log.e(model.TAG, "Clicked -> onTestTTSConfig");
            model.clickedViewId.setValue(callbackArg.getId());
        }
    }

    @Override
    public void setModel(AlertSettingsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
