/*
 * A shared base for small item and search bindings, with one constructor per layout shape.
 * headerView and titleView are final and every constructor sets them. boundItem and searchView are
 * plain Object fields: they hold a view in one form and can be given a bound value later. A reader
 * must therefore know which constructor built the instance. audioText is set only by the
 * five-argument form.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchViewBinding extends ViewDataBinding {
    public Object boundItem;
    public final View headerView;
    public final TextView titleView;
    public Object searchView;
    // AudioTitleBinding (second form) reads its audio label under this name: the same view as boundItem
    public TextView audioText;

    public SearchViewBinding(Object viewModel, View binding, View includedLayout, TextView titleView) {
        // Each form reserves zero observable local field slots.
        super(viewModel, binding, 0);
        this.headerView = includedLayout;
        this.titleView = titleView;
    }

    public SearchViewBinding(Object item, View viewModel, ImageView woBinding, TextView sub_description, TextView includedLayout) {
        super(item, viewModel, 0);
        this.headerView = woBinding;
        this.titleView = sub_description;
        this.boundItem = includedLayout;
        this.audioText = includedLayout;
    }

    public SearchViewBinding(Object woViewModel, View woBinding, CardView binding, ListView rvSearchItems, TextView includedLayout, SearchView woViewModel2) {
        super(woViewModel, woBinding, 0);
        this.headerView = binding;
        this.boundItem = rvSearchItems;
        this.titleView = includedLayout;
        this.searchView = woViewModel2;

    }
}
