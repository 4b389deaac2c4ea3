/*
 * Displays one saved note. Once the view exists, it watches the activity's briefcase stream and
 * picks the NoteBriefcase whose id equals noteId. It then fills the time, the text and a single
 * tag view for the note's target. noteId and canOpenFeatureItem come from the fragment arguments,
 * while mAppId, attendeesCursor and mKeenHelper are filled by injection. The options menu shares
 * the loaded note or switches to an editor for the same id. When canOpenFeatureItem is true,
 * tapping the tag opens the attendee or item the note points to.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import java.util.Arrays;

import rx.Observable;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

public class ViewNoteFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Id of the note to show; also passed to the editor from the menu.
     */
    public String noteId;

    /**
     * When false, the tag is shown but has no click listener.
     */
    public boolean canOpenFeatureItem;

    /**
     * Null until the first matching note is delivered, then replaced on each later emission.
     */
    public NoteBriefcase mNoteBriefcase;
    public KeenHelper mKeenHelper;
    @AppId public String mAppId;
    public Cursor<Attendees.State> attendeesCursor;

    public TextView mNoteTime;
    public TextView mNoteText;
    public ViewGroup mNoteTagContainer;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_view_note;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_edit_share, menu);

        // Menu icons are tinted with the activity's foreground app color.
        MenuTint.colorIcons(getActivity(), menu, getBaseActivity().getAppColors()
                .foreground());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            IntentUtils.shareText(getBaseActivity(),
                    Utils.buildNotesShareText(getActivity(), Arrays.asList(mNoteBriefcase)));
            return true;
        } else if (item.getItemId() == R.id.menu_edit) {
            getBaseActivity().switchContent(NewNoteFragment.newInstanceEditNote(getBaseActivity(), noteId));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // show the note, close the fragment on error
        addOnDestroyView(getBaseActivity().getBriefcaseHelper().getBriefcaseObservable()
                .flatMap(l -> Observable.from(l)
                        .ofType(NoteBriefcase.class)
                        .first(b -> b.id().equals(noteId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noteBriefcase -> {
                    // flatMap keeps the first note with this id from each list the stream emits,
                    // so the view refreshes whenever the briefcase changes. A list without that id
                    // makes first fail, which reaches the error handler below and closes the
                    // fragment.
                    mNoteBriefcase = noteBriefcase;

                    String timestamp = TimeUtils.formatDateTime(getBaseActivity(), mNoteBriefcase.timestamp());
                    mNoteTime.setText(timestamp);
                    mNoteText.setText(mNoteBriefcase.attrs().text());

                    // Cleared on every emission so repeated updates do not stack tag views.
                    mNoteTagContainer.removeAllViews();

                    Bookmarkable target = mNoteBriefcase.getTarget();
                    // A note without a target leaves the tag container empty.
                    if (target == null) {
                        return;
                    }
                    View tagView = TagsHelper.createTagView(target, mNoteTagContainer);


                    if (canOpenFeatureItem) {

                        Bookmarkable item = target;
                        tagView.setOnClickListener(v -> {

                            // Read at click time, so it comes from the latest delivered note, not
                            // the one current when the listener was set.
                            String eventId = mNoteBriefcase.getEventId();

                            // Attendees are opened from the current attendee cursor state, matched
                            // by id; if no attendee matches, the tap does nothing.
                            if (item instanceof Attendee ) {
                                for (Attendee attendee : attendeesCursor.getState().attendees()) {
                                    if (attendee.getId().equals(item.getId())) {
                                        contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee));
                                        return;
                                    }
                                }
                                return;
                            }

                            // Items for which getFeauteClass returns null cannot be opened, so the
                            // tap does nothing.
                            if (Utils.getFeauteClass(item) == null) {
                                return;
                            }

                            if (!mAppId.equals(eventId)) {
                                // the comparison result is not used
                                ("s_" + mAppId).equals(eventId);
                            }
                            // If fromObjectItem returns null, the tap neither navigates nor
                            // reports.
                            SwitcherParams params = NavigationParams.fromObjectItem(item);

                            if (params != null) {

                                // Only GuideItem and Place report an object-details event, with
                                // "notes" as the source; other item types navigate without
                                // reporting.
                                if (item instanceof GuideItem) {
                                    GuideItem guideItem = (GuideItem) item;
                                    mKeenHelper.reportObjectDetails(guideItem.getFeatureId(),
                                            guideItem.getType(),
                                            guideItem.getId(),
                                            null,
                                            "notes");
                                } else if(item instanceof  Place) {
                                    Place place = (Place)item;
                                    mKeenHelper.reportObjectDetails(place.featureId(), place.type(),
                                            place.id(), null, "notes");
                                }

                                contentSwitcher().switchContent(params);
                            }
                        });
                    }

                    // Added after the listener is set, on every emission, replacing the tag view
                    // cleared from the container above.
                    mNoteTagContainer.addView(tagView);
                }, e -> {
                    // Reached on stream failure, including a list that lacks this note; the error
                    // is logged before the fragment closes.
                    Timber.e(e, "View note error");
                    closeFragment();
                })
        );
    }
}
