package app.address

import android.location.Address
import android.location.Geocoder

/**
 * API 33+ Geocoder result for the address step: the first line of the first address fills the
 * address field on the main thread. No result leaves the field as it is.
 */
class SearchItemClickListener(private val fragment: AddressInfoFragment) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        val line = addresses.firstOrNull()?.getAddressLine(AddressInfoFragment.INITIAL_STATE) ?: return
        fragment.activity?.runOnUiThread { fragment.binding.accountNumberInput.setText(line) }
    }
}
