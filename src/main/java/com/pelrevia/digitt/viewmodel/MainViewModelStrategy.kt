package com.pelrevia.digitt.viewmodel

import app.core.BaseFragment
import app.address.AddressInfoFragment
import app.address.CnicPersonalInfoFragment
import app.address.CnicPhotoFragment
import app.address.CongratulationFragment
import app.address.EnterCnicFragment
import app.address.EnterCnicLivePhotoFragment
import app.otp.OtpFragment

// MainViewModel's onboarding-step strategy; kept apart from MainViewModel so the view model builds
// before the registration screens it names.
/**
 * Types 1–7 map to the flow screens. Any other value, including 0 or negatives, falls back to
 * EnterCnicFragment. Each call builds a new instance.
 */
fun MainViewModel.createStrategy(type: Int): BaseFragment {
    return when (type) {
        1 -> EnterCnicFragment()
        2 -> CnicPersonalInfoFragment()
        3 -> AddressInfoFragment()
        4 -> CnicPhotoFragment()
        5 -> EnterCnicLivePhotoFragment()
        6 -> OtpFragment()
        7 -> CongratulationFragment()
        else -> EnterCnicFragment()
    }
}

