/*
 * Handles two activity results, chosen by kind. Kind 0 takes a picked image Uri and sends it to
 * the crop launcher. Any other kind takes a Boolean and, on true, opens the gallery launcher for
 * any image type.
 */
package app.profile;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

public final class PickerResultCallback implements ActivityResultCallback {
    public final int kind;
    public final MyProfileFragment owner;

    public PickerResultCallback(MyProfileFragment myProfileFragment, int kind) {
        this.kind = kind;
        this.owner = myProfileFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                MyProfileFragment myProfileFragment = this.owner;
                Uri uri = (Uri) obj;
                // A null Uri launches no crop.
                if (uri != null) {
                    ActivityResultLauncher<CropImageContractOptions> cropLauncher = myProfileFragment.pickLauncher;
                    CropOptionsConfigurer cropOptionsConfigurer = new CropOptionsConfigurer(myProfileFragment);
                    CropImageContractOptions cropOptions = new CropImageContractOptions(uri, new CropImageOptions());
                    cropOptionsConfigurer.invoke(cropOptions);
                    cropLauncher.launch(cropOptions);
                    return;
                }
                return;
            default:
                MyProfileFragment fragment = this.owner;
                // The cast has no null check, so this kind expects a non-null Boolean result.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    fragment.galleryLauncher.launch("image/*");
                    return;
                }
                return;
        }
    }
}
