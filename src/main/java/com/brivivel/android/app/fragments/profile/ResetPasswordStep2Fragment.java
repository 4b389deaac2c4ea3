/*
 * Second step of password reset. It shows a confirmation that instructions were sent, with the
 * email from the navigation params formatted into the text and styled bold. Continue finishes the
 * hosting activity.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.utils.Utils;

public class ResetPasswordStep2Fragment extends BaseAppFragment
    implements ParametrizedFragment<ResetPasswordParams> {

    public TextView messageTV;

    public ResetPasswordStep2Fragment() {}

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reset_password_step_2;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.reset_password);
    }

    public void onContinueClick() {
        // Finishes the whole hosting activity rather than stepping back to the first step.
        getBaseActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The email is read from the params on every view creation, so nothing else has to be
        // saved for a recreated view.
        ResetPasswordParams params = getContentParams(this);
        String email = params.email();
        messageTV.setText(getString(R.string.we_send_instructions_to_email, email));
        Utils.textSpan(messageTV, email, new StyleSpan(Typeface.BOLD));
    }
}
