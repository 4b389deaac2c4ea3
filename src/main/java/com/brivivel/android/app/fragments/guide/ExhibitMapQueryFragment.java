/*
 * Shows a zoomable map image whose URL comes from the fragment arguments, downloading it once into
 * a per-URL file and reusing that file on later views. onCreate reads the URL. onViewCreated
 * checks the network and the URL, picks a storage directory, then either emits the cached path at
 * once or starts loadImageToDisc. The resulting path is shown on the main thread in a
 * SubsamplingScaleImageView placed inside mFrameLayout. mProgressLayout goes from PROGRESS to
 * CONTENT on success, or to ERROR on any failure. mOkHttpClient must be injected before a download
 * starts.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Sink;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExhibitMapQueryFragment extends BaseQueryFragment implements AppStageInjectable {
    /**
     * Tag passed to PicassoProvider.get().cancelTag(...) in onDestroyView so pending loads under
     * this tag are dropped with the view.
     */
    public static final String PICASSO_TAG = "exhibit_map_loading_tag";

    /**
     * Map image URL read from the arguments in onCreate; if it is null or empty, onViewCreated
     * shows the error state without loading anything.
     */
    public String mUrl;

    public FrameLayout mFrameLayout;

    /**
     * Set by the members injector and used only by loadImageToDisc for the blocking download.
     */
    public OkHttpClient mOkHttpClient;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_query_exhibit_map;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here or this throws; a missing key leaves mUrl null,
        // which onViewCreated treats as empty.
        mUrl = getArguments().getString("BaseQueryFragment.PARAM_ARG");
    }

    @Override
    public void onDestroyView() {
        PicassoProvider.get().cancelTag(PICASSO_TAG);
        super.onDestroyView();
    }

    @Override
    public void onQuerySelected(KeenHelper keenHelper, String id) {
        keenHelper.reportObjectDetails(id, getArguments().getString("BaseQueryFragment.PARAM_TYPE"),
                getArguments().getString("BaseQueryFragment.PARAM_ID"), id, "feature");
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mProgressLayout.setHideMode(ProgressLayout.HideMode.INVISIBLE);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // The network is checked before the cache lookup, so even a map already on disk is not
        // shown while offline.
        if (!Utils.isNetworkAvailable(getActivity())) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR,
                    getString(R.string.no_internet_connection));
            return;
        }

        if (TextUtils.isEmpty(mUrl)) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR);
            return;
        }

        // getExternalFilesDir can return null when external storage is unavailable, so the
        // internal files directory is the fallback. The cache location can therefore differ
        // between runs, and the map may then be downloaded again.
        File fileDirectory = getActivity().getExternalFilesDir(null);
        if (fileDirectory == null) {
            fileDirectory = getActivity().getFilesDir();
        }

        // The map is cached in a file whose name is derived from its URL
        String hashName = ByteString.encodeUtf8(mUrl).base64Url();
        // URL-safe Base64 uses '-' and '_' instead of '+' and '/', so the name never contains a
        // path separator and the file stays directly under fileDirectory.
        File fileToCheckString = new File(fileDirectory, hashName);

        Observable<String> fileObservable;
        // Only the file's existence is checked. Downloads are written to a temporary file and
        // renamed only when complete, so a partly written download is never found here.
        if (fileToCheckString.exists()) {
            fileObservable = Observable.just(fileToCheckString.getPath());
        } else {
            fileObservable = loadImageToDisc(mUrl, fileToCheckString);
        }

        // Results are moved to the main thread because both handlers create or attach views and
        // switch the progress layout.
        addOnDestroyView(fileObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {

                    final SubsamplingScaleImageView subsamplingScaleImageView = new SubsamplingScaleImageView(getActivity());
                    // SubsamplingScaleImageView derives its maximum zoom from this minimum DPI; a
                    // lower value lets the user zoom further in.
                    subsamplingScaleImageView.setMinimumDpi(80);

                    // Clears any earlier map view so that another emission replaces the image
                    // instead of stacking a second one.
                    mFrameLayout.removeAllViews();
                    mFrameLayout.addView(subsamplingScaleImageView);

                    subsamplingScaleImageView.setImage(ImageSource.uri(path));
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                }, e -> {
                    // Covers the rethrown exceptions from loadImageToDisc as well as other stream
                    // errors, and shows one generic message for all of them.
                    mProgressLayout.switchState(ProgressLayout.State.ERROR,
                            getString(R.string.exhibit_map_loading_failed));
                })
        );
    }

    /**
     * Downloads url synchronously inside RxUtils.async, given the computation scheduler, and emits
     * the final file path. A non-2xx response or an IO failure is thrown as a RuntimeException so
     * that it reaches the subscriber's error handler.
     */
    private Observable<String> loadImageToDisc(final String url, final File fileToCheckString) {
        return RxUtils.async(() -> {
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            try {
                Response result = mOkHttpClient.newCall(request).execute();
                // isSuccessful holds for codes 200 to 299; anything else, such as a 404, skips
                // writing and throws.
                if (result.isSuccessful()) {

                    BufferedSource source = result.body().source();
                    File partFile = new File(fileToCheckString.getPath() + ".part");
                    Sink sink = Okio.buffer(Okio.sink(partFile));
                    source.readAll(sink);
                    source.close();
                    sink.close();
                    // renameTo returns false instead of throwing, so the result is checked. On
                    // failure the .part file stays behind and no cached file exists for the next
                    // view.
                    if (!partFile.renameTo(fileToCheckString)) {
                        throw new IOException("Could not move downloaded map into place");
                    }

                    return fileToCheckString.getPath();
                } else {
                    throw new RuntimeException("UnSuccessful response");
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }, Schedulers.computation());
    }

}
