/*
 * Binds ContactScanFragment's barcode ImageView and clears it on unbind. The lookup throws if the
 * id is missing or is not an ImageView, and a second unbind throws.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class ContactScanFragment_ViewBinding implements Unbinder {
  public ContactScanFragment target;

  public ContactScanFragment_ViewBinding(ContactScanFragment target, View source) {
    this.target = target;

    target.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.contact_scan_barcode, "field 'mBarcodeView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarcodeView = null;

  }
}
