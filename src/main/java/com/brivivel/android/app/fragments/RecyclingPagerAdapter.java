/*
 * A PagerAdapter that reuses page view holders from a pool instead of building each page anew.
 * instantiateItem takes a holder from the pool or creates one, binds it to the position and adds
 * its view. destroyItem removes the view and returns the holder to the pool. Each holder's
 * subscriptions are cleared when its view is detached from the window.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class RecyclingPagerAdapter<VH extends RecyclingPagerAdapter.ViewHolder> extends PagerAdapter {

  /**
   * Keeps at most 10 released holders; release() does not store a holder once the pool is full.
   */
  public Pools.Pool<VH> pool = new Pools.SimplePool<>(10);

  /**
   * Depends on the itemView tag set in instantiateItem. Subscriptions registered through
   * unsubscribeOnUnbind are cleared when the page view detaches, so a recycled holder stops
   * receiving updates meant for its old position.
   */
  public final View.OnAttachStateChangeListener unbindingListener = new View.OnAttachStateChangeListener() {
    @Override public void onViewDetachedFromWindow(View v) {
      ViewHolder holder = (ViewHolder) v.getTag();
      holder.unsubscribeAll();
    }

    @Override public void onViewAttachedToWindow(View v) {}
  };

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    //noinspection unchecked
    VH holder = (VH) object;
    container.removeView(holder.itemView);
    pool.release(holder);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    VH holder = pool.acquire();
    if (holder == null) {
      holder = onCreateViewHolder(container);
      // The listener is added only when the holder is created, so a holder reused from the pool is
      // never registered twice.
      holder.itemView.addOnAttachStateChangeListener(unbindingListener);
    }

    onBindViewHolder(holder, position);

    // Index 0 inserts the page view at the front of the container's children.
    container.addView(holder.itemView, 0);
    // The tag lets isViewFromObject and the detach listener get from a view back to its holder.
    holder.itemView.setTag(holder);
    return holder;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view.getTag() == object;
  }

  public abstract VH onCreateViewHolder(ViewGroup parent);

  public abstract void onBindViewHolder(VH holder, int position);

  public static class ViewHolder extends RecyclerView.ViewHolder {

    public CompositeSubscription removeOnUnbind
        = new CompositeSubscription();

    public ViewHolder(View itemView) {
      super(itemView);
    }

    public void unsubscribeOnUnbind(Subscription subscription) {
      removeOnUnbind.add(subscription);
    }

    public void unsubscribeAll() {
      // clear() unsubscribes and removes every subscription but leaves the composite usable, so a
      // reused holder can take new subscriptions.
      removeOnUnbind.clear();
    }
  }
}
