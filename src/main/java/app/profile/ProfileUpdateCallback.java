package app.profile;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultCallback;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.UserData;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import com.bumptech.glide.Glide;

import app.ui.adapter.NoOpDrawableCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ProfileUpdateCallback implements androidx.core.util.Consumer<Object>, ActivityResultCallback {
    public final MyProfileFragment owner;

    public ProfileUpdateCallback(MyProfileFragment myProfileFragment) {
        this.owner = myProfileFragment;
    }

    @Override
    public final void accept(Object obj) {
        MyProfileFragment myProfileFragment = this.owner;
        String str = (String) obj;
        try {
            // A null or empty string skips all updates.
            if (!(str == null || str.length() == 0)) {
                // Any exception from parsing or reading a field stops the remaining view updates
                // and is only printed.
                UserData userData = (UserData) new Gson().fromJson(str, UserData.class);
                CircleImageView circleImageView = myProfileFragment.getBinding().profilePic;
                String profilePhotoUrl = userData.getProfilePhotoUrl();
                try {
                    // Caches both source and transformed images on disk and shows the placeholder
                    // while loading and on failure. Errors are swallowed so the text fields still
                    // fill.
                    Glide.with(circleImageView.getContext()).load(profilePhotoUrl).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).dontAnimate().listener(new NoOpDrawableCallback()).into(circleImageView);
                } catch (Exception unused) {
                }
                myProfileFragment.getBinding().tvName.setText(userData.getName());
                myProfileFragment.getBinding().tvMobile.setText(myProfileFragment.toLocalNumber(userData.getMobileNumber()));
                // The IBAN row appears only when the value is non-empty.
                if (userData.getIban().length() > 0) {
                    myProfileFragment.getBinding().tvIban.setText(userData.getIban());
                    View ibanLayout = myProfileFragment.getBinding().llIBAN;
                    ibanLayout.setVisibility(0);
                } else {
                    View ibanLayout = myProfileFragment.getBinding().llIBAN;
                    ibanLayout.setVisibility(8);
                }
                // With no email, the edit link is shown and the field holds the localized
                // add_new_email prompt.
                if (userData.getEmail().length() == 0) {
                    View editEmailView = myProfileFragment.getBinding().tvEditEmail;
                    editEmailView.setVisibility(0);
                    myProfileFragment.getBinding().tvEmail.setText(myProfileFragment.getViewModel().getLocalizedString("add_new_email"));
                } else {
                    myProfileFragment.getBinding().tvEmail.setText(userData.getEmail());
                    View editEmailView = myProfileFragment.getBinding().tvEditEmail;
                    editEmailView.setVisibility(8);
                }
                // The address row is hidden when the address is empty.
                if (userData.getAddress().length() == 0) {
                    View addressLayout = myProfileFragment.getBinding().llAddress;
                    addressLayout.setVisibility(8);
                } else {
                    View addressLayout = myProfileFragment.getBinding().llAddress;
                    addressLayout.setVisibility(0);
                    myProfileFragment.getBinding().tvAddress.setText(userData.getAddress());
                }
                // The edit-address link is hidden whatever the address holds.
                View editAddressView = myProfileFragment.getBinding().tvEditAddress;
                editAddressView.setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            MyProfileFragment myProfileFragment = this.owner;
            CropImageView.CropResult result = (CropImageView.CropResult) obj;
            Exception exc = result.getError();
            // A crop that reports an error is ignored, leaving the progress bar and the picked Uri
            // untouched.
            if (exc == null) {
                Uri pictureUri = result.getUriContent();
                Context requireContext = myProfileFragment.requireContext();
                Uri uri = result.getUriContent();
                InputStream inputStream = null;
                if (uri != null) {
                    String path = uri.getPath();
                    if (path != null && path.startsWith("file://")) {
                        uri.getPath();
                    } else {
                        String extension;
                        // For content URIs the extension comes from the resolver's MIME type, so
                        // image/jpeg gives jpg and the file becomes temp_file_.jpg. Other URIs
                        // take the extension from the path, and a missing one leaves it empty.
                        if ("content".equals(uri.getScheme())) {
                            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireContext.getContentResolver().getType(uri));
                        } else {
                            String filePath = uri.getPath();
                            if (filePath != null) {
                                extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(filePath)).toString());
                            } else {
                                extension = null;
                            }
                        }
                        String pictureExtension = extension == null ? "" : extension;
                        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        // The name is fixed, so each crop with the same extension overwrites the
                        // same cache file.
                        File file = new File(requireContext.getCacheDir(), "temp_file_." + pictureExtension);
                        file.createNewFile();
                        // Copy the cropped content into the cache file
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(file);
                            inputStream = requireContext.getContentResolver().openInputStream(uri);
                            if (inputStream != null) {
                                byte[] buffer = new byte[8192];
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    // Stops on the first read that returns 0 or -1.
                                    if (read <= 0) {
                                        break;
                                    }
                                    outputStream.write(buffer, 0, read);
                                }
                            }
                            outputStream.flush();
                        } catch (Exception e) {
                            // A copy failure is printed, and both streams are still closed in the
                            // finally block.
                            e.printStackTrace();
                        } finally {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        }
                        file.getPath();
                    }
                }
                // Stores the crop result's own Uri, not the cache copy, for CropResultCallback to
                // show once the update succeeds.
                myProfileFragment.pickedImageUri = pictureUri;
                try {
                    View progressView = myProfileFragment.getBinding().getRoot().findViewById(R.id.pbProgress);
                    progressView.setVisibility(0);
                    // The coroutine runs on the IO dispatcher in a new scope, so its lifetime is
                    // not bound to the fragment. If launching throws, the progress bar is hidden
                    // again.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CropImageSuspendLambda(myProfileFragment));
                } catch (Exception e) {
                    View progressView = myProfileFragment.getBinding().getRoot().findViewById(R.id.pbProgress);
                    progressView.setVisibility(8);
                    e.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            // Any throwable is rethrown unchanged through rethrowUnchecked, including a checked
            // IOException from creating or closing the file.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that declares none. It
     * always throws, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
