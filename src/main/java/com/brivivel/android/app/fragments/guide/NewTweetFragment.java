/*
 * Builds a text box and a post button in code, then restores or prefills the text. On a tap it
 * logs in to Twitter through the social network manager and posts the trimmed text. A successful
 * post closes the screen; any failure is logged, re-enables the button and shows the error message
 * in a toast. Both the login and the posting subscriptions end with the view.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.guide.NewTweetLoginCallback;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

/**
 * Writes a tweet and posts it with the user's Twitter account; the user is asked to log in to
 * Twitter when the screen opens. The text may start with a given one, e.g. a hashtag.
 */
public class NewTweetFragment extends BaseAppFragment {

    /**
     * Argument key for the starting text, stored by newInstance.
     */
    public static final String PARAM_TEXT = "NewTweetFragment.PARAM_TEXT";
    private static final String STATE_TEXT = "NewTweetFragment.STATE_TEXT";

    public EditText mTextView;
    public Button mSendButton;

    public static NewTweetFragment newInstance(String text) {
        NewTweetFragment fragment = new NewTweetFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.share_on_twitter);
    }

    private SocialNetwork twitter() {
        return socialNetworkManager.getTwitterSocialNetwork();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_large);
        layout.setPadding(padding, padding, padding, padding);

        mTextView = new EditText(context);
        mTextView.setMinLines(3);
        layout.addView(mTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mSendButton = new Button(context);
        mSendButton.setText(R.string.post);
        layout.addView(mSendButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved text takes priority over the argument, so edits made before the screen was
        // recreated are kept instead of being reset to the starting text.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_TEXT)) {
            mTextView.setText(savedInstanceState.getCharSequence(STATE_TEXT));
        } else if (getArguments() != null) {
            mTextView.setText(getArguments().getString(PARAM_TEXT));
        }
        mSendButton.setOnClickListener(v -> send());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mTextView is null if state is saved before the view was ever created; then no text is
        // stored.
        if (mTextView != null) {
            outState.putCharSequence(STATE_TEXT, mTextView.getText());
        }
    }

    @Override
    public void onSocialNetworkManagerInitialized() {
        super.onSocialNetworkManagerInitialized();
        // Asks for a login when the screen opens only if the account is not authorized yet; send
        // goes through loginObservable again either way.
        if (!twitter().isAuthorized()) {
            twitter().requestLogin(new NewTweetLoginCallback(this));
        }
    }

    private void send() {
        final String text = mTextView.getText().toString().trim();
        // Whitespace-only text is ignored without any message; for example, "  " trims to empty
        // and nothing is sent.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Stays disabled until the post succeeds or fails, so repeated taps cannot send the tweet
        // twice. Only onSendError turns it back on, because success closes the screen.
        mSendButton.setEnabled(false);
        addOnDestroyView(SocialManagerUtils.loginObservable(twitter())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> post(text), this::onSendError));
    }

    private void post(String text) {
        final io.reactivex.disposables.Disposable posting = SocialManagerUtils.sendMessageTo(twitter(), null, text)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::closeFragment, this::onSendError);
        // The RxJava 2 Disposable from sendMessageTo is wrapped as an RxJava 1 Subscription so
        // that addOnDestroyView can end it with the view.
        addOnDestroyView(Subscriptions.create(posting::dispose));
    }

    private void onSendError(Throwable e) {
        Timber.e(e, "tweet not sent");
        mSendButton.setEnabled(true);
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
