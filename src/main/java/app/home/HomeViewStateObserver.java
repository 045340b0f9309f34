/*
 * Observer and consumer for the home screen's profile, login and language state, with the branch
 * picked by type. Consumer type 2 turns a stored user JSON string into header text, a Glide-loaded
 * avatar, account status and AppState.userToken, and other consumer types schedule favourites work
 * on the main thread. Observer type 0 either reloads home data or switches to the logged-out
 * layout. Other observer types store a fetched Language in AppState and reload the saved user.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.Language;
import com.pelrevia.digitt.model.dao.UserData;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.adapter.NoOpDrawableCallback;
import kotlin.jvm.internal.Intrinsics;
import app.util.AudioPlayer;
import androidx.core.util.Consumer;
import session.NetworkResponse;
import app.model.state.AppState;
import app.model.state.Resource;
import com.bumptech.glide.Glide;

public final class HomeViewStateObserver implements Observer, Consumer {
    public final HomeFragment host;
    // selects which handler this instance runs
    public final int type;

    public HomeViewStateObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.host = homeFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 2: {
                HomeFragment host = this.host;
                String str = (String) obj;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                try {
                    // Null or empty input skips every update. For example, "" gives 1 in the
                    // ternary, which is not 0.
                    if ((str == null || str.length() == 0 ? 1 : 0) == 0) {
                        UserData userData = new Gson().fromJson(str, UserData.class);
                        host.binding.text12.setText(userData.getWelcomeText());
                        host.binding.text3.setText(userData.getName());
                        CircleImageView circleImageView = host.binding.avatarImage;
                        Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.profilePic");
                        String profilePhotoUrl = userData.getProfilePhotoUrl();
                        try {
                            // Glide errors are swallowed here so the status and token updates
                            // below still run. The placeholder shows both while loading and on
                            // failure, and DiskCacheStrategy.ALL caches both the source and
                            // transformed images.
                            Glide.with(circleImageView.getContext()).load(profilePhotoUrl).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).dontAnimate().listener(new NoOpDrawableCallback()).into(circleImageView);
                        } catch (Exception unused) {
                        }
                        host.updateAccountStatus(userData.getStatus(), userData.getMobileNumber());
                        String tag = AppState.tag;
                        String accountLevel = userData.getAccountLevel();
                        // A null accountLevel throws at this check, and the outer catch then skips
                        // the token, location flag and profile update.
                        Intrinsics.checkNotNullParameter(accountLevel, "<set-?>");
                        AppState.userToken = accountLevel;
                        AppState.locationEnabledLive.postValue(Boolean.TRUE);
                        host.updateCleverTapProfile(userData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                HomeFragment host = this.host;
                Boolean bool = (Boolean) obj;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    // The overlay action is posted at once and the second runnable 300 ms later,
                    // both on the main looper, so they run in that order.
                    new Handler(Looper.getMainLooper()).post(() -> new ShowFavouritesOverlayAction(host).invoke());
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.l_2(13, host), 300L);
                }
                break;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                HomeFragment host = this.host;
                Boolean bool = (Boolean) obj;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    host.fetchHomeData();
                } else {
                    // Logged-out layout: container1 is shown and the other five sections hidden.
                    // The stored mobileNumber is then read and handed to HomeLoadObserver.accept,
                    // which fills text1.
                    host.binding.container4.setVisibility(8);
                    host.binding.container1.setVisibility(0);
                    host.binding.layout6.setVisibility(8);
                    host.binding.container3.setVisibility(8);
                    host.binding.layout5.setVisibility(8);
                    host.binding.layout1.setVisibility(8);
                    String tag = AppState.tag;
                    AudioPlayer.getString(host.requireContext(), "mobileNumber", "").subscribe(new HomeLoadObserver(host, 3));
                }
                break;
            }
            default: {
                HomeFragment host = this.host;
                Resource resource = (Resource) obj;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // Only Success is acted on. Loading and error leave the screen unchanged, and this
                // branch never touches the progress bar.
                if (!(resource instanceof Resource.Loading) && !(resource instanceof Resource.Error) && (resource instanceof Resource.Success)) {
                    try {
                        NetworkResponse networkResponse = resource.data2;
                        if (networkResponse != null && networkResponse.getData() != null) {
                            String json = new Gson().toJsonTree(resource.data2.getData()).getAsJsonObject().toString();
                            Intrinsics.checkNotNullExpressionValue(json, "jsonObject.toString()");
                            Language language = (Language) host.gson.fromJson(json, new LanguageTypeToken().getType());
                            String tag = AppState.tag;
                            Intrinsics.checkNotNullParameter(language, "<set-?>");
                            // The language is stored in AppState before loadSavedUserData is
                            // called.
                            AppState.language = language;
                            host.loadSavedUserData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
