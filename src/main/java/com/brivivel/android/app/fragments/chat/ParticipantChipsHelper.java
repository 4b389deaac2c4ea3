/*
 * Manages a horizontally scrolling group of checkable participant chips placed after a search
 * label and ahead of a search field. Callers add, rename and remove chips by id. The helper
 * listens to the group's child changes to switch between an empty state, with the search hint and
 * clipping padding, and a non-empty state, where a scroll listener hides the label once chips
 * scroll under it. Selecting a chip reports it and scrolls it into view; tapping a selected chip
 * again reports it for removal.
 */
package com.brivivel.android.app.fragments.chat;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.brivivel.android.app.widget.HorizontalScrollView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import rx.functions.Action1;

/**
 * Used for managing participant chip views inside chip group and implementing
 * chip behaviour on user interaction.
 */
public class ParticipantChipsHelper implements ViewGroup.OnHierarchyChangeListener {

    public ChipGroup participantChips;
    public HorizontalScrollView participantChipsScroll;
    public TextView searchLabel;
    public BrivivelEditText searchEditText;

    public Action1<Chip> onChipRemoveAction;
    public Action1<Chip> onChipSelectedAction;

    /**
     * Applied to the search label as relative padding in right-to-left layouts only.
     */
    public int chipsEdgePadding;
    public int parentEdgePadding;

