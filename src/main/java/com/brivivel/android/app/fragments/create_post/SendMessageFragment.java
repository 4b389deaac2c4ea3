/*
 * Hosts the screen for writing a new post with optional text, photo and cross-posting. Hub
 * settings updates add the hub's hashtags to the text once and decide which social checkboxes
 * show. Photo work goes through CreatePostPresenter, which is attached from onStart to onStop:
 * onResume asks it to precache the photo, and it reports progress, failure and the internal Uri
 * through the View callbacks. Tapping Post runs sendMessage, which gathers mentions, checked
 * networks and cross-post flags, adds a photo attachment with measured dimensions when there is a
 * photo, and hands everything to LocalTimelineManager before closing the screen.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.androidsocialnetworks.lib.impl.FacebookSocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.image.ImageDimensions;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.mvp.post.CreatePostPresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.PhotoUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;

import com.squareup.picasso.NetworkPolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendMessageFragment extends BasePostFragment implements CreatePostPresenter.View {

    /**
     * Networks whose checked state is reported in the cross-post status map; each entry's enum
     * name becomes a key.
     */
    public static List<SocialNetwork> crossPosting = Arrays.asList(SocialNetwork.twitter, SocialNetwork.linkedin);

    @Inject public ObjectMapper mObjectMapper;
    @Inject public RpcApi rpcApi;
    @Inject public LocalTimelineManager mLocalTimelineManager;
    @Inject public AppSettingsProvider appSettingsProvider;
    @Inject public CreatePostPresenter createPostPresenter;

    // Danger zone: these fields are injected with butterknife and dagger
    public Drawable addPhotoPlaceholder;
    public int minImageSize;
    @Inject public FlowUtils mFlowUtils;

    /**
     * Keeps the hashtags from being appended again on later hub settings updates.
     */
    public boolean mHashTagsAdded = false;

    public static SendMessageFragment newInstance(Uri photoUri) {
        Bundle args = new Bundle();

        args.putParcelable("SendMessageFragment.PARAM_PHOTO_URI", photoUri);

        SendMessageFragment fragment = new SendMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void sendMessage() {

        // Checked before any login flow or post creation; without a connection only an alert is
        // shown.
        if(!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection));
            return;
        }

        // The post is built only inside mFlowUtils.loginedAction, and its returned subscription is
        // released with the view.
        addOnDestroyView(
          mFlowUtils.loginedAction(() -> {
              Editable messageEt = mEditText.getText();
              String message = messageEt.toString();

              // Unlike the edit screen, the text is not trimmed, so whitespace alone counts as a
              // message.
              if (!hasPhoto() && TextUtils.isEmpty(message)) {
                  Toast.makeText(getActivity(), getString(R.string.message_is_empty), Toast.LENGTH_SHORT).show();
                  return;
              }

              // saveEnabled is cleared here and not set back in this class, so only the first tap
              // sends.
              if (!saveEnabled) return;
              saveEnabled = false;

              List<Attachment> attachments = new ArrayList<>(MentionsHelper.findMentions(messageEt));
              List<com.androidsocialnetworks.lib.SocialNetwork> socialNetworks = new ArrayList<>();

              // A checkbox's position picks its network through getSocialNetworkByIndex.
              for (int i = 0; i < mSocialCheckboxes.size(); i++) {
                  if (mSocialCheckboxes.get(i).isChecked()) {
                      socialNetworks.add(getSocialNetworkByIndex(i));
                  }
              }

              // Records, for each cross-post network, whether its network object is among the
              // checked ones; with only Twitter checked this gives twitter=true and
              // linkedin=false.
              Map<String, Boolean> crosspostStatus = new HashMap<>();
              for (SocialNetwork crossPostNetwork : crossPosting) {
                  com.androidsocialnetworks.lib.SocialNetwork sn =
                          Utils.getSocialNetworkByBrivivelSn(socialNetworkManager, crossPostNetwork);
                  crosspostStatus.put(crossPostNetwork.name(), socialNetworks.contains(sn));
              }

              if (hasPhoto()) {
                  // The photo is decoded on a computation thread only to measure it; the result
                  // comes back on the main thread.
                  addOnDestroyView(Single.fromCallable(() ->
                          PhotoUtils.fromUri(photoUri, 4096))
                          .map(bitmap -> {
                              ImageDimensions imageDimensions =
                                      new ImageDimensions(bitmap.getWidth(), bitmap.getHeight());
                              // Only the width and height are kept, so the decoded bitmap is
                              // recycled right away.
                              bitmap.recycle();
                              return imageDimensions;
                          }).onErrorReturn(throwable -> ImageDimensions.unknown())
                          .map(dimensions -> Attachment.photo(photoUri.toString(), dimensions))
                          .subscribeOn(Schedulers.computation())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(tAttachment -> {
                              // The photo attachment goes after the mention attachments.
                              attachments.add(tAttachment);
                              mLocalTimelineManager.createPhoto(message, attachments, socialNetworks, crosspostStatus);
                              onMessageSentComplete();
                          }, throwable ->  {
                              // On failure the screen closes without creating a post.
                              onMessageSentComplete();
                          }));

              } else {
                  mLocalTimelineManager.createPost(message, attachments, socialNetworks, crosspostStatus);
                  onMessageSentComplete();
              }
          }, getBaseActivity()));

    }

    private com.androidsocialnetworks.lib.SocialNetwork getSocialNetworkByIndex(int index) {
      // Position 0 is Twitter, 1 is LinkedIn, and any other position gives null.
      switch (index) {
        case 0:
          return socialNetworkManager.getTwitterSocialNetwork();
        case 1:
          return socialNetworkManager.getLinkedInSocialNetwork();
        default:
          return null;
      }
    }

    public void socialButtonChanged(CheckBox btn, boolean isChecked) {
        // Only checking a box triggers a login; unchecking needs no action.
        if (!isChecked) return;

        com.androidsocialnetworks.lib.SocialNetwork socialNetwork =
          getSocialNetworkByIndex(mSocialCheckboxes.indexOf(btn));
        addOnDestroyView(
          SocialManagerUtils.loginObservable(socialNetwork)
            .subscribe((integer) -> {
                // A Facebook network is also asked for publish permissions after login.
                if (socialNetwork instanceof FacebookSocialNetwork) ((FacebookSocialNetwork) socialNetwork).requestPublishPermissions();
                // Tied to the fragment's destroy, not the view's, so the check routine can outlive
                // the view.
                addOnDestroy(
                        SocialManagerUtils.startSNcheckRoutine(getActivity(), socialNetwork,
                                mProfileReactiveDataset, rpcApi, mObjectMapper)
                );
            }, (throwable) -> {
                // A failed login unchecks the box again, so a network that could not connect is
                // not posted to.
                btn.setChecked(false);
                Toast.makeText(getActivity(), R.string.can_not_connect_to_sn, Toast.LENGTH_SHORT).show();

                Timber.d(throwable, "Can not connect to social network");
            })
        );
    }

    private void onMessageSentComplete() {
        // Closes first, then refreshes the activity menu and hides the keyboard using the editor's
        // window token.
        closeFragment();
        getBaseActivity().supportInvalidateOptionsMenu();
        InputMethodManager imm = (InputMethodManager) getBaseActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    private void setSocialNetworksVisibility(HubSettings hubSettings) {
        mSocialCheckboxes.get(0).setVisibility(hubSettings.twitterSharing ? View.VISIBLE : View.GONE);
        // LinkedIn is hidden when a photo is attached, even if the hub allows LinkedIn sharing.
        mSocialCheckboxes.get(1).setVisibility(!hubSettings.linkedinSharing || hasPhoto() ? View.GONE : View.VISIBLE);
    }

    private void updateImageState() {
      // Each call adds another hub settings subscription that keeps checkbox visibility in step
      // with the photo state.
      addOnDestroyView(
              appSettingsProvider.hubSettingsUpdates()
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe((t) -> setSocialNetworksVisibility(t))
      );

      // Without a photo a null Uri is loaded, so only the placeholder shows.
      Uri createImageUri = hasPhoto() ? photoUri : null;

        // Same centred-placeholder inset as the edit screen: the inset shrinks to 0 once the
        // drawable is as wide as minImageSize.
        float coeff = (float) addPhotoPlaceholder.getIntrinsicWidth() / minImageSize;
        coeff = Math.min(1, coeff);
        float insetSize = (1f - coeff) * minImageSize / 2;
        PicassoProvider.get()
                .load(createImageUri)
                .placeholder(new InsetDrawable(addPhotoPlaceholder, (int) insetSize))
                .resize(minImageSize, minImageSize)
                .centerCrop()
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .into(this);
    }

    @Override
    public void onImagePrecaching(boolean precaching) {
        if(precaching) {
            // The preview is hidden and a progress indicator shown while the presenter precaches,
            // then the order is reversed.
            mPhotoImageView.setVisibility(View.INVISIBLE);
            imageProgress.show();
        } else {
            imageProgress.hide();
            mPhotoImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onImagePrecachingFailed(Throwable error) {
        Utils.showAlert(getContext(), getString(R.string.sorry_image_loadin_error));
    }

    @Override
    public void onInternalImageReceived(Uri uri) {
        // A new Uri is stored and the preview reloaded; the same Uri is ignored so it is not
        // loaded twice.
        if(!uri.equals(photoUri)) {
            photoUri = uri;
            updateImageState();
        }
    }

    @Override
    public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addOnDestroyView(
                appSettingsProvider.hubSettingsUpdates()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((hubSettings) -> {
                            if (!mHashTagsAdded) {
                                List<String> hashtags = hubSettings.hashtags;
                                StringBuilder addition = new StringBuilder();
                                for (String hashtag: hashtags) {
                                    if (!TextUtils.isEmpty(hashtag)) {
                                        // Prefixes names without "#" and skips empty ones, e.g.
                                        // ["news", "#team", ""] appends " #news #team".
                                        addition.append(hashtag.startsWith("#") ? ' ' : " #").append(hashtag);
                                    }
                                }
                                mEditText.append(addition.toString());
                                // After the append the cursor goes back to the start, so the user
                                // types before the hashtags.
                                mEditText.setSelection(0);
                                mHashTagsAdded = true;
                            }
                            // Runs on every update, not only the first, so visibility follows
                            // changed hub settings.
                            setSocialNetworksVisibility(hubSettings);
                        })
        );
        // Called after the subscription above is set up, so the first preview load also registers
        // checkbox visibility.
        updateImageState();

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        mPhotoImageView.setImageDrawable(placeHolderDrawable);
        // The delete button shows only once a load has finished, whether it succeeded or failed.
        deleteImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        mPhotoImageView.setImageBitmap(bitmap);
        deleteImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        deleteImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // The fragment is the Picasso target, so its request is cancelled before the view it draws
        // into goes away.
        PicassoProvider.get().cancelRequest(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Precaching is requested on every resume while a photo is set.
        if(hasPhoto()) {
            createPostPresenter.precacheImage(photoUri);
        }

        // Waits 200 ms before focusing the editor and showing the keyboard; the timer is released
        // with the view.
        addOnDestroyView(
                Observable.timer(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> Utils.requestFocusAndKeyboard(mEditText))
        );

    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter has a view only between onStart and onStop, so its callbacks reach a
        // started fragment.
        createPostPresenter.attachView(this);

    }

    @Override
    public void onStop() {
        createPostPresenter.detachView();
        super.onStop();
    }

    public void onDeleteImageClick() {
        // The precached copy is removed before photoUri is replaced by an empty Uri;
        // updateImageState then checks hasPhoto() again to choose what to load.
        createPostPresenter.removePrecachedImage(photoUri);
        photoUri = Uri.parse("");
        updateImageState();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.save_post);
        TextView postAction = (TextView) item.getActionView();
        // Relabels the shared save_post action view as Post and routes its clicks to sendMessage.
        postAction.setText(R.string.post);
        postAction.setTextColor(colorsCursor.getState().foreground());
        postAction.setOnClickListener(v -> sendMessage());
    }

}
