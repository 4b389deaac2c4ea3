/*
 * Shows an interactive map image with booth markers and a sliding panel that lists the content
 * linked to the selected booth. onCreate resolves the map and an optional fixed booth from the
 * fragment params. onViewCreated wires the panel, its list and its listeners, then
 * loadInteractiveMapImage reads the map image from a per-URL file or downloads it first. Taps on
 * the map view arrive in onBoothClick, which fills the panel and anchors it, while back presses
 * and onCancelSelection move it back to its collapsed state. Fixed mode needs both a fixed item
 * and a matching booth, and it shows only that booth and item.
 */
package com.brivivel.android.app.fragments.guide;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.BoothContentAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.InteractiveMapView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.guide.DownloadProgressSource;
import app.guide.InteractiveMapImageListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Sink;

import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class InteractiveMapFragment extends BaseAppFragment implements AppStageInjectable,
        ParametrizedFragment<InteractiveMapParams>, InteractiveMapView.BoothSelectionListener {

    /**
     * Fraction of the layout height at which the panel is anchored while browsing booths; it also
     * drives the parallax offset computed in the layout listener.
     */
    public static final float ANCHOR_POINT = 0.6f;
    /**
     * Anchor fraction used in fixed mode; with 1f the parallax formula falls back to the
     * MIN_PARALLAX_FACTOR share.
     */
    public static final float ANCHOR_POINT_FIXED = 1f;
    /**
     * Lower bound of the parallax offset, as a share of the sliding layout's height.
     */
    public static final float MIN_PARALLAX_FACTOR = 0.02f;

    //region keys
    public static final String SELECTED_BOOTH_KEY = "SELECTED_BOOTH_KEY";
    public static final String SELECTED_BOOTH_CONTENT_KEY = "SELECTED_BOOTH_CONTENT_KEY";
    //endregion

    //region butterknife bindings
    public InteractiveMapView mMapView;
    public SlidingUpPanelLayout mSlidingUpLayout;
    public ListView mBoothContentContainer;
    public TextView mBoothName;
    public TextView mBoothNumber;
    public ViewGroup mSlidingCard;
    public ProgressLayout mProgressLayout;
    //endregion

    //region injected dependencies
    public OkHttpClient mOkHttpClient;
    public KeenHelper mKeenHelper;
    //endregion

    //region adapter
    public BoothContentAdapter mBoothAdapter;
    //endregion

    //region data
    public Parcelable fixedBoothItem;
    /**
     * Booth whose id matches the params' fixedBothId; stays null when no id is given or no booth
     * matches.
     */
    public Booth fixedBooth;
    public InteractiveMap map;
    /**
     * Booth whose links the panel currently shows; null when nothing is selected, which also means
     * nothing is saved in onSaveInstanceState.
     */
    public Booth mSelectedBooth;
    /**
     * Download progress values; the BehaviorSubject replays its latest value to a new subscriber,
     * and onViewCreated forwards the values to mProgressLayout on the main thread.
     */
    public BehaviorSubject<Integer> mProgress = BehaviorSubject.create();
    public float mAnchorPoint;
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map = getParams().map();
        fixedBoothItem = getParams().fixedItem();
        String fixedBoothId = getParams().fixedBothId();
        // Without an id there is no fixed booth, so the lookup is skipped and the fragment runs in
        // normal mode.
        if (fixedBoothId == null) {
            return;
        }
        // Linear search by id; the first match wins, and later booths with the same id are
        // ignored.
        for (Booth booth : map.booths()) {
            if (fixedBoothId.equals(booth.id())) {
                fixedBooth = booth;
                break;
            }
        }
    }

    //region lifecycle
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_interactive_map;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override public boolean shouldTrackScreen() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init map view
        mAnchorPoint = isInFixedMode() ? ANCHOR_POINT_FIXED : ANCHOR_POINT;
        // setMinimumDpi bounds how far the subsampling image view can zoom in.
        mMapView.setMinimumDpi(80);

        final String imageUrl = map.getImageUrl();
        // Without an image URL the error state is shown and the method returns, so the adapter,
        // the panel listeners and the image load are all skipped.
        if (TextUtils.isEmpty(imageUrl)) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR);
            return;
        }

        mBoothAdapter = new BoothContentAdapter(getActivity());
        mBoothContentContainer.setAdapter(mBoothAdapter);
        // Rows open detail screens only in normal mode; in fixed mode the transparent selector
        // hides the press highlight, because the rows do nothing.
        if (fixedBoothItem == null) {
            mBoothContentContainer.setOnItemClickListener((parent, view1, position, id) -> {
                Object item = mBoothAdapter.getItem(position);
                // Dispatch by runtime type: Speaker, Exhibitor and Sponsor each get their own
                // screen, and any other item is opened as a Session.
                if(item instanceof Speaker) {
                    contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create((Speaker)item));
                } else if (item instanceof Exhibitor) {
                    contentSwitcher().switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create((Exhibitor)item));
                } else if (item instanceof Sponsor) {
                    contentSwitcher().switchContent(ContentTypes.SPONSOR, SponsorParams.create((Sponsor)item));
                } else {
                    contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create((Session)item));
                }
                // The tap is reported with the selected booth's id, so no report is sent while no
                // booth is selected.
                if (mSelectedBooth != null) {
                    mKeenHelper.reportObjectDetails(((GuideItem) item).getFeatureId(),
                            ((GuideItem) item).getType(), ((GuideItem) item).getId(),
                            mSelectedBooth.id(), "object");
                }
            });
        } else {
            mBoothContentContainer.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }

        mSlidingUpLayout.setAnchorPoint(mAnchorPoint);
        mSlidingUpLayout.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState from, SlidingUpPanelLayout.PanelState to) {
                mMapView.clearKeepFocusOnBooth();
                // Branches on the PanelState ordinal, so the cases follow the declaration order of
                // the library enum, and ordinals above 2 do nothing. Ordinal 0 recenters on the
                // fixed booth only in fixed mode, 1 recenters on the selected booth only outside
                // fixed mode, and 2 always does, each passing the card's current top.
                switch (to.ordinal()) {
                    case 0:
                        if (isFragmentInFixedMode(InteractiveMapFragment.this)) {
                            mMapView.centerOnBooth(fixedBooth, mSlidingCard.getTop());
                        }
                        break;
                    case 1:
                        if (!isFragmentInFixedMode(InteractiveMapFragment.this)) {
                            mMapView.centerOnBooth(mSelectedBooth, mSlidingCard.getTop());
                        }
                        break;
                    case 2:
                        mMapView.centerOnBooth(mSelectedBooth, mSlidingCard.getTop());
                        break;
                }
            }
        });


        // setup initial panel height
        View.OnLayoutChangeListener listener = (v ,left, top, right, bottom, oldLeft, oldTop, oldRight,  oldBottom) -> {
            ViewGroup.LayoutParams params = mSlidingCard.getLayoutParams();
            // Forces the card to wrap its content in fixed mode; the height check stops
            // setLayoutParams, which requests a new layout and so fires this listener again, from
            // running on every pass.
            if (isInFixedMode() && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mSlidingCard.setLayoutParams(params);
            }

            // The offset is the larger of 2% of the layout height and the part below the anchor.
            // For a 1000 px layout, 0.6 gives max(20, 400) = 400, and the fixed 1f gives max(20,
            // 0) = 20.
            final float percentParallax = mSlidingUpLayout.getHeight() * MIN_PARALLAX_FACTOR;
            int parallaxOffset = (int) Math.max(percentParallax,
                    mSlidingUpLayout.getHeight() * (1f - mAnchorPoint));
            mSlidingUpLayout.setParallaxOffset(parallaxOffset);
        };

        mSlidingUpLayout.addOnLayoutChangeListener(listener);

        // Fixed mode selects its booth right away. Otherwise a saved selection is restored, and
        // the saved list is used only if getLinks produced nothing.
        if (isInFixedMode()) {
            mMapView.setFixedBooth(fixedBooth.id());
            onBoothClick(fixedBooth);
        } else if (savedInstanceState != null) {
            // A missing key yields null, which onBoothClick ignores.
            onBoothClick(savedInstanceState.<Booth>getParcelable(SELECTED_BOOTH_KEY));
            if (mBoothAdapter.getItems() == null || mBoothAdapter.getItems().isEmpty()) {
                ArrayList<Parcelable> links = savedInstanceState.getParcelableArrayList(SELECTED_BOOTH_CONTENT_KEY);
                mBoothAdapter.swap(links);
            }
        }

        // Registered through addOnDestroyView, so that a pending Picasso load into bgColorTarget
        // is cancelled with the view.
        addOnDestroyView(Subscriptions.create(() -> {
            PicassoProvider.get().cancelRequest(bgColorTarget);
        }));

        // onBackpressureLatest keeps only the newest progress value when updates arrive faster
        // than the main thread handles them.
        addOnDestroyView(mProgress.asObservable()
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mProgressLayout::setProgress));

        loadInteractiveMapImage(imageUrl);
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.showAllAndHideAnimation();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is saved only while a booth is selected, holding the booth and a copy of the
        // adapter items.
        if (mSelectedBooth != null) {
            outState.putParcelable(SELECTED_BOOTH_KEY, mSelectedBooth);
            outState.putParcelableArrayList(SELECTED_BOOTH_CONTENT_KEY, new ArrayList<>(mBoothAdapter.getItems()));
        }
    }

    @Override
    public void onDestroyView() {
        mMapView.recycle();
        super.onDestroyView();
    }
    //endregion

    @Override
    public boolean onBackPressed() {
        // Back first collapses an open panel and reports the press as handled; the base class gets
        // the press only once the panel is collapsed. Outside fixed mode the map view's
        // cancelSelection is asked to clear the selection, instead of the panel state being set
        // here.
        SlidingUpPanelLayout.PanelState collapsedState = getCollapsedState();
        if (mSlidingUpLayout.getPanelState() != collapsedState) {
            if (!isInFixedMode()) {
                mMapView.cancelSelection();
            } else {
                mSlidingUpLayout.setPanelState(collapsedState);
            }
            return true;
        }
        return super.onBackPressed();
    }

    @Override public String getTitle(Context context) {
        return context.getString(R.string.location_event);
    }

    //region InteractiveMapView.BoothSelectionListener
    @Override
    public void onBoothClick(Booth booth) {
        // A null booth, such as a missing saved selection, is ignored.
        if (booth == null) {
            return;
        }
        // Once a fixed booth is resolved, every tap selects it, even when fixedBoothItem is null
        // and the fragment is not in fixed mode.
        if (fixedBooth != null) {
            booth = fixedBooth;
        }
        // Reference comparison: tapping the same instance again skips rebinding, while an equal
        // but distinct instance is rebound.
        if (mSelectedBooth != booth) {
            mSelectedBooth = booth;
            mBoothName.setText(booth.name());
            mBoothNumber.setText(booth.number());
            mBoothAdapter.swap(getLinks(booth));
        }
        // Setting a new state goes through the panel listener; when the panel is already anchored,
        // the map is centred here instead.
        if (mSlidingUpLayout.getPanelState() != SlidingUpPanelLayout.PanelState.ANCHORED) {
            mSlidingUpLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else {
            mMapView.centerOnBooth(mSelectedBooth, mSlidingCard.getTop());
        }
    }

    @Override
    public void onCancelSelection() {
        // Clears the selection and moves the panel to HIDDEN, or to COLLAPSED in fixed mode.
        mSelectedBooth = null;
        mSlidingUpLayout.setPanelState(getCollapsedState());
    }
    //endregion

    //region helpers
    public static boolean isFragmentInFixedMode(InteractiveMapFragment fragment) {
        return fragment.isInFixedMode();
    }

    /**
     * Static wrapper that exposes the private loadInteractiveMapImage, restarting the load for the
     * given URL.
     */
    public static void loadMapImage(InteractiveMapFragment fragment, String imageUrl) {
        fragment.loadInteractiveMapImage(imageUrl);
    }

    private boolean isInFixedMode() {
        // Both must be set: the item shown in the panel and a booth from the map whose id matched
        // fixedBothId.
        return fixedBoothItem != null && fixedBooth != null;
    }

    private SlidingUpPanelLayout.PanelState getCollapsedState() {
        return isInFixedMode() ? SlidingUpPanelLayout.PanelState.COLLAPSED : SlidingUpPanelLayout.PanelState.HIDDEN;
    }

    private List<Parcelable> getLinks(Booth booth) {
        if (isInFixedMode()) {
            return Collections.singletonList(fixedBoothItem);
        }
        // Outside fixed mode the parent fragment must implement LinkedItemsProvider, or this cast
        // throws ClassCastException.
        return ((LinkedItemsProvider) getParentFragment()).getItemsById(booth.links());
    }

    private File getImageFile(String imageUrl) {
        // Falls back to internal storage when getExternalFilesDir returns null, for example when
        // shared storage is unavailable.
        File imageStorage = getActivity().getExternalFilesDir(null);
        if (imageStorage == null) {
            imageStorage = getActivity().getFilesDir();
        }
        // URL-safe Base64 of the URL's UTF-8 bytes gives each URL its own file name with no '/'
        // separator, so the file acts as a per-URL cache.
        String image = ByteString.encodeUtf8(imageUrl).base64Url();
        return new File(imageStorage, image);
    }

    private Single<File> loadImageToDisc(final String imageUrl, final File imageFile) {
        return RxUtils.fromOkCall(mOkHttpClient.newCall(new Request.Builder().url(imageUrl).build()))
                .map(response -> {
                    try {
                        // A status outside 2xx is handled as a failure, just like an I/O error
                        // below.
                        if (!response.isSuccessful()) {
                            throw new RuntimeException("UnSuccessful response");
                        }
                        ResponseBody body = response.body();
                        // contentLength is -1 when the server sends no length; the value is passed
                        // as the total to DownloadProgressSource, which wraps the body stream
                        // together with this fragment.
                        final long total = body.contentLength();
                        BufferedSource source = Okio.buffer(new DownloadProgressSource(this, body.source(), total));
                        Sink sink = Okio.buffer(Okio.sink(imageFile));
                        source.readAll(sink);
                        source.close();
                        sink.close();
                        return imageFile;
                    } catch (Exception e) {
                        // A partly written file is deleted so that a later exists() check does not
                        // take it for a complete image; the error is rethrown so it reaches the
                        // subscriber's error handler.
                        imageFile.delete();
                        throw new RuntimeException(e);
                    }
                });
    }

    /**
     * <br/>Load interactive map image
     * <br/>Uses the cached image file if it exists, otherwise downloads it to disc first
     *
     * @param imageUrl image url
     */
    private void loadInteractiveMapImage(String imageUrl) {
        // Clears any retry listener left from an earlier failure before showing the progress
        // state.
        mProgressLayout.setOnRetryClickListener(null);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        File imageFile = getImageFile(imageUrl);
        addOnDestroyView(Single.just(imageFile)
                .flatMap(imgFile -> {
                    // An existing file counts as a complete image, since failed downloads delete
                    // their file.
                    if (imgFile.exists()) {
                        return Single.just(imgFile);
                    }
                    return loadImageToDisc(imageUrl, imgFile);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        imageSource -> {
                            // The booths and the selection listener are attached only after the
                            // image is set from the file path.
                            mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                            mMapView.setOnImageEventListener(new InteractiveMapImageListener(this, imageSource, imageUrl));
                            mMapView.setImage(ImageSource.uri(imageSource.getPath()));
                            mMapView.setBooths(map.booths());
                            mMapView.setBoothSelectionListener(this);
                            // A 100x100 copy of the same file is decoded only to work out the
                            // panel's background colour in bgColorTarget.
                            PicassoProvider.get()
                                    .load(imageSource)
                                    .resize(100, 100)
                                    .into(bgColorTarget);
                        },
                        t -> {
                            // On failure the error state offers a retry that reruns this method
                            // with the same URL; because the partial file was deleted, the retry
                            // downloads again.
                            mProgressLayout.setEmptyDrawable(getResources().getDrawable(R.drawable.ic_restart));
                            mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.connection_failed));
                            mProgressLayout.setOnRetryClickListener((v) -> loadInteractiveMapImage(imageUrl));
                        }
                ));
    }


    /**
     * Picasso keeps only a weak reference to a Target, so this one is held in a field; it averages
     * the bitmap's colour and paints the panel background with it.
     */
    public final Target bgColorTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // A load can finish after the view bindings are cleared, which leaves mSlidingUpLayout
            // null.
            if (mSlidingUpLayout == null) return;
            int avgColor = Utils.getAverageColor(bitmap);
            // A memory-cache hit is applied at once; a load from disk or network fades from white
            // to the average colour.
            if (from == Picasso.LoadedFrom.MEMORY) {
                mSlidingUpLayout.setBackgroundColor(avgColor);
            } else {
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), Color.WHITE, avgColor);
                colorAnimation.addUpdateListener(animator ->{
                    // Checked again on each frame, since the animation can outlive the view.
                    if (mSlidingUpLayout == null) return;
                    mSlidingUpLayout.setBackgroundColor((Integer)animator.getAnimatedValue());
                });
                colorAnimation.start();
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };
    //endregion

    @Override public void injectMembers(AppStageComponent component) {
        // Fills mOkHttpClient and mKeenHelper from the component.
        component.inject(this);
    }


    /**
     * Implemented by the parent fragment to turn a booth's link ids into the items listed in the
     * panel.
     */
    public interface LinkedItemsProvider {
        List<Parcelable> getItemsById(List<String> ids);
    }
}