    public ParticipantChipsHelper(View root, boolean allowMessageChipsSelect) {
        ButterKnife.bind(this, root);

        Context context = root.getContext();

        // A confirmed single tap on the scroll area focuses the search field and opens the
        // keyboard only while the group has no chips.
        GestureDetector gestureDetector = new GestureDetector(context,
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent event) {

                            if (participantChips.getChildCount() == 0) {
                                Utils.requestFocusAndKeyboard(searchEditText);
                            }
                            return super.onSingleTapConfirmed(event);
                        }
                });
        ChipsTouchListener touchListener = new ChipsTouchListener(gestureDetector);

        // Allow to focus and open keyboard if empty area was pressed
        participantChipsScroll.setOnTouchListener(touchListener);

        // When the check is cleared, the id matches no child and findViewById gives null, so only
        // a real new selection is reported and scrolled into view.
        participantChips.setOnCheckedChangeListener((group, checkedId) -> {
            Chip checked = group.findViewById(checkedId);

            if (checked != null && checked.isChecked()) {
                notifyChipSelected(checked);
                showChip(checked);
            }
        });
        participantChips.setOnHierarchyChangeListener(this);
        // Each time the label is laid out, the scroll view's start padding becomes the label's
        // measured width and its end padding the label's end padding, so the first chip starts
        // just after the label.
        searchLabel.addOnLayoutChangeListener((root1, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (root1.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                root1.setPaddingRelative(parentEdgePadding, root1.getPaddingTop(),
                                         chipsEdgePadding, root1.getPaddingBottom());
            }

            final int labelWidthRaw = searchLabel.getMeasuredWidth();
            final int padding = searchLabel.getPaddingEnd();

            participantChipsScroll.setPaddingRelative(labelWidthRaw, participantChipsScroll.getPaddingTop(),
                                                      padding, participantChipsScroll.getPaddingBottom());
        });

        // Assumes the label's parent is a FrameLayout with a layout transition, whose animations
        // are shortened to 150 ms.
        FrameLayout searchContainer = (FrameLayout) searchLabel.getParent();
        LayoutTransition layoutTransition = searchContainer.getLayoutTransition();
        layoutTransition.setDuration(150);
    }

    public void clearSelection() {
        participantChips.clearCheck();
    }

    public int getSelectedChipId() {
        return participantChips.getCheckedChipId();
    }

    /**
     * index goes straight to addView, which triggers onChildViewAdded; any selection is cleared
     * after the insert.
     */
    public void insertChip(int index, int id, String name) {
        Chip chip = createChip(id, name);
        participantChips.addView(chip, index);
        clearSelection();
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Runs once, on the first chip: padding stops clipping so chips can scroll under the
        // label, and the label shows only while scrolled back to the start. In left-to-right
        // layouts with a label end padding of 16, scrollX 10 keeps it visible and 20 hides it.
        if (participantChips.getChildCount() == 1) {

            participantChipsScroll.setClipToPadding(false);
            participantChipsScroll.setScrollChangedListener(
                    (horizontalScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        boolean showHint;
                        if (searchLabel.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            int rTotalWidth = participantChips.getRight() + horizontalScrollView.getPaddingRight();
                            showHint = (rTotalWidth - horizontalScrollView.getWidth()  - scrollX) <= 0;
                        } else {
                            showHint = (scrollX - searchLabel.getPaddingEnd()) <= 0;
                        }
                        searchLabel.setVisibility(showHint ? View.VISIBLE : View.INVISIBLE);
                    });

            // The hint is removed because chips now sit before the field.
            searchEditText.setHint(null);
        }

        // Keep the search field in view after a chip is added
        parent.post(() -> participantChipsScroll.smoothScrollTo(searchEditText.getLeft(), 0));
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        // The removed view is already gone, so a count of 0 means the last chip left; the
        // empty-state clipping, listener and hint are restored.
        if (participantChips.getChildCount() == 0) {

            participantChipsScroll.setClipToPadding(true);
            participantChipsScroll.setScrollChangedListener(null);
            searchEditText.setHint(R.string.search);
        }
    }

    /**
     * Removal runs through onChildViewRemoved, and any selection is cleared afterwards.
     */
    public void removeChip(int id) {
        View toRemove = participantChips.findViewById(id);
        participantChips.removeView(toRemove);
        clearSelection();
    }

    /**
     * Checking the last chip fires the checked-change listener, so it is reported and scrolled
     * into view; nothing happens when the group is empty.
     */
    public void selectLast() {
        int childCount = participantChips.getChildCount();
        if (childCount > 0) {
            Chip chip = (Chip) participantChips.getChildAt(childCount - 1);
            participantChips.check(chip.getId());
        }
    }

    public void setOnChipRemoveAction(Action1<Chip> onChipRemoveAction) {
        this.onChipRemoveAction = onChipRemoveAction;
    }

    public void setOnChipSelectedAction(Action1<Chip> onChipSelectedAction) {
        this.onChipSelectedAction = onChipSelectedAction;
    }

    /**
     * The id must belong to an existing chip, since findViewById returns null otherwise.
     */
    public void updateChip(int id, String title) {
        Chip chip = participantChips.findViewById(id);
        chip.setText(title);
    }

    // region Private methods
    private Chip createChip(int id, String title) {
        LayoutInflater inflater = LayoutInflater.from(participantChips.getContext());
        Chip chip = (Chip) inflater.inflate(R.layout.widget_participant_chip, null);
        chip.setId(id);
        chip.setText(title);
        chip.setCheckable(true);
        chip.setOnClickListener((view) -> {
            if (!chip.isChecked()) {
                notifyChipRemove(chip);
            }
        });
        return chip;
    }

    private void notifyChipRemove(Chip chip) {
        if (onChipRemoveAction != null) {
            onChipRemoveAction.call(chip);
        }
    }

    private void notifyChipSelected(Chip chip) {
        if (onChipSelectedAction != null) {
            onChipSelectedAction.call(chip);
        }
    }

    /**
     * Computes the visible horizontal window in the group's coordinates, inset by padding and chip
     * spacing, then scrolls by the smallest amount that brings the chip inside. With visibleStart
     * 120 and the chip's left at 50 it scrolls by -70; a chip past visibleEnd scrolls right by its
     * overflow; a chip already inside causes no scroll.
     */
    private void showChip(Chip chip) {
        int visibleStart;
        int visibleEnd;
        if (participantChips.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int horizontalScroll = participantChipsScroll.getScrollX();
            int searchWidth = searchEditText.getWidth();
            visibleStart = horizontalScroll - participantChipsScroll.getPaddingLeft() - searchWidth;
            visibleEnd = visibleStart + participantChipsScroll.getRight() - participantChips.getChipSpacingHorizontal();
            visibleEnd -= searchLabel.getPaddingLeft();
        } else {
            visibleStart = participantChipsScroll.getScrollX() - participantChipsScroll.getPaddingLeft() + participantChips.getChipSpacingHorizontal();
            visibleEnd = visibleStart + participantChipsScroll.getRight() - participantChipsScroll.getPaddingRight();
            visibleEnd -= participantChips.getChipSpacingHorizontal();
        }

        if (visibleStart > chip.getLeft()) {
            participantChipsScroll.smoothScrollBy(chip.getLeft() - visibleStart, 0);
        } else if (visibleEnd < chip.getRight()) {
            participantChipsScroll.smoothScrollBy(chip.getRight() - visibleEnd, 0);
        }
    }

    /**
     * Forwards the touch to the detector only; the caller decides whether the event is consumed.
     */
    public static void forwardTouchEvent(GestureDetector detector, View view, MotionEvent event) {
        detector.onTouchEvent(event);
    }

    private static class ChipsTouchListener implements View.OnTouchListener {

        private GestureDetector detector;

        ChipsTouchListener(GestureDetector gestureDetector) {
            detector = gestureDetector;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Forward event to detector and don't consume event afterwards
            // so onTouch event can reach other receivers
            detector.onTouchEvent(event);
            return false;
        }
    }
    // endregion
}
