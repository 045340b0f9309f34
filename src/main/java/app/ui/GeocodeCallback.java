/*
 * Builds a display string from the first geocoder result and stores it through
 * AppState.StateAccessors.setSsid; an empty result list leaves the stored value unchanged.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.location.Address;
import android.location.Geocoder;

import app.model.state.AppState;

import java.util.List;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    @Override
    public final void onGeocode(List addresses) {
        Intrinsics.checkNotNullParameter(addresses, "it");
        if (addresses.isEmpty()) {
            return;
        }
        // Address line Main St 1 and area North give "Main St 1 + ( North )"; a null part appears
        // as the text null.
        String formattedAddress = ((Address) addresses.get(0)).getAddressLine(0) + " + ( "
                + ((Address) addresses.get(0)).getSubAdminArea() + " )";
        String deviceName = AppState.deviceName;
        AppState.StateAccessors.setSsid(formattedAddress);
    }
}
