/*
 * Drives the Twitter, LinkedIn and Facebook buttons on an attendee profile. bindView combines the
 * host's attendee and is-me streams with hub settings updates. On every emission it shows each
 * button only when the attendee has a handle for that network and the hub allows that login, hides
 * the whole block when every button is gone, and rebuilds each button's tap menu.
 * setupSocialNetworkButton decides whether a connect entry joins the open-profile entry, and
 * connectAction logs in, adds the friend and then rebuilds the menu. All subscriptions go into the
 * one CompositeSubscription that bindView returns, so unsubscribing it stops them all.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AttendeeSocialController {
  /**
   * Holds what one button needs: the two menu labels, the library SocialNetwork used for login,
   * friend-check and add-friend calls, and the app's own network enum used for link validation and
   * error messages.
   */
  public static class SocialActionBundle {
    public final SocialNetwork socialNetwork;
    public final String connectLabel, profileLabel;
    /**
     * Fully qualified because the simple name SocialNetwork already refers to the imported library
     * class.
     */
    public final com.brivivel.android.app.model.SocialNetwork networkType;

    public SocialActionBundle(String connectLabel,
                              String profileLabel,
                              SocialNetwork socialNetwork,
                              com.brivivel.android.app.model.SocialNetwork networkType) {
      this.connectLabel = connectLabel;
      this.profileLabel = profileLabel;
      this.socialNetwork = socialNetwork;
      this.networkType = networkType;
    }
  }

  /**
   * Assigned on each bindView call and used for strings, dialogs and browser intents;
   * connectAction checks it for null before showing alerts or starting the check routine.
   */
  public BaseAppActivity context;
  /**
   * Read by the visibility loop in bindView, which treats the block as visible as soon as one
   * entry is not GONE; an empty list leaves the block GONE.
   */
  public List<View> allViews;

  public View mFacebookButton;

  public View mTwitterButton;

  public View mLinkedInButton;

  /**
   * The five injected fields are set by AttendeeSocialController_Factory after construction. An
   * instance from newAttendeeSocialController has all of them null, so bindView would fail at
   * hubSettingsUpdates.
   */
  @Inject
  public ProfileReactiveDataset mProfileReactiveDataset;

  @Inject
  public AppSettingsProvider  appSettingsProvider;

  @Inject
  public FlowUtils mFlowUtils;

  @Inject
  public RpcApi rpcApi;
  @Inject
  public ObjectMapper mMapper;

  /**
   * Must run after injection, with a root view that holds the social buttons; the returned
   * composite lets the caller unsubscribe everything at teardown. combineLatest waits until all
   * three sources have emitted once, then re-runs on any change. Each re-run adds three more
   * button subscriptions to the same composite.
   */
  public Subscription bindView(View rootView,
                               AttendeeProfileHost host,
                               SocialNetworkManager snManager,
                               BaseAppActivity context) {
    this.context = context;
    // Binds this controller's views from rootView before any stream can emit, because the
    // subscriber below touches the button fields.
    ButterKnife.bind(this, rootView);
    final Observable<Attendee> attendeeObservable = host.getAttendeeObservable();
    final Observable<Boolean> isMeObservable = host.isMe();
    CompositeSubscription subs = new CompositeSubscription();

    // The triple is ordered attendee, hub settings, isMe, which differs from the argument order of
    // combineLatest; the subscriber unpacks it in that order. The results are delivered on the
    // main thread because the subscriber changes views.
    subs.add(Observable.combineLatest(attendeeObservable,
                      isMeObservable,
                      appSettingsProvider.hubSettingsUpdates(),
                      (attendee, isMe, hubSettings) -> new Triple<Attendee, HubSettings, Boolean>(attendee, hubSettings, isMe))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Triple<Attendee, HubSettings, Boolean>>() {
              @Override
              public void call(Triple<Attendee, HubSettings, Boolean> triple) {
                final Attendee attendee = triple.first;
                final HubSettings hubSettings = triple.second;
                final boolean isMe = triple.third;
                // The keys twitter, linkedin and facebook give the attendee's handle for each
                // network; a missing key gives null, which setFieldVisibility treats like an empty
                // string.
                final Map<String, String> social = attendee.profile().social();
                setFieldVisibility(social.get("twitter"), hubSettings.twitterLogin, mTwitterButton);
                setFieldVisibility(social.get("linkedin"), hubSettings.linkedinLogin, mLinkedInButton);
                setFieldVisibility(social.get("facebook"), hubSettings.facebookLogin, mFacebookButton);

                // the whole block stays visible while at least one of its views is visible
                int visibility = View.GONE;
                // The loop stops at the first view whose visibility is not GONE, so INVISIBLE also
                // counts as shown. For example, if the first entry is GONE and the second VISIBLE,
                // the loop ends after its second step and the root becomes VISIBLE.
                for (int i = 0; i < allViews.size() && visibility == View.GONE; i++) {
                  visibility = allViews.get(i).getVisibility();
                }
                rootView.setVisibility(visibility);

                // The Facebook link comes from the profileURL in the facebook_metadata setting,
                // falling back to the attendee's raw facebook handle.
                setupSocialNetworkButton(mFacebookButton,
                         new SocialActionBundle(AttendeeSocialController.this.context.getString(R.string.show_facebook_profile),
                                 AttendeeSocialController.this.context.getString(R.string.show_facebook_profile),
                                 snManager.getFacebookSocialNetwork(), com.brivivel.android.app.model.SocialNetwork.facebook),
                         social.get("facebook"), new Callable<String>() {
                  @Override
                  public String call() throws Exception {
                    // The setting is parsed as a flat JSON object with string values. If parsing
                    // fails, the callable throws, and the first menu item reports the error
                    // through userError.
                    String metadataStr = attendee.profile().settings().get("facebook_metadata");
                    Map<String, String> metadata = mMapper.readValue(
                            metadataStr,
                            mMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class)
                    );
                    String link = metadata.get("profileURL");
                    // TextUtils.isEmpty covers both a missing and an empty profileURL.
                    if (TextUtils.isEmpty(link)) {
                      link = social.get("facebook");
                    }

                    return link;
                  }
                }, hubSettings.facebookConnections, isMe, subs);

                // The Twitter callable returns a name rather than a URL: the name entry of
                // twitter_metadata, or nickname when name is empty. The menu handler then passes
                // it through getValidSocialNetworkLink with the twitter type before opening it.
                setupSocialNetworkButton(mTwitterButton,
                                         new SocialActionBundle(AttendeeSocialController.this.context.getString(R.string.follow_on_twitter),
                                                                AttendeeSocialController.this.context.getString(R.string.show_twitter_profile),
                                                                snManager.getTwitterSocialNetwork(), com.brivivel.android.app.model.SocialNetwork.twitter),
                                         social.get("twitter"),
                                         new Callable<String>() {
                                           @Override
                                           public String call() throws Exception {
                                             String twMeta = attendee.profile().settings().get("twitter_metadata");
                                             Map<String, String> tsMap = mMapper.readValue(
                                                     twMeta,
                                                     mMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class)
                                             );
                                             String tsNick = tsMap.get("name");
                                             if (TextUtils.isEmpty(tsNick)) {
                                               tsNick = tsMap.get("nickname");
                                             }
                                             return tsNick;

                                           }
                                         }, hubSettings.twitterConnections, isMe, subs);


                // LinkedIn uses the profileURL of linkedin_metadata with no fallback, so a null
                // result goes on to getValidSocialNetworkLink unchanged.
                setupSocialNetworkButton(mLinkedInButton,
                                         new SocialActionBundle(AttendeeSocialController.this.context.getString(R.string.connect_on_linkedin),
                                                                AttendeeSocialController.this.context.getString(R.string.show_linkedin_profile),
                                                                snManager.getLinkedInSocialNetwork(), com.brivivel.android.app.model.SocialNetwork.linkedin),
                                         social.get("linkedin"),
                                         new Callable<String>() {
                                           @Override
                                           public String call() throws Exception {
                                             String lnMetadatStr = attendee.profile().settings().get("linkedin_metadata");
                                             Map<String, String> metadata = mMapper.readValue(
                                                     lnMetadatStr,
                                                     mMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class)
                                             );
                                             String lnLink = metadata.get("profileURL");
                                             return lnLink;
                                           }
                                         }, hubSettings.linkedinConnections, isMe, subs);
              }
            }, new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                // An error from any of the three sources ends the combined stream for good, and
                // the buttons keep whatever state the last emission left them in.
                Timber.e(throwable, "can not load attendee");
              }
            }));

    return subs;
  }

  /**
   * Shows the view only when the value is non-empty and the login flag is set. A handle with the
   * flag false, or the flag true with a null handle, both give GONE.
   */
  public static void setFieldVisibility(String value, boolean loginAllowed,View loginView) {
    final int visibility = !TextUtils.isEmpty(value) && loginAllowed ? View.VISIBLE :  View.GONE;
    loginView.setVisibility(visibility);
  }

  /**
   * Rebuilds one button's tap menu. The connect entry is offered only when all of these hold: the
   * user is logged in, manageSocial (the isMe value from bindView) is true, isFeatureEnabled (the
   * hub's connections flag for that network) is false, the library network is already connected,
   * and the friend check says the attendee is not yet a friend. In every other case the Single
   * yields false and the menu holds only the profile entry.
   */
  private void setupSocialNetworkButton(final View view,
                                        final SocialActionBundle actionBundle,
                                        final String attendeeFriendId,
                                        final Callable<String> onProfileClickCallback,
                                        final boolean manageSocial,
                                        final boolean isFeatureEnabled,
                                        CompositeSubscription hubSubs) {
    hubSubs.add(mFlowUtils.loginedState()
            .flatMap(new Func1<Boolean, Single<Boolean>>() {
              @Override
              public Single<Boolean> call(Boolean loggedIn) {
                if (loggedIn && manageSocial && !isFeatureEnabled) {
                  final SocialNetwork socialNetwork = actionBundle.socialNetwork;
                  boolean hasLink = socialNetwork.isConnected();
                  if (hasLink) {
                    return SocialManagerUtils.checkFriendObservable(actionBundle.socialNetwork,
                            attendeeFriendId)
                      .onErrorResumeNext(new Func1<Throwable, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Throwable throwable) {
                          return Observable.just(false);
                        }
                      })
                      .map(RxUtils.not).toSingle();
                  }
                }
                return Single.just(false);
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean shouldShowConnect) {
                // Index 0 is always the profile label and index 1, when present, is the connect
                // label; the dialog handler below relies on this order.
                final List<String> actionLabels = new ArrayList<>(2);
                actionLabels.add(actionBundle.profileLabel);
                if (shouldShowConnect) {
                  actionLabels.add(actionBundle.connectLabel);
                }

                // Re-enables the button, which connectAction disables while a connect attempt is
                // running.
                view.setEnabled(true);
                view.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // The label list is captured per rebuild, so a later rebuild installs a new
                    // listener with a new list instead of changing this one.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.dialog_text_item, actionLabels);
                    final DialogInterface.OnClickListener onClickCallback = new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                          case 0:
                            try {
                              // Any failure in the callable, the link check or the browser launch
                              // is caught below and shown with the can_not_open_profile_error
                              // message.
                              String username = onProfileClickCallback.call();
                              username = Utils.getValidSocialNetworkLink(actionBundle.networkType, username);
                              IntentUtils.openBrowser(context, username);
                            } catch (Throwable e) {
                              Utils.userError(context, e,
                                              context.getString(R.string.can_not_open_profile_error),
                                              actionBundle.networkType + " profile open error");
                            }
                            break;
                          // Covers index 1, the only other entry, which exists only when connect
                          // was offered.
                          default:
                            connectAction(view,
                                          actionBundle,
                                          attendeeFriendId,
                                          onProfileClickCallback,
                                          manageSocial,
                                          isFeatureEnabled,
                                          hubSubs);
                            break;
                        }
                      }
                    };
                    builder.setAdapter(adapter, onClickCallback);
                    builder.create().show();
                  }
                });
              }
            }));
  }

  /**
   * Disables the button first, so further taps do nothing until the attempt ends. It then logs in
   * to the network and adds the attendee as a friend. Each emitted count starts a check routine on
   * the profile data. On completion the menu is rebuilt through setupSocialNetworkButton, which
   * re-enables the button; on error the button is re-enabled and connection_failed is shown.
   */
  private void connectAction(final View view,
                             final SocialActionBundle actionBundle,
                             final String attendeeFriendId,
                             final Callable<String> onProfileClickCallback,
                             final boolean manageSocial,
                             final boolean isFeatureEnabled,
                             CompositeSubscription hubSubs) {
    view.setEnabled(false);

    // These subscriptions, and the check routine's own subscription, go into the composite from
    // bindView, so they stop together with it.
    hubSubs.add(SocialManagerUtils.loginObservable(actionBundle.socialNetwork)
            .flatMap(new Func1<Integer, Observable<Integer>>() {
              @Override
              public Observable<Integer> call(Integer integer) {
                return SocialManagerUtils.addFriendObservable(actionBundle.socialNetwork,
                        attendeeFriendId);
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnCompleted(new Action0() {
              @Override
              public void call() {
                // Rebuilds the menu so that "connect" disappears once the friend check now
                // succeeds. This runs only on completion; on error the button is re-enabled by
                // the error handler.
                setupSocialNetworkButton(view,
                                         actionBundle,
                                         attendeeFriendId,
                                         onProfileClickCallback,
                                         manageSocial,
                                         isFeatureEnabled,
                                         hubSubs);
              }
            })
            .subscribe(new Action1<Integer>() {
                         @Override
                         public void call(Integer count) {
                           // context is checked because this callback runs asynchronously, after
                           // the login and add-friend calls.
                           if (context != null) {
                             hubSubs.add(SocialManagerUtils.startSNcheckRoutine(
                                     context, actionBundle.socialNetwork, mProfileReactiveDataset, rpcApi, mMapper));
                           }
                         }
                       },
                    new Action1<Throwable>() {
                      @Override
                      public void call(Throwable throwable) {
                        view.setEnabled(true);
                        if (context != null) {
                          Utils.showAlert(context,context.getString(R.string.connection_failed));
                        }
                      }
                    }));
  }
}
