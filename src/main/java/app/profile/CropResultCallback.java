/*
 * Reacts to two kinds of result for the profile screen. As an activity result callback it takes a
 * Boolean, and on true passes the fragment's cameraImageUri to the crop launcher, with options set
 * by CropOptionsConfigurer. As an observer it takes Resource updates and drives the progress bar,
 * an error alert or a success sheet.
 */
package app.profile;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.pelrevia.digitt.R;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.model.state.Resource;
import app.util.ViewUtils;
import session.NetworkResponse;

public final class CropResultCallback implements ActivityResultCallback, Observer {
    public final MyProfileFragment owner;

    public CropResultCallback(MyProfileFragment myProfileFragment) {
        this.owner = myProfileFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MyProfileFragment myProfileFragment = this.owner;
        Boolean bool = (Boolean) obj;
        // A false result, or true with no stored camera Uri, leaves the screen unchanged.
        if (bool.booleanValue()) {
            Uri uri = myProfileFragment.cameraImageUri;
            if (uri != null) {
                ActivityResultLauncher<CropImageContractOptions> cropLauncher = myProfileFragment.pickLauncher;
                CropOptionsConfigurer cropOptionsInitializer = new CropOptionsConfigurer(myProfileFragment);
                CropImageContractOptions cropOptions = new CropImageContractOptions(uri, new CropImageOptions());
                cropOptionsInitializer.invoke(cropOptions);
                cropLauncher.launch(cropOptions);
                return;
            }
            return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        MyProfileFragment myProfileFragment = this.owner;
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Loading) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so loading shows the progress bar.
            ViewUtils.setChildVisibility(myProfileFragment.getBinding().getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
        } else if (resource instanceof Resource.Error) {
            View progressView = myProfileFragment.getBinding().getRoot().findViewById(R.id.pbProgress);
            progressView.setVisibility(8);
            // The resource's message is shown unchanged in the error alert.
            DialogUtils.showAlert(myProfileFragment.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
        } else if (resource instanceof Resource.Success) {
            try {
                NetworkResponse networkResponse = (NetworkResponse) resource.data;
                // A success with null data shows nothing, but the progress bar below is still
                // hidden.
                if (networkResponse != null) {
                    DialogUtils.showAlertBottomSheetWithDefaults(myProfileFragment.requireActivity(), R.drawable.ic_dialog_success, myProfileFragment.getViewModel().getLocalizedString("success"), String.valueOf(networkResponse.getMessage()), myProfileFragment.getViewModel().getLocalizedString("str_ok"), null, null, null, false, null, 992);
                    // postValue rather than setValue lets this run on any thread, with the value
                    // delivered on the main thread.
                    AppState.wifiEnabledLive.postValue(Boolean.TRUE);
                    Uri uri = myProfileFragment.pickedImageUri;
                    // The picture changes to the locally picked image only after the update
                    // reports success.
                    if (uri != null) {
                        myProfileFragment.getBinding().profilePic.setImageURI(uri);
                    }
                }
            } catch (Exception e) {
                // A failure in the dialog or image update is printed, and the progress bar is
                // still hidden afterwards.
                e.printStackTrace();
            }
            ViewUtils.setChildVisibility(myProfileFragment.getBinding().getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
        }
    }
}
