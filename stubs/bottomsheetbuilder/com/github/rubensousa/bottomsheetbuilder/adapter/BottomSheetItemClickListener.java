// Stand-in for the BottomSheetBuilder library (com.github.rubensousa:bottomsheetbuilder, not served by the registry):
// com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener.
package com.github.rubensousa.bottomsheetbuilder.adapter;

import android.view.MenuItem;

public interface BottomSheetItemClickListener {
    void onBottomSheetItemClick(MenuItem item);
}
