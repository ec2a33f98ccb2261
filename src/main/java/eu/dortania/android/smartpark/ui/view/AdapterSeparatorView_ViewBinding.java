/*
 * Links AdapterSeparatorView's separatorName to the row view found by id, and fails if that view
 * is absent or is not a SmartParkTextView. unbind nulls the field and the target, so calling it a
 * second time throws IllegalStateException.
 */
package eu.dortania.android.smartpark.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

public class AdapterSeparatorView_ViewBinding implements Unbinder {
  private AdapterSeparatorView target;

  public AdapterSeparatorView_ViewBinding(AdapterSeparatorView target, View source) {
    this.target = target;

    target.separatorName = Utils.findRequiredViewAsType(source, R.id.separator_name, "field 'separatorName'", SmartParkTextView.class);
  }

  @Override
  public void unbind() {
    AdapterSeparatorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.separatorName = null;
  }
}
