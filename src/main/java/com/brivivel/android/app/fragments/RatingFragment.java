/*
 * Shows a screen for rating an object with stars, writing a comment and choosing to post
 * anonymously, and saves the result as a RatingBriefcase. Hub settings, looked up by featureId and
 * featureType, decide which of those three controls are offered. onViewCreated hides the controls
 * that are off, picks the title and fills the form from an earlier RatingBriefcase with the same
 * objectId. onSubmit is reached from the menu's submit item or the submit button; it checks the
 * same settings, then saves, sets RESULT_OK and finishes the activity. The argument fields and
 * injected cursors must be set before the view is created.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ViewCollections;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ClearableFloatLabelEditText;
import com.yheriatovych.reductor.Cursor;

import androidx.core.view.ViewCompat;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RatingFragment extends BaseAppFragment
    implements AppStageInjectable {

  /**
   * Filled from arguments by RatingFragmentBuilder.injectArguments. featureId and featureType
   * select the hub settings; objectId and objectType identify what is being rated.
   */
  public String featureType;
  public String featureId;
  public String objectId;
  public String objectType;

  public ScrollView mScrollView;
  public SwitchCompat anonymouslySwitch;
  public RatingBar ratingBar;
  public ClearableFloatLabelEditText feedbackEditText;
  public TextView tapStarTextView;
  public List<View> starsViews;

  @BriefcaseEventId public String mBriefcaseEventId;

  public Cursor<HubSettings> hubSettingsCursor;
  public Cursor<AppearanceSettings.Colors> appColorsCursor;

  /**
   * Stays null unless onViewCreated narrows the screen to rating only or review only. getTitle
   * then falls back to rate_and_review.
   */
  public String mTitle;

  @Override
  public String getTitle(Context context) {
    if (mTitle != null) return mTitle;
    return context.getString(R.string.rate_and_review);
  }

  @Override
  public void injectMembers(AppStageComponent injector) {
    injector.inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setHasOptionsMenu(true);
  }
  
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_save, menu);
    // Icons are tinted with the foreground colour of the current appearance state, so
    // appColorsCursor must be injected before the menu is created.
    MenuTint.colorIcons(getBaseActivity(), menu, appColorsCursor.getState().foreground());
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.submit) {
      onSubmit();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  public void onSubmit() {
    float userRating = ratingBar.getRating();
    HubSettings hubSettings = hubSettingsCursor.getState();
    boolean allowRating = hubSettings.allowStars(featureId, featureType);

    // A zero rating blocks submission only when stars are enabled. In that case the bar is
    // scrolled into view and pulsed to 1.2x and back. When stars are disabled, the rating stays 0
    // and is saved as it is.
    if (userRating == 0 && allowRating) {
      mScrollView.smoothScrollTo(0,0);
      ViewCompat.animate(ratingBar)
          .scaleX(1.2f)
          .scaleY(1.2f)
          .withEndAction(() -> ViewCompat.animate(ratingBar)
              .scaleX(1f)
              .scaleY(1f));
    } else {
      String userComment = feedbackEditText.getText().toString();
      // A comment is required only when stars are off and reviews are on. For example, stars off,
      // review on and empty text gives a toast and no save. With both off, an empty comment is
      // still saved.
      boolean isCommentRequired = !allowRating // user doesn't use rating
          && hubSettings.allowReview(featureId, featureType) //but uses 'comment'
          && TextUtils.isEmpty(userComment);

      if (isCommentRequired) {
        Toast.makeText(getActivity(), R.string.feedback_is_empty, Toast.LENGTH_SHORT).show();
      } else {
        boolean isAnonymously = anonymouslySwitch.isChecked();
        getBaseActivity().getBriefcaseHelper().save(RatingBriefcase.create(objectId, objectType, userRating, userComment, isAnonymously, mBriefcaseEventId));
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    HubSettings hubSettings = hubSettingsCursor.getState();
    boolean isRatingAllowed = hubSettings.allowStars(featureId, featureType);
    if (!isRatingAllowed) {
      ViewCollections.run(starsViews, Utils.visibilityAction(View.GONE));
      // The keyboard request is delayed 500 ms on the main thread, and its subscription is passed
      // to addOnDestroyView.
      feedbackEditText.setHint(getString(R.string.feedback));
      //open keyboard
      addOnDestroyView(Observable.timer(500, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(ignore -> Utils.requestFocusAndKeyboard(feedbackEditText.getEditText())));
    } else {
      feedbackEditText.setHint(getString(R.string.feedback_optional));
      // Only changes made by the user move focus and open the keyboard, so the setRating call in
      // the prefill below does not.
      ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
        if (fromUser) {
          Utils.requestFocusAndKeyboard(feedbackEditText.getEditText());
        }
      });
    }

    boolean isCommentAllowed = hubSettings.allowReview(featureId, featureType);
    if (!isCommentAllowed) {
      feedbackEditText.setVisibility(View.GONE);
    }

    boolean isAnonymousCommentAllowed = hubSettings.allowAnonymous(featureId, featureType);
    if (!isAnonymousCommentAllowed) {
      anonymouslySwitch.setVisibility(View.GONE);
    }

    // With comments off the title is "rate", whatever the star setting. Otherwise, with stars off
    // it is "review". With both on, mTitle stays null and the default title applies when
    // setupTitle reads it.
    if (!isCommentAllowed) {
      mTitle = getString(R.string.rate);
    } else if (!isRatingAllowed) {
      mTitle = getString(R.string.review);
    }
    getBaseActivity().setupTitle(this);

    // Takes the first saved RatingBriefcase whose targetId equals objectId. If none matches, or
    // the lookup fails, the result is null, which the filter drops, so the form keeps its empty
    // state.
    Observable.from(getBaseActivity().getBriefcaseHelper().getBriefcases())
        .ofType(RatingBriefcase.class)
        .firstOrDefault(null, b -> b.attrs().targetId().equals(objectId))
        .onErrorReturn(RatingFragment::briefcaseFromError)
        .filter(RxUtils.notNull)
        .subscribe(briefcase -> {
          tapStarTextView.setText(R.string.tap_a_star_to_re_rate);
          ratingBar.setRating(briefcase.attrs().rate());
          feedbackEditText.setText(briefcase.attrs().comment());
          // Puts the cursor at the end of the restored comment.
          feedbackEditText.getEditText().setSelection(feedbackEditText.getText().length());
          anonymouslySwitch.setChecked(briefcase.attrs().anonymous());
        });
  }

  /**
   * Maps any lookup failure to null so that the notNull filter discards it instead of the
   * subscriber receiving an error.
   */
  public static RatingBriefcase briefcaseFromError(Throwable throwable) {
    return null;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_rating;
  }
}
