/*
 * Keeps a flat list in which each section is one header item from Section.createSectionItem,
 * followed by the items that share its section id. updateSection either adds a new section or
 * replaces an existing section's items in place. When no items are left, it also drops the header.
 * The list passed to the constructor is changed directly, so it must be mutable.
 */
package com.brivivel.android.app.adapters.sections;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SectionedList<Item extends SectionedItem> {

    public final List<Item> sectionedList;

    public SectionedList(List<Item> sectionedList) {
        this.sectionedList = sectionedList;
    }

    private void addSection(Section<Item> section, Collection<Item> items) {
        if (!items.isEmpty()) {
            sectionedList.add(section.createSectionItem());

            sectionedList.addAll(items);

            // Sorting by section id keeps sections in id order. Collections.sort is stable, and no
            // item with this id existed before, so the new header stays ahead of its items.
            Collections.sort(sectionedList, (i1, i2) -> Integer.compare(i1.getSectionId(), i2.getSectionId()));
        }
    }

    private int getSectionIndex(Section<Item> section) {
        for (int i = 0; i < sectionedList.size(); i++) {
            // The first item with a matching id is taken as the header, since a header always
            // precedes its items.
            if (sectionedList.get(i).getSectionId() == section.getId()) {
                return i;
            }
        }
        return -1;
    }

    private List<Item> getSectionedList() {
        return sectionedList;
    }

    public void addUniqueItem(int position, Item item) {
        removeItem(item);
        // removeItem matches by equals, so position counts in the list after removal. Math.min
        // turns a position past the end into an append; a negative position still throws.
        getSectionedList().add(Math.min(position, getSectionedList().size()), item);
    }


    public Item get(int position) {
        return sectionedList.get(position);
    }

    public void removeItem(Item item) {
        getSectionedList().remove(item);
    }

    public int size() {
        return sectionedList.size();
    }

    public void updateSection(Section<Item> section, Collection<Item> items) {
        int index = getSectionIndex(section);
        if (index < 0) {
            addSection(section, items);
        } else {
            updateSection(index, section, items);
        }
    }

    private void updateSection(int index, Section<Item> section, Collection<Item> items) {
        int sectionId = sectionedList.get(index).getSectionId();
        // Example: for [H1, a, b, H2, c], updating section 1 with [x] starts at index 1, removes a
        // and b, puts a fresh H1 at index 0 and inserts x at index 1, giving [H1, x, H2, c].
        index++;
        while (index < sectionedList.size()
                && sectionedList.get(index).getSectionId() == sectionId) {
            sectionedList.remove(index);
        }

        if (items.isEmpty()) {
            // With no items left, the header at index - 1 is removed as well, so the section
            // disappears.
            sectionedList.remove(index - 1);
        } else {
            sectionedList.set(index - 1, section.createSectionItem());
            sectionedList.addAll(index, items);
        }
    }
}
