/*
 * Holds a container ViewGroup and a ListItem variable for a layout with no observable local
 * fields, which the 0 passed to ViewDataBinding records.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ListItem;

public abstract class IncludedContainerBinding extends ViewDataBinding {

    public final ViewGroup container;

    public ListItem includedBinding;

    public IncludedContainerBinding(Object obj, View view, ViewGroup viewGroup) {
        super(obj, view, 0);
        this.container = viewGroup;
    }
}
