/*
 * Shared logic of the item detail screens. Once the view exists, it follows the app configuration
 * cursor, asks the subclass to find its item in each distinct non-null config, and binds the
 * toolbar menu's bookmark and notes buttons to that item. Colours come through ColorsPresenter
 * between onStart and onStop and tint the toolbar and the menu. configCursor, colorsPresenter,
 * briefcaseHelper and toolbar are used without null checks, so they must be set before the view is
 * created.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.guide.ItemDataValue;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.controller.BaseMenuController;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Base of the screens that show one guide item (speaker, exhibitor, sponsor, session, place).
 * The item comes from the screen's params; each time the app-stage config changes, the subclass
 * looks the item up in it again ({@link #resolveItemData}) and the screen is bound to the result
 * ({@link #onDataLoaded}). The toolbar menu gets the bookmark and notes items of the item.
 *
 * @param <T> type of guide item
 */
public abstract class GuideItemFragment<T extends GuideItem & Parcelable & Bookmarkable>
        extends BaseAppFragment implements ColorsPresenter.View {

    public KeenHelper mKeenHelper;
    public Cursor<AppConfigs.State> configCursor;
    public ColorsPresenter colorsPresenter;
    public BriefcaseHelper briefcaseHelper;

    /**
     * bindItemData and setColors use it without a check, so it must exist before the first config
     * or the first colours arrive.
     */
    public Toolbar toolbar;

    /**
     * The item shown, or null until it is known.
     */
    public abstract T getItem();

    public abstract BaseMenuController<T> getMenuController();

    /**
     * Finds the item in the given (non-null) config, together with the id and type of the feature
     * that holds it.
     */
    public abstract ItemData<T> resolveItemData(AppStageConfig config);

    /**
     * Type of the item screen (e.g. "feature-item-speaker"), the name under which the screen is
     * tracked; null when the subclass gives none.
     */
    public String getItemType() {
        return null;
    }

    @Override
    public String getScreenName() {
        // The screen name is the item type, so it is null when a subclass does not override
        // getItemType.
        return getItemType();
    }

    /**
     * The screen has its own toolbar.
     */
    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    /**
     * The subscription goes to addOnDestroyView, so it ends with the view. distinctUntilChanged
     * skips a config equal to the last one, and observeOn moves binding to the main thread because
     * it touches the toolbar. An exception while resolving or binding is logged and ends the
     * subscription, so later configs are not bound.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rebinds the screen on every new config; nothing is bound before the config is loaded.
        addOnDestroyView(RxUtils.asObservable(configCursor)
                .map(AppConfigs.State::appConfig)
                .filter(config -> config != null)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> onDataLoaded(config, resolveItemData(config)),
                        e -> Timber.e(e, "guide item not loaded")));
    }

    /**
     * The presenter holds this screen only from onStart until onStop, where it is detached before
     * super.onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        colorsPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        colorsPresenter.detachView();
        super.onStop();
    }

    /**
     * Called with each config and the item found in it; binds the item to the screen.
     */
    public void onDataLoaded(AppStageConfig config, ItemData<T> data) {
        bindItemData(config, data);
    }

    /**
     * Binds the bookmark and notes items of the toolbar menu to the item. Subclasses bind their
     * own views and call super.
     */
    public void bindItemData(AppStageConfig config, ItemData<T> data) {
        // data.item() must not be null, because notesCount calls getId on it.
        final T item = data.item();
        final Menu menu = toolbar.getMenu();
        final BaseMenuController<T> menuController = getMenuController();
        menuController.bindBookmarkButton(getContext(), item, menu);
        // The count is recomputed from the briefcases on every bind, so it is current after each
        // config change. The first callback opens a new note on the item, the second the list of
        // its notes.
        menuController.bindNotesButton(getContext(), notesCount(item), menu,
                () -> getBaseActivity().switchContent(NewNoteFragment.newInstanceCreateNote(getBaseActivity(), item)),
                () -> getBaseActivity().switchContent(NotesFragment.newInstance(getBaseActivity(), item)));
    }

    /**
     * Number of visible notes taken on the item.
     */
    private int notesCount(T item) {
        int notesCount = 0;
        // Example: two visible notes and one hidden note on this item, plus notes on other items,
        // give a count of 2.
        for (Briefcase briefcase : briefcaseHelper.getBriefcases()) {
            if (briefcase instanceof NoteBriefcase) {
                NoteBriefcase noteBriefcase = (NoteBriefcase) briefcase;
                if (!noteBriefcase.isBriefcaseHidden() &&
                        item.getId().equals(noteBriefcase.getTargetId())) {
                    notesCount++;
                }
            }
        }
        return notesCount;
    }

    /**
     * Back arrow on the toolbar; it takes the foreground colour in {@link #setColors}.
     */
    public void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Back goes through the activity, so the activity's own back handling applies.
        toolbar.setNavigationOnClickListener(v -> getBaseActivity().onBackPressed());
    }

    /**
     * Hook for screens that show the item on a map, called once the map is drawn; nothing more
     * to do here.
     */
    public void onMapPrepared() {
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // The toolbar and the icons of its menu both take the foreground colour, and the menu
        // controller receives the whole set of colours.
        Utils.setupDefaultToolbar(getBaseActivity(), toolbar, colors.foreground());
        MenuTint.colorIcons(toolbar, colors.foreground());
        getMenuController().setColors(colors);
    }

    /**
     * The item of a details screen with the id and type of the feature that holds it.
     */
    public abstract static class ItemData<T> {

        public abstract T item();

        public abstract String featureId();

        public abstract String featureType();

        public static <T extends Identifiable & Parcelable> ItemData<T> create(T item, String featureId, String featureType) {
            return new ItemDataValue<>(item, featureId, featureType);
        }
    }
}
