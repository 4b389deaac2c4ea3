// Stand-in for the recycler-fast-scroll library (com.futuremind.recyclerfastscroll:fastscroll, not served by the registry):
// com.futuremind.recyclerviewfastscroll.SectionTitleProvider.
package com.futuremind.recyclerviewfastscroll;

/**
 * Implemented by a RecyclerView adapter whose FastScroller bubble shows the section of the item under the handle.
 */
public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
