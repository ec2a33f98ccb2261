/*
 * Finds the three layout views the scanner fragment shows or hides and stores them in its fields,
 * then sets them back to null on unbind. The fragment must not touch these fields between unbind
 * and the next bind.
 */
package eu.dortania.android.smartpark.ui.fragments.backlog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class DebtScannerFragment_ViewBinding implements Unbinder {
  private DebtScannerFragment target;

  public DebtScannerFragment_ViewBinding(DebtScannerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so the layout
    // must hold all three ids.
    target.scannerContainer = Utils.findRequiredViewAsType(source, R.id.backlog_zxingScannerView, "field 'scannerContainer'", FrameLayout.class);
    target.permissionDenied = Utils.findRequiredViewAsType(source, R.id.backlog_container_permission_denied, "field 'permissionDenied'", ViewGroup.class);
    target.backlogContainer = Utils.findRequiredViewAsType(source, R.id.backlog_container, "field 'backlogContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    DebtScannerFragment target = this.target;
    // A second unbind on the same binding throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerContainer = null;
    target.permissionDenied = null;
    target.backlogContainer = null;
  }
}
