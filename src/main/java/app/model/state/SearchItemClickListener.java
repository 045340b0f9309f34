/*
 * Handles a tap in an item list shown in an AlertDialog: looks up the adapter item at the tapped
 * position, passes it to the callback, then closes the dialog.
 */
package app.model.state;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final Function1 getItem;
    public final ArrayAdapter arrayAdapter;
    public final AlertDialog dialog;

    public SearchItemClickListener(Function1 getItem, ArrayAdapter arrayAdapter, AlertDialog dialog) {
        this.getItem = getItem;
        this.arrayAdapter = arrayAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Function1 getItem = this.getItem;
        ArrayAdapter arrayAdapter = this.arrayAdapter;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(getItem, "$getItem");
        Intrinsics.checkNotNullParameter(arrayAdapter, "$arrayAdapter");
        Object item = arrayAdapter.getItem(position);
        // A null item throws here, before the callback runs, so the dialog stays open.
        Intrinsics.checkNotNull(item);
        getItem.invoke(item);
        // Dismissed only after the callback returns, and only if the callback did not throw.
        dialog.dismiss();
    }
}
