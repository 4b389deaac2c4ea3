/*
 * Holds a note group's name and its notes as a fixed pair. The constructor rejects null for either
 * field. Equality is by value against any NotesFragment.NoteGroup. The list reference is stored as
 * passed, so later changes made through that list show through notes(), equals and hashCode.
 */
package app.notes.groups;

import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;

import java.util.List;

/**
 * Immutable value implementation of a note group.
 */
public final class NoteGroupValue extends NotesFragment.NoteGroup {
    public final String name;
    public final List<NoteBriefcase> notes;

    public NoteGroupValue(
            final String name,
            final List<NoteBriefcase> notes) {

        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (notes == null) {
            throw new NullPointerException("Null notes");
        }
        this.notes = notes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the name() and notes() accessors, so a group of another NoteGroup
        // subclass with equal fields counts as equal.
        if (o instanceof NotesFragment.NoteGroup) {
            NotesFragment.NoteGroup group = (NotesFragment.NoteGroup) o;
            return name.equals(group.name()) && notes.equals(group.notes());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two field hashes as ((1 * 1000003) ^ nameHash) * 1000003 ^ notesHash, in int
        // arithmetic that wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= notes.hashCode();
        return h;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public List<NoteBriefcase> notes() {
        return notes;
    }

    @Override
    public String toString() {
        return "NoteGroup{name=" + name + ", notes=" + notes + "}";
    }
}
