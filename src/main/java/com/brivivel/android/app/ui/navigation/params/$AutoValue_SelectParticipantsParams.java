/*
 * Holds a title, a multi-selection flag and a participants limit for selecting participants, in
 * final fields used by equals, hashCode and toString.
 */
package com.brivivel.android.app.ui.navigation.params;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_SelectParticipantsParams extends SelectParticipantsParams {

    public final String titleText;
    public final boolean multiSelectionFlag;
    public final int limit;

    public $AutoValue_SelectParticipantsParams(
        String title,
        boolean multiSelection,
        int participantsLimit) {
        // Only the title is null-checked; the limit is stored as given with no range check, so
        // zero or negative values pass through.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.titleText = title;
        this.multiSelectionFlag = multiSelection;
        this.limit = participantsLimit;
    }

    @Override
    public String title() {
        return titleText;
    }

    @Override
    public boolean multiSelection() {
        return multiSelectionFlag;
    }

    @Override
    public int participantsLimit() {
        return limit;
    }

    @Override
    public String toString() {
        return "SelectParticipantsParams{"
            + "title=" + titleText + ", "
            + "multiSelection=" + multiSelectionFlag + ", "
            + "participantsLimit=" + limit
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SelectParticipantsParams) {
            SelectParticipantsParams that = (SelectParticipantsParams) o;
            // Any SelectParticipantsParams with an equal title, the same flag and the same limit
            // matches, regardless of its concrete class.
            return (this.titleText.equals(that.title()))
                && (this.multiSelectionFlag == that.multiSelection())
                && (this.limit == that.participantsLimit());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order title, flag, limit: the flag adds 1231 or 1237, and the
        // limit is xored in as its own int value, so a limit of 5 xors 5 into the last step.
        int h = 1;
        h *= 1000003;
        h ^= titleText.hashCode();
        h *= 1000003;
        h ^= multiSelectionFlag ? 1231 : 1237;
        h *= 1000003;
        h ^= limit;
        return h;
    }

}
