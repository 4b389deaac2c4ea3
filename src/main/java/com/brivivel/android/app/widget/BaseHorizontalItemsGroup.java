/*
 * A titled, horizontally scrolling item list with a "see all" label, meant to be subclassed.
 * Subclasses supply the layout to inflate, the gap between items and the snap helper. The
 * constructor reads the title attribute and inflates the subclass layout into this view. When the
 * group is inflated from XML, onFinishInflate then binds the three child views, sets up the
 * RecyclerView and forwards scroll-state changes to a listener that can be set at any time.
 * Setters that touch titleView, recyclerView or seeAllView rely on that binding having run.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.behavior.BaseSnapHelper;
import com.brivivel.android.app.widget.behavior.StartSnapHelper;
import com.brivivel.android.app.widget.decorators.BetweenItemsDecoration;

import rx.functions.Action0;

public abstract class BaseHorizontalItemsGroup extends RelativeLayout {
    @BindView(R.id.title) public TextView titleView;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.see_all) public TextView seeAllView;

    public String title;
    /**
     * Placeholder until onFinishInflate replaces it with createSnapHelper's result.
     */
    public BaseSnapHelper snapHelper = new StartSnapHelper();
    /**
     * Read by the internal forwarder on every state change, so it can be swapped without
     * re-registering anything on the RecyclerView.
     */
    public RecyclerView.OnScrollListener onScrollListener;

    public BaseHorizontalItemsGroup(Context context) {
        this(context, null);
    }

    public BaseHorizontalItemsGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHorizontalItemsGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getString(0) reads the styleable's first entry, and it is null when the layout omits it.
        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.BaseHorizontalItemsGroup);
        title = arr.getString(0);
        arr.recycle();

        // getLayoutId is called from the base constructor, before a subclass's own field
        // initializers run, so an override should return a constant.
        inflate(context, getLayoutId(), this);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Both binding target and source are this group, so the views are looked up among the
        // children just inflated.
        ButterKnife.bind(this, this);

        titleView.setText(title);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(null);
        recyclerView.setNestedScrollingEnabled(false);
        // The subclass helper is attached here, and stopScroll later halts this same helper.
        snapHelper = createSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new BetweenItemsDecoration(getDividerLength()));

        // Only scroll-state changes are forwarded, not onScrolled offsets.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener){
        onScrollListener = listener;
    }

    /**
     * clearOnScrollListeners also removes the internal forwarder, so a listener passed to
     * setOnScrollListener after this call receives no state changes.
     */
    public void removeOnScrollListener() {
        recyclerView.clearOnScrollListeners();
        onScrollListener = null;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int title) {
        titleView.setText(title);
    }

    public void setShowAllAction(Action0 showAll) {
        // Each call replaces the click listener, and the action runs only when the label is
        // tapped.
        seeAllView.setOnClickListener((v) -> showAll.call());
    }

    public void showAll(boolean show, int totalNumber) {
        // The count text is set even when hidden, and INVISIBLE keeps the label's space so the row
        // layout does not shift.
        seeAllView.setText(getResources().getString(R.string.see_all_d, totalNumber));
        seeAllView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void stopScroll() {
        // The RecyclerView's own scrolling is halted first, then any snap in progress through the
        // helper.
        doubleStopRecyclerViewScroll();
        snapHelper.stopSnap(recyclerView);
    }

    private void doubleStopRecyclerViewScroll() {
        recyclerView.stopScroll();
        recyclerView.stopScroll();
    }

    public abstract int getDividerLength();

    public abstract int getLayoutId();

    /**
     * Called once from onFinishInflate; its result replaces the snapHelper field.
     */
    public abstract BaseSnapHelper createSnapHelper();
}
