/*
 * Binds one row of a language list. The row's LanguageList item supplies a tick drawable and the
 * language name. A click on the row is forwarded to the item's listener along with the item's
 * adapter position. setVariable with id 1 stores the item and sets dirty bit 0x1. invalidateAll
 * sets bit 0x4, which also attaches the click handler on the next executeBindings. The
 * ClickHandler built in the constructor calls back into onCallbackClick with source id 1.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.model.dao.LanguageList;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.adapter.BindingAdapter;
import app.ui.adapter.ListItem;

public final class LanguageItemBindingImpl extends ButtonHolderBinding implements ClickHandler.Listener {

    public final RelativeLayout rootLayout;
    /**
     * Created once per row and reused; it is attached to rootLayout only on a full-invalidation
     * pass.
     */
    public final ClickHandler clickListener;
    public final TextView languageNameView;
    public long mDirtyFlags;

    public LanguageItemBindingImpl(DataBindingComponent impl, View view) {
        // Two slots, the root and the name view, with no includes and no views mapped by id.
        this(impl, view, ViewDataBinding.mapBindings(impl, view, 2, null, null));
    }

    private LanguageItemBindingImpl(DataBindingComponent impl, View view, Object[] objArr) {
        super(view, impl);
        mDirtyFlags = -1L;

        rootLayout = (RelativeLayout) objArr[0];
        rootLayout.setTag(null);

        languageNameView = (TextView) objArr[1];
        languageNameView.setTag(null);

        view.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String languageName = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The base's item field, cast to LanguageList, the type setVariable stores there.
        LanguageList item = (LanguageList) buttonHolder;

        boolean selected = false;
        Drawable tick = null;
        // 0x1: item changed, 0x4: full invalidation
        if ((5L & dirtyFlags) != 0) {
            // A null item leaves position at 0 and the name at null, so the row shows unselected
            // with no name.
            int position = 0;
            if (item != null) {
                position = item.getSelectedIndex();
                languageName = item.getLanguageName();
            }
            // Only a selected index of exactly 1 counts as selected. An index of 0 or 2, for
            // example, picks the grey checkmark below.
            if (position == 1) {
                selected = true;
            }
            if ((5L & dirtyFlags) != 0) {
                // Records the branch only in the local copy of the flags; the mDirtyFlags field is
                // unaffected.
                if (selected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            tick = AppCompatResources.getDrawable(languageNameView.getContext(),
                    selected ? com.pelrevia.digitt.R.drawable.ic_tick_selected
                            : com.pelrevia.digitt.R.drawable.ic_checkmark_grey);
        }

        // The listener is set only on a full invalidation, and the constructor triggers one, so it
        // is in place from the first bind.
        if ((0x4L & dirtyFlags) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setDrawable(languageNameView, tick);
            BindingAdapters.setText(languageNameView, languageName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 stores the item, sets bit 0x1 and requests a rebind. Id 2 returns true without
        // changing any field or flag. Any other id returns false.
        if (1 == variableId) {
            buttonHolder = (LanguageList) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else if (2 == variableId) {
            MainViewModel model = (MainViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onCallbackClick(View v, int sourceId) {
        onItemClick(v, sourceId);
    }

    public final void onItemClick(View v, int sourceId) {
        // Either the item or its listener may be null, and either one being null makes the click
        // do nothing.
        ListItem holder = (LanguageList) buttonHolder;
        boolean holderNonNull = (holder != null);
        if (holderNonNull) {
            BindingAdapter.OnItemViewClickListener listener = holder.getOnListItemViewClickListener();
            boolean listenerNonNull = (listener != null);
            if (listenerNonNull) {
                // Uses the adapter position stored in the item rather than computing one here.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
