/*
 * Routes clicks from eight settings views to a ClickViewModel. The constructor maps 19 view slots,
 * creates one numbered listener per clickable view, and calls invalidateAll. Its bit 1 makes the
 * first executeBindings attach all eight listeners. A click then calls onItemClick with that
 * listener's number, which hands the clicked View to mViewModel.onClick. setViewModel sets only
 * bit 0, which no pass tests, because the listeners look up mViewModel at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vp.mob.app.batteryvoicealert.R;

import app.ui.listeners.PositionClickListener;
import app.viewmodel.ClickViewModel;

/**
 * Wires eight views' clicks to the view model through numbered listeners. It has no observed
 * fields, so onFieldChange() never marks anything dirty.
 */
public class TtsSettingBinding extends BugFixContentBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Slots 9-18 are views located by id; slots 1-8 are the clickable views found through binding
     * tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeBanner, 9);
        sViewsWithIds.put(R.id.guideline_icon_start, 10);
        sViewsWithIds.put(R.id.guideline_icon_end, 11);
        sViewsWithIds.put(R.id.guideline_content_start, 12);
        sViewsWithIds.put(R.id.guideline_content_end, 13);
        sViewsWithIds.put(R.id.guideline_config_start, 14);
        sViewsWithIds.put(R.id.guideline_config_end, 15);
        sViewsWithIds.put(R.id.tts_title, 16);
        sViewsWithIds.put(R.id.send_title, 17);
        sViewsWithIds.put(R.id.line_tts, 18);
    }

    public final RelativeLayout root;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    public TtsSettingBinding(final DataBindingComponent bindingComponent, final View root) {
        // 19 slots: the root, eight tagged views and ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, TtsSettingBinding.sViewsWithIds));
    }

    private TtsSettingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments are positional and take slots in a scattered order. Several share the types
        // Guideline, AppCompatImageView or TextView, so a wrong index still compiles.
        super(bindingComponent, root, 0, (Guideline) bindings[15], (Guideline) bindings[14], (Guideline) bindings[13], (Guideline) bindings[12], (Guideline) bindings[11], (Guideline) bindings[10], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (View) bindings[9], (LinearLayout) bindings[3], (LinearLayout) bindings[18], (TextView) bindings[7], (TextView) bindings[17], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[16]);
        // invalidateAll() at the end of the constructor replaces this with 2, leaving only bit 1 set.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate slots 1-8.
        this.iconReboot.setTag(null);
        this.iconRebootBg.setTag(null);
        this.layoutReboot.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.sendDes.setTag(null);
        this.settingReboot.setTag(null);
        this.settingSend.setTag(null);
        this.settingTts.setTag(null);
        this.ttsDes.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each number is the viewId that onItemClick receives. executeBindings() decides which view gets which
        // listener; for example, callback 1 goes on iconRebootBg and callback 8 on settingSend.
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback8 = new PositionClickListener(this, 8);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        // The callbacks are final and built once, so every pass reattaches the same objects;
        // invalidateAll then schedules the first pass that attaches them.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int viewId, final View view) {
        boolean viewModelJavaLangObjectNull = false;
        switch (viewId) {
            default: {
                return;
            }
            case 8: {
                viewModelJavaLangObjectNull = (this.mViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.onClick(view);
                    return;
                }
                return;
            }
            case 7: {
                viewModelJavaLangObjectNull = (this.mViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.onClick(view);
                    return;
                }
                return;
            }
            case 6: {
                viewModelJavaLangObjectNull = (this.mViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.onClick(view);
                    return;
                }
                return;
            }
            case 5: {
                viewModelJavaLangObjectNull = (this.mViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.onClick(view);
                    return;
                }
                return;
            }
            case 4: {
                viewModelJavaLangObjectNull = (this.mViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.onClick(view);
                    return;
                }
                return;
            }
            case 3: {
                viewModelJavaLangObjectNull = (this.mViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.onClick(view);
                    return;
                }
                return;
            }
            case 2: {
                viewModelJavaLangObjectNull = (this.mViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.onClick(view);
                    return;
                }
                return;
            }
            case 1: {
                viewModelJavaLangObjectNull = (this.mViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    this.mViewModel.onClick(view);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 1, from invalidateAll, triggers this block. Example: after setViewModel the
        // flags are 0x1, the pass skips this block, and clicks still reach the new model through
        // mViewModel.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.iconReboot.setOnClickListener(this.mCallback2);
            this.iconRebootBg.setOnClickListener(this.mCallback1);
            this.layoutReboot.setOnClickListener(this.mCallback3);
            this.sendDes.setOnClickListener(this.mCallback7);
            this.settingReboot.setOnClickListener(this.mCallback4);
            this.settingSend.setOnClickListener(this.mCallback8);
            this.settingTts.setOnClickListener(this.mCallback6);
            this.ttsDes.setOnClickListener(this.mCallback5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Bit 0 from setViewModel still counts as pending until the next pass clears it.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, the one bit that executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object source, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(final ClickViewModel viewModel) {
        // Stored before the flag is set; the next click reads this field directly.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property id 5, then schedules a pass that leaves the views unchanged.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
}
