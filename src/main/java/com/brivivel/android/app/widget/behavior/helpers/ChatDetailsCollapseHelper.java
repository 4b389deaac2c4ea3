/*
 * Drives the chat details header as its collapsible frame collapses, using a factor from 0 to 1.
 * The factor fades the avatar and event views and slides the header name toward the toolbar title
 * position, while the title slides in from the opposite offset. The two texts crossfade when the
 * factor crosses one half. Translation distances are measured once from the laid-out views and
 * cached until resetTextTranslations clears them and requests a new layout. The constructor binds
 * the views before registering with headerView, because that call needs headerView bound.
 */
package com.brivivel.android.app.widget.behavior.helpers;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import butterknife.ButterKnife;

import com.brivivel.android.app.widget.CollapsibleFrame;
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action1;

public class ChatDetailsCollapseHelper implements CollapsibleFrame.CollapseHelper {

    public RoundedForegroundImageView headerIcon;
    public CollapsibleFrame headerView;
    public TextView headerText;
    public RoundedImageView headerEventIcon;
    public TextView headerEventText;

    public TextView titleText;
    public Toolbar toolbar;

    public final CustomCollapsingToolbarLayout toolbarLayout;

    /**
     * Both start true. collapsed is true only when the last factor was exactly 1, and
     * halfCollapsed only when it was above 0.5.
     */
    public final AtomicBoolean collapsed;
    public final AtomicBoolean halfCollapsed;

    public boolean allowTitleCrossfade;

    /**
     * Lazily measured pixel distances; null means they have not yet been measured for the current
     * layout.
     */
    public Integer verticalTranslation;
    public Integer verticalTitleTranslation;
    public Integer horizontalTranslation;

    public ChatDetailsCollapseHelper(CustomCollapsingToolbarLayout toolbarLayout) {
        ButterKnife.bind(this, toolbarLayout);

        this.toolbarLayout = toolbarLayout;
        collapsed = new AtomicBoolean(true);
        halfCollapsed = new AtomicBoolean(true);

        headerView.setCollapseHelper(this);
    }

    @Override
    public void onCollapseFactorUpdate(float factor) {

        // Needs the views laid out, since the distances come from their sizes and positions.
        calculateTranslations();

        final boolean isHalfCollapsed = factor > 0.5f;
        final float reversedFactor = 1 - factor;
        // The fifth power makes the images fade fast: factor 0.2 gives 0.8^5 ≈ 0.33 alpha, and
        // factor 0.5 gives about 0.03.
        final float imageFactor = (float) Math.pow(reversedFactor, 5);

        collapsed.set(factor == 1);

        headerIcon.setAlpha(imageFactor);
        headerEventIcon.setAlpha(imageFactor);
        headerEventText.setAlpha(imageFactor);

        headerText.setTranslationY(verticalTranslation * factor);
        // The title reaches its laid-out position at factor 1, while the header text has by then
        // moved the full distance from its own position.
        titleText.setTranslationY(verticalTitleTranslation * reversedFactor);

        headerText.setTranslationX(-horizontalTranslation * factor);
        titleText.setTranslationX(horizontalTranslation * reversedFactor);

        // Crossfades only when the factor crosses 0.5; a factor of exactly 0.5 counts as not half
        // collapsed.
        if (halfCollapsed.compareAndSet(!isHalfCollapsed, isHalfCollapsed)) {
            crossfadeTitle();
        }
    }

    @Override
    public void onFrameMeasured() {
        // do nothing
    }

    public void enableTitleCrossfade(boolean enable) {
        allowTitleCrossfade = enable;
        // Runs right away so the visible text matches the current half-collapsed state.
        if (enable) {
            crossfadeTitle();
        }
    }

    public boolean isCollapsed() {
        return collapsed.get();
    }

    public void resetTextTranslations() {
        verticalTranslation = null;
        verticalTitleTranslation = null;
        horizontalTranslation = null;

        toolbarLayout.requestLayout();
    }

    private void crossfadeTitle() {
        if (allowTitleCrossfade) {

            final boolean collapseMode = halfCollapsed.get();

            // Only the fade-in is started here; the fade-out starts from the fade-in's end action,
            // so the two run one after the other instead of overlapping.
            final ViewPropertyAnimator outAnimator = collapseMode ? headerText.animate() : titleText.animate();
            outAnimator.alpha(0).setDuration(collapseMode ? 150 : 300);

            final ViewPropertyAnimator inAnimator = collapseMode ? titleText.animate() : headerText.animate();
            inAnimator.alpha(1).setDuration(150).withEndAction(outAnimator::start).start();
        }
    }

    private void calculateTranslations() {

        if (verticalTranslation == null) {
            // The title's vertical centring gap within the toolbar: a 56 px toolbar and a 20 px
            // title give 18.
            final int titleOffset = (toolbar.getHeight() - titleText.getHeight()) / 2;

            verticalTitleTranslation = headerText.getTop() - titleOffset;

            final int topOffset = headerView.getHeight() - headerText.getBottom() - titleOffset;
            verticalTranslation = topOffset - titleText.getHeight() + headerText.getHeight();
        }

        if (horizontalTranslation == null) {
            if (toolbarLayout.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                // RTL aligns right edges and LTR aligns left edges, shifting the header edge
                // inward by the wrapping offset.
                horizontalTranslation = headerText.getRight() - getHeaderTextOffset() - titleText.getRight();
            } else {
                horizontalTranslation = headerText.getLeft() + getHeaderTextOffset() - titleText.getLeft();
            }
        }
    }

    private int getHeaderTextOffset() {

        int offset = 0;

        if (headerText.getLineCount() > 1 && headerText.getLayout() != null) {

            // Measures the first line without its last character, up to the index just before line
            // two starts. Half the width left over becomes the offset, so a 300 px wide view with
            // a 200 px measure gives 50. Single-line text or a missing layout gives 0.
            final int endIndex = headerText.getLayout().getLineStart(1) - 1;
            final int secondLineWidth = (int) headerText.getPaint().measureText(
                    headerText.getText().toString(), 0, endIndex
            );

            offset = (headerText.getWidth() - secondLineWidth) / 2;
        }

        return offset;
    }

    /**
     * Passes false to the callback from onTransitionStart() and true from onTransitionCancel() and
     * onTransitionEnd() of the transition listener.
     */
    public static void setTransitionListener(Transition transition, Action1<Boolean> callback) {
        // Uses no helper state, so it can be attached to any transition.
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
                callback.call(false);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                callback.call(true);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                callback.call(true);
            }
        });
    }
}
